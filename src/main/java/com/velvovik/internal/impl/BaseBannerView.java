/*
 * A load goes from reloadAd or loadAd to loadNextAd, which cancels the refresh timer, sets loading
 * and hands a ManagerTask to the manager. The content comes back through onAdContentLoaded, which
 * hooks the agent to this view and posts onAdReady. onAdReady makes the content currentAd, resets
 * the countdown and calls updateVisibility. updateVisibility attaches the agent view when the view
 * is shown and schedules refreshJob every second, and it stops the timer when the view is hidden.
 * loading, adInFlight and currentAd decide whether a reload or a size or manager change may start
 * a new request.
 */
package com.velvovik.internal.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdStatusHandler;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.AdViewCallbacks;
import com.cleversolutions.ads.AdViewListener;
import com.cleversolutions.ads.MediationManager;

import targeting.AdTargetingHolder;

import com.velvovik.internal.content.HiddenAgentContent;
import com.velvovik.internal.lastpagead.LastPageAgent;
import com.velvovik.internal.mediation.BannerAgentListener;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.mediation.BannerAdAgent;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.sdk.base.AdTaskRunner;
import com.velvovik.sdk.base.DismissTimer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hosts a single ad view as child 0 and drives loading, refresh countdown and visibility-based
 * attach and detach.
 */
public class BaseBannerView extends ViewGroup implements BannerAgentListener, AdViewCallbacks {

    /**
     * Null until it is set or until getManager finds an AdsManagerImpl as the global manager; any
     * other manager type is stored as null.
     */
    public AdsManagerImpl manager;

    /**
     * Created once in the constructor; the same job is scheduled again each time the timer
     * restarts.
     */
    public final BannerJob refreshJob;

    /**
     * Handle of the scheduled refreshJob. Every path that stops it cancels it and sets it to null,
     * so null or an inactive handle means no ticks.
     */
    public DismissTimer refreshTask;
    /**
     * Seconds left until refresh. A negative value means no cycle is running or the last one has
     * expired.
     */
    public int refreshCountdown = -1;

    /**
     * Set when content arrives and cleared in onAdReady.
     */
    public final AtomicBoolean adInFlight = new AtomicBoolean(false);

    /**
     * Gravity bits read by onLayout; the constructor sets CENTER.
     */
    public int gravity;

    /**
     * Null means BANNER, through getSize.
     */
    public AdSize size;

    /**
     * Set only in onAdReady and cleared in finishAd; while it is non-null, isLoadingOrPending is
     * true.
     */
    public HiddenAgentContent currentAd;

    /**
     * Cleared whenever an ad becomes ready. While it is set, hiding the view with refresh on and a
     * refreshable agent starts a reload.
     */
    public boolean pendingReloadOnShow;
    /**
     * Starts true, so a new view counts as visible until the window reports otherwise;
     * updateVisibility also checks isShown.
     */
    public boolean windowVisible = true;
    /**
     * Set by loadNextAd and cleared by onAdReady, loadFailed and onAgentEnded. reloadAd refuses to
     * start while it is set, but loadAd does not look at it.
     */
    public boolean loading;

    @SuppressLint("SetTextI18n")
    public BaseBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Autoload starts off only when the global loadingMode equals 5 (manual loading).
        autoloadEnabled = AdTargetingHolder.settings.loadingMode != 5;
        // -1 defers to the global banner refresh interval.
        refreshIntervalSec = -1;
        gravity = Gravity.CENTER;

        // attrs is null when the view is built from code, which leaves size null, so getSize
        // reports BANNER.
        if (attrs != null) {
            // The SDK's own res (its styleable) is not in this build, so the attribute is read by
            // name. Index 0 leaves size null, which getSize reports as BANNER.
            int adSizeIndex = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "bannerSize", 0);

