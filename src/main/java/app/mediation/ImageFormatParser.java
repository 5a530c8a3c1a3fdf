package app.mediation;

import static app.divutil.DivUtilsKt.checkNotNullParameter;
import static app.divutil.DivUtilsKt.isEqual;

public final class ImageFormatParser {
    /**
     * Only "png" and "jpg" map to a format. Any other string yields null, so callers must handle
     * null.
     */
    public static ImageFormat parse(String format) {
        checkNotNullParameter(format, "format");
        ImageFormat imageformat;
        if (isEqual(format, "png")) {
            imageformat = ImageFormat.PNG;
        } else if (isEqual(format, "jpg")) {
            imageformat = ImageFormat.JPEG;
        } else {
            imageformat = null;
        }

        return imageformat;
    }
}
