// Stand-in for Google Play services' Api.ApiOptions (play-services-base, not served), the options
// type that app/signin/DefaultOptions implements.
package api;

public interface ClientOptions {
}
