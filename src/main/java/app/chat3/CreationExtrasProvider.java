/*
 * Supplies the CreationExtras to create a ViewModel with, and works them out again on every call
 * to invoke as a no-argument Kotlin function. It passes the stored owner to
 * TextBindingAdapter.resolveOwner. If the returned ViewModelStoreOwner implements
 * HasDefaultViewModelProviderFactory, it asks that owner for its default creation extras.
 * Otherwise, or when those extras are null, it returns CreationExtras.Empty.INSTANCE, so the
 * result is never null. The variant picks a switch branch, but every branch, including default,
 * runs these same steps, so any int gives the same result, and nothing is cached between calls.
 */
package app.chat3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import b5.TextBindingAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Picks the switch branch in invoke. Any int is accepted: values above 10 or below 0 go to the
     * default branch, which does the same work as the others.
     */
    public final int variant;
    /**
     * Handed to TextBindingAdapter.resolveOwner on every invoke. It is stored as given and never
     * replaced.
     */
    public final qc.d_2 owner;

    public CreationExtrasProvider(qc.d_2 owner, int variant) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, which matches
        // Function0.
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Returns a non-null CreationExtras: the resolved owner's default extras when it has them,
     * otherwise the shared empty instance.
     */
    @Override
    public final CreationExtras invoke() {
        int currentVariant = variant;
        // Starts as null so that an owner without default extras, or one that returns null, ends
        // in the Empty fallback. Every branch returns, so no branch sees a value left by another.
        CreationExtras extras = null;
        qc.d_2 owner = this.owner;
        switch (currentVariant) {
            case 0: {
                // Resolved fresh on each call, so a different owner returned by resolveOwner is
                // picked up the next time invoke runs.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                // instanceof is false for null, so a null store owner also takes the else path and
                // ends with Empty.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                // Only owners that implement HasDefaultViewModelProviderFactory are asked. For
                // example, an owner that is only a ViewModelStoreOwner leaves extras null and gets
                // Empty.
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                // Turns null extras into CreationExtras.Empty.INSTANCE so callers never receive
                // null.
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 1: {
                // Same steps as branch 0, so variant 1 gives exactly the result variant 0 would.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 2: {
                // Branch 2 repeats the lookup unchanged. An owner such as a Fragment, which
                // implements HasDefaultViewModelProviderFactory, yields its own default extras
                // here.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 3: {
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 4: {
                // Branch 4 follows the same path: resolve, test the interface, then ask for
                // extras.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 5: {
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 6: {
                // Branch 6 is identical too, so changing the variant from 6 to any other value
                // changes nothing in the output.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 7: {
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 8: {
                // Branch 8 resolves the owner again on this call; nothing is carried over from
                // earlier calls.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 9: {
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            case 10: {
                // Branch 10 is the last numbered case; larger or negative variants fall to default
                // below.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
            default: {
                // The default branch covers every variant not listed, and it runs the same lookup
                // as the numbered cases.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                HasDefaultViewModelProviderFactory hasDefault;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }
                // Same fallback as every other branch: null extras become the empty instance.
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }
    }
}
