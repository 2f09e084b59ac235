/*
 * Robolectric tests of SelectActivity's options menu, premium purchase flow, settings dialog, rate
 * prompt and "our apps" button. Each test builds a fresh activity with open(), drives menu items
 * through select(), and reads what was launched with started(). Several checks read state that
 * outlives one activity instance: WelvoMex.premiumOwned, saved settings and shared preferences.
 * tearDown passes that state to AppHost.reset after every test.
 */
package welvomex.pak;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.ui.MessageDialog;
import app.ui.RatePrompt;
import app.ui.SettingsDialog;
import audio.AudioChannel;
import sleepandrelax.nature.sounds.R;
import stream.StreamingPlayer;
import welvomex.AppHost;
import welvomex.audio.AudioService;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {
    /**
     * Expected package id, used to build the store, share and web URLs that the activity must
     * produce.
     */
    static final String PACKAGE = "sleepandrelax.nature.sounds";

    /**
     * Kept so a test can drive the lifecycle itself, as the rate-prompt test does to end each
     * launch.
     */
    ActivityController<SelectActivity> controller;
    /**
     * The current activity; every open() replaces it, so take views and dialogs from it only after
     * the latest open().
     */
    SelectActivity list;

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper then
     * runs posted work, such as the rate prompt, before the test asserts. Each call counts as a
     * new launch.
     */
    void open() {
        controller = Robolectric.buildActivity(SelectActivity.class).setup();
        list = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        AppHost.reset();
    }

    /**
     * Reads from the application's shadow, so starts made from the activity or its dialogs are all
     * seen. Each call takes one intent off the queue and returns null once none is left, which the
     * rate-prompt test relies on.
     */
    Intent started() {
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    /**
     * Idling after the click lets dialogs and starts posted by the item's handler happen before
     * the caller checks them.
     */
    void select(int itemId) {
        shadowOf(list).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuSharesTheAppAndOpensTheAboutScreen() {
        open();
        RoboMenu menu = new RoboMenu(list);
        list.onCreateOptionsMenu(menu);
        // The options menu has five items in all; only share and settings are checked by title.
        assertEquals(5, menu.size());
        assertEquals("Share", menu.findItem(R.id.action_share).getTitle().toString());
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());

        select(R.id.action_share);
        Intent chooser = started();
        // Share goes through a chooser, so the actual share intent is the chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + PACKAGE));

        select(R.id.action_about);
        assertEquals(AboutActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        open();
        select(R.id.action_rate);
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), started().getData());

        // no store app answers: only a browser does
        Uri page = Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE);
        // With checkActivities on, a start that no activity resolves fails. The market intent now
        // fails, and the activity must fall back to the web page. Registering a browser for
        // exactly that page intent lets the fallback resolve.
        shadowOf(AppHost.app()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(AppHost.app().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        select(R.id.action_rate);
        assertEquals(page, started().getData());
    }

    @Test
    public void buyingThroughThePremiumDialogLeavesTheAppUnpaid() {
        open();
        select(R.id.action_purchase);
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium instanceof PremiumDialog);

        premium.findViewById(R.id.okBtn_prm).performClick();

        assertFalse(premium.isShowing());
        // The billing client logs each attempted purchase under the "Billing" tag with the product
        // id. get(0) assumes this click made the first such entry.
        assertTrue(ShadowLog.getLogsForTag("Billing").get(0).msg.contains(list.premiumSku));
        assertFalse(WelvoMex.premiumOwned);
        // Because nothing was bought, the purchase item still offers the premium dialog.
        select(R.id.action_purchase);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
    }

    @Test
    public void anOwnedPurchaseShowsTheThankYouMessage() {
        open();
        // Passes the listener, through its b callback, a purchase whose product id is the
        // activity's premiumSku. After that, the purchase item shows the thank-you message in
        // place of the premium dialog.
        list.billingListener.b(new da.f_2(list.premiumSku));

        select(R.id.action_purchase);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog);
        assertEquals(list.getString(R.string.purchase_thank_you_message),
                shadowOf((AlertDialog) dialog).getMessage().toString());
    }

    @Test
    public void settingsTurnStreamingOnForSoundsStartedAfter() {
        open();
        select(R.id.action_settings);
        SettingsDialog settings = (SettingsDialog) ShadowDialog.getLatestDialog();

        settings.streamingBox.setChecked(true);
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming the dialog saves the settings as the int array {1} and sets the streaming
        // flag on the app instance.
        assertArrayEquals(new int[] {1}, AppUtils.loadIntArray("settings"));
        assertTrue(WelvoMex.getInstance().streamingEnabled);
        // The meditation screen is started only after the setting changed. Its rain channel must
        // therefore be built on a StreamingPlayer that is already playing.
        AudioService service = AppHost.prepare();
        Robolectric.buildActivity(MeditationActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AudioChannel rain = (AudioChannel) service.mixer.players.get(R.raw.rain);
        assertTrue(rain.player instanceof StreamingPlayer);
        assertTrue(((StreamingPlayer) rain.player).mediaPlayer.isPlaying());
    }

    @Test
    public void ratePromptAsksOnTheFifthLaunchAndLaterStartsTheCountAgain() {
        // With LAUNCHES_BEFORE_ASKING as N, this loop makes launches 1 to N−1, each ended with
        // destroy, and none of them shows a dialog.
        for (int launch = 1; launch < RatePrompt.LAUNCHES_BEFORE_ASKING; launch++) {
            open();
            controller.pause().stop().destroy();
        }
        assertNull(ShadowDialog.getLatestDialog());

        // Launch N shows the prompt. The neutral button dismisses it, starts nothing and sets the
        // stored count to 0. The default of -1 tells a missing key apart from that 0.
        open();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertNull(started());
        assertEquals(0, list.getSharedPreferences(RatePrompt.PREFS, 0).getInt(RatePrompt.KEY_LAUNCHES, -1));

        // Presetting the count to N−1 makes the next open() launch N again, so the prompt shows.
        // Its positive button opens the store page.
        list.getSharedPreferences(RatePrompt.PREFS, 0).edit()
                .putInt(RatePrompt.KEY_LAUNCHES, RatePrompt.LAUNCHES_BEFORE_ASKING - 1).commit();
        open();
        prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), started().getData());

        // Clearing the latest dialog means a null here reflects only this launch. After rating,
        // even a count of N−1 brings no prompt.
        ShadowDialog.reset();
        list.getSharedPreferences(RatePrompt.PREFS, 0).edit()
                .putInt(RatePrompt.KEY_LAUNCHES, RatePrompt.LAUNCHES_BEFORE_ASKING - 1).commit();
        open();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ourAppsButtonOpensTheDeveloperPageAndChangesItsIcon() {
        open();
        ImageButton ourApps = list.findViewById(R.id.ourappsBtn);
        // The icon starts as ourappsr. After a click it opens the developer page and switches to
        // ourappsw. A new activity keeps ourappsw, so the change persists beyond one instance.
        assertEquals(R.drawable.ourappsr, shadowOf(ourApps.getDrawable()).getCreatedFromResId());

        ourApps.performClick();

        assertEquals(Uri.parse(list.getString(R.string.developer_page)), started().getData());
        assertEquals(R.drawable.ourappsw, shadowOf(ourApps.getDrawable()).getCreatedFromResId());
        open();
        ourApps = list.findViewById(R.id.ourappsBtn);
        assertEquals(R.drawable.ourappsw, shadowOf(ourApps.getDrawable()).getCreatedFromResId());
    }
}
