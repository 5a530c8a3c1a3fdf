/*
 * Named thread that lowers its own priority to Android's background level as soon as it starts
 * running.
 */
package app.mediation;

public final class SdkExecutorThread extends Thread {
    public SdkExecutorThread(Runnable runnable) {
        super(runnable);
        setName("FyberExecutorThread");
    }

    @Override
    public final void run() {
        // Set inside run so that it applies to this new thread and not to the thread that created
        // it.
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
