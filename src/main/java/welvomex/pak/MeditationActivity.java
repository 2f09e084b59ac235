/*
 * Plays one sound theme as a mix of looping effects through a bound AudioService, and drives its
 * screen: effect columns, per-effect volume and variant controls, a sleep countdown, and controls
 * that slide away after inactivity. onCreate reads the theme key and position from the intent
 * extras and builds a PresetStore from the catalogue's effect rows. It overlays volume and looping
 * flags saved in a private file named after the key, builds one column per entry, then binds and
 * starts the service. When the service connects on a fresh launch, restartPlayback pushes the
 * mixer state into the service and starts playback. Play state drives the sleep countdown:
 * updatePlayButtonState arms it while audio plays and cancels it otherwise. The mixer is written
 * back in onStop, and the service is stopped and unbound in onDestroy.
 */
package welvomex.pak;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import audio.Callback;
import welvomex.audio.AudioService;
import welvomex.audio.PresetStore;
import welvomex.audio.PresetStore.PresetEntry;
import welvomex.widget.CustomSpinner;
import welvomex.widget.ExHorizontalScrollView;
import sleepandrelax.nature.sounds.R;
import timer.Countdown;
import app.ui.AdBannerController;
import app.ui.PlaceholderView;
import ui.StopTimerDialog;
import app.ui.ViewUtils;

/**
 * Keeps view references, the service binding and the effect mixer in fields. Most methods
 * dereference views, countdown and effectMixer directly, so they are meant to run between
 * onCreate, which sets them, and the end of onDestroy, where clearViews sets them back to null.
 */
public class MeditationActivity extends AppCompatActivity {

    private final String logTag = MeditationActivity.class.getSimpleName();

    /**
     * Stays null when premium is owned or ads are disabled; each lifecycle use checks for null
     * first.
     */
    private AdBannerController adManager = null;

    /**
     * One-second interval shared by the hide-controls timer ticks and the sleep countdown ticks.
     */
    private final int tickMillis = 1000; // milliseconds
    /**
     * 9000 ms, the length of the hide-controls window created in onCreate.
     */
    private final int timerMillis = 9 * tickMillis; // milliseconds
    /**
     * finishIfIdle finishes the activity only when the last interaction is at least this long ago,
     * 30 s.
     */
    private final long finishDelayMillis = 30000L;

    /**
     * Last remaining countdown time shown by updateTimerDisplay; handleFocusChange copies it so
     * the countdown can be restarted from the same point.
     */
    private long timerRemaining;

    private WelvoMex app = null;

    /**
     * Key of the chosen theme, read from the intent extras (0 when absent); it also names the file
     * that loadMixer and saveMixer use.
     */
    private int itemKeyId = -1;
    /**
     * Index into the catalogue's theme and theme-effect lists for title, background and effect
     * rows; 0 when the intent has no extras.
     */
    private int itemPosition = -1;

    private HideControlsTimer hideControlsTimer;

    private View homeRoot;

    /**
     * imbPanel and bottomPanel slide with toBottom set and panel3 without it; bottomPanel can also
     * be collapsed by height through toggleBottomPanel.
     */
    private View imbPanel;
    private View bottomPanel;
    private View panel3;

    private ImageButton volumeUpButton;
    private ImageButton volumeDownButton;

    private ImageButton timerButton;
    private ImageButton tabButton;
    private ImageButton eqButton;

    private TextView timerText;
    private TextView timerDescText;

    private LinearLayout effectsBar;

    private ExHorizontalScrollView horizontalScroll;

    private boolean effectsAutoPlay = false;

    private SeekBar voiceSeekBar;
    /**
     * One adapter reused for the variant spinner; populateEffectSpinner clears and refills it on
     * each call.
     */
    private ArrayAdapter spinnerAdapter;
    private CustomSpinner voiceSelector;

    private LinearLayout voiceSelectorLayout;
    private LinearLayout playBar;

    private TextView voiceCaptionText;
    private TextView voiceSelectText;
    private TextView voiceText;
    private TextView themeText;

    private ImageView backImage;
    private ImageView backgroundImage;

    private ImageButton voiceButton;
    private ImageButton playButton;

    /**
     * Theme flag; when true, toggling the selected effect first stops every other entry in the
     * mixer.
     */
    private boolean playOneActive = false;

    private AudioManager audioManager = null;

    private FirebaseAnalytics analytics;

    /**
     * True only when onCreate received no saved state. The service connection restarts playback
     * only in that case, so a recreated activity does not restart audio by itself.
     */
    private boolean firstLaunch = true;

    /**
     * effectMixer is the live mixer built in onCreate and written by saveMixer. savedMixer is the
     * copy read from disk, used only to seed volume and looping flags while effectMixer is built.
     */
    private PresetStore effectMixer = null;
    private PresetStore savedMixer = null;

    // Bottom panel state
    private boolean bottomPanelVisible = true;
    /**
     * Pixel height measured once by the global layout listener in onCreate. It stays 0 until that
     * first layout, so a toggle before then animates to zero height.
     */
    private int bottomPanelHeight = 0;

    private SeekBar volumeSeekBar;
    private SeekBar secondSeekBar;
    private SeekBar thirdSeekBar;
    private SeekBar fourthSeekBar;
    private SeekBar fifthSeekBar;

    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TextView fourthLabel;
    private TextView fifthLabel;

    /**
     * Set in onUserInteraction and compared against the clock by finishIfIdle. While it is still
     * 0, the elapsed time is the full epoch time, far above 30 s.
     */
    private long lastInteractionTime;
    /**
     * Set by finishIfIdle; onDestroy then sends the user to the home screen.
     */
    private boolean finishRequested;

    /**
     * Same object as app.timerTask, so its running flag and exitOnFinish are held by the
     * application instance rather than by this activity.
     */
    private Countdown countdown;
    private View.OnClickListener effectClickListener;

    private final float defaultRate = 1f;
    /**
     * Seek bar range; a progress p maps to effect volume p / 100, e.g. 35 → 0.35.
     */
    private final int maxProgress = 100;
    private final int lowVolumeLevel = 6;
    private final int highVolumeLevel = 6;

    /**
     * Pauses through the service's stopPlayback (stopPlayback below calls stopAll instead). It
     * then refreshes the button, which cancels the countdown when nothing plays, and stops the
     * hide-controls timer so the controls stay up while paused.
     */
    private void pausePlayback()
    {
        if (audioService != null)
        {
            audioService.stopPlayback();
        }

        updatePlayButtonState();
        cancelHideControlsTimer();
        cancelCountdown();
    }
    
    /**
     * Reports false until the service has connected, so callers treat an unbound service as
     * silent.
     */
    public boolean isAudioPlaying()
    {
        if (audioService == null)
        {
            return false;
        }

        return audioService.isPlaying();
    }

