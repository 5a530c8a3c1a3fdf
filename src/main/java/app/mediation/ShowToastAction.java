/*
 * Task that shows a message as a long toast, using the AdLoader's application context. execute
 * overrides SafeTask's method to do the work.
 */
package app.mediation;

import android.widget.Toast;

public final class ShowToastAction extends SafeTask {
    public final AdLoader context;
    public final String message;

    public ShowToastAction(AdLoader context, String message) {
        super();
        this.context = context;
        this.message = message;
    }

    @Override
    public final void execute() {
        // A Toast must be shown from a thread with a Looper, usually the main thread.
        Toast toast = Toast.makeText(this.context.appContext, this.message, Toast.LENGTH_LONG);
        toast.show();
    }
}
