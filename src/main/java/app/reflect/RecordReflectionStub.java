/*
 * JobImpl variant for runtimes without records: isRecord always reports false, and the accessor,
 * constructor and component-name lookups each throw UnsupportedOperationException.
 */
package app.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import reflection.JobImpl;

public final class RecordReflectionStub
        extends JobImpl {
    public RecordReflectionStub() {
        super(null);
    }

    @Override
    public final Method findAccessor(Class cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor findConstructor(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final String[] getComponentNames(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    /**
     * Because this never returns true, any caller that checks isRecord first never reaches the
     * throwing methods.
     */
    @Override
    public final boolean isRecord(Class cls) {
        return false;
    }
}
