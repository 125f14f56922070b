package app.signin;

import client.ClientConfig;

import com.google.android.gms.common.api.Scope;

/**
 * Holds a default ClientConfig that is built once, when the class loads.
 */
public abstract class AuthScopes {
    public static final ClientConfig DEFAULT_CONFIG = new ClientConfig(2);

    static {
        new ClientConfig(3);
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
