// Stand-in for Google Play services' connection progress callbacks (play-services-basement, not
// served) that app/signin/AuthClient.connect takes.
package auth;

public interface SignInCallback {
}
