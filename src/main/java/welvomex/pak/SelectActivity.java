/*
 * Main screen that lists the WelvoMex catalogue themes in a vertical RecyclerView and handles row
 * taps, toolbar menu items and the our-apps button. onCreate builds the list, sets up billing only
 * while premium is not owned, and sets the our-apps icon from a one-time preference. onResume and
 * onPause register and unregister this activity as WelvoMex's current activity. Purchases go from
 * the menu or the options dialog through onPurchaseClicked and buyListener to startPurchase, while
 * the billing callbacks set WelvoMex.premiumOwned. onDestroy detaches billing, clears the shared
 * click listener, recycles row bitmaps and drops its view references.
 */
package welvomex.pak;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.DialogResultListener;
import app.ui.ItemSpacingDecoration;
import app.ui.RatePrompt;
import app.ui.SettingsDialog;
import app.ui.RowClickListener;
import app.ui.SoundItem;

import da.m_2;
import da.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import sleepandrelax.nature.sounds.R;

/**
 * This class is responsible for showing the list of available sound files
 */
public class SelectActivity extends AppCompatActivity
    implements RowClickListener {

    public final String tag = "SelectActivity";
    public RecyclerView recyclerView;
    public SoundListAdapter soundAdapter;
    public ImageButton headerButton;
    public ImageButton ourAppsButton;

    /**
     * Set in onCreate and used by onResume, so onResume depends on onCreate having run first.
     * onDestroy sets it to null.
     */
    public WelvoMex welvoMex;
    public View homeSelectView;
    /**
     * billingClient and billingListener are created together in initBilling and cleared together
     * in onDestroy. A null billingClient means billing was never set up or has already been torn
     * down.
     */
    public m_2 billingClient;
    public n_2 billingListener;
    /**
     * Only a purchase reporting this exact id sets WelvoMex.premiumOwned, and startPurchase
     * requests this same id.
     */
    public final String premiumSku = "lusityrelaxingsounds.premium.upgrade";
    public boolean resumed = false;

    /**
     * Handles results from both the our-apps button and dialogs. OURAPPS clears the first-run flag
     * so the icon changes, and BUY goes through onPurchaseClicked, which checks premium ownership
     * again. result must not be null, because equals is called on it.
     */
    public final DialogResultListener ourAppsListener = new DialogResultListener() {
        @Override
        public void onResult(String result) {
            if(result.equals(AppUtils.MenuAction.OURAPPS.toString())) {
                // commit() stores the flag before returning, so updateOurAppsIcon on the next
                // line already reads false.
                getSharedPreferences("onetime_notification_btn", MODE_PRIVATE).
                        edit().
                        putBoolean("first_run_ourapps", false).
                        commit();
                updateOurAppsIcon();
            }
            if(result.equals(AppUtils.MenuAction.BUY.toString()))
                onPurchaseClicked();
        }
    };
    /**
     * Only BUY starts a purchase; any other result string is ignored.
     */
    public final DialogResultListener buyListener = new DialogResultListener() {
        @Override
        public void onResult(String result) {
            if(result.equals(AppUtils.MenuAction.BUY.toString()))
                startPurchase();
            }
    };


    /**
     * Clears the current activity only if it is still this instance. Pausing or destroying this
     * screen after another activity has registered itself therefore leaves that other activity
     * registered.
     */
    public final void releaseSoundsListener() {
        Activity curActivity = WelvoMex.getCurrentActivity();
        if(curActivity!= null && curActivity.equals(this))
            welvoMex.setCurrentActivity(null);
    }

    public void initBilling(){
        List<String> skuList = java.util.Collections.singletonList(premiumSku);
        List<String> notImplementedSkuList = Arrays.asList("consumable - not implemented");
        List<String> notImplementedSubSkuList = java.util.Collections.singletonList("subscription - not implemented");
        billingClient = new m_2(SelectActivity.this,
                skuList, notImplementedSkuList,
                notImplementedSubSkuList,
                AppUtils.decodeValue(),
                true);
        // Either callback that reports the premium id sets WelvoMex.premiumOwned. That makes
        // onPurchaseClicked show the thank-you message and stops onCreate from building another
        // billing client. Other ids are ignored.
        billingListener = new n_2() {

            @Override
            public void a(Map map) {
            }

            @Override
            public void b(da.f_2 purchase) {
                if(purchase.a().equals(premiumSku)){
                    WelvoMex.premiumOwned = true;
                    Log.d(tag, "Owned product fetched: " + purchase.a());
                }
            }

            @Override
            public void c(da.f_2 purchase) {
                if(purchase.a().equals(premiumSku)){
                    WelvoMex.premiumOwned = true;
                    Log.d(tag, "Products purchased: " + purchase.a());
                }
            }
        };
        // The listener is attached after the client is built. onDestroy passes this same object to
        // billingClient.d before setting both fields to null.
        billingClient.a(billingListener);
    }

    public final void updateOurAppsIcon(){
        SharedPreferences firstRunPrefs = getSharedPreferences("onetime_notification_btn", MODE_PRIVATE);
        // The flag defaults to true, so a fresh install shows the first icon until the our-apps
        // handler writes false.
        if (firstRunPrefs.getBoolean("first_run_ourapps", true)) {
            ourAppsButton.setImageResource(R.drawable.ourappsr);
        }
        else {
            ourAppsButton.setImageResource(R.drawable.ourappsw);
        }
    }

    /**
     * Method for sharing app
     */
    public final void shareApp(){
        // The subject and message text are built from the app's name and package each time this is
        // called.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out " + AppUtils.getAppName(this));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, I found a really cool app, be sure to check it out on http://play.google.com/store/apps/details?id=" + AppUtils.getAppPackage(this));
        startActivity(Intent.createChooser(sendIntent, "Share via:")); // Always show the chooser
    }

    /**
     * When premiumOwned is true, only the thank-you message is shown; otherwise the options
     * dialog opens, and its BUY result calls startPurchase.
     */
    public void onPurchaseClicked(){
        if(WelvoMex.premiumOwned){
            AppUtils.showMessageDialog(SelectActivity.this, getString(R.string.purchase_thank_you_message));
        }else{
            AppUtils.showOptionsDialog(SelectActivity.this, buyListener);
        }
    }

    public final void showSettingsDialog(){
        // A new dialog is created on each call, and touching outside closes it.
        Dialog dialog = new SettingsDialog(SelectActivity.this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Does nothing when billingClient is null, which is the case when premiumOwned was already
     * true in onCreate, or after onDestroy.
     */
    public void startPurchase(){
        if(billingClient!=null)
            billingClient.c(SelectActivity.this, premiumSku, null,null);
    }

    /**
     * type is the row's view type. A sound row opens MeditationActivity with the item's sound id
     * and list position, a "more" row opens the store page for another package, and any other
     * value is ignored.
     */
    @Override
    public void onRowClicked(int position, int type){
        switch (type) {
            case SoundListAdapter.SOUND_VIEW_TYPE:
                Intent intent = new Intent(this, MeditationActivity.class);
                Bundle b = new Bundle();
                // The cast expects every sound-type row to hold a SoundItem. position is the
                // holder's adapter position, passed through unchanged.
                SoundItem itm = (SoundItem)soundAdapter.getItem(position);
                // onCreate gives every item sound id 0, so key is 0 for each row built there. The
                // itemPosition extra is what tells rows apart.
                int key = itm.getSoundId();
                b.putInt("itemKeyID", key);
                b.putInt("itemPosition", position);
                intent.putExtras(b);
                startActivity(intent);
                break;
            case SoundListAdapter.MORE_VIEW_TYPE:
                AppUtils.openMarketPage(this, getString(R.string.rainy_pacage_name));
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        // Any change to landscape immediately requests portrait, so this screen is shown upright.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the window background cleared, only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_select);
        Toolbar myToolbar = findViewById(R.id.select_toolbar);
        myToolbar.setTitle(getString(R.string.app_name_menu));
        setSupportActionBar(myToolbar);

        ActionBar ab = getSupportActionBar();
        // requireNonNull throws NullPointerException right away if setSupportActionBar produced no
        // action bar.
        Objects.requireNonNull(ab).setDisplayHomeAsUpEnabled(false);
        // Billing is set up only while premiumOwned is false; otherwise billingClient stays
        // null.
        if(!WelvoMex.premiumOwned){
            initBilling();
        }
        // When ads can't be shown the button is hidden, but it is still looked up below and still
        // gets its icon and click handler.
        if(!AppUtils.canShowAds()){
            findViewById(R.id.ourappsBtn).setVisibility(View.GONE);
        }
        ourAppsButton = findViewById(R.id.ourappsBtn);
        updateOurAppsIcon();
        // A tap opens the developer page and then reuses ourAppsListener with OURAPPS. This clears
        // the first-run flag and updates the icon, the same as a dialog result would.
        ourAppsButton.setOnClickListener(v -> {
            AppUtils.openDeveloperPage(this);
            ourAppsListener.onResult(AppUtils.MenuAction.OURAPPS.toString());
        });
        welvoMex = WelvoMex.getInstance();
        recyclerView = this.findViewById(R.id.list);

        // Passing null gives an empty ArrayList, which is then filled one item at a time. The
        // click listener is static, so this replaces any listener set earlier by another
        // SelectActivity.
        soundAdapter = new SoundListAdapter(null);
        soundAdapter.setClickListener(this);

        ArrayList soundList = welvoMex.catalogue.getThemes();

        // Items are added in catalogue order. With three themes, for example, positions 0, 1 and 2
        // hold them in that order, each with sound id 0. Each element must be a HashMap or the
        // cast throws.
        for(int i=0; i<soundList.size(); i++) {
            HashMap map = (HashMap)soundList.get(i);
            SoundItem item = new SoundItem();
            item.bindFromMap(map);
            item.setSoundId(0);
            soundAdapter.addItem(item);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
        recyclerView.setHasFixedSize(true);
        // A view cache size of 0 keeps no off-screen holders, so scrolled-off rows go straight to
        // the recycled pool.
        recyclerView.setItemViewCacheSize(0);
        // Bind the Adapter to the RecyclerView
        recyclerView.setAdapter(soundAdapter);
        homeSelectView = this.findViewById(R.id.home_select);
        RatePrompt.maybeShowRatePrompt(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public void onDestroy() {
        // Billing is torn down first. Then the activity is unregistered and the static click
        // listener cleared, so no row tap reaches this destroyed activity.
        if(billingClient!=null) {
            billingClient.d(billingListener);
            billingListener = null;
            billingClient = null;
        }
        releaseSoundsListener();
        soundAdapter.setClickListener(null);
        // Holders are looked up for adapter positions 0 to childCount minus 1. releaseViewHolder
        // ignores a null result, such as a position with no attached holder.
        int endCount = recyclerView.getChildCount();
        for(int i = 0; i<endCount; i++){
            SoundListAdapter.SoundViewHolder holder =
                    (SoundListAdapter.SoundViewHolder)recyclerView.findViewHolderForAdapterPosition(i);
            soundAdapter.releaseViewHolder(holder);
        }
        // The thumbnail loader is released before the adapter reference is dropped. After this
        // line soundAdapter is null and must not be used.
        soundAdapter.clearCache();
        soundAdapter = null;
        recyclerView.setAdapter(null);
        recyclerView = null;
        // The root view's resources are recycled while the field still refers to it, before it is
        // set to null below.
        AppUtils.recycleView(homeSelectView);
        welvoMex = null;
        headerButton = null;
        ourAppsButton = null;
        homeSelectView = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_share:
                shareApp();
                break;
            case R.id.action_purchase:
                onPurchaseClicked();
                break;
            case R.id.action_rate:
                AppUtils.openAppInMarket(this);
                break;
            case R.id.action_about:
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.action_settings:
                showSettingsDialog();
                break;
            default:
                break;
        }
        // true is returned for every item, including unknown ids, so the event always counts as
        // handled.
        return true;
    }

    @Override
    public void onPause() {
        // This runs before super.onPause, so the registration is removed during pausing, and only
        // if this activity is still the current one.
        releaseSoundsListener();
        super.onPause();
        Log.w(tag, "OnPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on every resume makes this the current activity until onPause releases it.
        welvoMex.setCurrentActivity(this);
        Log.w(tag, "OnResume");
    }
}
