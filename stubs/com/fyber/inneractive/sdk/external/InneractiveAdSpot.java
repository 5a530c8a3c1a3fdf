// Stand-in for DT Exchange (Inneractive) SDK: InneractiveAdSpot. A request "loads" a placeholder ad at once and reports success.
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class InneractiveAdSpot {
    private final List<InneractiveUnitController<?>> controllers = new ArrayList<>();
    private RequestListener requestListener;
    private boolean ready;
    private boolean destroyed;

    public void addUnitController(InneractiveUnitController<?> controller) {
        controllers.add(controller);
        controller.adSpot = this;
    }

    public InneractiveUnitController<?> getSelectedUnitController() {
        return ready && !controllers.isEmpty() ? controllers.get(0) : null;
    }

    public void setRequestListener(RequestListener listener) { requestListener = listener; }

    /**
     * This stub ignores the request and makes no network call, so it never calls
     * onInneractiveFailedAdRequest, whereas the SDK reports no fill and errors through it.
     */
    public void requestAd(InneractiveAdRequest request) { load(); }

    public void loadAd(String markup) { load(); }

    private void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            ready = true;
            if (requestListener != null) requestListener.onInneractiveSuccessfulAdRequest(this);
        });
    }

    public boolean isReady() { return ready && !destroyed; }

    public void destroy() {
        destroyed = true;
        ready = false;
        controllers.clear();
    }

    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode);
    }
}
