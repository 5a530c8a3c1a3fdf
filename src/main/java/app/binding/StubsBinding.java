/*
 * Holds three ViewStubProxy wrappers, through which the stubbed layouts and their bindings can be
 * reached after inflation. Variables and field changes are not used.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class StubsBinding extends ViewDataBinding {
    public final ViewStubProxy firstStub;
    public final ViewStubProxy secondStub;
    public final ViewStubProxy thirdStub;

    public StubsBinding(final Object o, final View view, final ViewStubProxy firstStub, final ViewStubProxy secondStub, final ViewStubProxy thirdStub) {
        // Registers no observable fields with the base class.
        super(o, view, 0);
        this.firstStub = firstStub;
        this.secondStub = secondStub;
        this.thirdStub = thirdStub;
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
