/*
 * Metadata entry helpers that return null for an entry's raw bytes and its format and leave the
 * MediaMetadata builder untouched, so callers must handle null results.
 */
package media.metadata;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public abstract class MetadataHelper {

    public static byte[] getEntryBytes(Metadata.Entry entry) {
        return null;
    }

    public static Format getEntryFormat(Metadata.Entry entry) {
        return null;
    }

    public static void populateMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {
    }
}
