/*
 * Holds the suspended state of BillingManager.awaitResult. When resumed, it stores the delivered
 * result, sets the sign bit of state while keeping its other bits, and calls awaitResult again
 * with itself.
 */
package billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public BillingManager capturedManager;
    public Object result;
    public int state;
    public final BillingManager manager;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return BillingManager.awaitResult(this.manager, this);
    }

    public ResumeContinuation(BillingManager m, Continuation completion) {
        super(completion);
        this.manager = m;
    }
}
