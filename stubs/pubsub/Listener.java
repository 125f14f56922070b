// Stand-in for a Firebase events type (com.google.firebase.events) that app/inject/NoOpListener
// implements with no members; every served interface of that package has members.
package pubsub;

public interface Listener {
}
