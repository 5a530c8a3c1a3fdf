/*
 * Wraps a Kotlin no-argument function as a Runnable. Whatever the kind, run does the same two
 * steps: it null-checks the task, then invokes it once on the calling thread, discarding the
 * return value; kinds only change the parameter name reported when the task is null.
 */
package callbacks.dispatch;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Runs the task it was given: kind 3 is the test suite's delayed action, kind 4 an analytics event send.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Function0 task;

    public TaskRunnable(int kind, Function0 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 3:
                Function0 tmp0 = this.task;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.task, "$task");
                this.task.invoke();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(this.task, "$tmp0");
                this.task.invoke();
                break;
            // Kinds other than 3, 4 and 7 arrive here and still run the task.
            default:
                Function0 task2 = this.task;
                Intrinsics.checkNotNullParameter(task2, "$tmp0");
                task2.invoke();
        }
    }
}
