/*
 * A splash screen that runs a fake progress count and then opens SelectActivity. onPreExecute
 * builds a ViewSwitcher holding the loading layout on the UI thread. doInBackground then waits 300
 * ms five times and publishes progress after each wait. onPostExecute starts SelectActivity and
 * finishes this one. Back presses are ignored while the switcher shows child 0.
 */
package welvomex.pak;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import sleepandrelax.nature.sounds.R;

public class LoadingScreen
		extends AppCompatActivity
{
	public ViewSwitcher switcher;
	
	@Override
	public void onBackPressed() {
		// Child 0 is the inflated loading layout and the only child ever added, so back presses
		// are ignored while it shows.
		if (this.switcher.getDisplayedChild() == 0) {
			return;
		}
		super.onBackPressed();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Landscape is turned back to portrait.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		new ProgressTask().execute();
	}
	
	@Override
	public void onDestroy()
	{
		this.switcher = null;
		super.onDestroy();
	}
	
	public class ProgressTask
			extends AsyncTask<Void, Integer, Void> {

		public ProgressBar progressBar;
		public TextView progressText;
		
		public ProgressTask() {}
		
		public Void doInBackground(Void... params) {
			// dummy progress, paced with wait() on this task
			try {
				synchronized (this) {
					// i runs from 0 to 4 and publishes 25, 50, 75, 100 and 125. The full run takes
					// about 1.5 seconds.
					for (int i = 0; i <= 4; i++)
					{
						// timed pause between progress steps
						wait(300L);
						
						// With no notify called on this task, each wait above runs its full 300
						// ms, and it must sit inside synchronized (this) because wait needs the
						// monitor.
						publishProgress((i + 1) * 25);
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			return null;
		}
		
		public void onPostExecute(Void result) {
			Intent intent = new Intent(LoadingScreen.this, SelectActivity.class);
			LoadingScreen.this.startActivity(intent);
			LoadingScreen.this.finish();
		}
		
		public void onPreExecute() {
			LoadingScreen.this.setSwitcher(new ViewSwitcher(LoadingScreen.this));
			
			LoadingScreen.this.getSwitcher().addView(View.inflate(LoadingScreen.this, R.layout.activity_loadingscreen, null));
			
			this.progressText = LoadingScreen.this.getSwitcher().findViewById(R.id.tv_progress);
			this.progressBar = LoadingScreen.this.getSwitcher().findViewById(R.id.pb_progressbar);

			this.progressBar.setMax(100);
			LoadingScreen.this.setContentView(LoadingScreen.this.getSwitcher());
		}
		
		public void onProgressUpdate(Integer... values) {
			// Drops the final value of 125 so the label never shows more than 100%.
			if (values[0] > 100) {
				return;
			}
			
			this.progressText.setText("Progress: " + Integer.toString(values[0]) + "%");
			this.progressBar.setProgress(values[0]);
		}
	}
	
	private ViewSwitcher getSwitcher() {
		return this.switcher;
	}
	
	private ViewSwitcher setSwitcher(ViewSwitcher switcher) {
		this.switcher = switcher;
		return switcher;
	}
}
