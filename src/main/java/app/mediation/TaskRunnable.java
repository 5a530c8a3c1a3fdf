package app.mediation;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.net.Uri;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal$PlaybackInfoUpdate;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

// Runs one of several deferred tasks, selected by kind.
public final class TaskRunnable implements Runnable {

    /**
     * first and second are cast according to kind in run(); a pair that does not match kind only
     * fails there, with a ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final void run() {
        // Starts true so that kind 4 leaves actions enabled when no row blocks them, including an
        // empty row list. Kind 6 always overwrites it before use.
        boolean flag = true;
        boolean actionsEnabled = false;
        // Long.MIN_VALUE + 1, ExoPlayer's unset-time value. Kind 6 passes it on unless it computes
        // a new position.
        long positionUs = -9223372036854775807L;
        // Kinds 0–3 set this to null when no ad is cached, and that null is what triggers the
        // error log.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0–3 share one pattern: with no cached ad nothing is shown and only an
                // error is logged.
                AdMobCachedInterstitialAd adMobCachedInterstitialAd = (AdMobCachedInterstitialAd) this.first;
                Activity activity = (Activity) this.second;
                Intrinsics.checkNotNullParameter(adMobCachedInterstitialAd, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                InterstitialAd interstitialAd = adMobCachedInterstitialAd.interstitialAd;
                if (interstitialAd != null) {
                    // The interceptor is registered before show() so it is in place when the ad
                    // activity opens. It is added only when ad transparency is enabled for the ad
                    // type.
                    if (adMobCachedInterstitialAd.adapter.isAdTransparencyEnabledFor(Constants.AdType.INTERSTITIAL)) {
                        adMobCachedInterstitialAd.activityProvider.addInterceptor(adMobCachedInterstitialAd.activityInterceptor);
                    }
                    // The callback is attached before show() so no full-screen event fires without
                    // it.
                    interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(adMobCachedInterstitialAd));
                    interstitialAd.show(activity);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger.error("AdMobCachedInterstitialAd - Interstitial ad was not loaded");
                }
                return;
            case 1:
                GamCachedInterstitialAd gamCachedInterstitialAd = (GamCachedInterstitialAd) this.first;
                Activity gamInterstitialActivity = (Activity) this.second;
                Intrinsics.checkNotNullParameter(gamCachedInterstitialAd, "this$0");
                Intrinsics.checkNotNullParameter(gamInterstitialActivity, "$activity");
                InterstitialAd gamInterstitialAd = gamCachedInterstitialAd.interstitialAd;
                if (gamInterstitialAd != null) {
                    if (gamCachedInterstitialAd.adapter.isAdTransparencyEnabledFor(Constants.AdType.INTERSTITIAL)) {
                        gamCachedInterstitialAd.activityProvider.addInterceptor(gamCachedInterstitialAd.interstitialAdActivityInterceptor);
                    }
                    gamInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback2(gamCachedInterstitialAd));
                    gamInterstitialAd.show(gamInterstitialActivity);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger.error("GAMCachedInterstitialAd - Interstitial ad was not loaded");
                }
                return;
            case 2:
                AdMobCachedRewardedAd adMobCachedRewardedAd = (AdMobCachedRewardedAd) this.first;
                Activity rewardedActivity = (Activity) this.second;
                Intrinsics.checkNotNullParameter(adMobCachedRewardedAd, "this$0");
                Intrinsics.checkNotNullParameter(rewardedActivity, "$activity");
                RewardedAd rewardedAd = adMobCachedRewardedAd.rewardedAd;
                if (rewardedAd != null) {
                    if (adMobCachedRewardedAd.adapter.isAdTransparencyEnabledFor(Constants.AdType.REWARDED)) {
                        adMobCachedRewardedAd.activityProvider.addInterceptor(adMobCachedRewardedAd.rewardedAdActivityInterceptor);
                    }
                    // The same object serves as the full-screen callback and as the reward
                    // listener.
                    RewardedAdCallback rewardedAdCallback = new RewardedAdCallback(adMobCachedRewardedAd);
                    rewardedAd.setFullScreenContentCallback(rewardedAdCallback);
                    rewardedAd.show(rewardedActivity, rewardedAdCallback);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger.error("AdMobCachedRewardedAd - Rewarded ad was not loaded");
                }
                return;
            case 3:
                CachedRewardedAd cachedRewardedAd = (CachedRewardedAd) this.first;
                Activity gamRewardedActivity = (Activity) this.second;
                Intrinsics.checkNotNullParameter(cachedRewardedAd, "this$0");
                Intrinsics.checkNotNullParameter(gamRewardedActivity, "$activity");
                RewardedAd gamRewardedAd = cachedRewardedAd.rewardedAd;
                if (gamRewardedAd != null) {
                    if (cachedRewardedAd.adapter.isAdTransparencyEnabledFor(Constants.AdType.REWARDED)) {
                        cachedRewardedAd.activityProvider.addInterceptor(cachedRewardedAd.activityInterceptor);
                    }
                    GamRewardedAdListener gamRewardedAdListener = new GamRewardedAdListener(cachedRewardedAd);
                    gamRewardedAd.setFullScreenContentCallback(gamRewardedAdListener);
                    gamRewardedAd.show(gamRewardedActivity, gamRewardedAdListener);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger.error("GAMCachedRewardedAd - Rewarded ad was not loaded");
                }
                return;
            case 4:
                NetworkStatusFragment networkStatusFragment = (NetworkStatusFragment) this.first;
                NetworkItem item = (NetworkItem) this.second;
                int defaultState = NetworkStatusFragment.defaultState;
                // Rows reach the status adapter before the scan below. The scan only drives the
                // placement adapters.
                List<NetworkStatusRow> statusRows = networkStatusFragment.buildStatusRows(item);
                NetworkStatusAdapter networkStatusAdapter = networkStatusFragment.statusRowAdapter;
                networkStatusAdapter.items = statusRows;
                networkStatusAdapter.notifyDataSetChanged();
                // Actions stay disabled while any row has status 3.
                for (NetworkStatusRow networkStatusRow : statusRows) {
                    if (networkStatusRow.status == 3) {
                        flag = false;
                        break;
                    }
                }
                actionsEnabled = flag;
                PlacementListAdapter placementsAdapter = networkStatusFragment.placementsAdapter;
                placementsAdapter.showActions = actionsEnabled;
                placementsAdapter.notifyDataSetChanged();
                PlacementListAdapter biddingAdapter = networkStatusFragment.biddingAdapter;
                // Bidding and custom lists also need the matching support flag on the item, so
                // they are never enabled when the main list is disabled.
                biddingAdapter.showActions = actionsEnabled && item.supportsBidding;
                biddingAdapter.notifyDataSetChanged();
                PlacementListAdapter customAdapter = networkStatusFragment.customAdapter;
                customAdapter.showActions = actionsEnabled && item.supportsCustom;
                customAdapter.notifyDataSetChanged();
                return;
            case 5:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.first, (JobParameters) this.second);
                return;
            case 6:
                com.google.android.exoplayer2.i0_2 player = (com.google.android.exoplayer2.i0_2) this.first;
                ExoPlayerImplInternal$PlaybackInfoUpdate playbackInfoUpdate = (ExoPlayerImplInternal$PlaybackInfoUpdate) this.second;
                // The rest of the update is applied only once G returns to zero after subtracting
                // operationAcks. Until then the update is held back.
                player.G -= playbackInfoUpdate.operationAcks;
                // Discontinuity and change reasons are stored even while the update is held back.
                // A later update that brings G to zero still reports them.
                if (playbackInfoUpdate.positionDiscontinuity) {
                    player.H = playbackInfoUpdate.discontinuityReason;
                    player.I = true;
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    player.J = playbackInfoUpdate.playWhenReadyChangeReason;
                }
                if (player.G == 0) {
                    Timeline timeline = playbackInfoUpdate.playbackInfo.a;
                    // Going from a non-empty timeline to an empty one resets v0 to -1 and w0 to 0.
                    boolean timelineCleared = !player.u0.a.isEmpty() && timeline.isEmpty();
                    if (timelineCleared) {
                        player.v0 = -1;
                        player.w0 = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((com.google.android.exoplayer2.p1_2) timeline).g);
                        // The timeline's child array must have exactly one entry per element of n.
                        // A size mismatch fails the state check before anything is assigned.
                        Assertions.checkState(timelines.size() == player.n.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((com.google.android.exoplayer2.h0_2) player.n.get(index)).b = (Timeline) timelines.get(index);
                        }
                    }
                    if (player.I) {
                        // The position counts as changed when the period id differs or d differs
                        // from u0.r.
                        boolean positionChanged = !playbackInfoUpdate.playbackInfo.b.equals(player.u0.b) || playbackInfoUpdate.playbackInfo.d != player.u0.r;
                        if (positionChanged) {
                            // For an empty timeline or an ad, d is used as is; otherwise it is
                            // shifted into window time. For example, a period starting 2,000,000
                            // us into its window with d = 500,000 gives 2,500,000.
                            if (timeline.isEmpty() || playbackInfoUpdate.playbackInfo.b.isAd()) {
                                positionUs = playbackInfoUpdate.playbackInfo.d;
                            } else {
                                com.google.android.exoplayer2.m1_2 playbackInfo = playbackInfoUpdate.playbackInfo;
                                MediaPeriodId periodId = playbackInfo.b;
                                long periodPositionUs = playbackInfo.d;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.m;
                                timeline.getPeriodByUid(periodUid, period);
                                positionUs = period.getPositionInWindowUs() + periodPositionUs;
                            }
                        }
                        flag = positionChanged;
                    } else {
                        flag = false;
                    }
                    player.I = false;
                    player.w(playbackInfoUpdate.playbackInfo, 1, player.J, false, flag, player.H, positionUs, -1, false);
                }
                return;
            case 7:
                // A playback error is logged and then rethrown unchecked, which fails the thread
                // running this task.
                try {
                    com.google.android.exoplayer2.q0_2.b((PlayerMessage) this.second);
                    return;
                } catch (ExoPlaybackException exception) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                    throw new RuntimeException(exception);
                }
            case 8:
                SimpleBasePlayer.d0((SimpleBasePlayer) this.first, (ListenableFuture) this.second);
                return;
            case 9:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 10:
                DefaultAudioSink.a((AudioTrack) this.first, (ConditionVariable) this.second);
                return;
            case 11:
                com.google.android.exoplayer2.drm.h_2 sessionReference = (com.google.android.exoplayer2.drm.h_2) this.first;
                Format format = (Format) this.second;
                DefaultDrmSessionManager sessionManager = sessionReference.f;
                // A session is acquired only while prepareCallsCount is non-zero and e is not set.
                // Otherwise the reference stays without a session and is not added to the
                // preacquired set.
                if (sessionManager.prepareCallsCount != 0 && !sessionReference.e) {
                    sessionReference.d = sessionManager.acquireSession(Assertions.checkNotNull(sessionManager.playbackLooper), sessionReference.c, format, false);
                    sessionManager.preacquiredSessionReferences.add(sessionReference);
                }
                return;
            case 12:
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.first, (SettableFuture) this.second);
                return;
            case 13:
                DownloadHelper.c((DownloadHelper) this.first, (IOException) this.second);
                return;
            case 14:
                DownloadHelper.g((DownloadHelper) this.first, (DownloadHelper.Callback) this.second);
                return;
            case 15:
                com.google.android.exoplayer2.offline.q_2 serviceHelper = (com.google.android.exoplayer2.offline.q_2) this.first;
                ((DownloadService) this.second).notifyDownloads(serviceHelper.b.getCurrentDownloads());
                return;
            case 16:
                com.google.android.exoplayer2.source.m0_2 mediaPeriod = (com.google.android.exoplayer2.source.m0_2) this.first;
                SeekMap seekMap = (SeekMap) this.second;
                // When t is non-null, the seek map is replaced by an unseekable one with unset
                // duration, yet B still takes the extracted map's duration.
                mediaPeriod.A = mediaPeriod.t == null ? seekMap : new SeekMap.Unseekable(-9223372036854775807L);
                mediaPeriod.B = seekMap.getDurationUs();
                // C is true only when H is false and the duration is unset. It selects D = 7
                // instead of 1.
                mediaPeriod.C = !mediaPeriod.H && seekMap.getDurationUs() == -9223372036854775807L;
                mediaPeriod.D = mediaPeriod.C ? 7 : 1;
                mediaPeriod.i.onSourceInfoRefreshed(mediaPeriod.B, seekMap.isSeekable(), mediaPeriod.C);
                if (!mediaPeriod.x) {
                    mediaPeriod.e();
                }
                return;
            case 17:
                com.google.android.exoplayer2.source.ads.a_2 prepareListener = (com.google.android.exoplayer2.source.ads.a_2) this.first;
                MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.second;
                AdsMediaSource adsMediaSource = prepareListener.b;
                adsMediaSource.adsLoader.handlePrepareComplete(adsMediaSource, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup);
                return;
            case 18:
                com.google.android.exoplayer2.source.ads.b_2 eventListener = (com.google.android.exoplayer2.source.ads.b_2) this.first;
                AdPlaybackState adPlaybackState = (AdPlaybackState) this.second;
                // The playback state is forwarded only while b is false.
                if (!eventListener.b) {
                    eventListener.c.onAdPlaybackState(adPlaybackState);
                }
                return;
            case 19:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (ImmutableMap) this.second);
                return;
            case 20:
                com.google.android.exoplayer2.source.hls.playlist.b_2 playlistBundle = (com.google.android.exoplayer2.source.hls.playlist.b_2) this.first;
                Uri playlistUrl = (Uri) this.second;
                // k is cleared before b(playlistUrl) runs.
                playlistBundle.k = false;
                playlistBundle.b(playlistUrl);
                return;
            case 21:
                NetworkTypeObserver.a((NetworkTypeObserver) this.first, (NetworkTypeObserver.Listener) this.second);
                return;
            case 22:
                Util.c((SettableFuture) this.first, (ListenableFuture) this.second);
                return;
            case 23:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 24:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.first, (VideoSize) this.second);
                return;
            case 25:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 26:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
                return;
            case 27:
                com.google.android.material.datepicker.h_2 dateWatcher = (com.google.android.material.datepicker.h_2) this.first;
                String pattern = (String) this.second;
                TextInputLayout textInputLayout = dateWatcher.c;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become U+00A0 no-break spaces so the pattern and the example cannot wrap
                // mid-text.
                String formattedPattern = pattern.replace(' ', (char) 160);
                // The error has three lines: the invalid-format message, the pattern to use, and
                // the date from j0_2.h() formatted with e.
                textInputLayout.setError(invalidFormat + "\n" + String.format(context.getString(R.string.mtrl_picker_invalid_format_use), formattedPattern) + "\n" + String.format(context.getString(R.string.mtrl_picker_invalid_format_example), dateWatcher.e.format(new Date(com.google.android.material.datepicker.j0_2.h().getTimeInMillis())).replace(' ', (char) 160)));
                dateWatcher.a();
                return;
            case 28:
                RemovalListeners.a((RemovalListener) this.first, (RemovalNotification) this.second);
                return;
            // Every kind outside 0–28 is treated as event-bus delivery, so an unexpected kind
            // fails on the cast rather than being ignored.
            default:
                app.eventbus.EventSubscriber subscriber = (app.eventbus.EventSubscriber) this.first;
                Object event = this.second;
                try {
                    subscriber.invokeSubscriber(event);
                } catch (InvocationTargetException exception) {
                    Throwable cause = exception.getCause();
                    Object target = subscriber.target;
                    Method method = subscriber.method;
                    EventBus eventBus = subscriber.eventBus;
                    eventBus.handleSubscriberException(cause, new SubscriberExceptionContext(eventBus, event, target, method));
                }
                return;
        }
    }
}
