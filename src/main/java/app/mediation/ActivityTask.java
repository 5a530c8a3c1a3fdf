/*
 * A two-step Runnable: a task of type 0 re-posts a copy of itself as type 1 on the owner's
 * executor. That copy then opens the test suite for the stored activity, passing the callback
 * along.
 */
package app.mediation;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    public final PostMediateActions owner;
    public final Activity activity;
    public final PostMediateAction callback;
    public final int taskType;

    public ActivityTask(PostMediateActions owner, Activity activity, PostMediateAction callback, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        var task = this;
        var callback = task.callback;
        var activity = task.activity;
        var owner = task.owner;
        var taskType = task.taskType;
        // Every taskType other than 0 takes the open step, not just 1, so a new type value would
        // open the test suite as well.
        switch (taskType) {
            case 0:
                // Re-posts itself on the owner's executor as the launching task
                owner.executor.execute(new ActivityTask(owner, activity, callback, 1));
                break;
            default:
                owner.testSuiteLauncher.getClass();
                TestSuiteLauncher.open(activity, callback);
        }
    }
}
