// Stand-in for DT Exchange (Inneractive) SDK: the banner controller. bindView adds a plain coloured placeholder view.
package com.fyber.inneractive.sdk.external;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class InneractiveAdViewUnitController extends InneractiveUnitController<InneractiveAdViewEventsListener> {
    private View placeholder;

    public void bindView(ViewGroup parent) {
        placeholder = new View(parent.getContext());
        placeholder.setBackgroundColor(Color.rgb(0, 150, 136));
        parent.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getAdContentHeight()));
        InneractiveAdViewEventsListener listener = eventsListener;
        if (listener != null) {
            listener.onAdImpression(adSpot);
            if (listener instanceof InneractiveAdViewEventsListenerWithImpressionData) {
                ((InneractiveAdViewEventsListenerWithImpressionData) listener).onAdImpression(adSpot, new ImpressionData());
            }
        }
    }

    public void unbindView(View view) {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }

    public boolean canRefreshAd() { return adSpot != null; }

    /**
     * This stub always gives 320 by 50, whatever was loaded, whereas the SDK gives the size of the
     * loaded ad's content.
     */
    public int getAdContentWidth() { return 320; }

    public int getAdContentHeight() { return 50; }
}
