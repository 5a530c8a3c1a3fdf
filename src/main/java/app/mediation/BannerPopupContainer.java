/*
 * Shows a mediated banner ad in a PopupWindow floated over the host activity's window. The popup
 * is anchored to the decor's root view and placed at the top or bottom according to the banner
 * options. Banner lifecycle callbacks drive it. onBannerShow records the banner and activity and
 * measures a notch. It then either reshows an existing popup or sets pendingShow, so that
 * onBannerReady builds and shows one. Each placement centres the popup horizontally and computes a
 * vertical offset from screen height, insets and notch height. Size reports from the banner and
 * layout changes of the popup's root view feed back into updatePosition, and the shared landscape
 * flag filters out layout passes that keep the orientation.
 */
package app.mediation;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.internal.InsetCompat;
import com.fyber.fairbid.internal.Logger;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerPopupContainer implements BannerLifecycleListener, View.OnLayoutChangeListener, PopupWindow.OnDismissListener, BannerWrapper.OnSizeChangeListener {

    public final InternalBannerOptions bannerOptions;
    public final DensityHelper screenUtils;
    public final BannerControllerHandle bannerController;
    /**
     * Holds the last known orientation. onBannerShow sets it from the activity configuration and
     * onLayoutChange flips it with compareAndSet, so only a real orientation change leads to a
     * reposition.
     */
    public final AtomicBoolean landscape;
    /**
     * Registered on the popup's root view by showPopup and by onSizeChange while the popup is
     * showing.
     */
    public final PopupSizeListener layoutChangeListener;
    public PopupWindow popupWindow;
    public BannerView bannerView;
    public Activity activity;
    /**
     * -1 when no notch is detected; otherwise the vendor-reported height, or 0 when that lookup
     * fails. Being >= 0 also selects which window value goes into savedSystemUiFlags and makes
     * updatePosition disable clipping.
     */
    public int notchHeight;
    /**
     * topInset and bottomInset stay 0 unless onBannerReady adjusts for cutouts, or the orientation
     * changes while the layout extends into the cutout.
     */
    public int topInset;
    public int bottomInset;
    /**
     * Last width reported through onSizeChange. A value > 0 makes showPopup centre the popup;
     * otherwise its x offset is 0.
     */
    public int bannerWidth;
    public int bannerHeight;
    /**
     * True only when the reported height is MATCH_PARENT, which makes getYOffset use the full
     * screen height as the banner height.
     */
    public boolean matchParentHeight;
    /**
     * The window's system UI visibility when a notch was detected, otherwise the window's layout
     * flags. It is applied to the popup content when the popup is built and on each size change
     * while showing.
     */
    public int savedSystemUiFlags;
    /**
     * Set when onBannerShow arrives before a popup exists; onBannerReady only builds the popup
     * while this is set.
     */
    public boolean pendingShow;

    public BannerPopupContainer(InternalBannerOptions bannerOptions, DensityHelper screenUtils, BannerControllerHandle bannerController) {
        Intrinsics.checkNotNullParameter(bannerOptions, "bannerOptions");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(bannerController, "bannerController");
        this.bannerOptions = bannerOptions;
        this.screenUtils = screenUtils;
        this.bannerController = bannerController;
        // Starts as portrait; onBannerShow overwrites it with the activity's real orientation.
        landscape = new AtomicBoolean(false);
        layoutChangeListener = new PopupSizeListener(this);
    }

    @Override
    public void onBannerLoad(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        // Clears any deferred show, so a later ready event builds a popup only if onBannerShow
        // runs again. Dismissing keeps popupWindow set, so the next onBannerShow reshows that same
        // popup.
        pendingShow = false;
        if (canShow() && popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onBannerShow(BannerView bannerView, Activity activity) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.bannerView = bannerView;
        this.activity = activity;
        landscape.set(this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (InsetCompat.hasNotch(bannerView.getContext())) {
            // Huawei devices report the notch size through a vendor utility class
            int[] ret = {0, 0};
            try {
                Class<?> huaWeiNotchSizeClass = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method getNotchSizeMethod = huaWeiNotchSizeClass.getMethod("getNotchSize");
                ret = (int[]) getNotchSizeMethod.invoke(huaWeiNotchSizeClass);
            } catch (Throwable ignore) {
            }
            // Index 1 of the returned array is taken as the notch height. If the reflective call
            // throws, the {0, 0} default leaves it at 0, which still counts as a notch elsewhere
            // because the checks use >= 0.
            notchHeight = ret[1];
        } else {
            notchHeight = -1;
        }
        // With no popup yet, the show is deferred to onBannerReady through pendingShow.
        if (this.popupWindow != null) {
            // the popup has to be laid out around display cutouts/notches
            final boolean shouldAdjustYPosition = InsetCompat.isLayoutInDisplayCutoutShortEdges(activity.getWindow()) || InsetCompat.hasNotch(activity);
            // Reuses the popup built by an earlier onBannerReady.
            showPopup(bannerView, shouldAdjustYPosition);
        } else {
            pendingShow = true;
        }
    }

    @Override
    public void onBannerReady(BannerView bannerView) {
        Object result = null;
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        // Proceeds only when a show is pending, the banner's i flag is false and no popup is
        // already showing; otherwise the call does nothing.
        if (!pendingShow || bannerView.i.get() || popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // The width comes from the banner's ad width, and the height wraps the content.
        popupWindow = new PopupWindow(bannerView, bannerView.getAdWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerView.setOnSizeChangeListener(this);
        PopupWindow newPopup = popupWindow;
        if (newPopup != null) {
            newPopup.setAnimationStyle(0);
        }
        Activity activity = this.activity;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                savedSystemUiFlags = notchHeight >= 0 ? window.getAttributes().systemUiVisibility : window.getAttributes().flags;
                PopupWindow popupWindow2 = popupWindow;
                View contentView = popupWindow2 != null ? popupWindow2.getContentView() : null;
                if (contentView != null) {
                    contentView.setSystemUiVisibility(savedSystemUiFlags);
                }

                // the popup has to be laid out around display cutouts/notches
                final boolean shouldAdjustYPosition = InsetCompat.isLayoutInDisplayCutoutShortEdges(window) || InsetCompat.hasNotch(activity);
                // Sub-panel is the default. On API 28+ without cutout adjustment, the
                // attached-dialog type is used instead. Insets are only measured when adjusting,
                // so they stay 0 otherwise.
                int layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
                if (shouldAdjustYPosition) {
                    bottomInset = InsetCompat.getBottomInset(getAnchorView());
                    topInset = InsetCompat.getTopInset(getAnchorView());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
                }

                PopupWindowCompat.setWindowLayoutType(popupWindow, layoutType);
                showPopup(bannerView, shouldAdjustYPosition);
                pendingShow = false;
                result = kotlin.Unit.INSTANCE;
            }
        }
        // result is only set after the popup has been shown, so a null activity or window ends
        // here.
        if (result == null) {
            throw new IllegalStateException("PopupViewPopupContainer - either activity or window was null");
        }
    }

    public void updatePosition(int adWidth, int adHeight) {
        final View anchorView;
        if (this.bannerView != null) {
            final int yOffset = getYOffset(this.bannerView);
            final int xOffset;
            if (adWidth > 0) {
                final Activity activity = this.activity;
                if (activity == null) {
                    throw new IllegalStateException("PopupViewPopupContainer - activity was null");
                }
                final Window window = activity.getWindow();
                View decorView;
                View rootView;
                int screenWidth;
                // Prefers the decor root view's width and falls back to the default display's
                // metrics when the window or its views are missing.
                if (window != null && (decorView = window.getDecorView()) != null && (rootView = decorView.getRootView()) != null) {
                    screenWidth = rootView.getWidth();
                } else {
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    screenWidth = metrics.widthPixels;
                }
                // Centres the ad horizontally: a 1080 px screen and a 728 px ad give (1080 - 728)
                // / 2 = 176. An ad wider than the screen gives a negative offset.
                xOffset = (screenWidth - adWidth) / 2;
            } else {
                xOffset = 0;
            }
            // The popup is only moved while the activity is alive and a popup exists. The offsets
            // are computed before this check, so a missing activity still throws when adWidth > 0.
            if (canShow()) {
                // A detected notch lets the popup draw outside the screen bounds.
                if (notchHeight >= 0 && popupWindow != null) {
                    popupWindow.setClippingEnabled(false);
                }
                anchorView = getAnchorView();
                if (popupWindow != null) {
                    popupWindow.update(anchorView, xOffset, yOffset, adWidth, adHeight);
                }
            }
        } else {
            throw new IllegalStateException("PopupViewPopupContainer - Unable to update the PopUpLayout: bannerView was null");
        }
    }

    public void showPopup(BannerView bannerView, boolean shouldAdjustYPosition) {
        final int xOffset;
        if (bannerWidth > 0) {
            final Activity activity = this.activity;
            if (activity == null) {
                throw new IllegalStateException("PopupViewPopupContainer - activity was null");
            }
            final Window window = activity.getWindow();
            View decorView;
            View windowRootView;
            int screenWidth;
            if (window != null && (decorView = window.getDecorView()) != null && (windowRootView = decorView.getRootView()) != null) {
                screenWidth = windowRootView.getWidth();
            } else {
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                screenWidth = metrics.widthPixels;
            }
            // Uses the same centring as updatePosition, but with bannerWidth from the last
            // onSizeChange.
            xOffset = (screenWidth - bannerWidth) / 2;
        } else {
            xOffset = 0;
        }
        final int yOffset = getYOffset(bannerView);
        if (popupWindow != null) {
            popupWindow.setTouchable(true);
        }
        if (shouldAdjustYPosition && popupWindow != null) {
            popupWindow.setClippingEnabled(false);
        }
        final boolean activityValid = this.activity != null && !this.activity.isFinishing();
        if (activityValid) {
            if (popupWindow != null) {
                // Shows the popup below the decor root view, shifted by the computed offsets. It
                // then runs updatePosition with the popup's own width and height to apply centring
                // and the vertical offset again.
                popupWindow.showAsDropDown(getAnchorView(), xOffset, yOffset, Gravity.CENTER);
                updatePosition(popupWindow.getWidth(), popupWindow.getHeight());
            }
        } else {
            Logger.debug("PopupViewPopupContainer - The banner can't be shown as the activity is either finished or being finished right now. We're destroying the banner so we can show it again later and keep the SDK on a 'good' state.");
            int placementId = bannerView.getPlacementId();
            ((BannerController) bannerController).destroyBanner(placementId);
        }
        // Registers the layout listener on the parent of the popup content, or on the banner's
        // root view when that parent is not a ViewGroup, and gives that view the
        // android.R.id.content id.
        View contentView = popupWindow != null ? popupWindow.getContentView() : null;
        final ViewGroup rootView;
        ViewGroup viewGroup = null;
        final ViewParent parent = contentView != null ? contentView.getParent() : null;
        ViewGroup parentView = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentView != null) {
            rootView = parentView;
        } else {
            View view = bannerView != null ? bannerView.getRootView() : null;
            if (view instanceof ViewGroup) {
                viewGroup = (ViewGroup) view;
            }
            rootView = viewGroup;
        }
        if (rootView != null) {
            rootView.setId(android.R.id.content);
            rootView.addOnLayoutChangeListener(layoutChangeListener);
        }
    }

    /**
     * Lets onBannerLoad and updatePosition skip popup work when there is no live activity or no
     * popup.
     */
    public boolean canShow() {
        return activity != null && !this.activity.isFinishing() && popupWindow != null;
    }

    /**
     * Prefers the decor root view's height and falls back to the default display's height when the
     * window or decor is missing. Throws when no activity is set.
     */
    public int getScreenHeight() {
        View rootView;
        Activity activity = this.activity;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null && (rootView = decorView.getRootView()) != null) {
                    return rootView.getHeight();
                }
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            return metrics.heightPixels;
        }
        throw new IllegalStateException("PopupViewPopupContainer - activity was null");
    }

    public int getYOffset(final BannerView bannerView) {
        final int screenHeight = getScreenHeight();
        final Activity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("PopupViewPopupContainer - activity was null");
        }
        final Window window = activity.getWindow();
        View decorView;
        View rootView;
        final int screenWidth;
        if (window != null && (decorView = window.getDecorView()) != null && (rootView = decorView.getRootView()) != null) {
            screenWidth = rootView.getWidth();
        } else {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            screenWidth = metrics.widthPixels;
        }
        // The notch term is notchHeight when the screen is taller than it is wide and notchHeight
        // is positive; otherwise it is 0.
        final int phoneNotchHeightOnLandscape = screenHeight > screenWidth && notchHeight > 0 ? notchHeight : 0;
        // For bottom gravity the offset is minus the banner height and bottom inset, plus the
        // notch term. For example, a 150 px ad, a 60 px inset and no notch give -150 - 60 + 0 =
        // -210.
        if (bannerOptions.getPosition() == Gravity.BOTTOM) {
            final int bannerHeightPx;
            if (matchParentHeight) {
                bannerHeightPx = getScreenHeight();
            } else {
                // falls back to the standard banner height when the ad reports none
                Number adHeight = bannerView.getAdHeight();
                // Tablets fall back to 90 dp, other devices to 50 dp.
                Number defaultHeight = this.screenUtils.dpToPx(this.screenUtils.isTablet() ? 90 : 50);
                bannerHeightPx = adHeight.intValue() > 0 ? adHeight.intValue() : defaultHeight.intValue();
            }
            return -bannerHeightPx - bottomInset + phoneNotchHeightOnLandscape;
        }
        // For any other position the offset is minus the full screen height plus the top inset,
        // minus the notch term. For example, a 2000 px screen with an 80 px top inset gives -2000
        // + 80 = -1920.
        return -getScreenHeight() + topInset - phoneNotchHeightOnLandscape;
    }

    /**
     * The anchor is the root of the activity's decor view. Throws when the activity is null or no
     * decor root is available.
     */
    public View getAnchorView() {
        View rootView;
        final Activity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("PopupViewPopupContainer - activity was null");
        }
        final Window window = activity.getWindow();
        final View anchorView = window != null ? window.getDecorView() : null;
        if (anchorView != null) {
            rootView = anchorView.getRootView();
        } else {
            rootView = null;
        }
        if (rootView != null) {
            return rootView;
        }
        throw new IllegalStateException("PopupViewPopupContainer - window was null");
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (popupWindow != null && popupWindow.isShowing()) {
            final int oldWidth = oldRight - oldLeft;
            final int width = right - left;
            // Orientation comes from the new bounds: wider than tall counts as landscape.
            final boolean newLandscape = width > bottom - top;
            // Needs a width change and a flip of the stored orientation. compareAndSet fails when
            // landscape already holds newLandscape, so repeated layout passes in one orientation
            // do nothing.
            if (oldWidth != width && landscape.compareAndSet(!newLandscape, newLandscape)) {
                if (this.activity != null && this.popupWindow != null) {
                    // the insets change with the orientation when the layout extends into the cutout
                    if (InsetCompat.isLayoutInDisplayCutoutShortEdges(this.activity.getWindow())) {
                        bottomInset = InsetCompat.getBottomInset(getAnchorView());
                        topInset = InsetCompat.getTopInset(getAnchorView());
                    }
                    updatePosition(this.popupWindow.getWidth(), this.popupWindow.getHeight());
                } else {
                    throw new IllegalStateException("PopupViewPopupContainer - either activity or popUpWindow was null");
                }
            }
        }
    }

    @Override
    public void onSizeChange(int adWidth, int adHeight) {
        this.bannerWidth = adWidth;
        this.bannerHeight = adHeight;
        // MATCH_PARENT is -1, so only that exact height sets matchParentHeight.
        matchParentHeight = bannerHeight == ViewGroup.LayoutParams.MATCH_PARENT;
        if (popupWindow == null) {
            return;
        }
        // While the popup is showing, reapplies the saved UI flags and re-registers the layout
        // listener on a root view found the same way as in showPopup.
        if (popupWindow.isShowing()) {
            popupWindow.getContentView().setSystemUiVisibility(savedSystemUiFlags);
            View bannerView = this.bannerView;
            View contentView;
            final ViewParent parent = popupWindow != null && (contentView = popupWindow.getContentView()) != null ? contentView.getParent() : null;
            final ViewGroup parentView = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            ViewGroup rootView;
            if (parentView != null) {
                rootView = parentView;
            } else {
                View view = bannerView != null ? bannerView.getRootView() : null;
                rootView = view instanceof ViewGroup ? (ViewGroup) view : null;
            }
            if (rootView != null) {
                rootView.setId(android.R.id.content);
                rootView.addOnLayoutChangeListener(layoutChangeListener);
            }
        }
    }

    @Override
    public void onDismiss() {
        // On dismissal, removes this container as a layout listener from the decor view. Nothing
        // happens when the activity or its window is missing.
        if (this.activity != null) {
            Window window = this.activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.removeOnLayoutChangeListener(this);
                }
            }
        }
    }
}
