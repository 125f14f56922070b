// Stand-in for the Google Play services client key (play-services-base, not served) that
// app/signin/AuthScopes builds; kind tells the keys apart.
package client;

public final class ClientConfig {
    public final int kind;

    public ClientConfig(int kind) {
        this.kind = kind;
    }
}
