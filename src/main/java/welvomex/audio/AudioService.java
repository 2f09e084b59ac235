/*
 * Runs playback as a bound service that owns a SoundMixer, a partial wake lock and a media
 * session, and passes commands from bound clients to the mixer. Clients reach it through
 * LocalBinder. Starting or resuming refreshes a foreground media notification and updates the wake
 * lock, while stopping or pausing leaves the foreground and releases the lock. The notification's
 * PAUSE button sends an intent back to this service, and the service passes it on as a local
 * broadcast. The mixer and session are created in onCreate, and the mixer field is null again
 * after onDestroy or onTaskRemoved, so mixer commands belong between those callbacks.
 */
package welvomex.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media.app.NotificationCompat.MediaStyle;

import artwork.ArtworkColor;
import audio.Callback;

import welvomex.pak.MeditationActivity;

import sleepandrelax.nature.sounds.R;

public class AudioService extends Service
{
	/**
	 * The same binder is returned to every client in onBind, so all clients share this one service
	 * instance.
	 */
	public final IBinder binder = new LocalBinder();
	
	/**
	 * Stays null until onCreate calls acquireWakeLock, so updateWakeLock does nothing before then.
	 */
	public PowerManager.WakeLock wakeLock = null;
	public SoundMixer mixer;
	public MediaSessionCompat mediaSession;
	
	/**
	 * Read only by showForegroundNotification. An artworkResId of 0 or below means the
	 * notification gets no large icon.
	 */
	public String notificationTitle = "";
	public int artworkResId = 0;

	/**
	 * Only stores the values. A visible notification keeps its old title and artwork until
	 * showForegroundNotification runs again.
	 */
	public void setNotificationInfo(String title, int artworkResId) {
		this.notificationTitle = title;
		this.artworkResId = artworkResId;
	}
	
	//region == Mixer methods ==
	
	public boolean selectPreset(int presetId) {
		// Returns false when no channel with this preset id has been added to the mixer.
		return mixer.selectPlayer(presetId);
	}
	
	public void addPreset(PresetStore.PresetEntry entry) {
		mixer.addPlayer(entry);
	}
	
	public void removePreset(int presetId) {
		mixer.removePlayer(presetId);
	}
	
	public void startChannel(int presetId, boolean delayed, boolean streaming) {
		mixer.startChannel(presetId, delayed, streaming);
		// The wake lock is held, and the notification shown, only if something plays after the
		// change.
		updateWakeLock(mixer.isPlaying());
		refreshNotification();
		Log.w(getClass().getName(), "Start channel...!");
	}
	
	public void setVolume(float volume) {
		mixer.setVolumeAll(volume);
	}
	
	public void setSelectedVolume(float volume) {
		mixer.setSelectedVolume(volume);
	}
	//endregion
	
	//region == Timeline actions ==
	public void resumePlayback() {
		mixer.resumeAll();
		
		refreshNotification();
		// Takes the wake lock whether or not any channel actually resumed, unlike startChannel,
		// which checks isPlaying first.
		updateWakeLock(true);
		Log.w(getClass().getName(), "Resume playback...!");
	}
	
	public void startPlayback(boolean streaming) {
		mixer.startAllDelayed(streaming);
		refreshNotification();
		updateWakeLock(true);
		Log.w(getClass().getName(), "Start playback...!");
	}
	
	public void fadeOutAll(int seconds) {
		mixer.fadeOutAll(seconds);
	}
	
	/**
	 * Channels are paused and reset here, while stopAll only resets them. Both remove the
	 * notification along with the foreground state.
	 */
	public void stopPlayback() {
		mixer.pauseAll();
		stopForeground(true);
		updateWakeLock(false);
		Log.w(getClass().getName(), "Stop playback...!");
	}
	
	public void stopAll() {
		mixer.stopAll();
		stopForeground(true);
		updateWakeLock(false);
		Log.w(getClass().getName(), "Got to stop()!");
	}
	
	public boolean isPlaying() {
		return mixer.isPlaying();
	}
	//endregion
	
	public class LocalBinder extends Binder
	{
		public AudioService getService() {
			// Return this instance so clients can call public methods
			return AudioService.this;
		}
		
		/**
		 * This is ignored once the mixer has been released. It also reaches only channels added
		 * after this call, because each AudioChannel receives the listener when it is created.
		 */
		public void setMixerListener(Callback listener) {
			if (mixer != null) {
				mixer.setListener(listener);
			}
		}
	}
	


	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		// The mixer starts without a listener, so clients should set one through LocalBinder
		// before adding presets.
		mixer = new SoundMixer(this, null);
		// This creates the lock without acquiring it, because no earlier lock exists to have been
		// held.
		acquireWakeLock(PowerManager.PARTIAL_WAKE_LOCK);

