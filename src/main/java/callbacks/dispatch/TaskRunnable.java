package callbacks.dispatch;

import android.os.Handler;

import app.common.MainHandler;
import kotlin.jvm.internal.Intrinsics;
import app.mediation.PlacementDetailsFragment;
import app.mediation.TestSuitePlacement;

import kotlin.jvm.functions.Function0;

import com.chartboost.sdk.impl.xa_2;
import com.fyber.fairbid.mediation.MediationManager;
import com.inmobi.media.b0_2;

/**
 * Kinds 0 and 1 go to xa_2, kind 2 to MediationManager, and kinds 5 and 6 to b0_2.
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
            case 0:
                xa_2.c(this.task);
                break;
            case 1:
                xa_2.b(this.task);
                break;
            case 2:
                MediationManager.b(this.task);
                break;
            case 3:
                TestSuitePlacement dummyPlacement =
                        PlacementDetailsFragment.DUMMY_PLACEMENT;
                Function0 tmp0 = this.task;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Kinds 3, 4, 7 and any unlisted value invoke the task directly on the calling
                // thread.
                tmp0.invoke();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.task, "$task");
                this.task.invoke();
                break;
            case 5:
                b0_2.a(this.task);
                break;
            case 6:
                b0_2.c(this.task);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(this.task, "$tmp0");
                this.task.invoke();
                break;
            default:
                Handler handler = MainHandler.handler;
                Function0 task2 = this.task;
                Intrinsics.checkNotNullParameter(task2, "$tmp0");
                task2.invoke();
        }
    }
}
