/*
 * Value class compared by content: equal when the radius matches and the radii arrays hold equal
 * elements.
 */
package render;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CornerRadii {
    public final float[] radii;
    public final float radius;

    public CornerRadii(float[] fArr, float f) {
        Intrinsics.checkNotNullParameter(fArr, "radii");
        this.radii = fArr;
        this.radius = f;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof CornerRadii) {
            CornerRadii arcSettings = (CornerRadii) object;
            return ((this.radius == arcSettings.radius ? 1 : 0) & 1) != 0 && Arrays.equals(this.radii, arcSettings.radii);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the radius's int bits to the array's content hash times 31, so arrays with equal
        // elements hash alike.
        return Float.floatToIntBits(this.radius) + (Arrays.hashCode(this.radii) * 31);
    }

}
