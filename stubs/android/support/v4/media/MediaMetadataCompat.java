package android.support.v4.media;

import android.media.MediaMetadata;

/**
 * Stand-in for the support library's media metadata, handing on to the platform MediaMetadata.
 */
public class MediaMetadataCompat {
    public static final String METADATA_KEY_DURATION = MediaMetadata.METADATA_KEY_DURATION;

    public final MediaMetadata metadata;

    public MediaMetadataCompat(MediaMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Metadata builder.
     */
    public static class b_2 {
        public final MediaMetadata.Builder builder = new MediaMetadata.Builder();

        public b_2 b(String key, long value) {
            builder.putLong(key, value);
            return this;
        }

        public MediaMetadataCompat a() {
            return new MediaMetadataCompat(builder.build());
        }
    }
}
