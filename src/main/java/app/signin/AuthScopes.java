package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

/**
 * Holds a default client key that is built once, when the class loads.
 */
public abstract class AuthScopes {
    public static final Api.ClientKey DEFAULT_CONFIG = new Api.ClientKey();

    static {
        new Api.ClientKey();
        new Scope("profile");
        new Scope("email");
    }
}
