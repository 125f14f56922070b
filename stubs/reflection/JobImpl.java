// Stand-in for Gson's record helper (com.google.gson.internal.reflect.ReflectionHelper.RecordHelper,
// private in gson 2.10.1) that app/reflect/RecordReflectionStub extends: the record lookups a
// JVM with or without records answers.
package reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class JobImpl {
    public JobImpl(Object owner) {
    }

    public abstract boolean isRecord(Class cls);

    public abstract String[] getComponentNames(Class cls);

    public abstract Constructor findConstructor(Class cls);

    public abstract Method findAccessor(Class cls, Field field);
}
