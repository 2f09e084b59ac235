/*
 * Checks the default addSuppressed of SuppressionStrategy through an empty anonymous
 * implementation. It attaches the exception to the cause's suppressed list, and a null for either
 * argument throws NullPointerException with a message that names that parameter.
 */
package compat;

import static org.junit.Assert.*;

import org.junit.Test;

public class SuppressionStrategyTest {

    private final SuppressionStrategy strategy = new SuppressionStrategy() {};

    @Test
    public void addSuppressedAttachesExceptionToCause() {
        Exception cause = new Exception("cause");
        Exception exception = new IllegalStateException("suppressed");
        strategy.addSuppressed(cause, exception);
        assertArrayEquals(new Throwable[] {exception}, cause.getSuppressed());
    }

    @Test
    public void nullArgumentsThrowNamingTheParameter() {
        try {
            strategy.addSuppressed(null, new Exception());
            fail("null cause accepted");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("cause"));
        }
        Exception cause = new Exception();
        try {
            strategy.addSuppressed(cause, null);
            fail("null exception accepted");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("exception"));
        }
        // Neither failed call attached anything to the cause.
        assertEquals(0, cause.getSuppressed().length);
    }
}
