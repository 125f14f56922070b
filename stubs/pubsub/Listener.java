// Stand-in for Firebase's event subscriber type (com.google.firebase.events, firebase-components,
// not served) that app/inject/NoOpListener implements; it adds no members.
package pubsub;

public interface Listener {
}
