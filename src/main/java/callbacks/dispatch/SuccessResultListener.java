/*
 * Adapts one Kotlin single-argument function to two callback interfaces, the activity-result
 * callback a and the Play services OnSuccessListener. The activity-result path ignores kind and
 * always passes the result on as an ActivityResult; onSuccess routes by kind, kind 0 through
 * v1_2.a and all others straight into the function.
 */
package callbacks.dispatch;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.chartboost.sdk.impl.v1_2;
import com.facebook.login.LoginFragment;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessResultListener implements OnSuccessListener, androidx.activity.result.b_2 {
    public final int kind;
    public final Function1 callback;

    public SuccessResultListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override// activity result
    public final void a(Object result) {
        // A result of any other type throws ClassCastException here before the function runs.
        ActivityResult activityResult = (ActivityResult) result;
        int dd = LoginFragment.h;
        Function1  tmp0 =
                this.callback;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(activityResult);
    }

    @Override// OnSuccessListener
    public final void onSuccess(Object result) {
        switch (this.kind){
            case 0:
                v1_2.a(
                        this.callback,
                        result
                );
                break;
            // Kind 1 and any other value behave the same: the function is null-checked and invoked
            // with the untyped result.
            case 1:
                Function1  tmp0 =
                        this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(result);
                break;
            default:
                Function1 tmp02 =
                        this.callback;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(result);
        }
    }
}
