package app.mediation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RetryableTask extends RetryController implements LoadCallback {

   /**
    * Retry delays in seconds: doubling from 10 to 160, then 300.
    */
   public static final long[] retryDelays = {10L, 20L, 40L, 80L, 160L, 300L};
   public final Function0 successAction;

   public RetryableTask(Runnable task, ScheduledExecutorService executorService, Function0 success) {
      Intrinsics.checkNotNullParameter(task, "task");
      Intrinsics.checkNotNullParameter(executorService, "executorService");
      Intrinsics.checkNotNullParameter(success, "success");
      super(task, new BackoffDelays(retryDelays, TimeUnit.SECONDS), executorService);
      this.successAction = success;
   }

   @Override
   public final void onSuccess() {
      // Success only runs the supplied action. Retry handling stays in RetryController.
      this.successAction.invoke();
   }
}
