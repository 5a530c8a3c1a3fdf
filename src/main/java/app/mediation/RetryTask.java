/*
 * Runnable base whose RetryController is set after construction through the static setController.
 */
package app.mediation;

public abstract class RetryTask implements Runnable {

    public RetryController controller;

    public static void setController(final RetryTask task, final RetryController controller) {
        task.controller = controller;
    }
}
