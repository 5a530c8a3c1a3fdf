/*
 * Handler callback for the offer wall activity that runs OfferWallActivity.a for message codes
 * 2020 and 2023 and leaves every other code unhandled.
 */
package app.offerwall;

import android.os.Handler;
import android.os.Message;

import com.fyber.ads.ofw.OfferWallActivity;

public final class OfferWallMessageHandler implements Handler.Callback {

    public final OfferWallActivity activity;

    public OfferWallMessageHandler(final OfferWallActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 2023:
                // drop pending 2020 messages, then handle it like 2020
                this.activity.i.removeMessages(2020);
            case 2020:
                OfferWallActivity.a(this.activity);
                // Returning true marks the message as consumed.
                return true;
        }
        // Returning false lets the Handler process the message itself.
        return false;
    }
}
