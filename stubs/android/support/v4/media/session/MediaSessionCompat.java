package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.support.v4.media.MediaMetadataCompat;

/**
 * Stand-in for the support library's media session, handing on to the platform MediaSession.
 */
public class MediaSessionCompat {
    public final MediaSession session;

    public MediaSessionCompat(Context context, String tag) {
        session = new MediaSession(context, tag);
    }

    /**
     * The session's token.
     */
    public MediaSession.Token b() {
        return session.getSessionToken();
    }

    /**
     * Releases the session.
     */
    public void d() {
        session.release();
    }

    /**
     * Sets the session's metadata.
     */
    public void f(MediaMetadataCompat metadata) {
        session.setMetadata(metadata.metadata);
    }
}
