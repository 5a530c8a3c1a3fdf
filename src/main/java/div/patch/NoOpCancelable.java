/*
 * Cancelable whose cancel call has no effect, however often it is made.
 */
package div.patch;

import task.Cancelable;

public final class NoOpCancelable implements Cancelable {
    @Override
    public final void cancel() {
        //Do nothing
    }
}
