/*
 * Runs a wrapped task and turns any Throwable it throws into an SDK shutdown. The error is logged
 * and, when an application context exists, reported together with a callback built around the
 * executor; without a context, the executor is shut down at once. After that, the SDK state is
 * disabled, and in debuggable apps a runnable is posted to the main thread after 5 seconds.
 */
package app.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.internal.DevLogger;
import com.fyber.fairbid.internal.FairBidState;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.adapter.AdapterPool;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class CrashGuardRunnable implements Runnable {
   public final Runnable task;
   public final ExecutorService executor;

   public CrashGuardRunnable(Runnable runnable, ExecutorService executorService) {
      this.task = runnable;
      this.executor = executorService;
   }

   @Override
   public final void run() {
      try {
         // Catching Throwable means Errors also trigger shutdown; nothing is rethrown, so the
         // calling thread carries on.
         this.task.run();
      } catch (Throwable error) {
         DevLogger.error(error, "FairBid has encountered an error and is shutting down in 5 seconds.");
         com.fyber.fairbid.internal.e_2 companion = com.fyber.fairbid.internal.e_2.a;
         com.fyber.fairbid.internal.f_2 components = com.fyber.fairbid.internal.e_2.b;
         Context applicationContext = components.c().getApplicationContext();
         ExecutorService executor = this.executor;

         if (applicationContext != null) {
            AdapterPool adapterPool = com.fyber.a_2.f() ? companion.a() : null;
            EventHook eventHook = components.d();
            // Fails fast if the executor is null before it is captured by the report callback.
            Objects.requireNonNull(executor);
            com.facebook.login.MediationOwnerRunnable onReported = new com.facebook.login.MediationOwnerRunnable(executor, 9);
            ((CrashReporter)eventHook).reportCrash(error, adapterPool, true, onReported);
         } else {
            // With no context there is no crash report, so the executor is stopped directly here.
            executor.shutdown();
         }

         ((FairBidState)components.c.getValue()).disableSDK();
         // The 5000 ms delay matches the five seconds announced in the log message, and the post
         // happens only for debuggable apps.
         if (applicationContext != null && Utils.isDebug(applicationContext)) {
            (new Handler(Looper.getMainLooper())).postDelayed(new com.applovin.impl.sdk.ShutdownCrashRunnable(18), 5000L);
         }
      }
   }
}
