package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

import welvomex.pak.AppUtils;
import welvomex.pak.WelvoMex;

/**
 * Gives the thumbnail of each theme row, by the row's position in the catalogue. Each call decodes
 * a new bitmap, which the row that shows it recycles.
 */
public class ThumbnailLoader {
    public static final int THUMBNAIL_SIZE = 96;

    public int[] imageIds = new int[0];

    /**
     * Looks up the drawable named by each theme's "thumbnail_id".
     */
    public void loadImageIds() {
        ArrayList<HashMap<String, String>> themes = WelvoMex.getInstance().catalogue.getThemes();
        imageIds = new int[themes.size()];
        for (int i = 0; i < imageIds.length; i++) {
            imageIds[i] = AppUtils.getResourceId(themes.get(i).get("thumbnail_id"), "drawable");
        }
    }

    public Bitmap getBitmap(int position) {
        return AppUtils.decodeSampledBitmap(WelvoMex.getInstance().getResources(),
                imageIds[position], THUMBNAIL_SIZE, THUMBNAIL_SIZE, false);
    }

    public void release() {
        imageIds = new int[0];
    }
}
