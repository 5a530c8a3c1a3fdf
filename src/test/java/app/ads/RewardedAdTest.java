/*
 * Robolectric tests of AdsManager's rewarded flow. The first builds a CAS manager whose completion
 * listener records the init error and hands the config to AdResultHandler. It then waits on the
 * main looper until a rewarded ad is ready, shows it and checks that the callback receives true.
 * The second needs no SDK: showRewarded with nothing loaded answers false at once, and a
 * SwitchAdCallback on the same AdsManager then reports into the caller's stored callback.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import app.data.QuizStateStore;
import base.BaseActivity;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.android.CAS;
import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rewarded path of the ad jobs: the manager is built as the splash builds it, initialises with
 * the app's bundled CAS configuration, the completion handler loads the ads, and a shown rewarded
 * ad reports its reward to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardedAdTest {
    /** Only handed to AdResultHandler, which never uses it beyond the null check. */
    public static class Host extends BaseActivity<ViewDataBinding> {
        public Host() {
            super(0);
        }
    }

    @Test
    public void rewardedAdDeliversTheReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // get() without setup() only constructs the activity, so no lifecycle callbacks run on it.
        Host host = Robolectric.buildActivity(Host.class).get();
        AdsManager ads = new AdsManager(new QuizStateStore(activity, new Gson()));
        // Seeded with a non-null marker, so assertNull passes only when the listener ran and
        // config.error was null.
        AtomicReference<String> initError = new AtomicReference<>("not called");
        ads.mediationManager = CAS.buildManager()
                .withCasId("com.jalmero.flags_country")
                .withCompletionListener(config -> {
                    initError.set(config.error);
                    new AdResultHandler(ads, host).onInitialized(config);
                })
                .withAdTypes(AdType.Banner, AdType.Interstitial, AdType.Rewarded)
                .withTestAdMode(false)
                .build(activity);
        // The SDK loads on its own background thread and answers on the main looper.
        runMainLooperUntil(() -> ads.mediationManager.isRewardedReady());
        assertNull(initError.get());

        AtomicReference<Object> result = new AtomicReference<>();
        ads.showRewarded(activity, rewarded -> {
            result.set(rewarded);
            return Unit.INSTANCE;
        });
        runMainLooperUntil(() -> result.get() != null);
        // result is typed Object, so true is boxed and compared by equals with the Boolean the
        // callback received.
        assertEquals(true, result.get());
    }

    @Test
    public void withoutALoadedAdOrWithoutCompletionTheCallerGetsNoReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager ads = new AdsManager(new QuizStateStore(activity, new Gson()));
        java.util.List<Object> results = new java.util.ArrayList<>();
        // Nothing loaded: a single false result, right away.
        ads.showRewarded(activity, rewarded -> {
            results.add(rewarded);
            return Unit.INSTANCE;
        });
        // The false is already in the list before any looper idling, so showRewarded answered
        // synchronously.
        assertEquals(java.util.Collections.singletonList(false), results);
        // A rewarded ad closed before it completed reports false; completed, then closed, true.
        SwitchAdCallback callback = new SwitchAdCallback(ads, 1);
        callback.onClosed();
        callback.onComplete();
        callback.onClosed();
        assertEquals(java.util.Arrays.asList(false, false, true), results);
    }

    /**
     * Alternates 100 ms of main-looper time with a 10 ms real sleep so background SDK work can
     * post back. It gives up after 100 rounds, leaving the caller's assertion to fail.
     */
    private static void runMainLooperUntil(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