    /**
     * Does nothing before the service connects. It gives the service the title and background
     * drawable id of the theme row at itemPosition for its notification and starts playback with
     * the app's streaming flag. It then updates the button, which arms the countdown if audio now
     * plays.
     */
    private void startPlaybackService()
    {
        if (audioService != null)
        {
            int id = AppUtils.getResourceId(app.catalogue.getThemes().get(itemPosition).get("background_id"), "drawable");
            audioService.setNotificationInfo(app.catalogue.getThemes().get(itemPosition).get("title"), id);

            audioService.startPlayback(app.streamingEnabled);
            updatePlayButtonState();
            restartHideControlsTimer();
        }
    }

    /**
     * Sets the service's master volume back to 1.0, then pushes each entry's looping flag into the
     * service, adding looping entries and removing the rest. resumePlayback and restartPlayback
     * run it before audio starts.
     */
    private void resetMixerState()
    {
        setServiceVolume(1.0f);
        restoreEffects();
    }

    /**
     * Switches on the service channel for the entry's current presetId; the click handler calls
     * addPreset first, as its comment notes.
     */
    private void playEffectInService(PresetEntry preset)
    {
        audioService.startChannel(preset.presetId, false, app.streamingEnabled);
    }

    /**
     * Removes by presetId, which is why the spinner handler calls it before replacing presetId.
     */
    private void stopEffectInService(PresetEntry preset)
    {
        audioService.removePreset(preset.presetId);
    }

    private void startEffectInService(PresetEntry preset)
    {
        audioService.addPreset(preset);
    }

    private void setServiceVolume(float volume)
    {
        if (audioService != null)
        {
            audioService.setVolume(volume);
        }
    }

    /**
     * Changes one effect's volume only if the service accepts selectPreset for the id. When
     * selectPreset returns false, or before the service connects, nothing changes in the service.
     */
    private void setEffectVolume(float value, int effectId)
    {
        if (audioService != null && audioService.selectPreset(effectId))
        {
            audioService.setSelectedVolume(value);
        }
    }

    // Settings
    private static final String PREFS_APP = "app_settings";
    /**
     * Boolean key holding whether the bottom panel was left open; read on first layout and written
     * by toggleBottomPanel.
     */
    private static final String PREF_PB_VISIBLE = "pb_visible";

    // Playback state kept while paused by handleFocusChange
    private boolean wasPlaying = false;
    private long pausedRemaining = 0;

