/*
 * Attaches a suppressed exception to its cause, using Throwable.addSuppressed on Android SDK 19
 * and above and the inherited PlatformSupport path otherwise. The SDK level is read once, by
 * reflection.
 */
package compat;

import checks.NullChecks;
import platform.PlatformSupport;

public abstract class SuppressionStrategy extends PlatformSupport {
    public static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer sdkInt;

        static {
            Integer valueOf;
            try {
                // Reflection lets this run where the Android Build class is absent; any failure
                // leaves the level unknown.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    valueOf = (Integer) obj;
                } else {
                    valueOf = null;
                }
            } catch (Throwable unused) {
                valueOf = null;
            }
            // only a positive value counts as a known SDK level
            sdkInt = valueOf != null && valueOf.intValue() > 0 ? valueOf : null;
        }
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        NullChecks.checkNotNullParameter(cause, "cause");
        NullChecks.checkNotNullParameter(exception, "exception");
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
            return;
        }
        super.addSuppressed(cause, exception);
    }

    public final boolean isAtLeastSdk(int level) {
        Integer sdkInt = SdkVersion.sdkInt;
        // An unknown level counts as new enough, so off Android the Throwable method is called
        // directly.
        return sdkInt == null || sdkInt.intValue() >= level;
    }
}
