/*
 * Drives MeditationActivity end to end under Robolectric, with the AudioService from AppHost bound
 * to it, and checks both the screen's views and the service's mixer. The helpers share state: open
 * fills service, controller and screen; channel reads a mixer player by raw sound id; tapEffect
 * clicks an effect column. The main looper stays paused, so every action is followed by idleFor.
 * Timed behaviour such as the sleep timer, fades and controls that hide is driven by moving the
 * looper clock forward with idleFor, not by real waiting.
 */
package welvomex.pak;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;

import analytics.ThemeCatalogue;

import audio.AudioChannel;
import sleepandrelax.nature.sounds.R;
import standard.StandardPlayer;
import timer.Countdown;
import ui.StopTimerDialog;
import welvomex.AppHost;
import welvomex.audio.AudioService;

/**
 * The meditation screen opened from the theme list, with AudioService bound to it. Themes: 0
 * Rainy Forest (rain with the variant list, wind on; birds off), 1 Ocean Night, play-one (waves
 * on; gulls, crickets off).
 */
@RunWith(RobolectricTestRunner.class)
public class MeditationActivityTest {
    /**
     * The service that prepare creates and binds; checks read its mixer, wake lock and foreground
     * notification.
     */
    AudioService service;
    ActivityController<MeditationActivity> controller;
    MeditationActivity screen;

    /**
     * Each call prepares a fresh service and builds a new activity for the theme at that list
     * position. After the previous controller is destroyed, a second call shows what state
     * survives between openings.
     */
    void open(int position) {
        service = AppHost.prepare();
        Intent intent = new Intent(AppHost.app(), MeditationActivity.class)
                .putExtra("itemKeyID", 0).putExtra("itemPosition", position);
        controller = Robolectric.buildActivity(MeditationActivity.class, intent).setup();
        screen = controller.get();
        idleFor(0);
    }

    @After
    public void tearDown() {
        AppHost.reset();
    }