    /**
     * Handles the notification's pause action by performing a click on the play button, so it
     * toggles like a tap: a playing mix is paused and a stopped one resumed. Registered through
     * LocalBroadcastManager in onCreate and unregistered in onDestroy.
     */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action == "notification.pause.action") {
                    playButton.performClick();
                }
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Keep the activity in portrait orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Its target class is set in onCreate just before startAudioService, which needs it;
     * stopAudioService uses the same intent.
     */
    private Intent serviceIntent = new Intent();
    /**
     * Set as soon as bindService is requested, not when the connection arrives, so
     * unbindAudioService unbinds even if onServiceConnected never ran.
     */
    private boolean serviceBound = false;
    private AudioService audioService = null;
    private ServiceConnection serviceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service)
        {
            // The binder is cast to AudioService.LocalBinder, so the service must be the
            // in-process one; the mixer listener is attached before playback can start.
            AudioService.LocalBinder binder = ((AudioService.LocalBinder) service);
            audioService = binder.getService();
            binder.setMixerListener(playbackListener);
            try
            {
                if (firstLaunch)
                {
                    restartPlayback();
                }
            } catch (Exception e) {
                Log.w(logTag, e);
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0)
        {
            // stopPlayback runs while audioService is still set, so it can call stopAll and update
            // the button before the reference is dropped.
            stopPlayback();
            audioService = null;
        }
    };

    /**
     * Listener handed to the binder; its onCommand is empty, so commands from the service change
     * nothing here.
     */
    private Callback playbackListener = new Callback()
    {
        @Override
        public void onCommand(int effectId, Command command)
        {
        }
    };

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; the connection result arrives
     * later in serviceConnection.
     */
    public void bindAudioService()
    {
        bindService(new Intent(this, AudioService.class), serviceConnection,
            Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        serviceBound = true;
    }

    public void unbindAudioService()
    {
        if (serviceBound)
        {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    /**
     * Also starts the service as a started service, so it keeps running apart from this binding
     * until stopAudioService.
     */
    public void startAudioService()
    {
        startService(serviceIntent);
    }

    public void stopAudioService()
    {
        stopService(serviceIntent);
    }

    /**
     * Full start: the master volume and the effect set are reset from the mixer, then the service
     * starts playback; used on the first service connection.
     */
    public void restartPlayback()
    {
        resetMixerState();
        startPlaybackService();
    }

    /**
     * Stops the service's channels through stopAll and brings the UI to the stopped state: play
     * icon, countdown cancelled, and hide-controls timer stopped so the controls stay visible.
     */
    public void stopPlayback()
    {
        if (audioService != null)
        {
            audioService.stopAll();
        }
        updatePlayButtonState();
        cancelHideControlsTimer();
        cancelCountdown();
    }

    /**
     * Used after one effect is switched off: if the service reports that nothing plays any more,
     * the screen moves to the stopped state too.
     */
    private void stopIfNotPlaying()
    {
        if (!isAudioPlaying())
        {
            stopPlayback();
        }
    }

    /**
     * Resumes through the service rather than restarting it; like startPlaybackService, it does
     * nothing before the service connects.
     */
    private void resumeAudio()
    {
        if (audioService != null)
        {
            audioService.resumePlayback();
            updatePlayButtonState();
            restartHideControlsTimer();
        }
    }

    /**
     * On focus loss it pauses only a playing mix and records that fact with the time left. On
     * regain it resumes only if that record exists, then clears it, so a mix the user paused is
     * not started again.
     */
    public void handleFocusChange(boolean focusLost)
    {
        if (focusLost)
        {
            // Pause playback
            if (isAudioPlaying())
            {
                wasPlaying = true;
                pausePlayback();
                // Remember the remaining timer time
                pausedRemaining = timerRemaining;
            }
        }
        else
        {
            // Restore playback if it was playing
            if (wasPlaying)
            {
                wasPlaying = false;
                // resumePlayback reaches updatePlayButtonState, which may start the countdown with
                // the full saved duration. If the countdown is then running, it is started again
                // from pausedRemaining, so the remembered time wins.
                resumePlayback();
                if (countdown != null && countdown.running)
                {
                    // Restart the timer with the remembered time
                    countdown.start(pausedRemaining, tickMillis);
                }
            }
        }
    }

    public void showTimer()
    {
        setTimerVisible(true);
    }

    public void hideTimer()
    {
        setTimerVisible(false);
    }

    /**
     * Drives the auto-hide of the on-screen controls. It is built in onCreate as 9 one-second
     * ticks (timerMillis / tickMillis), and restartHideControlsTimer restarts it only while audio is
     * playing. The controls therefore slide away 9 s after the last interaction during playback.
     */
    public class HideControlsTimer extends CountDownTimer
    {
        public HideControlsTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish()
        {
            hideControlsUnlessTimerDialogShown();
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            onTimerTickEmpty();
        }
    }

    /**
     * Runs when the 9 s hide-controls timer expires. The controls stay visible only if a
     * "stop_timer_dialog" fragment is found and it is added; otherwise they slide out.
     */
    private void hideControlsUnlessTimerDialogShown()
    {
        // Commits pending transactions first, so a dialog just shown through showStopTimerFragment
        // can be found by its tag.
        getSupportFragmentManager().executePendingTransactions();

        StopTimerDialog stopTimerDialog = (StopTimerDialog) getSupportFragmentManager().findFragmentByTag("stop_timer_dialog");
        voiceSelector.onDetachedFromWindow();
        if (stopTimerDialog != null && stopTimerDialog.isAdded())
        {
            setControlsVisible(true);
        }
        else
        {
            setControlsVisible(false);
        }
    }

    private void onTimerTickEmpty()
    {
    }

    /**
     * Brings the screen to the end-of-timer state: 00:00:00, timer hidden, audio stopped, controls
     * timer cancelled. With exitOnFinish set it may also close, but only when idle: a touch 10 s
     * before expiry gives an elapsed 10000 ms, below 30000, so the activity stays open.
     */
    public void onSleepTimerFinished()
    {
        timerText.setText("00:00:00");
        setTimerVisible(false);
        if (isAudioPlaying())
        {
            stopPlayback();
        }
        cancelHideControlsTimer();

        if(countdown.exitOnFinish) finishIfIdle();
    }

    /**
     * Applies the state to direct children only, using GONE rather than INVISIBLE so hidden
     * children take no space.
     */
    private void setChildrenVisibility(ViewGroup viewGroup, boolean visible)
    {
        for (int idx = 0; idx < viewGroup.getChildCount(); idx++)
        {
            View v = viewGroup.getChildAt(idx);

            if (visible)
                v.setVisibility(View.VISIBLE);
            else
                v.setVisibility(View.GONE);
        }
    }

    /**
     * Slides a panel in or out over 400 ms. With a height of 120 px and toBottom set, showing
     * moves from y -120 to 0 and hiding from 0 to -120; without toBottom, showing moves from 120
     * to 0 and hiding from 0 to 120. Visibility changes only in onAnimationEnd, so during the
     * slide getVisibility still reports the old state.
     */
    private void slideView(final View v, final boolean visible, final boolean toBottom)
    {
        if (v == null) return;
        int height = v.getHeight();

        // Negating the height for the show case lets one value serve both directions in the
        // constructors below.
        if (visible) height = -height;

        final TranslateAnimation animation;

        if (toBottom)
        {
            if (visible)
            {
                animation = new TranslateAnimation(0, 0, height, 0);
            }
            else
            {
                animation = new TranslateAnimation(0, 0, 0, -height);
            }
        }
        else // to top
        {
            if (visible)
            {
                animation = new TranslateAnimation(0, 0, -height, 0);
            }
            else
            {
                animation = new TranslateAnimation(0, 0, 0, height);
            }
        }

        // v must be a ViewGroup, since both branches cast it to walk its children.
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationEnd(Animation acc)
            {
                if (visible)
                {
                    v.setVisibility(View.VISIBLE);
                    setChildrenVisibility((ViewGroup) v, true);
                }
                else
                {
                    setChildrenVisibility((ViewGroup) v, false);
                    v.setVisibility(View.GONE);
                    v.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0)
            {
            }

            @Override
            public void onAnimationStart(Animation arg0)
            {
            }
        });

        animation.setDuration(400);
        animation.setInterpolator(new AccelerateInterpolator(1.0f));

        v.startAnimation(animation);
    }

    /**
     * Animates a view's layout height in pixels between 0 and the given height without touching
     * visibility, which callers set. For height 300 at interpolated time 0.5, both directions give
     * 150; showing ends at 300 and hiding at 0.
     */
    private void animateViewHeight(final View view, final boolean show, final int height)
    {
        if (view == null) return;
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t)
            {
                super.applyTransformation(interpolatedTime, t);

                if (show)
                {
                    view.getLayoutParams().height = (int) (height * interpolatedTime);
                }
                else
                {
                    view.getLayoutParams().height = (int) (height * (1 - interpolatedTime));
                }

                view.requestLayout();
            }
        };

        // Set the animation duration in milliseconds
        a.setDuration(200);
        view.startAnimation(a);

        // Invalidates the parent so it redraws around the changing child.
        ViewParent parent = view.getParent();
        if (parent != null)
        {
            ((View) parent).invalidate();
        }
    }

    /**
     * Reads the mixer saved for this theme from the private data directory, using itemKeyId as the
     * file name (key 7 → file "7"). The stored object must deserialize to a PresetStore. While no
     * file exists yet, the exception is logged and savedMixer stays null, so onCreate keeps the
     * catalogue defaults.
     */
    private void loadMixer()
    {
        try
        {
            File file = new File(this.getDir("data",
                MODE_PRIVATE), Integer.toString(itemKeyId));
            try (FileInputStream fileIn = new FileInputStream(file);
                 ObjectInputStream in = new ObjectInputStream(fileIn))
            {
                savedMixer = (PresetStore) in.readObject();
            }
        }
        catch (ClassNotFoundException | FileNotFoundException ex)
        {
            ex.printStackTrace();
            Log.w(logTag, ex);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            Log.w(logTag, ex);
        }
    }

    /**
     * Converts minutes to milliseconds with long arithmetic, e.g. 90 → 5,400,000 ms, and ticks
     * once per second. Unless immediateStart is set, a countdown that is already running is left
     * as it is, so repeated play-state refreshes do not reset it.
     */
    private void startCountdown(boolean immediateStart, int minutes)
    {
        if (countdown != null && (immediateStart || !countdown.running))
        {
            long countdownMillis = minutes * 60L * 1000L;
            countdown.start(countdownMillis, tickMillis);
        }
    }

    /**
     * Cancels only a running countdown and does nothing otherwise.
     */
    private final void cancelCountdown()
    {
        if (countdown != null && countdown.running)
        {
            countdown.cancel();
        }
    }

    /**
     * Serializes effectMixer into the file loadMixer reads. It runs from onStop, so the next visit
     * to the same theme can restore the mixer.
     */
    private void saveMixer()
    {
        if (effectMixer == null && itemKeyId <= 0) return;
        try
        {
            File file = new File(this.getDir("data",
                MODE_PRIVATE), Integer.toString(itemKeyId));
            try (FileOutputStream fileOut = new FileOutputStream(file);
                 ObjectOutputStream out = new ObjectOutputStream(fileOut))
            {
                out.writeObject(effectMixer);
                out.flush();
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            Log.w(logTag, ex);
        }
    }

    /**
     * Formats the remaining time as hh:mm:ss, shows the timer and stores the value. For 3,725,000
     * ms: 3725 s gives 5 seconds, 62 min gives 2 minutes, and hours is 1, so the text is
     * "01:02:05". Hours wrap at 24.
     */
    public void updateTimerDisplay(long millisUntilFinished)
    {
        final long milisInSec = 1000L;
        final long secondsInMinute = 60;
        final long minutesInHour = 60;
        final long hoursInDay = 24;

        final String timeFormat = "%02d:%02d:%02d";

        int seconds = (int) (millisUntilFinished / milisInSec) % (int) secondsInMinute;
        int minutes = (int) ((millisUntilFinished / (milisInSec * secondsInMinute)) %
            minutesInHour);
        int hours = (int) ((millisUntilFinished / (milisInSec * secondsInMinute * minutesInHour)) %
            hoursInDay);

        // Locale.US keeps ASCII digits whatever the device locale.
        String text = String.format(Locale.US, timeFormat, hours, minutes, seconds);

        timerText.setText(text);
        setTimerVisible(true);

        timerRemaining = millisUntilFinished;
        // The fade starts on a tick whose remaining time is between 6000 and 6999 ms; with
        // one-second ticks that is normally a single tick.
        if(hours == 0 && minutes == 0 && seconds == 6)
            fadeOutBeforeSleep();
    }

    /**
     * Nothing happens before the service connects; the 6 passed here matches the seconds value
     * that triggers this call.
     */
    private void fadeOutBeforeSleep()
    {
        if(audioService != null)
            audioService.fadeOutAll(6);
    }

    /**
     * In the running state, tabButton shows timer_run next to the visible time and timerButton
     * loses its image. The hidden state reverses this and puts the clock icon back on timerButton.
     */
    private void setTimerVisible(boolean visible)
    {
        if (visible)
        {
            tabButton.setImageResource(R.drawable.timer_run);
            timerButton.setImageDrawable(null);

            timerText.setVisibility(View.VISIBLE);

            tabButton.setVisibility(View.VISIBLE);
        }
        else
        {
            timerText.setVisibility(View.GONE);

            tabButton.setVisibility(View.GONE);
            tabButton.setImageDrawable(null);

            timerButton.setImageResource(R.drawable.device_access_time);
        }
    }

    /**
     * Hiding sets INVISIBLE first, so the panel keeps its shrinking space during the collapse;
     * showing grows the height before VISIBLE is set. The result goes to bottomPanelVisible, which
     * setControlsVisible consults, and to preferences through apply, which writes asynchronously.
     */
    private void toggleBottomPanel()
    {
        if (bottomPanel.getVisibility() == View.VISIBLE)
        {
            bottomPanel.setVisibility(View.INVISIBLE);
            animateViewHeight(bottomPanel, false, bottomPanelHeight);
        }
        else
        {
            animateViewHeight(bottomPanel, true, bottomPanelHeight);
            bottomPanel.setVisibility(View.VISIBLE);
        }

        bottomPanelVisible = bottomPanel.getVisibility() == View.VISIBLE;
        SharedPreferences prefs = getSharedPreferences(PREFS_APP, MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(PREF_PB_VISIBLE, bottomPanelVisible);
        edit.apply();
    }

    /**
     * Does nothing when the last interaction is under 30 s ago. Otherwise finishRequested makes
     * onDestroy open the home screen after the activity closes.
     */
    private void finishIfIdle()
    {
        long elapsed = System.currentTimeMillis() - lastInteractionTime;
        if (elapsed < finishDelayMillis) return;

        finishRequested = true;
        finish();
    }

    /**
     * enabled always applies to the variant row's text, button and spinner, and to the column
     * icons' tint. The slider, caption and variant row are refreshed only when the view's tag
     * equals the selected entry's slot; e.g. volume 0.357 gives progress 35 and text "35/100". A
     * negative iconResId means no variant list, so the selector row is hidden but keeps its space.
     */
    private void updateEffectView(View effectView, boolean enabled)
    {
        voiceSelectText.setEnabled(enabled);
        voiceButton.setEnabled(enabled);
        voiceSelector.setEnabled(enabled);

        if (effectView.getParent() instanceof ViewGroup)
        {
            setColorFilters((ViewGroup) effectView.getParent(), enabled);
        }

        // Tags are the Integer slots set in addEffectView, so the cast to int holds for these
        // views.
        if (effectView.getTag() != null &&
            effectMixer.hasSelection() &&
            ((int) effectView.getTag() == effectMixer.getSelectedEntry().slot))
        {

            voiceCaptionText.setEnabled(enabled);
            voiceSeekBar.setEnabled(enabled);
            voiceText.setEnabled(enabled);

            // Update controls
            voiceCaptionText.setText(effectMixer.getSelectedEntry().description);
            voiceSeekBar.setProgress((int)(effectMixer.getSelectedEntry().volume * maxProgress));
            voiceText.setText(String.format("%02d/%02d", voiceSeekBar.getProgress(), maxProgress));
            // Update spinner
            if (effectMixer.getSelectedEntry().iconResId < 0)
            {
                voiceSelectorLayout.setVisibility(View.INVISIBLE);
            }
            else
            {
                voiceSelectorLayout.setVisibility(View.VISIBLE);
                voiceSelectText.setText(effectMixer.getSelectedEntry().name);
            }
        }
    }

    /**
     * Clears looping and removes from the service each non-null entry other than exclude. The
     * comparison is by reference, so exclude must be the instance the mixer holds.
     */
    private void deactivateOtherEffects(PresetEntry exclude)
    {
        PresetEntry other;

        for (int idx = 0; idx < effectMixer.count(); idx++)
        {
            other = effectMixer.getEntryAt(idx);
            if (other != null && other != exclude)
            {
                other.looping = false;
                stopEffectInService(other);
            }
        }
    }

    /**
     * Ties the sleep countdown to play state. Playing shows pause and calls restoreTimerSettings,
     * which starts the countdown only if it is not already running; stopped shows play and cancels
     * the countdown.
     */
    private void updatePlayButtonState()
    {
        if (isAudioPlaying())
        {
            playButton.setImageResource(R.drawable.ic_pause);
            restoreTimerSettings();
        }
        else
        {
            playButton.setImageResource(R.drawable.ic_play);
            cancelCountdown();
        }
    }

    /**
     * A dialog already under the tag is removed in the same transaction, and the transaction goes
     * on the back stack so Back pops it. hideControlsUnlessTimerDialogShown looks up the same tag.
     */
    private void showStopTimerFragment()
    {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment dlgFragment = getSupportFragmentManager().findFragmentByTag("stop_timer_dialog");

        if (dlgFragment != null)
            ft.remove(dlgFragment);

        ft.addToBackStack(null);

        StopTimerDialog.newInstance().show(ft, "stop_timer_dialog");
    }

    /**
     * Searches two levels deep (column, then icon or underline) for a view whose tag is the
     * selected entry's tag. Returns null when there is no selection or no match.
     */
    private View findActiveEffectView(ViewGroup effects)
    {
        if (effects == null) return null;

        ViewGroup vg;

        PresetEntry effect = effectMixer.getSelectedEntry();
        if (effect == null) return null;

        for (int idx = 0; idx < effects.getChildCount(); idx++)
        {
            if (effects.getChildAt(idx) instanceof ViewGroup)
            {
                vg = (ViewGroup) effects.getChildAt(idx);
                for (int idy = 0; idy < vg.getChildCount(); idy++)
                {
                    if (vg.getChildAt(idy) != null &&
                        vg.getChildAt(idy).getTag() != null &&
                        vg.getChildAt(idy).getTag().equals(effect.tag))
                    {
                        return vg.getChildAt(idy);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Underlines the column that holds effectView: its PlaceholderView turns white and those of
     * other columns black. The match is by shared parent, not by tag, so either the icon or the
     * underline of a column selects it.
     */
    private void highlightSelectedEffect(View effectView)
    {
        ViewGroup vg;
        for (int idx = 0; idx < effectsBar.getChildCount(); idx++)
        {
            if (effectsBar.getChildAt(idx) instanceof ViewGroup)
            {
                vg = (ViewGroup) effectsBar.getChildAt(idx);
                for (int idy = 0; idy < vg.getChildCount(); idy++)
                {
                    if (vg.getChildAt(idy) instanceof PlaceholderView)
                    {
                        if (vg.getChildAt(idy).getParent() == effectView.getParent())
                        {
                            vg.getChildAt(idy).setBackgroundResource(R.color.White);
                        }
                        else
                        {
                            vg.getChildAt(idy).setBackgroundResource(R.color.Black);
                        }
                    }
                }
            }
        }
    }

    /**
     * MULTIPLY by white leaves an icon's colours unchanged, while the disabled colour darkens
     * them; only direct ImageView children are tinted.
     */
    private void setColorFilters(ViewGroup layout, boolean enabled)
    {
        if (layout == null) return;

        for (int idx = 0; idx < layout.getChildCount(); idx++)
        {
            if (layout.getChildAt(idx) instanceof ImageView)
            {
                ImageView v = (ImageView) layout.getChildAt(idx);
                if (enabled)
                {
                    v.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                }
                else
                {
                    v.setColorFilter(ContextCompat.getColor(this, R.color.xTabDisabled),
                        android.graphics.PorterDuff.Mode.MULTIPLY);
                }
            }
        }
    }

    /**
     * The highlight moves even for an untagged view; the mixer selection changes only when the
     * view carries a slot tag.
     */
    private void selectEffect(View effectView)
    {
        highlightSelectedEffect(effectView);

        if (effectView.getTag() != null)
        {
            effectMixer.select((int) effectView.getTag());
        }
    }

    /**
     * Clears the application's current activity only if it still points at this instance, so a
     * newer instance stays registered; then hides the timer.
     */
    private void releaseActivity()
    {
        Activity activity = WelvoMex.getCurrentActivity();
        if (activity != null && activity.equals(this))
            app.setCurrentActivity(null);

        setTimerVisible(false);
    }

    /**
     * Tap on the play bar. updateEffectView enables the slider when the selected entry loops, and
     * in that case nothing happens. Otherwise the selected effect's view is clicked, which in
     * effectClickListener switches that effect on.
     */
    private void clickFirstActiveEffect(View v)
    {
        if (voiceSeekBar.isEnabled()) return;

        View child = findActiveEffectView(effectsBar);
        if (child != null)
        {
            child.callOnClick();
        }
    }

    /**
     * Builds one 78 dp effect column: an icon with weight 1 above a 3 dp PlaceholderView
     * underline, both tagged with the entry's slot so click handling and highlighting can find
     * them. Columns after the first get a 2 dp left gap. Selection is made before
     * updateEffectView, which reads the selected entry.
     */
    private void addEffectView(boolean selected,
                               boolean first, PresetEntry preset, HashMap<String, String> item)
    {
        LinearLayout container = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
            (AppUtils.dpToPx(this, 78),
                LinearLayout.LayoutParams.MATCH_PARENT);

        // set the margin
        if (!first)
            params.setMargins(AppUtils.dpToPx(this, 2), 0, 0, 0);

        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);

        ImageView view = new ImageView(this);

        ViewUtils.setViewBackground(view, null);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams
            (LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER_HORIZONTAL;
        params1.weight = 1;
        view.setPadding(0, 0, 0, AppUtils.dpToPx(this, 5));
        view.setLayoutParams(params1);
        view.setImageResource(AppUtils.getResourceId(item.get("effect_image"), "drawable"));
        view.setTag(preset.slot);

        PlaceholderView splitter = new PlaceholderView(this);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams
            (LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this, 3));
        params2.gravity = Gravity.BOTTOM;

        splitter.setLayoutParams(params2);
        splitter.setBackgroundResource(R.color.Black);

        splitter.setTag(preset.slot);
        container.addView(view);
        container.addView(splitter);

        effectsBar.addView(container);

        // populateEffectSpinner clears the shared adapter, so after the loop in onCreate the
        // spinner holds the list of the last entry that has one.
        if (preset.iconResId > 0)
        {
            populateEffectSpinner(preset.iconResId, preset.slot);
        }

        if (selected)
            selectEffect(view);

        boolean enabled;

        enabled = preset.looping;

        updateEffectView(view, enabled);
    }

    /**
     * Drops the view, service, timer and mixer references; it runs near the end of onDestroy,
     * after the steps that still use them.
     */
    private void clearViews()
    {
        timerText = null;
        timerDescText = null;
        volumeUpButton = null;
        volumeDownButton = null;
        timerButton = null;
        tabButton = null;
        eqButton = null;
        playButton = null;

        voiceCaptionText = null;
        voiceSelectText = null;
        voiceText = null;
        themeText = null;

        backImage = null;
        backgroundImage = null;

        horizontalScroll = null;

        voiceSelectorLayout = null;
        voiceSeekBar = null;
        voiceButton = null;
        voiceSelector = null;
        spinnerAdapter = null;

        bottomPanel = null;
        panel3 = null;
        imbPanel = null;

        effectsBar = null;

        playBar = null;
        homeRoot = null;

        audioManager = null;

        serviceIntent = null;
        serviceConnection = null;
        audioService = null;

        effectClickListener = null;

        countdown = null;
        hideControlsTimer = null;

        app = null;
        effectMixer = null;
        savedMixer = null;

        volumeSeekBar = null;
        secondSeekBar = null;
        thirdSeekBar = null;
        fourthSeekBar = null;
        fifthSeekBar = null;

        firstLabel = null;
        secondLabel = null;
        thirdLabel = null;
        fourthLabel = null;
        fifthLabel = null;
    }

    /**
     * Finds the views the rest of onCreate wires up, so it must run before any listener setup. The
     * scroll listener shows or hides the scrollLeft and scrollRigth arrows as the strip leaves or
     * reaches each end.
     */
    private void bindViews()
    {
        voiceCaptionText = findViewById(R.id.voCaptionText);
        voiceSelectText = findViewById(R.id.voSelectText);
        voiceText = findViewById(R.id.voText);
        themeText = findViewById(R.id.themeText);

        backImage = findViewById(R.id.backImg1);
        backgroundImage = findViewById(R.id.backgroundImage);

        backgroundImage.setTag("0");

        horizontalScroll = findViewById(R.id.hScrollView);
        horizontalScroll.setScrollStateListener(new ExHorizontalScrollView.ScrollStateListener()
        {
            @Override
            public void onLeaveStart()
            {
                ((View) horizontalScroll.getParent()).findViewById(
                    R.id.scrollLeft).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAtStart()
            {
                ((View) horizontalScroll.getParent()).findViewById(
                    R.id.scrollLeft).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLeaveEnd()
            {
                ((View) horizontalScroll.getParent()).findViewById(
                    R.id.scrollRigth).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAtEnd()
            {
                ((View) horizontalScroll.getParent()).findViewById(
                    R.id.scrollRigth).setVisibility(View.INVISIBLE);
            }
        });

        voiceButton = findViewById(R.id.voBtn);
        voiceSeekBar = findViewById(R.id.voSeekBar);
        voiceSeekBar.setMax(maxProgress);
        voiceSelector = findViewById(R.id.voSelector);
        voiceSelectorLayout = findViewById(R.id.voSelectorLayout);
        spinnerAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        playBar = findViewById(R.id.plBar);

        timerText = findViewById(R.id.timerText);
        timerText.setVisibility(View.GONE);

        timerDescText = findViewById(R.id.timerDescText);
        timerDescText.setVisibility(View.GONE);

        playButton = findViewById(R.id.playBtn);

        volumeUpButton = findViewById(R.id.vUpBtn);
        volumeDownButton = findViewById(R.id.vDownBtn);
        timerButton = findViewById(R.id.timerBtn);
        tabButton = findViewById(R.id.tabBtn);
        tabButton.setVisibility(View.GONE);

        eqButton = findViewById(R.id.eqBtn);

        effectsBar = findViewById(R.id.efBar);
        // Removes any children from the layout, so the strip holds only the columns addEffectView
        // adds.
        if (effectsBar.getChildCount() > 0) effectsBar.removeAllViews();
    }

    /**
     * Sends a Firebase SELECT_CONTENT event with the theme key, its title and the content type
     * "theme".
     */
    private void logThemeSelected(String id, String name)
    {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "theme");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Pushes each entry's looping flag into the service: looping entries are added and the others
     * removed. Null entries are skipped.
     */
    private void restoreEffects()
    {
        PresetEntry effect;

        for (int idx = 0; idx < effectMixer.count(); idx++)
        {
            effect = effectMixer.getEntryAt(idx);
            if (effect != null)
            {
                if (effect.looping)
                {
                    startEffectInService(effect);
                }
                else
                {
                    stopEffectInService(effect);
                }
            }
        }
    }

    /**
     * Fills the variant spinner for a list resource and preselects the row whose effect_id equals
     * initialIndex; for effect_ids 12, 15, 18 and initialIndex 15, row 1 is selected. With no
     * match, the spinner's default selection stays. Each effect_id must parse as an integer.
     */
    private void populateEffectSpinner(int listId, int initialIndex)
    {
        spinnerAdapter.clear();

        ArrayList<HashMap<String, String>> variants =
            app.catalogue.getVariants(app, listId);

        int index = -1;
        for (int idx = 0; idx < variants.size(); idx++)
        {
            spinnerAdapter.add(variants.get(idx).get("title"));
            if (Integer.parseInt(variants.get(idx).get("effect_id")) == initialIndex)
            {
                index = idx;
            }
        }

        voiceSelector.setAdapter(spinnerAdapter);

        if (index >= 0)
        {
            voiceSelector.setSelection(index);
        }
    }

    /**
     * Opens the home screen with CLEAR_TOP and closes this activity.
     */
    private void goHome()
    {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
        finish();
    }

    /**
     * Steps the music stream up or down by one index and shows the system volume UI.
     */
    protected void adjustVolume(boolean increase)
    {
        int update = increase ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + 1 :
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - 1;

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
            update, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE | AudioManager.FLAG_SHOW_UI);
    }

    private void cancelHideControlsTimer()
    {
        if (hideControlsTimer != null)
            hideControlsTimer.cancel();
    }

    /**
     * Cancel followed by start restarts the 9 s window from now. With nothing playing, the timer
     * is left as it is, so the controls do not hide while stopped.
     */
    private void restartHideControlsTimer()
    {
        if (hideControlsTimer == null) return;
        if (isAudioPlaying())
        {
            cancelHideControlsTimer();
            hideControlsTimer.start();
        }
    }

    /**
     * Reads the saved sleep settings: element 1 is the duration in minutes, and element 3 equal to
     * 1 sets exitOnFinish. An array without element 3 throws inside the try and leaves
     * exitOnFinish false. Without settings the duration is 90 minutes, and a duration of 0 or less
     * starts no countdown. Example: duration 30 with exit flag 1 starts a 1,800,000 ms countdown
     * that may close the activity.
     */
    private void restoreTimerSettings()
    {
        int max = 90;
        countdown.exitOnFinish = false;
        int[] settings = AppUtils.loadTimer(this);
        if (settings != null)
        {
            max = settings[1];

            try
            {
                countdown.exitOnFinish = settings[3] == 1;
            }
            catch (Exception ex)
            {
            }
        }
        if (max > 0) startCountdown(false, max);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Disable default window background
        getWindow().setBackgroundDrawable(null);

        setContentView(R.layout.activity_meditation);

        firstLaunch = savedInstanceState == null;

        adManager = (WelvoMex.premiumOwned || AppUtils.areAdsDisabled()) ? null :
                new AdBannerController(findViewById(R.id.adView));

        app = WelvoMex.getInstance();

        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);

        // Init Views
        bindViews();

        // Set up notification receiver
        IntentFilter filter = new IntentFilter("notificationActionReceiver");
        // The filter accepts two actions, but the receiver reacts only to the pause action.
        filter.addAction("notification.pause.action");
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, filter);

        // bindAudioService builds its own explicit intent, while startAudioService relies on
        // serviceIntent, so setClass must come before the start.
        bindAudioService();
        serviceIntent.setClass(this, AudioService.class);
        startAudioService();

        // 9000 ms window with 1000 ms ticks; the ticks do nothing, and onFinish hides the
        // controls.
        hideControlsTimer = new HideControlsTimer(timerMillis, tickMillis);

        // Init Timer task
        countdown = app.timerTask;

        // Read the selected theme from the intent
        Bundle b = getIntent().getExtras();

        if (b != null)
        {
            itemKeyId = b.getInt("itemKeyID", 0);
            itemPosition = b.getInt("itemPosition", 0);
        }
        else
        {
            itemKeyId = 0;
            itemPosition = 0;
        }

        // Log the theme selection
        logThemeSelected(Integer.toString(itemKeyId), app.catalogue.getThemes().get(itemPosition).get("title"));
        themeText.setText(app.catalogue.getThemes().get(itemPosition).get("title"));

        // set the theme background
        backgroundImage.setImageBitmap(AppUtils.decodeDrawableByName(this.getResources(),
            app.catalogue.getThemes().get(itemPosition).get("background_id"),
            AppUtils.getScreenHeight(this),
            AppUtils.getScreenWidth(this), false));

        // Theme flag that turns on the one-effect-at-a-time behaviour in the click handler.
        playOneActive = AppUtils.parseFlag(app.catalogue.getThemes().get(itemPosition).get("playone_active"));

        // init effect
        HashMap<String, String> effect;
        HashMap<String, String> item;
        PresetEntry preset;

        // Effect rows for this theme. loadMixer runs first, so savedMixer can override the
        // catalogue values inside the loop.
        ArrayList<HashMap<String, String>> effects = app.catalogue.getThemeEffects().get(itemPosition);
        effectMixer = new PresetStore();
        loadMixer();

        for (int idx = 0; idx < effects.size(); idx++)
        {
            effect = effects.get(idx);
            item = app.catalogue.getEffect(effect.get("effect_id"));
            // Creates an entry from the row's effect_id, the raw resource named by the effect's
            // effect_rid, and the effect_active flag.
            preset = effectMixer.addEntry
                (Integer.parseInt(effect.get("effect_id")),
                    AppUtils.getResourceId(item.get("effect_rid"), "raw"),
                    AppUtils.parseFlag(effect.get("effect_active")));

            preset.volume = Float.parseFloat(effect.get("effect_rate"));

            // Restore saved volume and state
            if (savedMixer != null)
            {
                // Saved entries are matched by slot; a saved entry overrides the catalogue volume
                // and looping flag.
                PresetEntry saved = savedMixer.getEntry(preset.slot);
                if (saved != null)
                {
                    preset.volume = saved.volume;
                    preset.looping = saved.looping;
                }
            }

            preset.iconResId = AppUtils.getResourceId(effect.get("effect_list_id"), "raw");
            preset.name = app.catalogue.getListTitle(app, preset.iconResId);
            // tag is set equal to slot, so view tags can be compared with either field.
            preset.tag = preset.slot;
            preset.description = item.get("effect_name");
            preset.colors = AppUtils.getResourceIds(item.get("effect_raid"), "raw");
            preset.muted = AppUtils.parseFlag(effect.get("effect_raid_active"));

            // The defaults passed are 1 for order and 0 for the offsets.
            preset.order = AppUtils.parseIntOrDefault(effect.get("effect_fq"), 1);
            preset.offsetY = AppUtils.parseIntOrDefault(effect.get("effect_random_base_fq"), 0);
            preset.shuffle = AppUtils.parseFlag(effect.get("effect_randomfq_active"));
            preset.offsetX = AppUtils.parseIntOrDefault(effect.get("effect_startdelay"), 0);

            // manage views
            if (idx == (int)(effects.size() / 2 + 0.5))
                addEffectView(true, idx == 0, preset, item);
            else
                addEffectView(false, idx == 0, preset, item);
        }

        // A tap on the selected column toggles its effect; a tap on any other column only selects
        // it and refreshes the controls. With playOneActive, toggling first stops every other
        // non-null entry. After a toggle, the play button and the countdown follow the service's
        // play state.
        effectClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PresetEntry entry;

                entry = effectMixer.getSelectedEntry();

                if (entry != null && v.getTag() != null && v.getTag().equals(entry.tag))
                {
                    if (playOneActive)
                    {
                        // deactivate all other discrete effects
                        deactivateOtherEffects(entry);
                    }

                    entry.looping = !entry.looping;

                    // Update the view
                    updateEffectView(v, entry.looping);

                    // addPreset has to run before startChannel, so the service already holds
                    // the preset when its channel is switched on.
                    if (entry.looping)
                    {
                        // Start playing the effect
                        startEffectInService(entry);
                        playEffectInService(entry);
                    }
                    else
                    {
                        // No longer playing
                        stopEffectInService(entry);
                        // Switching off the last sounding effect moves the screen to the stopped
                        // state.
                        stopIfNotPlaying();
                    }

                    updatePlayButtonState();
                }
                else
                {
                    selectEffect(v);
                    if (effectMixer.hasSelection())
                    {
                        updateEffectView(v, effectMixer.getSelectedEntry().looping);
                    }
                }
            }
        };

        // set effect click
        setEffectClickListeners(effectsBar, effectClickListener);

        playBar.setOnClickListener(v -> clickFirstActiveEffect(v));

        // Maps progress to volume, e.g. 42 → 0.42, stores it on the selected entry and sends it to
        // the service. fromUser is not checked, so the setProgress in updateEffectView lands here
        // too. onUserInteraction is called to keep the controls up while dragging.
        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if (effectMixer.hasSelection())
                {
                    PresetEntry entry = effectMixer.getSelectedEntry();
                    float value = progress / 100.0f;

                    entry.volume = value;
                    setEffectVolume(value, entry.presetId);
                    voiceText.setText(String.format("%02d/%02d", progress, maxProgress));
                    onUserInteraction();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });

        // Swaps the selected entry to another variant. position indexes the variant list for the
        // entry's iconResId, the same list populateEffectSpinner loads. The old preset is removed
        // by its current presetId before presetId changes, then the new one is added and started.
        voiceSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                if (effectMixer.hasSelection())
                {
                    PresetEntry entry = effectMixer.getSelectedEntry();
                    if (entry.iconResId > 0)
                    {
                        ArrayList<HashMap<String, String>> spinnerVariants =
                            app.catalogue.getVariants(app, entry.iconResId);

                        HashMap<String, String> voice = spinnerVariants.get(position);
                        String effectId = voice.get("effect_id");
                        String rawName = app.catalogue.getEffect(effectId).get("effect_rid");

                        // stop the current effect
                        stopEffectInService(entry);

                        // Update the preset id
                        entry.presetId = AppUtils.getResourceId(rawName, "raw");

                        // Set the selected entry's preset id
                        PresetEntry refEntry = effectMixer.getSelectedEntry();
                        refEntry.presetId = entry.presetId;

                        // start the new preset
                        startEffectInService(entry);
                        playEffectInService(entry);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Hardware volume keys then adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        homeRoot = findViewById(R.id.home_root);

        imbPanel = findViewById(R.id.imb);

        bottomPanel = findViewById(R.id.ipb1);
        // Runs once, since the listener removes itself. It records the measured height for
        // toggleBottomPanel and applies a saved closed state through zero height and INVISIBLE,
        // the same state a collapse leaves.
        bottomPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                ViewUtils.removeLayoutListener(bottomPanel.getViewTreeObserver(), this);
                bottomPanelHeight = bottomPanel.getHeight();

                // Now set visibility according to saved prefs
                SharedPreferences prefs = getSharedPreferences(PREFS_APP, MODE_PRIVATE);
                boolean visible = prefs.getBoolean(PREF_PB_VISIBLE, true);
                if (!visible)
                {
                    bottomPanel.getLayoutParams().height = 0;
                    bottomPanel.setVisibility(View.INVISIBLE);
                }

            }
        });

        panel3 = findViewById(R.id.ipb3);

        /* Play/Pause */
        playButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                if (isAudioPlaying())
                {
                    pausePlayback();
                }
                else
                {
                    resumePlayback();
                }
            }
        });

        /* Sound up */
        volumeUpButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                adjustVolume(true);
            }
        });

        /* Sound down */
        volumeDownButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                adjustVolume(false);
            }
        });

        /* Timer */
        timerButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                showStopTimerFragment();
            }
        });

        /* tabButton */
        tabButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                showStopTimerFragment();
            }
        });

        /* timerText */
        timerText.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                showStopTimerFragment();
            }
        });

        /* Background image */
        backgroundImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (imbPanel.getVisibility() != View.VISIBLE) return;

                toggleBottomPanel();
            }
        });

        /* Equalizer icon */
        eqButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                toggleBottomPanel();
            }
        });

        /* Back image */
        backImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg)
            {
                finish();
            }
        });

        /* Theme caption */
        themeText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    /**
     * Restarts the auto-hide timer. The pausedForCall flag is consumed once, to resume playback
     * that handleFocusChange paused.
     */
    @Override
    public void onResume()
    {
        Log.w(logTag, "OnResume");
        super.onResume();

        if (adManager != null) adManager.resume();

        // Registers this instance as the app's current activity; releaseActivity clears it again.
        app.setCurrentActivity(this);

        restartHideControlsTimer();

        if (WelvoMex.pausedForCall)
        {
            // reset the flag
            WelvoMex.pausedForCall = false;

            handleFocusChange(false);
        }
    }

    /**
     * While audio is playing, the app keeps this activity registered as current. The
     * hide-controls timer is cancelled so the controls do not hide in the background.
     */
    @Override
    public void onPause()
    {
        if (!isAudioPlaying())
            releaseActivity();

        Log.w(logTag, "OnPause");
        if (hideControlsTimer != null)
            hideControlsTimer.cancel();

        if (adManager != null) adManager.pause();
        super.onPause();
    }

    private void resumePlayback()
    {
        resetMixerState();
        resumeAudio();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    /**
     * Saves the mixer on each stop, before onDestroy clears it, and gives up the current-activity
     * slot unless audio plays.
     */
    @Override
public void onStop()
{
    Log.w(logTag, "OnStop");
    saveMixer();

    if (!isAudioPlaying())
        releaseActivity();

    super.onStop();
}

/**
 * Tears down in order: countdown, registration and receiver first; then playback, the started
 * service and the binding; then mixers, views and ads; and finally the field references. The home
 * screen opens last if finishIfIdle asked for it.
 */
@Override
public void onDestroy()
{
    Log.w(logTag, "OnDestroy");
    cancelCountdown();

    releaseActivity();

    LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);

    stopPlayback();
    stopAudioService();

    unbindAudioService();

    // The mixer was already written in onStop, so clearing it here loses nothing loadMixer needs.
    effectMixer.clear();
    if (savedMixer != null) savedMixer.clear();

    AppUtils.recycleView(homeRoot);

    if (adManager != null)
    {
        adManager.destroy();
        adManager = null;
    }

    clearViews();

    super.onDestroy();

    if(finishRequested) goHome();
}

