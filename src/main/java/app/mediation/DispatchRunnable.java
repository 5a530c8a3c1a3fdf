/*
 * Runnable that defers work on a HyprMxCachedInterstitialAd to whichever executor runs it.
 * Selector 0 loads the placement and every other value shows it, so any selector except 0 means
 * show.
 */
package app.mediation;

public final class DispatchRunnable implements Runnable {
    public final int selector;
    public final HyprMxCachedInterstitialAd target;

    public DispatchRunnable(HyprMxCachedInterstitialAd hyprMxCachedInterstitialAd, int i) {
        this.selector = i;
        this.target = hyprMxCachedInterstitialAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.selector;
        HyprMxCachedInterstitialAd hyprMxCachedInterstitialAd = this.target;
        switch (i) {
            case 0:
                HyprMxCachedInterstitialAd.loadPlacement(hyprMxCachedInterstitialAd);
                return;
            default:
                HyprMxCachedInterstitialAd.showPlacement(hyprMxCachedInterstitialAd);
                return;
        }
    }
}
