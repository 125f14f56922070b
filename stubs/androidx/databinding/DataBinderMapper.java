/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served):
 * turns an inflated layout's root view into its binding class. This app's mappers take no
 * binding component.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
