/*
 * Subclasses override execute(), and the base version does nothing. Any Throwable, errors
 * included, is printed and swallowed, so the executing thread sees a normal return.
 */
package app.mediation;

/**
 * A unit of offer wall work: run() calls execute(), and a failure there ends the task without
 * reaching the thread that runs it.
 */
public abstract class SafeTask implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void execute() {
    }
}
