/*
 * Stand-in for the merged mapper that the data-binding build step generates
 * (androidx.databinding.DataBinderMapperImpl): the app's mapper and the mappers it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.jalmelia.fakeimess.DataBinderMapperImpl());
    }
}
