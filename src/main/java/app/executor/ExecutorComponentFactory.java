/*
 * Provides CoroutineDispatchers to a Firebase component container. Each instance holds a kind
 * code, and create looks up the Executor registered under the matching concurrency qualifier and
 * wraps it as a dispatcher. The four shared constants cover kinds 0 to 3, so callers can register
 * those rather than building new instances.
 */
package app.executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorComponentFactory implements ComponentFactory {
 public final int kind;

 @Override
 public final Object create(ComponentContainer c) {
  // Every branch, including the fallthrough, returns the same call; the choice by kind is made
  // inside executorComponent.
  switch (kind) {
   case 0:
    return executorComponent(c);
   case 1:
    return executorComponent(c);
   case 2:
    return executorComponent(c);
   case 3:
    return executorComponent(c);
  }
  return executorComponent(c);
 }

 /**
  * Maps kind 0 to the Background executor, 1 to Blocking, 2 to Lightweight, and 3 or any other
  * value to UiThread. For example, kind 7 falls past the switch and yields the UI dispatcher.
  */
 public final CoroutineDispatcher executorComponent(ComponentContainer c) {
  switch (kind) {
   case 0:
    Object obj = c.get(Qualified.qualified(Background.class, Executor.class));
    // Throws NullPointerException with this message if the container returns null, so no
    // dispatcher is built around a missing executor.
    Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");

    Executor executor = (Executor) obj;
    // ExecutorsKt.from adapts the executor to a dispatcher, so coroutines dispatched on it run
    // through that executor.
    final var executorComponent = ExecutorsKt.from(executor);
    return executorComponent;
   case 1:
    Object obj2 = c.get(Qualified.qualified(Blocking.class, Executor.class));
    Intrinsics.checkNotNullExpressionValue(obj2, "c.get(Qualified.qualifie…a, Executor::class.java))");

    Executor executor2 = (Executor) obj2;
    final var executorComponent2 = ExecutorsKt.from(executor2);
    return executorComponent2;
   case 2:
    Object obj3 = c.get(Qualified.qualified(Lightweight.class, Executor.class));
    Intrinsics.checkNotNullExpressionValue(obj3, "c.get(Qualified.qualifie…a, Executor::class.java))");

    Executor executor3 = (Executor) obj3;
    final var executorComponent3 = ExecutorsKt.from(executor3);
    return executorComponent3;
  }
  Object obj4 = c.get(Qualified.qualified(UiThread.class, Executor.class));
  Intrinsics.checkNotNullExpressionValue(obj4, "c.get(Qualified.qualifie…a, Executor::class.java))");

  Executor executor4 = (Executor) obj4;
  final var executorComponent4 = ExecutorsKt.from(executor4);
  return executorComponent4;
 }

 public ExecutorComponentFactory(int kind) {
  this.kind = kind;
 }

 public static final ExecutorComponentFactory DEFAULT_FACTORY = new ExecutorComponentFactory(0);
 public static final ExecutorComponentFactory BLOCKING_FACTORY = new ExecutorComponentFactory(1);
 public static final ExecutorComponentFactory LIGHTWEIGHT_FACTORY = new ExecutorComponentFactory(2);
 public static final ExecutorComponentFactory UI_FACTORY = new ExecutorComponentFactory(3);
}
