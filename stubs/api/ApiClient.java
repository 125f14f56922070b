// Stand-in for Google Play services' Api.Client (play-services-base, not served), the client
// type that app/signin/AuthClient extends.
package api;

public interface ApiClient {
}
