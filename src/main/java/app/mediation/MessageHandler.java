package app.mediation;

import android.os.Handler;
import android.os.Message;

import kotlin.Pair;

public final class MessageHandler implements Handler.Callback {

    public final PlacementStatusObservable observable;

    public MessageHandler(PlacementStatusObservable observable) {
        this.observable = observable;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only what == 8 is handled. Its obj must be a Pair of String and Boolean, else a
        // ClassCastException is thrown.
        if (message.what == 8) {
            Pair kp = (Pair) message.obj;
            String name = (String) kp.getFirst();
            PlacementStatusObservable status = this.observable;
            status.status = name;
            status.inProgress = (Boolean) kp.getSecond();
            // Name and flag are both set before notifying, so observers see the new pair together.
            PlacementStatusObservable.markChanged(status);
            status.notifyObservers();
        }
        // Returning false even after handling lets Handler.handleMessage still run for this
        // message.
        return false;
    }
}
