package reflect.functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * Supplies the declared functions of a function class according to the kind of that class.
 */
class FunctionTypeConstructor(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor,
) : GivenFunctionsMemberScope(storageManager, containingClass) {

    /**
     * Only plain and suspend functions yield a function, differing by flag.
     */
    override fun computeDeclaredFunctions() = when (fd.functionTypeKind) {
        FunctionTypeKind.Function.INSTANCE -> listOf(InvokeFactory.create(fd, false))
        FunctionTypeKind.SuspendFunction.INSTANCE -> listOf(InvokeFactory.create(fd, true))
        else -> emptyList()
    }

    // The shrunk kotlin-reflect jar shows this interface default to the compiler as abstract.
    override fun recordLookup(name: Name, location: LookupLocation) =
        ResolutionScope.DefaultImpls.recordLookup(this, name, location)

    private val fd inline get() = containingClass as FunctionClassDescriptor
}
