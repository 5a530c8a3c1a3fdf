/*
 * A FrameLayout that exposes the data, expression resolver and state id of the layout it renders.
 * In this class these fields only have getters.
 */
package render;

import android.content.Context;
import android.widget.FrameLayout;

import app.model.LayoutDirection;
import expressions.ExpressionResolver;
import tag.DataTag;

/**
 * The root view of a rendered layout. Until data is set it carries DataTag.INVALID, no data and
 * state id 0.
 */
public class DivView extends FrameLayout {
    private DataTag dataTag = DataTag.INVALID;
    private LayoutDirection divData;
    /**
     * Null until data is set, so callers of getExpressionResolver and getDivData must handle null.
     */
    private ExpressionResolver expressionResolver;
    private long currentStateId;

    public DivView(Context context) {
        super(context);
    }

    public DataTag getDataTag() {
        return dataTag;
    }

    public LayoutDirection getDivData() {
        return divData;
    }

    public ExpressionResolver getExpressionResolver() {
        return expressionResolver;
    }

    public long getCurrentStateId() {
        return currentStateId;
    }
}
