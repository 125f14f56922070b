package app.executor;

import androidx.appcompat.widget.e4_2;

import java.util.concurrent.Executor;

import app.inject.ComponentFactory;
import app.inject.Qualified;
import app.job.JobExecutor;
import concurrent.Background;
import concurrent.Blocking;
import concurrent.Lightweight;
import concurrent.UiThread;
import runtime.Checks;

/**
 * Wraps the executor chosen by kind in a JobExecutor. 0 is Background, 1 Blocking, 2 Lightweight,
 * and any other value UiThread.
 */
public final class ExecutorComponentFactory implements ComponentFactory {
 public final int kind;

 @Override
 public final Object provide(e4_2 c) {
  // Every case makes the same call, and executorComponent does the kind dispatch.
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

 public final JobExecutor executorComponent(e4_2 c) {
  switch (kind) {
   case 0:
    Object obj = c.f(new Qualified(Background.class, Executor.class));
    // The lookup must return non-null. The message text is only the failure label.
    Checks.checkExpressionNotNull(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");

    Executor executor = (Executor) obj;
    final var executorComponent = new JobExecutor(executor);
    return executorComponent;
   case 1:
    Object obj2 = c.f(new Qualified(Blocking.class, Executor.class));
    Checks.checkExpressionNotNull(obj2, "c.get(Qualified.qualifie…a, Executor::class.java))");

    Executor executor2 = (Executor) obj2;
    final var executorComponent2 = new JobExecutor(executor2);
    return executorComponent2;
   case 2:
    Object obj3 = c.f(new Qualified(Lightweight.class, Executor.class));
    Checks.checkExpressionNotNull(obj3, "c.get(Qualified.qualifie…a, Executor::class.java))");

    Executor executor3 = (Executor) obj3;
    final var executorComponent3 = new JobExecutor(executor3);
    return executorComponent3;
  }
  // Kind 3 and any unknown kind both end here with the UiThread executor.
  Object obj4 = c.f(new Qualified(UiThread.class, Executor.class));
  Checks.checkExpressionNotNull(obj4, "c.get(Qualified.qualifie…a, Executor::class.java))");

  Executor executor4 = (Executor) obj4;
  final var executorComponent4 = new JobExecutor(executor4);
  return executorComponent4;
 }

 public ExecutorComponentFactory(int kind) {
  this.kind = kind;
 }

 /**
  * One shared instance per kind, since kind is the factory's only state.
  */
 public static final ExecutorComponentFactory DEFAULT_FACTORY = new ExecutorComponentFactory(0);
 public static final ExecutorComponentFactory BLOCKING_FACTORY = new ExecutorComponentFactory(1);
 public static final ExecutorComponentFactory LIGHTWEIGHT_FACTORY = new ExecutorComponentFactory(2);
 public static final ExecutorComponentFactory UI_FACTORY = new ExecutorComponentFactory(3);
}
