/*
 * Maps a format string to an ImageFormat. Exactly "png" gives PNG and "jpg" gives JPEG. Any other
 * value, including "jpeg" or "PNG", gives null, so callers must handle a null result.
 */
package app.mediation;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class ImageFormatParser {
    public static ImageFormat parse(String format) {
        checkNotNullParameter(format, "format");
        ImageFormat imageformat;
        if (areEqual(format, "png")) {
            imageformat = ImageFormat.PNG;
        } else if (areEqual(format, "jpg")) {
            imageformat = ImageFormat.JPEG;
        } else {
            imageformat = null;
        }

        return imageformat;
    }
}
