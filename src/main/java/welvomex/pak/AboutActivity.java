/*
 * Shows an About screen with a toolbar that has up navigation, the installed version name, and
 * legal text rendered from a raw HTML resource. Four rows open the privacy policy URL, the promo
 * dialog, a feedback email chooser and the developer page. The last two rely on AppUtils helpers.
 */
package welvomex.pak;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import sleepandrelax.nature.sounds.R;

public class AboutActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about);
		final Toolbar toolbar = findViewById(R.id.about_toolbar);
		toolbar.setTitle("About");

		this.setSupportActionBar(toolbar);

		// The action bar is not null here because setSupportActionBar has just installed the
		// toolbar.
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		TextView view = findViewById(R.id.about_app_version);
		try {
			// If the package lookup fails, the text view keeps whatever its layout defines.
			view.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		TextView tv = findViewById(R.id.about_legal);
		// The raw resource is read as a string, and its HTML markup is rendered into styled text.
		tv.setText(Html.fromHtml(AppUtils.readRawResource(getApplicationContext(), R.raw.legal)));

		findViewById(R.id.about_policy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openUrl(getResources().getString(R.string.privacy_policy_url));
			}
		});
		findViewById(R.id.about_whats_new).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showWhatsNew();
			}
		});

		findViewById(R.id.about_feedback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendFeedback();
			}
		});

		findViewById(R.id.about_our_apps).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openOurApps();
			}
		});
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case android.R.id.home:
				// The toolbar's up arrow behaves the same as the back button.
				this.onBackPressed();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}
	public void openOurApps() {
		AppUtils.openDeveloperPage(this);
	}

	public void openUrl(String url) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(browserIntent);
	}

	public final void sendFeedback() {
		Intent i = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type asks for apps that handle email.
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL , new String[]{"feedback@mail.example"});

		i.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + AppUtils.getAppName(this));
		// Blank lines come first so the user writes above the footer that lists the app version,
		// OS build and device model.
		i.putExtra(Intent.EXTRA_TEXT   ,
				"\n\r\n\r\n\r\n\r" +
				"------------\r\n" +
				"Application version: " + AppUtils.getAppVersion() + "\r\n" +
				"Device Build: " + AppUtils.getAndroidVersion() + "\r\n" +
				"Device Model: " + AppUtils.getDeviceName());

		// A chooser is always shown, even when the user has set a default app.
		startActivity(Intent.createChooser(i, "Send Feedback:"));
	}

	public final void showWhatsNew() {
		AppUtils.showPromoDialog(this);
	}

}
