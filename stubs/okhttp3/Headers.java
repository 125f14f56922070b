/*
 * Stand-in for okhttp3.Headers (com.squareup.okhttp3:okhttp, not served here). The app never makes
 * an HTTP call; only ResultSource, which merges some of okhttp's trailer lambdas, names the empty
 * header set.
 */
package okhttp3;

public final class Headers {

    public static final Headers EMPTY = new Headers();

    private Headers() {
    }
}
