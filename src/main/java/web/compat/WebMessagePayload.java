/*
 * Carries a web message as an optional string: only the string constructors keep text, while the
 * byte-array ones reject null bytes and leave value null; message ports are accepted by both but
 * never stored.
 */
package web.compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebMessagePortCompat;

import java.util.Objects;

public final class WebMessagePayload {
    @Nullable
    public final String value;

    public WebMessagePayload(@NonNull byte[] bytes) {
        this(bytes, null);
    }

    public WebMessagePayload(@NonNull byte[] bytes, @Nullable WebMessagePortCompat[] ports) {
        Objects.requireNonNull(bytes);

        value = null;
    }

    public WebMessagePayload(@Nullable String string) {
        this(string, null);
    }

    public WebMessagePayload(@Nullable String string, @Nullable WebMessagePortCompat[] ports) {
        this.value = string;
    }
}
