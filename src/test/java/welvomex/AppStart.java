package welvomex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import welvomex.pak.SelectActivity;
import welvomex.pak.SoundListAdapter;

/**
 * The start: runs the app under Robolectric from its launcher until the theme list shows, prints
 * the list's rows and saves a screenshot of that screen as target/theme-list.png.
 * Its name is outside surefire's test patterns; run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.prepare();
        AppHost.launch();
        Activity activity = AppHost.startNext(10000).get();
        if (!(activity instanceof SelectActivity)) {
            throw new AssertionError("The theme list did not open: " + activity);
        }
        SelectActivity list = (SelectActivity) activity;
        AppHost.idleUntil(() -> list.recyclerView.getChildCount() > 0, 2000);

        System.out.println("Themes:");
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            SoundListAdapter.SoundViewHolder row =
                    (SoundListAdapter.SoundViewHolder) list.recyclerView.findViewHolderForAdapterPosition(i);
            System.out.println("  " + row.titleView.getText() + " - " + row.artistView.getText());
        }

        View screen = list.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File("target", "theme-list.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
