/*
 * An Application subclass that stores itself and the current activity in static fields, starts a
 * repeating task with a TimerCallback, initialises the ThemeCatalogue, reads the streaming setting
 * and initialises Mobile Ads with audio muted. instance is assigned first in onCreate, so the code
 * that runs after it can call getInstance.
 */
package welvomex.pak;

import android.app.Activity;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;

import analytics.ThemeCatalogue;
import q8.e_2;
import timer.RepeatingTask;
import timer.TimerCallback;

public class WelvoMex
		extends MultiDexApplication
{
	public static WelvoMex instance;
	/**
	 * Kept static, so it holds whatever activity was last passed to setCurrentActivity until
	 * another call replaces it.
	 */
	public static Activity currentActivity;
	public TimerCallback scheduler;
	public RepeatingTask timerTask = null;
	public boolean streamingEnabled = false;
	public ThemeCatalogue catalogue = null;
	public static boolean premiumOwned;
	public static boolean pausedForCall;
	
	public static Activity getCurrentActivity() { return currentActivity; }
	public static WelvoMex getInstance() {
		return instance;
	}
	
	public void loadSettings() {
		// A null array leaves streaming off. A non-null array must have at least one element,
		// and 1 turns streaming on.
		int[] settings = AppUtils.loadIntArray("settings");
		if (settings != null) {
			this.streamingEnabled = settings[0] == 1;
		}
	}
	
	public void setCurrentActivity(Activity currentActivity) {
		WelvoMex.currentActivity = currentActivity;
	}
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		
		e_2.q(this);

		this.scheduler = new TimerCallback(this);
		this.timerTask = RepeatingTask.start(this.scheduler, 0L, 1000L);

		this.catalogue = ThemeCatalogue.getInstance();
		this.catalogue.init(this);
		
		loadSettings();
		
		MobileAds.initialize(this.getApplicationContext());
		// Ads play with their audio muted, so they do not mix with the app's sounds.
		MobileAds.setAppMuted(true);
	}
}
