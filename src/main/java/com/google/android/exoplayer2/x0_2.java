/*
 * Packs a deferred call into a Runnable: a constructor stores an integer selector plus up to three
 * object arguments, and run() switches on the selector, casts the arguments to the types that
 * branch expects and passes them to one method. The branches cover media-period queue updates, DRM
 * and media-source error reporting, decoder event dispatch, future chaining, task completion,
 * config lookups and many ad-library helpers. Nothing is computed at construction time, so the
 * argument objects are read only when run() executes.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.ac_2;
import com.inmobi.media.bc_2;
import com.inmobi.media.d2_2;
import com.inmobi.media.i7_2;
import com.inmobi.media.n5_2;
import com.inmobi.media.pb_2;
import com.inmobi.media.q7_2;
import com.inmobi.media.v1_2;
import com.inmobi.media.w9_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.c_2;
import com.my.target.f6_2;
import com.my.target.f9_2;
import com.my.target.o2_2;
import com.my.target.s6_2;
import com.my.target.z4_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Runnable that performs one of several deferred calls, chosen by {@code c},
 * using up to three captured arguments.
 */
public final class x0_2 implements Runnable {
    /**
     * Selector for the branch in run(); values 0 to 28 pick a named case and every other value
     * reaches the default branch.
     */
    public final int c;
    /**
     * d, e and f hold the first, second and third argument of the selected call; the types they
     * must have depend on c and are checked only by the casts in run().
     */
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * The caller must pair the opcode with arguments of the types its case casts to, otherwise
     * run() throws ClassCastException later instead of this constructor failing.
     */
    public x0_2(int opcode, Object target, Object payload, Object extra) {
        this.c = opcode;
        this.d = target;
        this.e = payload;
        this.f = extra;
    }

