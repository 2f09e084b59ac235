package platform;

import java.lang.reflect.Method;

/**
 * What differs between platform levels. This base serves runtimes that may lack
 * Throwable.addSuppressed; SuppressionStrategy calls it directly where the level has it.
 */
public class PlatformSupport {

    /**
     * Attaches the exception to the cause where the runtime has Throwable.addSuppressed, and
     * otherwise does nothing.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        Method addSuppressed;
        try {
            addSuppressed = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            addSuppressed.invoke(cause, exception);
        } catch (ReflectiveOperationException ignored) {
            // the runtime refused it; there is nowhere else to attach the exception
        }
    }
}
