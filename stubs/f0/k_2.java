package f0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the support library's notification helpers, handing on to the platform
 * Notification.Builder.
 */
public class k_2 {

    /**
     * Notification builder; each setter returns this builder.
     */
    public static class d_2 {
        public final Notification.Builder builder;
        public int flags = 0;

        public d_2(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public d_2 f(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public d_2 u(int smallIcon) {
            builder.setSmallIcon(smallIcon);
            return this;
        }

        public d_2 j(PendingIntent contentIntent) {
            builder.setContentIntent(contentIntent);
            return this;
        }

        /**
         * Notification flags added when the notification is built, such as
         * FLAG_ONGOING_EVENT | FLAG_NO_CLEAR (34).
         */
        public d_2 m(int flags) {
            this.flags |= flags;
            return this;
        }

        public d_2 x(int visibility) {
            builder.setVisibility(visibility);
            return this;
        }

        public d_2 s(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public d_2 r(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public d_2 y(long when) {
            builder.setWhen(when);
            return this;
        }

        public d_2 t(boolean showWhen) {
            builder.setShowWhen(showWhen);
            return this;
        }

        public d_2 a(int icon, CharSequence title, PendingIntent intent) {
            builder.addAction(icon, title, intent);
            return this;
        }

        public d_2 v(p1.b_2 style) {
            builder.setStyle(style.style);
            return this;
        }

        /**
         * Alerts only the first time, so the refreshes that replace the notification are quiet.
         */
        public d_2 i(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public d_2 p(Bitmap largeIcon) {
            builder.setLargeIcon(largeIcon);
            return this;
        }

        public d_2 h(int color) {
            builder.setColor(color);
            return this;
        }

        public d_2 l(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public d_2 k(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Notification b() {
            Notification notification = builder.build();
            notification.flags |= flags;
            return notification;
        }
    }
}
