/*
 * TaskBase whose subclasses must supply start, stop and release.
 */
package worker;

import tasks.TaskBase;

public abstract class AbstractTask extends TaskBase {
    public abstract void release();

    public abstract void start();

    public abstract void stop();
}
