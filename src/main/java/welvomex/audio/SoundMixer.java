/*
 * Keeps one AudioChannel per preset id in players and applies group actions such as fade, pause,
 * resume, start and stop to each of them. Every action that can change playback ends with
 * updatePlayingState, which recomputes the cached playing flag that isPlaying returns. volume is
 * the master level, given to new channels and pushed to all channels by setVolumeAll. Each
 * channel's own scale comes from its entry volume or from setSelectedVolume. selectedId marks the
 * channel that setSelectedVolume adjusts, and it is cleared when that channel is removed.
 */
package welvomex.audio;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;

import audio.AudioChannel;
import audio.Callback;

/*
Manages the audio channels of the added presets, keyed by preset id.
 */


public class SoundMixer
{
	public final Context context;

	/**
	 * This is a raw HashMap from Integer preset id to AudioChannel. Its iteration order is
	 * unspecified, so group actions reach the channels in no fixed order.
	 */
	public HashMap players;
	public Callback listener;
	/**
	 * This is only a cached value. setVolumeAll and addPlayer do not refresh it.
	 */
	public boolean playing;
	public int selectedId;
	public float volume;
	public boolean autoPlay;
	
	public SoundMixer(Context context, Callback listener) {
		playing = false;
		autoPlay = true;
		selectedId = -1;
		volume = 0.0F;
		players = new HashMap();
		this.context = context;
		this.listener = listener;
	}

	public void fadeOutAll(int seconds) {
		Iterator i$ = players.keySet().iterator();

		int key = 0;
		while (i$.hasNext()) {
			key = ((Integer) i$.next()).intValue();
			((AudioChannel) players.get(key)).fadeOut(seconds);
		}
		updatePlayingState();
	}

	public void addPlayer(PresetStore.PresetEntry entry) {
		// A repeated preset id is ignored, so the settings in the second entry are not applied.
		if (players.containsKey(entry.presetId)) {
			return;
		}

		// The channel keeps the listener it receives now, so a later setListener does not reach
		// it.
		AudioChannel channel = new AudioChannel(context, entry.presetId, listener);
		channel.setScale(entry.volume);
		channel.setVolume(volume);
		// Entry fields map to channel fields under different names: order becomes repeatDelay,
		// colors becomes randomIds, shuffle becomes randomDelay, offsetY becomes minDelay, muted
		// becomes randomEnabled and offsetX becomes startDelay.
		channel.repeatDelay = entry.order;
		channel.randomIds = entry.colors;
		channel.randomDelay = entry.shuffle;
		channel.minDelay = entry.offsetY;
		channel.randomEnabled = entry.muted;
		channel.startDelay = entry.offsetX;
		players.put(entry.presetId, channel);
	}


	/**
	 * The loop stops at the first playing channel. An empty map yields false.
	 */
	public final void updatePlayingState() {
		boolean atLeastOnePlaying = false;
		int key = 0;

		for (Iterator i$ = players.keySet().iterator(); i$.hasNext(); ) {
			key = ((Integer) i$.next()).intValue();
			atLeastOnePlaying = ((AudioChannel) players.get(key)).isPlaying();
			if (atLeastOnePlaying) {
				break;
			}
		}

		playing = atLeastOnePlaying;
	}

	public boolean hasSelection() {
		return selectedId != -1;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void pauseAll() {
		Iterator i$ = players.keySet().iterator();

		int key = 0;

		while (i$.hasNext()) {
			key = ((Integer) i$.next()).intValue();
			((AudioChannel) players.get(key)).pauseAndReset();
		}
		updatePlayingState();
	}
	
	public void releaseAll() {
		stopAll();
		players.clear();
	}

	
	/**
	 * The selection is cleared first so that setSelectedVolume never targets a removed id. The
	 * channel is then reset before the state is recomputed.
	 */
	public void removePlayer(int presetId) {
		if (!players.containsKey(presetId)) {
			return;
		}

		if (selectedId == presetId) {
			selectedId = -1;
		}

		AudioChannel player = (AudioChannel) players.remove(presetId);
		player.reset();
		updatePlayingState();
	}

	public void resumeAll() {
		Iterator i$ = players.keySet().iterator();

		int key = 0;

		while (i$.hasNext()) {
			key = ((Integer) i$.next()).intValue();
			((AudioChannel) players.get(key)).resumeFromUi();
		}
		updatePlayingState();
	}

	public boolean selectPlayer(int presetId) {
		if (!players.containsKey(presetId)) {
			return false;
		} else {
			selectedId = presetId;
			return true;
		}
	}

	public void setListener(Callback listener) { this.listener = listener; }

	/**
	 * Does nothing when there is no selection or no channel exists for it.
	 */
	public void setSelectedVolume(float scale) {
		if (!hasSelection()) {
			return;
		}

		AudioChannel player = (AudioChannel) players.get(selectedId);
		if (player != null) {
			player.setScale(scale);
		}
	}

	public void setVolumeAll(float volume) {
		this.volume = volume;
		Iterator i$ = players.keySet().iterator();

		int key = 0;

		while (i$.hasNext()) {
			key = ((Integer) i$.next()).intValue();
			((AudioChannel) players.get(key)).setVolume(this.volume);
		}
	}

	public void startAllDelayed(boolean streaming) {
		Iterator i$ = players.keySet().iterator();

		int key = 0;

		while (i$.hasNext()) {
			key = ((Integer) i$.next()).intValue();
			((AudioChannel) players.get(key)).startDelayed(streaming);
		}
		updatePlayingState();
	}

	public void startChannel(int presetId, boolean delayed, boolean streaming) {
		// An unknown id is ignored. delayed picks startDelayed over startNow.
		if (players.isEmpty() || !players.containsKey(presetId)) {
			return;
		}

		if (delayed) {
			((AudioChannel) players.get(presetId)).startDelayed(streaming);
		} else {
			((AudioChannel) players.get(presetId)).startNow(streaming);
		}

		updatePlayingState();
	}

	public void stopAll() {
		Iterator i$ = players.keySet().iterator();

		int key = 0;

		while (i$.hasNext()) {
			key = ((Integer) i$.next()).intValue();
			((AudioChannel) players.get(key)).reset();
		}
		updatePlayingState();
	}

}
