/*
 * Supplies a ViewModelStore derived from an owner object, as a zero-argument supplier. c() defers
 * to getViewModelStore2. That method converts the owner with b5.a_2.a, reads the result's view
 * model store, passes the store and a label string to rc.i_2.j, and then returns the store. The
 * twelve numbered kinds and the default all run this same sequence, so kind never changes the
 * result.
 */
package app.chat3;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreSupplier extends cd.k_2 implements bd.a_2 {
    /**
     * Kept as given; getViewModelStore2 converts it again on each call, so nothing is cached here.
     */
    public final qc.d_2 owner;
    public final int kind;

    public ViewModelStoreSupplier(final qc.d_2 owner, final int kind) {
        // Arity 0 for the base matches the no-argument c().
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final ViewModelStore getViewModelStore2() {
        final qc.d_2 owner = this.owner;
        switch (kind) {
            default: {
                // The lookup runs on every call rather than at construction, so the store is read
                // at the moment c() is invoked.
                final ViewModelStore viewModelStore = b5.a_2.a(owner).getViewModelStore();
                // rc.i_2.j receives the store together with the text "owner.viewModelStore". Its
                // return value is not used, and the store itself is returned unchanged.
                rc.i_2.j(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
            case 11: {
                final ViewModelStore viewModelStore2 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore2, "owner.viewModelStore");
                return viewModelStore2;
            }
            case 10: {
                final ViewModelStore viewModelStore3 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore3, "owner.viewModelStore");
                return viewModelStore3;
            }
            case 9: {
                final ViewModelStore viewModelStore4 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore4, "owner.viewModelStore");
                return viewModelStore4;
            }
            case 8: {
                final ViewModelStore viewModelStore5 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore5, "owner.viewModelStore");
                return viewModelStore5;
            }
            case 7: {
                final ViewModelStore viewModelStore6 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore6, "owner.viewModelStore");
                return viewModelStore6;
            }
            case 6: {
                final ViewModelStore viewModelStore7 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore7, "owner.viewModelStore");
                return viewModelStore7;
            }
            case 5: {
                final ViewModelStore viewModelStore8 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore8, "owner.viewModelStore");
                return viewModelStore8;
            }
            case 4: {
                final ViewModelStore viewModelStore9 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore9, "owner.viewModelStore");
                return viewModelStore9;
            }
            case 3: {
                final ViewModelStore viewModelStore10 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore10, "owner.viewModelStore");
                return viewModelStore10;
            }
            case 2: {
                final ViewModelStore viewModelStore11 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore11, "owner.viewModelStore");
                return viewModelStore11;
            }
            case 1: {
                final ViewModelStore viewModelStore12 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore12, "owner.viewModelStore");
                return viewModelStore12;
            }
            case 0: {
                final ViewModelStore viewModelStore13 = b5.a_2.a(owner).getViewModelStore();
                rc.i_2.j(viewModelStore13, "owner.viewModelStore");
                return viewModelStore13;
            }
        }
    }

    @Override
    public final Object c() {
        switch (kind) {
            default: {
                return this.getViewModelStore2();
            }
            case 11: {
                return this.getViewModelStore2();
            }
            case 10: {
                return this.getViewModelStore2();
            }
            case 9: {
                return this.getViewModelStore2();
            }
            case 8: {
                return this.getViewModelStore2();
            }
            case 7: {
                return this.getViewModelStore2();
            }
            case 6: {
                return this.getViewModelStore2();
            }
            case 5: {
                return this.getViewModelStore2();
            }
            case 4: {
                return this.getViewModelStore2();
            }
            case 3: {
                return this.getViewModelStore2();
            }
            case 2: {
                return this.getViewModelStore2();
            }
            case 1: {
                return this.getViewModelStore2();
            }
            case 0: {
                return this.getViewModelStore2();
            }
        }
    }
}
