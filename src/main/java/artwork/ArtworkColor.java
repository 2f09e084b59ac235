/*
 * Computes one opaque colour for the notification by averaging a grid of artwork pixels, and falls
 * back to a fixed colour when there is no bitmap.
 */
package artwork;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The notification's colour: the average colour of the theme's artwork, or DEFAULT_COLOR without
 * artwork.
 */
public class ArtworkColor {
    public static final int DEFAULT_COLOR = 0xFF37474F;
    /**
     * Pixels sampled along each side.
     */
    public static final int SAMPLES = 16;

    public final int color;

    public ArtworkColor(Context context, Bitmap artwork) {
        color = artwork == null ? DEFAULT_COLOR : averageColor(artwork);
    }

    public int getColor() {
        return color;
    }

    public static int averageColor(Bitmap bitmap) {
        long red = 0, green = 0, blue = 0, count = 0;
        for (int i = 0; i < SAMPLES; i++) {
            for (int j = 0; j < SAMPLES; j++) {
                // The grid is 16 by 16, so 256 pixels, starting at the top-left edge: a 320 pixel
                // wide bitmap is sampled at x = 0, 20, and so on up to 300.
                int pixel = bitmap.getPixel(i * bitmap.getWidth() / SAMPLES,
                        j * bitmap.getHeight() / SAMPLES);
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
            }
        }
        // Alpha is dropped, so the result is always opaque; count is always 256, never zero.
        return Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }
}
