package p1;

import android.app.Notification;
import android.media.session.MediaSession;

/**
 * Stand-in for the support library's media notification style, handing on to the platform
 * Notification.MediaStyle.
 */
public class b_2 {
    public final Notification.MediaStyle style = new Notification.MediaStyle();

    /**
     * The actions shown in the compact view.
     */
    public b_2 i(int... actions) {
        style.setShowActionsInCompactView(actions);
        return this;
    }

    /**
     * The media session.
     */
    public b_2 h(MediaSession.Token token) {
        style.setMediaSession(token);
        return this;
    }
}