/**
 * Android calls this for each key, touch or trackball event sent to the activity. It records the
 * time for finishIfIdle, brings the controls back and restarts the 9 s hide window.
 */
@Override
public void onUserInteraction()
{
    super.onUserInteraction();
    lastInteractionTime = System.currentTimeMillis();

    setControlsVisible(true);

    restartHideControlsTimer();
}

/**
 * Showing slides in only hidden panels; bottomPanel comes back only if the user left it open, and
 * the timer display is hidden unless the countdown runs. Hiding slides out whatever is visible; a
 * bottom panel collapsed by toggleBottomPanel is INVISIBLE, so it is skipped.
 */
private void setControlsVisible(boolean visible)
{
    if (visible)
    {
        if (imbPanel.getVisibility() != View.VISIBLE)
            slideView(imbPanel, true, true);

        if (panel3.getVisibility() != View.VISIBLE)
            slideView(panel3, true, false);

        if (bottomPanel.getVisibility() != View.VISIBLE && bottomPanelVisible)
            slideView(bottomPanel, true, true);

        if (!countdown.running)
            setTimerVisible(false);
    }
    else
    {
        if (imbPanel.getVisibility() == View.VISIBLE)
            slideView(imbPanel, false, true);

        if (panel3.getVisibility() == View.VISIBLE)
            slideView(panel3, false, false);

        if (bottomPanel.getVisibility() == View.VISIBLE)
            slideView(bottomPanel, false, true);
    }
}

/**
 * Gives each non-null child of every column, icon and underline alike, the same listener, so a tap
 * anywhere in a column reaches the click handler.
 */
private void setEffectClickListeners(ViewGroup effects, View.OnClickListener listener)
{
    if (effects == null) return;

    ViewGroup vg;
    for (int i = 0; i < effects.getChildCount(); i++)
    {
        if (effects.getChildAt(i) instanceof ViewGroup)
        {
            vg = (ViewGroup) effects.getChildAt(i);
            for (int j = 0; j < vg.getChildCount(); j++)
            {
                if (vg.getChildAt(j) != null)
                    vg.getChildAt(j).setOnClickListener(listener);
            }
        }
    }
}
}
