/*
 * Carries a bottom sheet's state and three of its flags across a saved-instance round trip: the
 * second constructor captures them from the live sheet, writeToParcel flattens them, and the first
 * constructor reads them back.
 */
package com.velvovik.internal.consent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.customview.view.AbsSavedState;

public final class ConsentSavedState extends AbsSavedState {
    public static final Creator<ConsentSavedState> CREATOR = new androidx.customview.view.a_2(2);

    public final int state;
    public final int reserved;
    public final boolean hasChoice;
    public final boolean isLoading;
    public final boolean isVisible;

    /**
     * Reads in exactly the order writeToParcel writes: state, reserved, then three booleans stored
     * as 1 or 0; reordering either side shifts every later field.
     */
    public ConsentSavedState(@NonNull Parcel source, ClassLoader loader) {
        super(source, loader);
        state = source.readInt();
        reserved = source.readInt();
        hasChoice = source.readInt() == 1;
        isLoading = source.readInt() == 1;
        isVisible = source.readInt() == 1;
    }

    public ConsentSavedState(Parcelable superState, @NonNull BottomSheetBehavior2 bottomSheet) {
        super(superState);
        state = bottomSheet.state;
        // Always 0 when captured from a live sheet; only a parcel can carry another value.
        reserved = 0;
        hasChoice = bottomSheet.fitToContents;
        isLoading = bottomSheet.hideable;
        isVisible = bottomSheet.skipCollapsed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(state);
        dest.writeInt(reserved);
        dest.writeInt(hasChoice ? 1 : 0);
        dest.writeInt(isLoading ? 1 : 0);
        dest.writeInt(isVisible ? 1 : 0);
    }
}
