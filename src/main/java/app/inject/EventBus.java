/*
 * Keeps a map of handlers per event type, guarded by the instance lock. registerDefaultHandler
 * adds one listener under RandomUtil.class.
 */
package app.inject;

import com.google.android.gms.internal.ads.bj;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import event.RandomUtil;
import pubsub.Listener;
import pubsub.Publisher;

public final class EventBus implements Publisher, Listener {
 public final HashMap<Class<?>, ConcurrentHashMap<Object, Executor>>
        handlersByType = new HashMap<>();

 public ArrayDeque queue = new ArrayDeque<>();

 public final synchronized void registerDefaultHandler() {
  // Runnable::run executes dispatched work directly on the thread that posts it.
  Executor executor = Runnable::run;
  final var defaultListener = bj.x;
  if (!this.handlersByType.containsKey(RandomUtil.class)) {
   this.handlersByType.put(RandomUtil.class, new ConcurrentHashMap<>());
  }

  ConcurrentHashMap<Object, Executor> handlers = this.handlersByType.get(RandomUtil.class);
  // Putting the same listener again replaces its executor, so repeated calls leave a single entry.
  handlers.put(defaultListener, executor);
 }
}