    /**
     * Moves the paused main looper's clock forward and runs everything that comes due; 0 runs only
     * what is already queued.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void tapEffect(int index) {
        // Each child of efBar is a column whose first child takes the tap, and the index follows
        // the theme's effect order.
        ViewGroup column = (ViewGroup) ((ViewGroup) view(R.id.efBar)).getChildAt(index);
        column.getChildAt(0).performClick();
        idleFor(0);
    }

    AudioChannel channel(int rawId) {
        // The players map is keyed by raw resource id, so an effect that is switched off gives
        // null.
        return (AudioChannel) service.mixer.players.get(rawId);
    }

    int imageOf(int id) {
        // Compares icons by the drawable resource they were created from, not by instance.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void openingAThemeShowsItAndPlaysItsActiveEffects() {
        open(0);

        assertEquals("Rainy Forest", text(R.id.themeText));
        assertNotNull(((ImageView) view(R.id.backgroundImage)).getDrawable());
        // Only active effects get a mixer player, so three columns give two players.
        assertEquals(3, ((ViewGroup) view(R.id.efBar)).getChildCount());
        assertEquals(2, service.mixer.players.size());
        assertTrue(channel(R.raw.rain).player.isPlaying());
        assertTrue(channel(R.raw.wind).player.isPlaying());
        assertTrue(service.isPlaying());
        assertEquals(R.drawable.ic_pause, imageOf(R.id.playBtn));
        // Playback runs as a foreground service whose notification title carries the theme name.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Playing: Rainy Forest",
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void tapSelectsAnEffectAndASecondTapSwitchesIt() {
        open(0);

        // The first tap only selects rain and fills the volume caption, level and variant
        // selector. The second tap on the selected effect switches it off and removes its player
        // while wind keeps the service playing, and the third switches it back on.
        tapEffect(0);
        assertEquals("Rain", text(R.id.voCaptionText));
        assertEquals("80/100", text(R.id.voText));
        assertEquals(View.VISIBLE, view(R.id.voSelectorLayout).getVisibility());
        assertEquals("Rain", text(R.id.voSelectText));
        assertTrue(view(R.id.voSeekBar).isEnabled());

        tapEffect(0);
        assertNull(channel(R.raw.rain));
        assertFalse(view(R.id.voSeekBar).isEnabled());
        assertTrue(service.isPlaying());

        tapEffect(0);
        assertTrue(channel(R.raw.rain).isPlaying());
    }

    @Test
    public void aSecondTapSwitchesAnEffectWhoseIdIsAbove127() {
        // Copies effect 1 under id 200 and points the theme's first effect at it before opening,
        // so the switch-off path runs with an id above 127.
        ThemeCatalogue catalogue = WelvoMex.getInstance().catalogue;
        HashMap<String, String> rain = new HashMap<>(catalogue.getEffect("1"));
        rain.put("effect_id", "200");
        catalogue.effects.put("200", rain);
        catalogue.getThemeEffects().get(0).get(0).put("effect_id", "200");
        open(0);

        tapEffect(0);
        tapEffect(0);
        assertNull(channel(R.raw.rain));
    }

    @Test
    public void wakeLockIsHeldOnlyWhileTheMixPlays() {
        open(0);
        // The lock follows playback: pausing with playBtn releases it.
        assertTrue(service.wakeLock.isHeld());
        view(R.id.playBtn).performClick();
        assertFalse(service.wakeLock.isHeld());

        // the mixer holds no channel for this sound, so nothing starts
        service.startChannel(R.raw.fire, false, true);
        assertFalse(service.wakeLock.isHeld());
    }

    @Test
    public void playOneThemePlaysOneEffectAndTheLastOffStopsPlayback() {
        open(1);
        assertTrue(channel(R.raw.waves).isPlaying());

        // gulls, the selected effect, is off: a tap on the play bar switches it on
        view(R.id.plBar).performClick();
        idleFor(0);
        // In a play-one theme, switching gulls on removes waves, so only one channel exists at a
        // time.
        assertTrue(channel(R.raw.gull).isPlaying());
        assertNull(channel(R.raw.waves));

        // Tapping gulls, the only effect that still plays, empties the mixer, which stops the
        // service and turns the button back to play.
        tapEffect(1);
        assertTrue(service.mixer.players.isEmpty());
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.ic_play, imageOf(R.id.playBtn));
    }

    @Test
    public void seekBarSetsTheVolumeAndSpinnerPutsAVariantOnTheEffect() {
        open(0);
        tapEffect(0);

        ((SeekBar) view(R.id.voSeekBar)).setProgress(35);
        // Progress maps to the channel scale as progress/100, so 35 gives 0.35.
        assertEquals(0.35f, channel(R.raw.rain).getScale(), 0.001f);
        assertEquals("35/100", text(R.id.voText));

        Spinner variants = view(R.id.voSelector);
        assertEquals("Heavy rain", variants.getItemAtPosition(1));
        // Picking a variant replaces the channel: rain's player is removed and rain_heavy's is
        // created and started after the posted selection callback runs.
        variants.setSelection(1);
        idleFor(0);
        assertNull(channel(R.raw.rain));
        assertTrue(channel(R.raw.rain_heavy).isPlaying());
    }

    @Test
    public void playButtonPausesAndResumesAndVolumeButtonsStepTheMusicStream() {
        open(0);

        view(R.id.playBtn).performClick();
        assertFalse(service.isPlaying());
        assertFalse(channel(R.raw.rain).player.isPlaying());
        assertEquals(R.drawable.ic_play, imageOf(R.id.playBtn));

        view(R.id.playBtn).performClick();
        assertTrue(service.isPlaying());
        assertTrue(channel(R.raw.rain).player.isPlaying());

        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        int level = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Each volume button moves STREAM_MUSIC by one step, so up and then down returns to the
        // starting level.
        view(R.id.vUpBtn).performClick();
        assertEquals(level + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        view(R.id.vDownBtn).performClick();
        assertEquals(level, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Clicks the view that opens the timer and finds the StopTimerDialog fragment by its tag once
     * the looper has run the fragment transaction.
     */
    StopTimerDialog openTimerDialog(int viewId) {
        view(viewId).performClick();
        idleFor(0);
        StopTimerDialog dialog =
                (StopTimerDialog) screen.getSupportFragmentManager().findFragmentByTag("stop_timer_dialog");
        assertTrue(dialog.isAdded());
        return dialog;
    }

    /**
     * Picks a list row, passing the row index as both position and id, sets the exit box, confirms
     * with the positive button, and then runs the posted work so the timer updates.
     */
    void choose(StopTimerDialog dialog, int choice, boolean exit) {
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        alert.getListView().performItemClick(alert.getListView().getChildAt(choice), choice, choice);
        dialog.exitBox.setChecked(exit);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
    }

