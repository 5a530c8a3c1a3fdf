/*
 * A single-method interface, so ViewCreatorFactory can supply it as a lambda.
 */
package render;

import android.view.View;

import app.model.DivBase;
import expressions.ExpressionResolver;

/**
 * Creates the view for a div, without binding it.
 */
public interface ViewCreator {
    View create(DivBase div, ExpressionResolver resolver);
}
