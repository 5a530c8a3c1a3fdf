package billing;

import continuations.SuspendFrame;
import coroutines.Resumable;

public final class ResumeContinuation extends SuspendFrame {
    public BillingManager capturedManager;
    public Object result;
    public int state;
    public final BillingManager manager;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored first, then the top bit of state is set while the lower bits stay
        // as they were, before awaitResult is re-entered with this frame.
        this.state |= Integer.MIN_VALUE;
        return BillingManager.awaitResult(this.manager, this);
    }

    public ResumeContinuation(BillingManager m, Resumable completion) {
        super(completion);
        this.manager = m;
    }
}
