// Stands in for DivKit's com.yandex.div.core.DecodeBase64ImageTask (decodes an image preview given as a base64 data URL).
package imageloading;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import kotlin.jvm.functions.Function1;

public final class ImageLoadTask implements Runnable {
    public final String base64string;
    public final boolean synchronous;
    public final Function1 onDecoded;

    public ImageLoadTask(String base64string, boolean synchronous, Function1 onDecoded) {
        this.base64string = base64string;
        this.synchronous = synchronous;
        this.onDecoded = onDecoded;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            String data = base64string;
            int comma = data.indexOf(',');
            if (data.startsWith("data:") && comma >= 0) {
                data = data.substring(comma + 1);
            }
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            bitmap = null;
        }
        Bitmap decoded = bitmap;
        if (synchronous) {
            onDecoded.invoke(decoded);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> onDecoded.invoke(decoded));
        }
    }
}
