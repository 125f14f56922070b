/*
 * Listener implementation that declares no members of its own.
 */
package app.inject;

import pubsub.Listener;

public final class NoOpListener implements Listener {

}
