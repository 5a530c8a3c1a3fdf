/*
 * Turns a div model into an Android View in two steps. First the creator makes the view from the
 * data and the DivView's expression resolver, and layout params are set. Then the binder binds the
 * data, the DivView and the state path to that view.
 */
package render;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.model.DivBase;
import state.StatePath;
import com.yandex.div.json.ParsingException;
import expressions.ExpressionResolver;
import layout.LayoutParams;
import parsing.ParsingErrors;

public final class DivViewBuilder {
    public final ViewBinder binder;
    public final ViewCreator creator;

    public DivViewBuilder(ViewCreator viewCreator, ViewBinder viewBinder) {
        Intrinsics.checkNotNullParameter(viewCreator, "viewCreator");
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
        this.creator = viewCreator;
        this.binder = viewBinder;
    }

    public final View createView(StatePath bindingContext, DivView divView, DivBase data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(divView, "divView");
        // createView always binds after creating; createViewWithLayout alone returns the view
        // unbound.
        View viewCreateViewWithLayout = createViewWithLayout(bindingContext, divView, data);
        try {
            this.binder.bind(viewCreateViewWithLayout, data, divView, bindingContext);
        } catch (ParsingException e) {
            // Parsing errors judged ignorable are dropped and the view is still returned; any
            // other ParsingException propagates to the caller.
            if (!ParsingErrors.isIgnorable(e)) {
                throw e;
            }
        }
        return viewCreateViewWithLayout;
    }

    public final View createViewWithLayout(StatePath bindingContext, DivView divView, DivBase data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(divView, "divView");
        ExpressionResolver expressionResolver = divView.getExpressionResolver();
        View viewCreate = this.creator.create(data, expressionResolver);
        // Replaces any layout params the creator may have set with new ones.
        viewCreate.setLayoutParams(new LayoutParams(-1, -2));
        return viewCreate;
    }
}
