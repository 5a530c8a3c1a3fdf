package app.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.List;
import java.util.Map;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import app.divutil.DivUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.FixedItemSize;
import app.model.ItemSize;
import collection.SimpleMap;
import divitem.DivItem;
import pager.CollapsibleView;
import pager.ItemHolder;
import pager.PageItem;
import pager.PagerAdapter;
import pager.PagerBinding;
import pager.PagerHost;
import pagerdata.ItemSource;

/**
 * One class serves several callback interfaces, and the meaning of target and param depends on the
 * interface used. kind selects a branch only in onComplete. Each method casts target to its own
 * type, so a mismatched target throws ClassCastException.
 */
public final class DispatchAdapter implements SettableFuture.Listener, ListenerSet.Event, AccessibilityViewCommand {
    public final int kind;
    public final Object target;
    public final int param;

    @Override
    public final boolean perform(View child, CommandArguments arguments) {
        return SideSheetBehavior.a((SideSheetBehavior) target, param, child, arguments);
    }

    @Override
    public final void invoke(Object listener) {
        SimpleBasePlayer.S((SimpleBasePlayer.State) target, param, (Player.Listener) listener);
    }

    // kind 0 reports a rewarded completion, any other kind a completed placement
    @Override
    public final void onComplete(Object value, Throwable throwable) {
        switch(kind) {
            case 0:
            {
                RewardedAdapter rewardedAdapter = (RewardedAdapter) target;
                Boolean t = (Boolean) value;
                Intrinsics.checkNotNullParameter(rewardedAdapter, "this$0");
                // A null result counts as not completed.
                boolean completed = t != null && t;

                // When no listener is held, the completion is dropped.
                RewardedListener rewardedListener = (RewardedListener) rewardedAdapter.listenerWrapper.listener.get();
                if (rewardedListener != null) {
                    // The placement id in param is passed as a string.
                    rewardedListener.onCompletion(String.valueOf(param), completed);
                }
            }
            break;
            default:
            {
                BaseLifecycleEventConsumer baseLifecycleEventConsumer = (BaseLifecycleEventConsumer) target;
                // Only a true result is acted on; false and null are ignored.
                if ((Boolean) value == Boolean.TRUE) {
                    baseLifecycleEventConsumer.onCompleted(param);
                    Integer cacheAds = param;
                    ExpiryRegistry expiryRegistry = baseLifecycleEventConsumer.placementRegistry;
                    Number number = (Long) expiryRegistry.entries.get(cacheAds);
                    // Only placements already in the registry get their timestamp refreshed to
                    // now; unknown placements are not added.
                    if (number != null) {
                        number.longValue();

                        Map map = expiryRegistry.entries;
                        long currentTimeMillis = System.currentTimeMillis();
                        map.put(cacheAds, Long.valueOf(currentTimeMillis));
                    }
                }
            }
        }
    }

    /**
     * Returns the pixel height of item i plus the collapsible bottom padding, or -1 when the
     * adapter has no items. param is the width to measure at.
     */
    public final int measureItemHeight(int i) {
        PagerAdapter pagerAdapter = ((PagerBinding) ((PagerHost) target).binding).adapter;
        if (pagerAdapter.items == null) {
            return -1;
        }
        int i2 = 0;
        CollapsibleView collapsibleBannerListener = pagerAdapter.collapsibleView;
        if (collapsibleBannerListener != null) {
            i2 = collapsibleBannerListener.getCollapsiblePaddingBottom();
        }
        List b = ((ItemSource) pagerAdapter.items).getItems();
        if (i >= 0) {
            b.size();
        }
        // An index outside the list throws here.
        PageItem item = (PageItem) b.get(i);
        DivItem divItem = (DivItem) item;
        ItemSize height = divItem.div.base.value().getHeight();
        Integer nullableIntElement;
        // Only a fixed height can be converted without measuring the view
        if (height instanceof FixedItemSize) {
            nullableIntElement = DivUtilsKt.toPixelsOrNull(height, divItem.resolver, divItem.metrics, null);
        } else {
            nullableIntElement = null;
        }
        // For example, a fixed height of 120 px with 16 px of padding returns 136.
        if (nullableIntElement != null) {
            return nullableIntElement + i2;
        }
        Integer valueOf = Integer.valueOf(i);
        SimpleMap holders = pagerAdapter.holders;
        ItemHolder holder = (ItemHolder) holders.getOrDefault(valueOf, null);
        View instance;
        // A holder created only for measuring is stored, so later calls reuse its view.
        if (holder == null) {
            ViewGroup instance2 = (ViewGroup) pagerAdapter.viewFactory.create(pagerAdapter.viewType);
            holder = new ItemHolder(pagerAdapter, instance2, item, i);
            holders.put(Integer.valueOf(i), holder);
            instance = instance2;
        } else {
            instance = holder.view;
        }

        holder.bind();
        // Forcing layout makes measure recompute after bind instead of reusing a cached result.
        instance.forceLayout();
        // Width is exact at param and height is unspecified, so the view reports its natural
        // height.
        instance.measure(View.MeasureSpec.makeMeasureSpec(param, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return instance.getMeasuredHeight() + i2;
    }

    public DispatchAdapter(Object adapter, int int2, int switching_field) {
        kind = switching_field;
        target = adapter;
        param = int2;
    }
}
