/*
 * Kotlin observable property delegate that starts as null and, after each assignment, copies the
 * new FairBidListener into the notifier's currentListener. The old value is cast but never used,
 * and assigning null clears the notifier's listener as well.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.FairBidListener;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ListenerDelegate extends ObservableProperty {
    public final FairBidListenerNotifier notifier;

    public ListenerDelegate(FairBidListenerNotifier fairBidListenerNotifier) {
        super(null);
        this.notifier = fairBidListenerNotifier;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        FairBidListener oldListener = (FairBidListener) oldValue;
        FairBidListener newListener = (FairBidListener) newValue;
        this.notifier.currentListener = newListener;
    }
}
