// Stand-in for the companion of kotlin-reflect's FunctionInvokeDescriptor as Kotlin code would
// call it: the served jar is shrunk, and the Kotlin compiler takes that companion for a plain
// class, so FunctionTypeConstructor reaches its create through this Java call.
package reflect.functions;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor;

final class InvokeFactory {
    private InvokeFactory() {
    }

    static FunctionInvokeDescriptor create(FunctionClassDescriptor functionClass, boolean isSuspend) {
        return FunctionInvokeDescriptor.Factory.create(functionClass, isSuspend);
    }
}
