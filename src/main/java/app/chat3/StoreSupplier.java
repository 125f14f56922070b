/*
 * Implements a zero-argument supplier whose c() derives a value from another supplier, with the
 * rule chosen by kind. Kinds 0 to 11 return the source's value cast to ViewModelStoreOwner via
 * getStore. Kind 12 unwraps a ze.a_2 through h() and passes other values through unchanged. Kind
 * 13 returns rc.p_2.h2 applied to the source's Iterable. Any other kind returns the source's List,
 * or rc.r_2.c when the source throws SSLPeerUnverifiedException.
 */
package app.chat3;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class StoreSupplier extends cd.k_2 implements bd.a_2 {
    public final bd.a_2 source;
    public final int kind;

    public StoreSupplier(final bd.a_2 source, int kind) {
        // Arity 0 for the base matches the no-argument c().
        super(0);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Every case performs the same cast, so kind never changes the result here. A value that is
     * not a ViewModelStoreOwner fails with ClassCastException.
     */
    public final ViewModelStoreOwner getStore() {
        final bd.a_2 source = this.source;
        switch (kind) {
            default: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 11: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 10: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 9: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 8: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 7: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 6: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 5: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 4: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 3: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 2: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 1: {
                return ((ViewModelStoreOwner) source.c());
            }
            case 0: {
                return ((ViewModelStoreOwner) source.c());
            }
        }
    }

    @Override
    public final Object c() {
        final bd.a_2 source = this.source;
        switch (kind) {
            default: {
                List list;
                try {
                    // lets the catch below compile; the source may throw this without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Only SSLPeerUnverifiedException is caught; any other exception from the
                    // source propagates to the caller.
                    list = (List) source.c();
                }
                catch (final SSLPeerUnverifiedException ex) {
                    list = rc.r_2.c;
                }
                return list;
            }
            case 13: {
                // The source's value must be an Iterable for this cast, and whatever rc.p_2.h2
                // returns is passed out as is.
                return rc.p_2.h2((Iterable) source.c());
            }
            case 12: {
                final ze.m_2 invoke = (ze.m_2) source.c();
                // A ze.a_2 is replaced by its h() result. Any other ze.m_2, including null
                // (instanceof is false for null), is returned unchanged.
                if (invoke instanceof ze.a_2) {
                    return ((ze.a_2) invoke).h();
                }
                return invoke;
            }
            case 11: {
                // Kinds 0 through 11 all defer to getStore.
                return this.getStore();
            }
            case 10: {
                return this.getStore();
            }
            case 9: {
                return this.getStore();
            }
            case 8: {
                return this.getStore();
            }
            case 7: {
                return this.getStore();
            }
            case 6: {
                return this.getStore();
            }
            case 5: {
                return this.getStore();
            }
            case 4: {
                return this.getStore();
            }
            case 3: {
                return this.getStore();
            }
            case 2: {
                return this.getStore();
            }
            case 1: {
                return this.getStore();
            }
            case 0: {
                return this.getStore();
            }
        }
    }
}
