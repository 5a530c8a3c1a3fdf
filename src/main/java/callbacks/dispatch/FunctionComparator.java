/*
 * Adapts a Kotlin two-argument function to Comparator, with kind choosing the route: kind 0 hands
 * the function and both objects to w2_2$a.a, kind 1 calls the function itself, and every other
 * kind passes through AdapterStatusRepository.a.
 */
package callbacks.dispatch;

import com.chartboost.sdk.impl.w2_2$a;
import com.velvovik.internal.mediation.g_2;
import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final int kind;
    public final Function2 function;

    public FunctionComparator(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object Object1, Object Object2) {
        Function2 tmp0;
        switch (this.kind){
            case 0:
                tmp0 = this.function;
                return w2_2$a.a(
                        tmp0,
                        Object1,

                        Object2
                );
            case 1:
                KProperty[] dd = g_2.k;
                tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The function must return a Number whose sign gives the order; intValue
                // truncates, so a result of 0.9 counts as 0, meaning equal, and a non-Number
                // result throws ClassCastException.
                return ((Number) tmp0.invoke(Object1, Object2)).intValue();
            default:
                tmp0 = function;
                return AdapterStatusRepository.a(
                        tmp0,
                        Object1,
                        Object2
                );
        }
    }
}
