package welvomex.pak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dialogs.PromoDialog;
import sleepandrelax.nature.sounds.R;
import welvomex.AppHost;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @After
    public void tearDown() {
        // Statics set by the screen outlive Robolectric's per-test application, so they are
        // cleared after each run.
        AppHost.reset();
    }

    @Test
    public void aboutScreenShowsTheAppAndOpensItsLinks() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before any clicks.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals("1.0", ((TextView) about.findViewById(R.id.about_app_version)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.about_legal)).getText().toString()
                .startsWith("Nature Sounds"));

        about.findViewById(R.id.about_policy).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked before
        // the next click starts another activity.
        assertEquals(Uri.parse(about.getString(R.string.privacy_policy_url)),
                shadowOf(about).getNextStartedActivity().getData());

        about.findViewById(R.id.about_whats_new).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromoDialog);

        about.findViewById(R.id.about_feedback).performClick();
        // The started intent wraps the email intent in its EXTRA_INTENT extra, and the checks read
        // that inner intent.
        Intent feedback = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", feedback.getType());
        assertTrue(feedback.getStringExtra(Intent.EXTRA_TEXT).contains("Application version: 1.0"));

        about.findViewById(R.id.about_our_apps).performClick();
        assertEquals(Uri.parse(about.getString(R.string.developer_page)),
                shadowOf(about).getNextStartedActivity().getData());

        // The toolbar's home item finishes the activity.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