            switch (adSizeIndex) {
                case 0:
                    break;
                case 1: {
                    // The screen is compared in dp. 1080 by 2340 px at density 2.75 is 393 by 851
                    // dp, too narrow, so BANNER. 1600 by 2560 px at density 2 is 800 by 1280 dp,
                    // so LEADERBOARD.
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    // Leaderboard only when the screen is taller than 720dp and at least 728dp
                    // wide; otherwise BANNER.
                    size = Math.round(displayMetrics.heightPixels / displayMetrics.density) > 720.0F
                            && Math.round(displayMetrics.widthPixels / displayMetrics.density) >= 728.0F
                            ? AdSize.LEADERBOARD
                            : AdSize.BANNER;
                    break;
                }
                case 2: {
                    size = AdSize.BANNER;
                    break;
                }
                case 3: {
                    // The layout preview gets a fixed BANNER instead of the adaptive size.
                    if (isInEditMode())
                        size = AdSize.BANNER;
                    else {
                        size = AdSize.getAdaptiveBanner(-1, context);
                    }
                    break;
                }
                case 4: {
                    size = AdSize.LEADERBOARD;
                    break;
                }
                case 5: {
                    size = AdSize.MEDIUM_RECTANGLE;
                    break;
                }
                default:
                    // An unknown index also ends as BANNER through getSize, the same as index 0.
                    size = null;
                    break;
            }
        }
        // Weak reference, so the scheduled refresh job does not keep a detached view alive.
        refreshJob = new BannerJob(new WeakReference<Object>(this), 0);

        // The placeholder is child 0 in the layout preview, so onMeasure and onLayout size and
        // place it like an ad.
        if (isInEditMode()) {
            TextView editor = new TextView(context);
            editor.setBackgroundColor(Color.rgb(0, 196, 147));
            editor.setTextColor(Color.BLACK);
            editor.setText("CAS Banner View");
            editor.setGravity(Gravity.CENTER);

            AdSize size = this.size;
            if (size == null) size = AdSize.BANNER;
            // Mode 2 fills the screen width
            addView(editor,
                    size.mode == 2 ? context.getResources().getDisplayMetrics().widthPixels : size.getWidthPixels(context),
                    size.getHeightPixels(context));
        }
    }

    public BaseBannerView(Context context, MediationManager manager) {
        // attrs is null here, so size stays null and gravity is CENTER until they are set.
        this(context, null, 0);
        // A manager of any other type is stored as null, so loadNextAd returns 1002 until a usable
        // one is set.
        this.manager = manager instanceof AdsManagerImpl ? (AdsManagerImpl) manager : null;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This runs when this view or an ancestor changes visibility, and isShown covers the whole
        // chain, so any such change re-runs the attach or stop logic.
        updateVisibility();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any window visibility other than VISIBLE counts as hidden.
        windowVisible = visibility == VISIBLE;
        updateVisibility();
    }

    @Override
    public void setAlpha(float alpha) {
        // Alpha changes are ignored: super is never called.
        Log.w("CAS.AI", "The Banner Ad View does not support changing alpha");
    }

    public final int getGravity() {
        return gravity;
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public AdViewListener getAdListener() {
        return null;
    }

    /**
     * @param listener Interface definition for callbacks to be invoked on an ad events.
     */
    public void setAdListener(AdViewListener listener) {
    }

    public AdSize getSize() {
        AdSize size = this.size;
        return size != null ? size : AdSize.BANNER;
    }

    public void setSize(AdSize newSize) {
        // The comparison uses getSize, so setting BANNER while size is null counts as no change.
        boolean sizeChanged = !Intrinsics.areEqual(this.getSize(), newSize);

        // The size is stored before finishAd or reloadAd run, so they and updateVisibility see the
        // new size. A held ad of the old size would fail updateVisibility's size check, so a
        // change drops it with 1001.
        size = newSize;

        if (sizeChanged)
            finishAd(1001, isAutoloadEnabled());
        else if (!isLoadingOrPending() && isAutoloadEnabled()) {
            if (SdkServices.debugMode)
                Log.v("CAS.AI", "BannerView" + this.getSize() + " Try load ad after Size changed");
            reloadAd();
        }
    }

    public boolean isAutoloadEnabled() {
        return autoloadEnabled;
    }

    public void setAutoloadEnabled(boolean enabled) {
        // Changes only the flag; no load starts or stops here.
        this.autoloadEnabled = enabled;
    }

    public boolean autoloadEnabled;

    public boolean isLoadingOrPending() {
        // Does not look at loading, so a request sent by loadNextAd but not yet answered leaves
        // this false.
        return currentAd != null || adInFlight.get();
    }

    public MediationManager getManager() {
        // Falls back to the global manager. A null result is retried on the next call; a non-null
        // one is kept.
        if (manager == null) {
            MediationManager current = AdTargetingHolder.manager;
            manager = current instanceof AdsManagerImpl ? (AdsManagerImpl) current : null;
        }
        return manager;
    }

    public void setManager(MediationManager manager) {
        // The comparison is against the stored field, so passing the manager already held does
        // nothing.
        if (!Intrinsics.areEqual(this.manager, manager)) {
            this.manager = manager instanceof AdsManagerImpl ? (AdsManagerImpl) manager : null;
            // Reloads only when the new manager is usable, nothing is loaded or in flight, and
            // autoload is on.
            if (this.manager != null && !isLoadingOrPending() && isAutoloadEnabled()) {
                if (SdkServices.debugMode)
                    Log.v("CAS.AI", "BannerView" + getSize() + " Try load ad after Mediation manager changed");
                reloadAd();
            }
        }
    }

    /**
     * -1 defers to the global interval and 0 turns refresh off; setRefreshInterval never stores 1
     * to 5.
     */
    public int refreshIntervalSec;

    public int getRefreshInterval() {
        if (refreshIntervalSec >= 0)
            return refreshIntervalSec;
        // For example, a view value of -1 with a global 45 gives 45, and with a global -1 gives
        // 30.
        int defaultInterval = AdTargetingHolder.settings.bannerRefreshInterval;
        // A per-view value wins. Otherwise the global value applies, and an unset global (-1)
        // means 30 seconds. A global 0 turns refresh off.
        return defaultInterval < 0 ? 30 : defaultInterval;
    }

    public void setRefreshInterval(int seconds) {
        // Values below 6 are stored as 0: for example, 5 becomes 0.
        int validInterval = seconds < 6 ? 0 : seconds;
        // A negative argument also stores 0 and sets the countdown to 0.
        refreshIntervalSec = validInterval;
        // Only an exact 0 cancels a running task. A value like 3 stores 0 and leaves the task
        // running until its next tick sees the interval below 5.
        if (seconds == 0) {
            if (refreshTask != null) {
                refreshTask.cancel();
            }
            refreshTask = null;
        } else {
            refreshCountdown = validInterval; // Reset Refresh cycle.
        }
    }

    /**
     * Calls loadNextAd directly, so unlike reloadAd it sends a request even while loading is set.
     */
    public void loadAd() {
        // -1 means a load started. Any other value is an error code, and 1002 means no usable
        // manager.
        int result = loadNextAd();
        if (result > -1) {
            if (result == 1002) {
                Log.w("CAS.AI", "BannerView Load ad ignored because CAS are not initialized yet");
            }
            // The failure is reported only when no ad is currently held.
            loadFailed(new AdError(result));
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w, h;
        final View child = getChildAt(0);
        // With no visible child, the view measures as the ad size so layout reserves the space
        // before an ad arrives.
        if (child == null || child.getVisibility() == View.GONE) {
            AdSize size = getSize();
            Context context = getContext();
            w = size.getWidthPixels(context);
            h = size.getHeightPixels(context);
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            w = child.getMeasuredWidth();
            h = child.getMeasuredHeight();
        }

        w = Math.max(w, getSuggestedMinimumWidth());
        h = Math.max(h, getSuggestedMinimumHeight());
        // resolveSize keeps the wanted size within the parent's limit: 960 px wanted under AT_MOST
        // 720 gives 720, and an EXACTLY spec always wins.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only child 0 is placed; a missing or gone child leaves nothing to lay out.
        final View child = getChildAt(0);
        if (child == null || child.getVisibility() == GONE)
            return;

        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();

        int x, y;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                y = getPaddingTop() + bottom - top - height;
                break;
            case Gravity.CENTER_VERTICAL:
                // Coordinates are relative to this view, so bottom - top is its height: a 200 px
                // tall view and a 150 px child give y = 25 with no padding.
                y = (Math.max(0, bottom - top - height) / 2 + getPaddingTop());
                break;
            default:
                y = getPaddingTop();
                break;
        }
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.RIGHT:
                x = (right - left - width);
                break;
            case Gravity.CENTER_HORIZONTAL:
                // Centers within the padded width. Negative free space is clamped to 0, so a wider
                // child sits at the left padding.
                x = (Math.max(0, right - left - getPaddingLeft() - getPaddingRight() - width) / 2 + getPaddingLeft());
                break;
            default:
                x = getPaddingLeft();
                break;
        }
        child.layout(x, y, x + width, y + height);
    }

    public final void loadFailed(AdError error) {
        // loading is cleared even when an older ad is still shown.
        loading = false;
        // The result is posted, so it reaches listeners after this call returns.
        if (currentAd == null)
            AdTaskRunner.post(new BannerResultRunnable(this, error, 5));
    }

    public final void onAdContentLoaded(HiddenAgentContent content) {
        // The flag is set even on the early return. Last page content arriving while another ad is
        // in flight is dropped.
        boolean wasInFlight = adInFlight.getAndSet(true);
        MediationAgent agent = content.agent;
        // A last page ad does not replace an ad that is already on the way
        if (wasInFlight && agent instanceof LastPageAgent) {
            return;
        }
        HiddenAgentContent current = this.currentAd;
        if (current != null) {
            // The previous ad is unhooked so its agent events no longer reach this view.
            current.agent.setLoadListener$com_velvovik_sdk_android(null);
            current.callback = null;
        }
        // The new agent is hooked before onAdReady runs. Its onAgentReady may therefore arrive
        // while currentAd is still the old ad, and it is then ignored.
        agent.setLoadListener$com_velvovik_sdk_android(this);
        content.callback = this;
        // onAdReady is posted, not called, so currentAd changes only when the runner gets to it.
        AdTaskRunner.post(() -> onAdReady(content));
    }

    public final void reloadAd() {
        // Prevents a second request while one runs. onAdReady, loadFailed and onAgentEnded clear
        // the flag.
        if (loading) {
            if (SdkServices.debugMode)
                Log.v("CAS.AI", "BannerView" + getSize() + " Already loading");
            return;
        }
        loadNextAd();
    }

    public final int loadNextAd() {
        // Called for its side effect of filling manager from the global one.
        getManager();
        AdsManagerImpl manager = this.manager;
        if (manager == null)
            return 1002;

        // The refresh timer is stopped before loading so it cannot start a second reload.
        if (refreshTask != null)
            refreshTask.cancel();
        refreshTask = null;
        loading = true;
        if (SdkServices.debugMode)
            Log.v("CAS.AI", "BannerView" + getSize() + " Load next ad");
        AdTaskRunner.execute(new ManagerTask(manager, 11, this, currentAd));
        // The result only means a request was handed off; the content arrives later.
        return -1;
    }

    /**
     * With an ad held, the posted BannerResultRunnable gets autoReload; with none, a reload starts
     * at once when autoReload is true. For example, onAgentEnded with autoload off only drops the
     * ad.
     */
    public final void finishAd(int resultCode, boolean autoReload) {
        HiddenAgentContent ad = this.currentAd;
        if (ad != null) {
            // currentAd is cleared at once, so isLoadingOrPending turns false before the posted
            // cleanup runs.
            this.currentAd = null;
            AdTaskRunner.post(new BannerResultRunnable(this,
                    ad,
                    new AdError(resultCode),
                    autoReload));
        } else if (autoReload) {
            if (SdkServices.debugMode)
                Log.v("CAS.AI", "BannerView" + getSize() + " Try load ad after current ad destroyed");
            reloadAd();
        }
    }

    /**
     * Three outcomes, in order. A hidden view stops the timer and hides the ad. A shown view whose
     * manager has banners disabled only loads, and only when autoload is on. Otherwise the held ad
     * is attached and the timer is decided; with nothing attachable, a reload starts under
     * autoload.
     */
    public final void updateVisibility() {
        // When hidden, the refresh timer stops and the ad is hidden.
        if (!windowVisible || !isShown()) {
            if (refreshTask != null)
                refreshTask.cancel();
            refreshTask = null;

            HiddenAgentContent ad = this.currentAd;
            // currentAd is kept while the view is hidden, so showing the view again goes through
            // the attach path with the same ad.
            if (ad != null)
                ad.hide(this);

            // A deferred medium-rectangle reload runs only with refresh enabled and a refreshable
            // agent. Otherwise the flag stays set for a later hide.
            if (pendingReloadOnShow && getRefreshInterval() > 0) {
                HiddenAgentContent current = this.currentAd;
                boolean shouldRefresh = current != null && current.agent.getRefreshable();

                if (shouldRefresh) {
                    pendingReloadOnShow = false;
                    if (SdkServices.debugMode)
                        Log.v("CAS.AI", "BannerView" + getSize() + " Try load new ad on hidden");
                    reloadAd();
                }
            }
            return;
        }

        boolean attachAgainAd = false;
        final HiddenAgentContent ad = this.currentAd;
        MediationManager manager = getManager();
        // A null manager skips this check and falls through to the attach path.
        if (manager != null && !manager.isTypeEnabled(AdType.Banner)) {
            // loadNextAd is called directly, bypassing reloadAd's loading check, and nothing is
            // attached.
            if (isAutoloadEnabled())
                loadNextAd();
            return;
        }
        if (ad != null) {
            BannerAdAgent agent = ad.agent;
            View agentView = agent.getView();
            // A null view or a size mismatch only warns. attachAgainAd stays false, so the
            // autoload branch below requests a new ad.
            if (agentView == null) {
                agent.warning("Attached banner view are null");
            } else if (!Intrinsics.areEqual(getSize(), agent.getSize())) {
                agent.warning("Size not match with required: " + getSize());
            } else {
                // The agent view is reparented only when it is not already this view's child.
                // removeAllViews also drops the edit-mode placeholder. Failures are logged, not
                // thrown.
                if (!Intrinsics.areEqual(agentView.getParent(), this)) {
                    com.velvovik.internal.CASUtilsKt.detachFromParent(agentView);
                    try {
                        removeAllViews();
                    } catch (Throwable th) {
                        agent.warning("Remove all child: " + th);
                    }

                    try {
                        agentView.setVisibility(View.VISIBLE);
                        addView(agentView);
                        agent.resume();
                        // When bit 1 is set, re-attaching only logs and does not call onShown or
                        // track again.
                        if ((ad.flags & 1) == 1) {
                            agent.log("Shown");
                        } else {
                            ad.onShown(agent);
                            ad.trackEvent(agent, "TryShow");
                        }
                        attachAgainAd = true;
                    } catch (Throwable th) {
                        agent.warning("Attach banner view: " + th);
                        // A last page ad that failed to attach is removed from the manager before
                        // a new load.
                        if (agent instanceof LastPageAgent) {
                            MediationManager manager2 = getManager();
                            if (manager2 != null)
                                manager2.setLastPageAd(null);
                        }
                        // loadAd reports a failure only when no ad is held. currentAd is still set
                        // here, so a failed start is not reported.
                        loadAd();
                    }
                } else attachAgainAd = true;
            }
        }

        // attachAgainAd is only true when ad is non-null, so ad.agent below always has an ad.
        if (attachAgainAd) {
            // Ticking needs an interval of at least 5 and a refreshable agent; otherwise the timer
            // is stopped.
            if (getRefreshInterval() >= 5 && ad.agent.getRefreshable()) {
                // Nothing is scheduled while a timer is active, so repeated visibility events do
                // not stack timers.
                if (refreshTask == null || !refreshTask.isActive()) {
                    // The countdown expired while the timer was stopped, so the view reloads
                    // instead of restarting the ticks.
                    if (refreshCountdown < 0) {
                        if (SdkServices.debugMode)
                            Log.v("CAS.AI", "BannerView" + getSize() + " Refresh job restored but impression already done.");
                        reloadAd();
                        return;
                    }
                    // Ticks every 1000 ms, so the countdown is in seconds.
                    refreshTask = AdTaskRunner.schedule(1000, refreshJob);
                }
            } else {
                // Reached with an interval below 5 or a non-refreshable agent. For example, a
                // global interval of 3 makes onAdReady set the countdown to 3, yet no ticks run
                // here.
                if (refreshTask != null)
                    refreshTask.cancel();
                refreshTask = null;
            }
        } else if (isAutoloadEnabled()){
            if (SdkServices.debugMode)
                Log.v("CAS.AI", "BannerView" + getSize() + " Try load ad after container view presented but Ad not ready");
            reloadAd();
        }
    }

    public final void onAdReady(HiddenAgentContent ad) {
        // Cleared first, so a later last page content is no longer dropped by onAdContentLoaded.
        adInFlight.set(false);

        // A different ad replaces the held one. The old ad is hidden, unhooked and handed off.
        if (!Intrinsics.areEqual(currentAd, ad)) {
            HiddenAgentContent current = currentAd;
            if (current != null) {
                current.hide(this);
                current.callback = null;
                // Disposal runs through AdTaskRunner.execute, after the old ad is hidden and its
                // callback cleared.
                AdTaskRunner.execute(() -> current.agent.safeDisposeAd$com_velvovik_sdk_android());
            }
            currentAd = ad;
        }
        // When ad is already current, only this part runs: the flags, countdown, listener and
        // attachment are refreshed.
        loading = false;
        pendingReloadOnShow = false;
        // -3 is ~2, so this clears only bit 2 of the flags.
        ad.flags &= -3;

        // The countdown restarts only when refresh is enabled; otherwise the old value is kept.
        if (getRefreshInterval() > 0) {
            refreshCountdown = getRefreshInterval();
            if (SdkServices.debugMode)
                Log.v("CAS.AI", "BannerView" + getSize() + " The ad refresh interval has been reset");
        }
        // A listener exception is caught and logged, so updateVisibility still runs.
        try {
            AdViewListener listener = getAdListener();
            if (listener != null) listener.onAdViewLoaded(this);
        } catch (Throwable e) {
            com.velvovik.internal.CASUtilsKt.logError(e, "BannerView On Banner ready: ", e);
        }
        updateVisibility();
    }

    /*
    Agent Listeners
     */

    @Override
    public final void onShown(AdStatusHandler ad) {
        // Ignored for Banner
    }

    @Override
    public final void onAgentReady(MediationAgent agent) {
        HiddenAgentContent current = this.currentAd;
        // Only the current ad's agent triggers this. Mask 7 drops the error, so onAdReady runs
        // with the ad held at that time.
        if (Intrinsics.areEqual(agent, (current != null ? current.agent : null))) {
            AdTaskRunner.post(new BannerResultRunnable(this, null, 7));
        }
    }

    @Override
    public final void onClicked() {
        AdViewListener listener = getAdListener();
        if (listener != null) listener.onAdViewClicked(this);
    }

    @Override
    public final void onComplete() {
        // Ignored for Banner
    }

    @Override
    public final void onClosed() {
        // Ignored for Banner
    }

    @Override
    public final void onAgentEnded(MediationAgent agent) {
        // The ended agent is unhooked and the ad dropped. Autoload then decides whether a new load
        // starts.
        loading = false;
        agent.log("The ad has ended, the next ad is loading.");
        agent.setLoadListener$com_velvovik_sdk_android(null);
        // loading was cleared above, so when no ad is held and autoload is on, finishAd's reloadAd
        // is not refused.
        finishAd(1001, isAutoloadEnabled());
    }

    @Override
    public final void onMessage(String message) {
        // Ignored for Banner
    }

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }
}
