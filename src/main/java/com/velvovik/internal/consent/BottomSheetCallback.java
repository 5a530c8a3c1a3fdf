/*
 * Base for sheet listeners, with a slide hook and a state-change hook.
 */
package com.velvovik.internal.consent;

public abstract class BottomSheetCallback {

    public abstract void onSlide();

    public abstract void onStateChanged(int newState);
}
