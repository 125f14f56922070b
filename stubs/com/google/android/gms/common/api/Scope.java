// Stand-in for Google Play services' OAuth scope (play-services-basement, not served) that
// app/signin/AuthScopes names ("profile", "email").
package com.google.android.gms.common.api;

public final class Scope {
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
