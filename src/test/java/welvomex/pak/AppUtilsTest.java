/*
 * Unit checks of AppUtils under Robolectric, which supplies the app's resources and internal
 * files. They cover string helpers, flag and integer parsing, bitmap sample sizes, decoding
 * drawables and listing resource ids by name, round trips through files, and ASCII case swapping
 * on raw bytes.
 */
package welvomex.pak;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sleepandrelax.nature.sounds.R;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void capitalizeUppercasesOnlyFirstChar() {
        // null and the empty string both map to "", and only the first character changes case.
        assertEquals("", AppUtils.capitalize(null));
        assertEquals("", AppUtils.capitalize(""));
        assertEquals("Samsung galaxy", AppUtils.capitalize("samsung galaxy"));
        assertEquals("ABC", AppUtils.capitalize("ABC"));
    }

    @Test
    public void parseFlagIsTrueOnlyForOne() {
        assertTrue(AppUtils.parseFlag("1"));
        assertFalse(AppUtils.parseFlag("0"));
        assertFalse(AppUtils.parseFlag("2"));
        assertFalse(AppUtils.parseFlag(null));
        assertFalse(AppUtils.parseFlag("x"));
    }

    @Test
    public void parseIntOrDefaultFallsBackForInvalidOrNegative() {
        assertEquals(42, AppUtils.parseIntOrDefault("42", 7));
        assertEquals(7, AppUtils.parseIntOrDefault("abc", 7));
        // A negative number counts as invalid, so -5 falls back to the default 7.
        assertEquals(7, AppUtils.parseIntOrDefault("-5", 7));
    }

    @Test
    public void calculateInSampleSizeKeepsBothSidesAboveRequest() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 2000;
        options.outHeight = 1000;
        // For a 2000x1000 image and a 300x300 request, size 2 decodes to 1000x500, with both sides
        // still at least 300. Size 4 would give 500x250, whose height is under 300, so 2 is the
        // answer.
        assertEquals(2, AppUtils.calculateInSampleSize(options, 300, 300));
        options.outWidth = 200;
        options.outHeight = 100;
        // An image already smaller than the request is not subsampled.
        assertEquals(1, AppUtils.calculateInSampleSize(options, 300, 300));
    }

    @Test
    public void decodeKeepingTheRatioTakesPortraitImagesAndSkipsUnknownNames() {
        Resources res = WelvoMex.getInstance().getResources();
        // bg_forest must decode with keepRatio true; an unknown name yields null instead of an
        // exception.
        assertNotNull(AppUtils.decodeDrawableByName(res, "bg_forest", 100, 100, true));
        assertNull(AppUtils.decodeDrawableByName(res, "nothing_here", 100, 100, true));
    }

    @Test
    public void getResourceIdsKeepsKnownNamesInOrder() {
        // Names are split on semicolons, unknown names are dropped and the known ones keep their
        // order.
        assertArrayEquals(new int[] {R.raw.rain, R.raw.wind},
                AppUtils.getResourceIds("rain;nothing_here;wind", "raw"));
        assertNull(AppUtils.getResourceIds(null, "raw"));
        // When no name resolves, the result is null, not an empty array.
        assertNull(AppUtils.getResourceIds("nothing_here;nor_here", "raw"));
    }

    @Test
    public void intArrayFileRoundTrips() {
        AppUtils.saveIntArray(new int[] {3, 1, 2}, "numbers");
        assertArrayEquals(new int[] {3, 1, 2}, AppUtils.loadIntArray("numbers"));
        assertNull(AppUtils.loadIntArray("no_such_file"));
    }

    @Test
    public void timerFileKeepsValuesInOrder() {
        WelvoMex app = WelvoMex.getInstance();
        AppUtils.saveTimer(app, 4, 3, 2, 1);
        // The four timer values come back in the order they were saved.
        assertArrayEquals(new int[] {4, 3, 2, 1}, AppUtils.loadTimer(app));
    }

    @Test
    public void swapCaseSwapsAsciiLettersOnly() {
        // '@', '[', '`' and '{' sit just outside A-Z and a-z in ASCII and stay unchanged, and the
        // multibyte UTF-8 bytes of é are left as they are.
        byte[] bytes = "aZ09@[`{é".getBytes(StandardCharsets.UTF_8);
        byte[] expected = "Az09@[`{é".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(expected, AppUtils.swapCase(bytes));
    }
}
