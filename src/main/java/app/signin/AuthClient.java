/*
 * Declares a Play services API client that connects while reporting progress through BaseGmsClient
 * callbacks, and that can be disconnected.
 */
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;

public interface AuthClient extends Api.Client {
    void connect(BaseGmsClient.ConnectionProgressReportCallbacks callback);

    void disconnect();
}