    @Test
    public void sleepTimerCountsDownFadesOutStopsAndLeavesTheApp() {
        open(0);
        Countdown countdown = WelvoMex.getInstance().timerTask;

        // the sound started the default 90 minutes
        assertTrue(text(R.id.timerText).startsWith("01:"));

        // Row 0 cancels the countdown and hides the timer text.
        choose(openTimerDialog(R.id.timerBtn), 0, false);
        assertFalse(countdown.running);
        assertEquals(View.GONE, view(R.id.timerText).getVisibility());

        choose(openTimerDialog(R.id.timerBtn), 1, true);
        // Row 1 with exit checked saves these four values, and the countdown shows the 15 minutes
        // they include.
        assertArrayEquals(new int[] {1, 15, 0, 1}, AppUtils.loadTimer(screen));
        assertTrue(countdown.running);
        // the first tick may come a millisecond after the start
        assertTrue(text(R.id.timerText).matches("00:1(5:00|4:59)"));
        assertEquals(View.VISIBLE, view(R.id.tabBtn).getVisibility());

        // 15 minutes minus 8.5 s leaves 8.5 s, which displays as 8 or, with a late first tick, 7
        // seconds.
        idleFor(15 * 60000 - 8500);
        assertTrue(text(R.id.timerText).matches("00:00:0[78]"));
        StandardPlayer rain = (StandardPlayer) channel(R.raw.rain).player;
        float full = shadowOf(rain.mediaPlayer).getLeftVolume();
        // the fade starts at the 6 s tick and takes the volume down in 6 s
        idleFor(5000);
        // After 5 s about 3.5 s remain, roughly 2.5 s into the 6 s fade, so the volume sits
        // between zero and 80% of full.
        float fading = shadowOf(rain.mediaPlayer).getLeftVolume();
        assertTrue(fading > 0 && fading < full * 0.8f);

        // 4 s more passes zero: playback stops and the activity finishes because exit was checked.
        idleFor(4000);
        assertEquals("00:00:00", text(R.id.timerText));
        assertFalse(service.isPlaying());
        assertTrue(screen.isFinishing());
        // With the lifecycle ended, the home intent is read from the application's queue of
        // started activities.
        controller.pause().stop().destroy();
        Intent home = shadowOf(AppHost.app()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void panelTogglesAndIsKeptAndControlsHideDuringPlayback() {
        open(0);
        View panel = view(R.id.ipb1);

        // eqBtn hides panel ipb1 and a tap on the background shows it again; the last eqBtn press
        // leaves it hidden for the reopening.
        view(R.id.eqBtn).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        view(R.id.backgroundImage).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        view(R.id.eqBtn).performClick();
        controller.pause().stop().destroy();

        open(0);
        // The hidden state, with zero height, comes back in a new activity, so it was stored
        // beyond the destroyed one.
        assertEquals(View.INVISIBLE, view(R.id.ipb1).getVisibility());
        assertEquals(0, view(R.id.ipb1).getLayoutParams().height);

        // After 10 s of playback without a touch the controls imb and ipb3 are gone; a touch
        // brings them back within a second.
        idleFor(10000);
        assertEquals(View.GONE, view(R.id.imb).getVisibility());
        assertEquals(View.GONE, view(R.id.ipb3).getVisibility());
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idleFor(1000);
        assertEquals(View.VISIBLE, view(R.id.imb).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ipb3).getVisibility());

        view(R.id.backImg1).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void effectStatesAndVolumesComeBackNextTime() {
        // Two taps switch rain off, a third selects wind, and the seek bar then sets wind's volume
        // to 30.
        open(0);
        tapEffect(0);
        tapEffect(0);
        tapEffect(1);
        ((SeekBar) view(R.id.voSeekBar)).setProgress(30);
        controller.pause().stop().destroy();

        open(0);
        // Rain stays off and wind keeps 0.3 after reopening, so effect states and volumes outlive
        // the activity.
        assertNull(channel(R.raw.rain));
        assertEquals(0.3f, channel(R.raw.wind).getScale(), 0.001f);
        assertEquals("30/100", text(R.id.voText));
    }

    @Test
    public void notificationPauseActionPausesTheMix() throws Exception {
        open(0);
        Notification notification = shadowOf(service).getLastForegroundNotification();

        // The first notification action's PendingIntent is unwrapped to its saved Intent and
        // delivered straight to onStartCommand, as a tap would deliver it.
        Intent pause = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        service.onStartCommand(pause, 0, 1);
        idleFor(0);

        assertFalse(service.isPlaying());
        assertEquals(R.drawable.ic_play, imageOf(R.id.playBtn));
    }

    @Test
    public void phoneCallPausesTheMixAndItsEndResumesIt() {
        open(0);

        // A ringing phone state pauses playback; the idle state that follows resumes it, including
        // the rain channel's player.
        AppHost.app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        // The broadcast reaches its receiver only when the main looper runs.
        idleFor(0);
        assertFalse(service.isPlaying());

        AppHost.app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        idleFor(0);
        assertTrue(service.isPlaying());
        assertTrue(channel(R.raw.rain).player.isPlaying());
    }
}
