package app.signin;

import api.ApiClient;

import auth.SignInCallback;

/**
 * A client that connects with a callback and disconnects without one.
 */
public interface AuthClient extends ApiClient {
    void connect(SignInCallback callback);

    void disconnect();
}
