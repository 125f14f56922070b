/*
 * Supplies the ViewModelProvider.Factory to create a ViewModel with, and works it out again on
 * every call to invoke as a no-argument Kotlin function. It passes the stored owner to
 * TextBindingAdapter.resolveOwner. If the returned store owner implements
 * HasDefaultViewModelProviderFactory and gives a non-null factory, that factory is returned.
 * Otherwise it returns the stored fragment's own default factory. Every switch branch, including
 * default, runs these same steps, so the variant does not change the outcome. The chosen factory
 * is checked for null before it is returned.
 */
package app.chat3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import b5.TextBindingAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Picks a switch branch. Every value reaches identical code, and values outside 0 to 10 go to
     * default.
     */
    public final int variant;
    /**
     * Source of the factory when the resolved owner offers none. It must not be null, because its
     * method is called on that path.
     */
    public final Fragment fragment;
    /**
     * Passed to TextBindingAdapter.resolveOwner on every invoke and never replaced.
     */
    public final qc.d_2 owner;

    public ViewModelFactoryProvider(Fragment fragment, qc.d_2 owner, int variant) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        int currentVariant = variant;
        Fragment fragment = this.fragment;
        // Declared once, outside the switch, and set only if the resolved owner implements the
        // interface. Every branch returns, so no branch sees another branch's value.
        HasDefaultViewModelProviderFactory hasDefault = null;
        qc.d_2 owner = this.owner;
        switch (currentVariant) {
            case 0: {
                // Resolved fresh on each invoke, so nothing from an earlier call is kept.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                // A null store owner fails instanceof and leaves hasDefault null, which sends
                // control to the fragment fallback.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Because || short-circuits, the owner's factory is requested only when hasDefault
                // is non-null. If the owner returns a null factory, control also falls through to
                // the fragment.
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                // Throws if both sources gave null; the message text only labels that exception.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 1: {
                // Same steps as branch 0. For example, if the resolved owner is a Fragment, its
                // own default factory is returned and the stored fragment is not consulted.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 2: {
                // In branch 2, an owner that is only a ViewModelStoreOwner, without the
                // default-factory interface, yields the stored fragment's factory.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 3: {
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 4: {
                // Branch 4 resolves the owner again; two invokes can return different factories if
                // resolveOwner returns different owners.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 5: {
                // Branch 5 keeps the same order: resolve, test the interface, ask the owner, then
                // fall back to the fragment.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 6: {
                // Branch 6 is identical, so moving a caller from variant 6 to any other variant
                // gives the same factory.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 7: {
                // Branch 7 follows the same path; the fragment is called only when the owner path
                // gives nothing.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 8: {
                // Branch 8 also begins by resolving the owner, and nothing is kept between calls.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 9: {
                // Branch 9 repeats the lookup with the same null handling as the branches above.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 10: {
                // Branch 10 is the last numbered case; any larger or negative variant uses default
                // below.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            default: {
                // Default covers every variant not listed above and runs the same lookup as the
                // numbered cases.
                ViewModelStoreOwner storeOwner = TextBindingAdapter.resolveOwner(owner);
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefault == null || (defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
                    // Reached when the owner gave no factory; the fragment's default factory
                    // becomes the result.
                    defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                // Only a non-null factory gets here, because the check above has already thrown on
                // null.
                return defaultViewModelProviderFactory;
            }
        }
    }
}