    @Override
    public final void run() {
        int opcode = this.c;
        Object extra = this.f;
        Object payload = this.e;
        Object target = this.d;
        // There is no fall-through: every case returns right after its single call.
        switch (opcode) {
            case 0: {
                // The immutable list is built only now, so items added to the builder before run()
                // executes are included; the list and the period id go to
                // updateMediaPeriodQueueInfo on the holder's c field.
                ImmutableList.Builder builder = (ImmutableList.Builder) payload;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) extra;
                y0_2 mediaPeriodQueueUpdater = (y0_2) target;
                mediaPeriodQueueUpdater.c.updateMediaPeriodQueueInfo(builder.build(), mediaPeriodId);
                return;
            }
            case 1:
                Exception exc = (Exception) extra;
                Pair pair = (Pair) payload;
                e1_2 drmSessionHolder = (e1_2) target;
                // The Pair must carry an Integer first and a MediaPeriodId second; a null first
                // element would throw NullPointerException on unboxing before the error is
                // forwarded through the holder's d.h chain.
                drmSessionHolder.d.h.onDrmSessionManagerError(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second, exc);
                return;
            case 2:
                // Cases 2, 3, 4 and 8 forward to static dispatcher helpers, passing the
                // dispatcher, then the format or listener, then the event data.
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) target, (Format) payload, (DecoderReuseEvaluation) extra);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) payload, (Exception) extra);
                return;
            case 4:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) payload, (MediaLoadData) extra);
                return;
            case 5: {
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) extra;
                IOException iOException = (IOException) payload;
                com.google.android.exoplayer2.source.ads.a_2 adsMediaSourceHolder = (com.google.android.exoplayer2.source.ads.a_2) target;
                AdsMediaSource adsMediaSource = adsMediaSourceHolder.b;
                // The ad slot comes from the period id's adGroupIndex and adIndexInAdGroup, so the
                // loader receives the exact group and position alongside the exception.
                adsMediaSource.adsLoader.handlePrepareError(adsMediaSource, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup, iOException);
                return;
            }
            case 6:
                // Cases 6 and 7 hand future objects to Util helpers; case 7 passes f uncast, so
                // any object is accepted there.
                Util.a((ListenableFuture) target, (SettableFuture) payload, (AsyncFunction) extra);
                return;
            case 7:
                Util.b((SettableFuture) target, (Runnable) payload, extra);
                return;
            case 8:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) target, (Format) payload, (DecoderReuseEvaluation) extra);
                return;
            case 9:
                // Cases 9 and 10 both pass a TaskCompletionSource last, alongside either a
                // Callable with its Executor or the service with its Intent.
                Utils.e((Callable) target, (Executor) payload, (TaskCompletionSource) extra);
                return;
            case 10:
                EnhancedIntentService.b((EnhancedIntentService) target, (Intent) payload, (TaskCompletionSource) extra);
                return;
            case 11:
                // The BiConsumer comes first, then a String and the ConfigContainer, in the order
                // the helper takes them.
                ConfigGetParameterHandler.a((BiConsumer) target, (String) payload, (ConfigContainer) extra);
                return;
            case 12:
                // Cases 12 to 19 call ad-library helpers; the casts fix each argument's role, such
                // as the Function0 and Function1 callbacks here or the View, Canvas and
                // CountDownLatch in case 19.
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) target, (Function0) payload, (Function1) extra);
                return;
            case 13:
                com.inmobi.ads.controllers.e_2.x((com.inmobi.ads.controllers.a_2) target, (com.inmobi.ads.controllers.e_2) payload, (InMobiAdRequestStatus) extra);
                return;
            case 14:
                ac_2.b((com.inmobi.media.d_2) target, (AdConfig) payload, (bc_2) extra);
                return;
            case 15:
                com.inmobi.media.f2_2.b_2.a((d2_2) target, (Handler) payload, (com.inmobi.media.f2_2.b_2) extra);
                return;
            case 16:
                i7_2.a((i7_2) target, (q7_2) payload, (ViewGroup) extra);
                return;
            case 17:
                n5_2.a((n5_2) target, (w9_2) payload, (Context) extra);
                return;
            case 18:
                pb_2.b((InMobiUnifiedIdInterface) target, (JSONObject) payload, (Error) extra);
                return;
            case 19:
                v1_2.a((View) target, (Canvas) payload, (CountDownLatch) extra);
                return;
            case 20:
                // Cases 20 to 23 share one shape: a String or Context first, then a request or
                // config object, then a callback or adapter object.
                PangleAdapter.g((String) target, (PAGBannerRequest) payload, (com.ironsource.adapters.pangle.a_2) extra);
                return;
            case 21:
                PangleAdapter.f((Context) target, (PAGConfig) payload, (PangleAdapter) extra);
                return;
            case 22:
                PangleAdapter.d((String) target, (PAGRewardedRequest) payload, (c_2) extra);
                return;
            case 23:
                PangleAdapter.i((String) target, (PAGInterstitialRequest) payload, (com.ironsource.adapters.pangle.b_2) extra);
                return;
            case 24:
                // Cases 24 to 28 each pass a Context or a String as the last argument.
                f9_2.b((f9_2) target, (String) payload, (Context) extra);
                return;
            case 25:
                com.my.target.g2_2.e((com.my.target.g2_2) target, (z4_2) payload, (Context) extra);
                return;
            case 26:
                com.my.target.l_2.a((com.my.target.l_2) target, (z4_2) payload, (Context) extra);
                return;
            case 27:
                com.my.target.l_2.c((com.my.target.l_2) target, (com.my.target.o_2) payload, (String) extra);
                return;
            case 28:
                o2_2.e((o2_2) target, (z4_2) payload, (Context) extra);
                return;
            // Any selector outside 0 to 28, negative values included, lands here, so a wrong
            // opcode shows up as a ClassCastException in this branch rather than being ignored.
            default:
                s6_2.a((s6_2) target, (f6_2) payload, (Context) extra);
                return;
        }
    }

    /**
     * Shortcut for case 5: the period id goes into f and the exception into e, the reverse of
     * their parameter order, because run() reads them from those fields.
     */
    public x0_2(com.google.android.exoplayer2.source.ads.a_2 adsMediaSourceHolder, MediaSource.MediaPeriodId mediaPeriodId, IOException iOException) {
        this.c = 5;
        this.d = adsMediaSourceHolder;
        this.f = mediaPeriodId;
        this.e = iOException;
    }
}