		mediaSession = new MediaSessionCompat(this, "SoundsMediaSessionTag");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		updateWakeLock(false);
		releaseMixer();
		mediaSession.release();
		mediaSession = null;
	}
	
	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		
		updateWakeLock(false);
		releaseMixer();
	}

	/**
	 * The finally block clears the field even if releaseAll throws. A second call returns at once.
	 */
	public final void releaseMixer() {
		if (mixer == null) {
			return;
		}
		try {
			mixer.releaseAll();
		} finally {
			mixer = null;
		}
	}
	
	/**
	 * Checking isHeld keeps this idempotent, so repeated calls with the same flag neither stack
	 * acquires nor release a lock that is not held.
	 */
	public final void updateWakeLock(boolean active) {
		if (wakeLock == null) {
			return;
		}
		
		if (active && !wakeLock.isHeld()) {
			wakeLock.acquire();
		} else if (!active && wakeLock.isHeld()) {
			wakeLock.release();
		}
	}
	
	/**
	 * This never hides a notification. Only stopPlayback and stopAll remove it, through
	 * stopForeground.
	 */
	public final void refreshNotification() {
		if (mixer.isPlaying()) {
			showForegroundNotification();
		}
	}
	
	/**
	 * The notification's PendingIntent and onStartCommand must share this action string.
	 */
	private static final String NOTIFICATION_ACTION_PAUSE = "notification.pause.action";
	private static final String NOTIFICATION_BROADCAST_RECEIVER_INTENT = "notificationActionReceiver";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		
		if (intent != null && intent.getAction() != null) {
			if (intent.getAction().equals(NOTIFICATION_ACTION_PAUSE)) {
				// The constructor sets the action to the receiver name, and setAction then
				// replaces it, so the broadcast carries the pause action.
				Intent notificationIntent = new Intent(NOTIFICATION_BROADCAST_RECEIVER_INTENT);
				notificationIntent.setAction(NOTIFICATION_ACTION_PAUSE);
				LocalBroadcastManager.getInstance(this).sendBroadcast(notificationIntent);
			}
		}

		// The system does not recreate the service after killing it.
		return START_NOT_STICKY;
	}
	
	public void acquireWakeLock(int wakeLockLevel) {
		// Replace any existing wake lock, re-acquiring the new one if the old one was held.
		
		boolean wasHeld = false;
		
		if (wakeLock != null) {
			if (wakeLock.isHeld()) {
				wasHeld = true;
				wakeLock.release();
			}
			wakeLock = null;
		}

		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The requested level is ORed with ON_AFTER_RELEASE, and the class name serves as the lock
		// tag.
		wakeLock = powerManager.newWakeLock(wakeLockLevel | PowerManager.ON_AFTER_RELEASE, AudioService.class.getName());
		// Without reference counting, one release frees the lock however many times it was
		// acquired.
		wakeLock.setReferenceCounted(false);

		if (wasHeld) {
			wakeLock.acquire();
		}
	}
	
	public final void showForegroundNotification() {
		Intent mainIntent = new Intent(this, MeditationActivity.class);
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		// FLAG_IMMUTABLE is added only from API 23 upward.
		int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M 
				? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE 
				: PendingIntent.FLAG_UPDATE_CURRENT;
		PendingIntent clickIntent = PendingIntent.getActivity(this, 0, mainIntent, flag);

		final Intent actionIntent = new Intent(this, AudioService.class);
		actionIntent.setAction(NOTIFICATION_ACTION_PAUSE);
		PendingIntent actionPendingIntent = PendingIntent.getService(this, 0, actionIntent, flag);

		// foreground service ids
		final int notificationId = 1337;
		// The id stays empty below API 26, where notification channels do not exist, and also when
		// no NotificationManager is available.
		String channelId = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			final NotificationManager notificationManager
				= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				channelId = getString(R.string.service_channel_name);
				NotificationChannel channel = new NotificationChannel(
						channelId,
						channelId,
						NotificationManager.IMPORTANCE_DEFAULT);

				channel.setDescription(channelId);
				// Clearing the sound makes the channel silent, so it does not compete with the
				// playing audio.
				channel.setSound(null, null);
				notificationManager.createNotificationChannel(channel);
			}
		}

		MediaMetadataCompat metaData = new MediaMetadataCompat.Builder()
				.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1L)
				.build();

		mediaSession.setMetadata(metaData);

		// The compact view index 0 refers to the only action added, PAUSE.
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
				.setAutoCancel(false)
				.setSmallIcon(R.drawable.ic_stat_name)
				.setContentIntent(clickIntent)
				.setDefaults(34)
				.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setOngoing(true)
				.setWhen(0L)
				.setShowWhen(false)
				.addAction(R.drawable.ic_pause_48px,"PAUSE",actionPendingIntent)
				.setStyle(new MediaStyle().setShowActionsInCompactView(0).setMediaSession(mediaSession.getSessionToken()))
				.setColorized(true);

		Bitmap artwork = null;
		// Only positive ids are loaded, and the drawable must be a BitmapDrawable for the cast to
		// succeed.
		if (this.artworkResId > 0) {
			artwork = ((BitmapDrawable) ContextCompat.getDrawable(this, this.artworkResId)).getBitmap();
		}

		ArtworkColor artworkColor = new ArtworkColor(this, artwork);

		notificationBuilder
				.setLargeIcon(artwork)
				.setColor(artworkColor.getColor())
				.setContentTitle("Playing: " + notificationTitle)
				.setContentText(getString(R.string.notification_text));

		Notification notification = notificationBuilder.build();
		// Reusing one fixed id means each refresh replaces the same notification instead of adding
		// another.
		startForeground(notificationId, notification);
	}
}
