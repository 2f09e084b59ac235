/*
 * Tests the path from the loading screen to the theme list, the list's rows and thumbnails, and
 * the opening of a theme. They also check SoundListAdapter's release of rows built without data.
 * Each test starts from AppHost, and tearDown resets it.
 */
package welvomex.pak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sleepandrelax.nature.sounds.R;
import welvomex.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ThemeListTest {

    @After
    public void tearDown() {
        AppHost.reset();
    }

    @Test
    public void launcherCountsToHundredAndOpensTheThemeList() throws Exception {
        AppHost.prepare();
        Activity loading = AppHost.launch().get();
        assertTrue(loading instanceof LoadingScreen);

        // AppHost.startNext yields the activity the loading screen started, here SelectActivity.
        // By then the screen shows "Progress: 100%", its bar is at 100 and it is finishing.
        Activity next = AppHost.startNext(10000).get();

        assertTrue(next instanceof SelectActivity);
        assertEquals("Progress: 100%",
                ((TextView) loading.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(100, ((ProgressBar) loading.findViewById(R.id.pb_progressbar)).getProgress());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void listShowsEveryThemeAndRecyclesItsThumbnailsWhenClosed() {
        ActivityController<SelectActivity> controller =
                Robolectric.buildActivity(SelectActivity.class).setup();
        SelectActivity list = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<HashMap<String, String>> themes = WelvoMex.getInstance().catalogue.getThemes();

        // Every theme must have a laid-out row. findViewHolderForAdapterPosition returns null for
        // rows that were never laid out, so the loop below depends on this count.
        assertEquals(themes.size(), list.recyclerView.getChildCount());
        List<Bitmap> thumbnails = new ArrayList<>();
        for (int i = 0; i < themes.size(); i++) {
            SoundListAdapter.SoundViewHolder row =
                    (SoundListAdapter.SoundViewHolder) list.recyclerView.findViewHolderForAdapterPosition(i);
            assertEquals(themes.get(i).get("title"), row.titleView.getText().toString());
            assertEquals(themes.get(i).get("description"), row.artistView.getText().toString());
            Bitmap thumbnail = ((BitmapDrawable) row.imageView.getDrawable()).getBitmap();
            assertFalse(thumbnail.isRecycled());
            thumbnails.add(thumbnail);
        }

        // The bitmaps are collected first because the rows may be gone after destroy. Destroying
        // the activity must recycle every thumbnail.
        controller.pause().stop().destroy();
        for (Bitmap thumbnail : thumbnails) {
            assertTrue(thumbnail.isRecycled());
        }
    }

    @Test
    public void releasingRowsThatShowNoImageLeavesThemAlone() {
        // An adapter with null data and freshly created holders of both view types. The test
        // passes only if releaseViewHolder throws on neither one.
        SoundListAdapter adapter = new SoundListAdapter(null);
        FrameLayout parent = new FrameLayout(AppHost.app());
        adapter.releaseViewHolder(adapter.onCreateViewHolder(parent, SoundListAdapter.SOUND_VIEW_TYPE));
        adapter.releaseViewHolder(adapter.onCreateViewHolder(parent, SoundListAdapter.MORE_VIEW_TYPE));
    }

    @Test
    public void tappingARowOpensTheMeditationScreenForThatTheme() {
        SelectActivity list = Robolectric.buildActivity(SelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping row 2 starts MeditationActivity with the row's adapter position, 2, as the
        // "itemPosition" extra.
        list.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(MeditationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("itemPosition", -1));
    }
}
