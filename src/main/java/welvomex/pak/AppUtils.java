/*
 * Static helpers shared across the app: device and display queries, the ad setting, store and
 * developer page launches, small serialized int-array files in the app's files directory, resource
 * lookup by name, downscaled bitmap decoding, dialog launching and view teardown. Helpers without
 * a Context parameter that touch preferences, files, resources or package info reach the
 * application through WelvoMex.getInstance(), so that instance must exist first. The
 * serialized-file helpers log I/O failures instead of throwing, and their loaders return null on a
 * missing or unreadable file. Name-based lookup feeds bitmap decoding: decodeDrawableByName
 * resolves an id with getResourceId and decodes only when it is positive.
 */
package welvomex.pak;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.MessageDialog;
import dialogs.PromoDialog;
import ui.DialogResultListener;

import sleepandrelax.nature.sounds.R;

public abstract class AppUtils
{
	/**
	 * Read only through decodeValue, which inverts the case of its ASCII letters and passes every
	 * other character through.
	 */
	public static String encodedValue = "miibiJanbGKQHKIg9W0baqefaaocaq8amiibcGkcaqeaIERTxNpPb151B3h8jAJPvrOfFpDWyZudVFv6g1SJ0Bf9GnUFjQvKqXvlGgm12qwxvEXb+pBkD+a4VsV1S9ZIapuNDqoIIBZ05A0xUR5xwOhpKAzU62jAAkNuh0ywdW+LS9wRRAofIVXMNAoRBCcYy91biF4fdRCxHpIm79OTG9LD2lq9PT4BM2wPIa/ZvxltQZlZF9iuZVtyTf/pQBKRq43oT4RbBUeTODaHWkIDEeRRLqakYquU5NftmIdelNZiwr4s+TQK4VfOlV9fK2TNlTgl/XwkX6MLKFvIAFMPi1l6IGwqoPT/rZkuzMuOys59fQtD6mQVGuw8rJFhdZsLQWidaqab";
	
	public static boolean areAdsDisabled() {
	    // Reads the "adsoff" flag from the private "adssettings" preferences; false when it was
	    // never written.
	    final SharedPreferences prefs = WelvoMex.getInstance().getSharedPreferences("adssettings", Context.MODE_PRIVATE);
	    return prefs.getBoolean("adsoff", false);
	}
	
	public static boolean canShowAds() {
        return true;
    }

	public static String decodeValue() {
		// getBytes returns a fresh array, so swapCase's in-place edit leaves encodedValue
		// unchanged; both conversions use the platform default charset.
		return new String(swapCase(encodedValue.getBytes()));
	}
	
	public static String capitalize(String in)
	{
	    // Null or empty input gives "", an upper-case first char returns the input itself,
	    // otherwise only the first char changes, e.g. "maker x1" gives "Maker x1".
	    if (in == null || in.length() == 0) return "";
	    char firstChar = in.charAt(0);
	    if (Character.isUpperCase(firstChar)) return in;
	    return Character.toUpperCase(firstChar) + in.substring(1);
	}
	
	// Swaps the case of ASCII letters in place
	public static byte[] swapCase(byte[] arr)
    {
         // Non-ASCII UTF-8 bytes are negative as Java bytes, so they fall outside both ranges and
         // pass through.
         for (int i=0; i<arr.length; i++)
         {
              if ((arr[i] >= 'A') && (arr[i] <= 'Z')) arr[i] = (byte) (arr[i] - 'A' + 'a');
              else if ((arr[i] >= 'a') && (arr[i] <= 'z')) arr[i] = (byte) (arr[i] - 'a' + 'A');
         }

         return arr;
    }
	
	public static String getAppName(Context context)
	{
		return context.getString(R.string.app_name);
	}
	
	public static String getDeviceName() {
	  String manufacturer = Build.MANUFACTURER;
	  String model = Build.MODEL;
	  // startsWith is case-sensitive: manufacturer "maker" with model "X1" gives "Maker X1", while
	  // model "maker X1" gives just "Maker X1" without repeating the manufacturer.
	  if (model.startsWith(manufacturer)) {
	    return capitalize(model);
	  } else {
	    return capitalize(manufacturer) + " " + model;
	  }
	}

	public static int getScreenHeight(Context context)
	{
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getScreenWidth(Context context)
	{
		return context.getResources().getDisplayMetrics().widthPixels;
	}
	
	public static String getAndroidVersion() {
	  return capitalize(Build.VERSION.RELEASE);
	}
	
	public static String getAppPackage(Context context)
	{
		return context.getPackageName();
	}
	
	public static int dpToPx(Context context, int dp) {
	    float scale = context.getResources().getDisplayMetrics().density;
	    // Adding 0.5 before the int cast rounds to nearest: density 1.5 turns 3 dp into 4.5 + 0.5
	    // = 5 px, and 10 dp into 15 px.
	    return (int) (dp * scale + 0.5f);
	}
	
	public enum MenuAction
	{
		OURAPPS, NEW, FANPAGE, RATE, SHARE, FEEDBACK, BUY, HELP, ABOUT, SETTINGS;
		
		/**
		 * Builds a new array on each call, in declaration order.
		 */
		public static MenuAction[] allItems()
		{		
			return new MenuAction[] {OURAPPS, NEW, FANPAGE, RATE, SHARE, FEEDBACK, BUY, HELP, ABOUT, SETTINGS};
		}
	}
	
	public static void openMarketPage(Context context, String pack)
	{
		openInMarket(context, pack);
	}
	
	/**
	 * Java-serializes the whole array into fileName under the files directory, replacing earlier
	 * content; failures are only logged.
	 */
	public static void saveIntArray(int[] data, String fileName)
	{
		try {
			File file = new File(WelvoMex.getInstance().getApplicationContext().getFilesDir(), fileName);
			try (FileOutputStream fileOut = new FileOutputStream(file);
				ObjectOutputStream os = new ObjectOutputStream(fileOut)) {
				os.writeObject(data);
				os.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
            Log.w("IO Exception", e);
		}
	}
	
	/**
	 * Reads back an array written by saveIntArray.
	 */
	public static int[] loadIntArray(String fileName)
	{
		int[] data = null;
		try {
			File file = new File(WelvoMex.getInstance().getApplicationContext().getFilesDir(), fileName);
			try (FileInputStream fileIn = new FileInputStream(file);
				ObjectInputStream is = new ObjectInputStream(fileIn)) {
				data = (int[])is.readObject();
			}
		}  catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.w("File not found", e);
		} catch (IOException e) {
			e.printStackTrace();
            Log.w("IO Error", e);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			Log.w("Timer load data", e);
		}
		return data;
	}
	
	public static int getResourceId(String resource, String defType)
	{
		try
		{
			// getIdentifier returns 0 when nothing matches, so callers treat only positive ids as
			// found; -1 covers a null or empty name and any exception.
			if (resource == null || resource.length() == 0) return -1;
			Context ctx = WelvoMex.getInstance().getApplicationContext();
			return ctx.getResources().getIdentifier(resource, defType, ctx.getPackageName());
		}
		catch (Exception e)
		{
			Log.e("ERROR", "Failed to get resource ID", e);
			return -1;
		}
	}
	
	public static int[] toIntArray(List<Integer> list)
	{
		// Each element is unboxed, so the list must hold no null.
		int[] ret = new int[list.size()];
		Iterator<Integer> iter = list.iterator();
		for(int i = 0; i < ret.length; i++) ret[i] = iter.next();
		return ret;
	}
	
	/**
	 * Splits on ';' and keeps, in order, only names resolving to positive ids: "a;;b" with a
	 * missing yields just b's id. Returns null, not an empty array, when nothing resolves or input
	 * is null or empty.
	 */
	public static int[] getResourceIds(String resources, String defType)
	{
		try
		{
			if (resources == null || resources.length() == 0) return null;
			String resources_arr[] = resources.split(";");
			List<Integer> result = new ArrayList<Integer>();
			for (int i = 0; i < resources_arr.length; i++)
			{
				int current_id = getResourceId(resources_arr[i], defType);
				if (current_id > 0) result.add(current_id);
			}
			
			if (result.size() > 0)
			{
				return toIntArray(result);
			}
			
			return null;
		}
		catch (Exception e)
		{
			Log.e("ERROR", "Failed to get resource ID", e);
			return null;
		}
	}
	
	public static String getAppVersion() {
		try {
			// versionName of this app's own package; null if the package manager cannot find it.
			return WelvoMex.getInstance().getApplicationContext().getPackageManager().getPackageInfo(WelvoMex.getInstance().getApplicationContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			 return null;
		}
	}
	
	/**
	 * Stores the four values in argument order as one int array in the fixed "timer" file, which
	 * loadTimer reads back in that order.
	 */
	public static void saveTimer(Context ctx, int i1, int i2, int i3, int i4)
	{
		try {
			File file = new File(ctx.getFilesDir(), "timer");
			try (FileOutputStream fileOut = new FileOutputStream(file);
				ObjectOutputStream os = new ObjectOutputStream(fileOut)) {
				os.writeObject(new int[] {i1, i2, i3, i4});
				os.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
            Log.w("IO Exception", e);
		}
	}
	
	/**
	 * Same null-on-failure rules as loadIntArray, always reading the "timer" file.
	 */
	public static int[] loadTimer(Context ctx)
	{
		int[] data = null;
		try {
			File file = new File(ctx.getFilesDir(), "timer");
			try (FileInputStream fileIn = new FileInputStream(file);
				ObjectInputStream is = new ObjectInputStream(fileIn)) {
				data = (int[])is.readObject();
			}
		}  catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.w("File not found", e);
		} catch (IOException e) {
			e.printStackTrace();
            Log.w("IO Error", e);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			Log.w("Timer load data", e);
		}
		return data;
	}
	
	public static void openInMarket(Context context, String pack)
	{
		Uri uri = Uri.parse("market://details?id=" + pack);
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
		// NO_HISTORY keeps the store screen off the back stack; NEW_DOCUMENT with MULTIPLE_TASK
		// opens it as a task of its own.
		marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
		    context.startActivity(marketIntent);
		} catch (ActivityNotFoundException e) {
		    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pack)));
		}
	}	
		
	/**
	 * The URL comes from the developer_page string; with no fallback here,
	 * ActivityNotFoundException reaches the caller.
	 */
	public static void openDeveloperPage(Context context)
	{
		Uri uri = Uri.parse(context.getResources().getString(R.string.developer_page));
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
		marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		context.startActivity(marketIntent);
	}
		
	public static void openAppInMarket(Context context)
	{
		openInMarket(context, getAppPackage(context));
	}
	
	public static String readRawResource(Context ctx, int resource)
	{
		// Lines are joined with no separator because readLine strips line endings; a read error
		// returns null, and closing the reader closes the raw stream.
		InputStream is = ctx.getResources().openRawResource(resource);
		InputStreamReader isr = new InputStreamReader(is);
		BufferedReader reader = new BufferedReader(isr);
		StringBuilder text = new StringBuilder();

		try (reader) {
			String line;
			while ((line = reader.readLine()) != null) {
				text.append(line);
			}
		} catch (IOException e) {
			return null;
		}
		
		return text.toString();
	}
	
	public static void showMessageDialog(Activity ctx, String message)
	{
		// Each dialog helper ignores a null context instead of throwing.
		if (ctx != null) {
			new MessageDialog(ctx, message).show();
		}
	}
	
	public static void showOptionsDialog(Activity ctx, DialogResultListener listener)
	{
		if (ctx != null) {
			new PremiumDialog(ctx, listener).show();
		}
	}
	
	public static void showPromoDialog(Context ctx)
	{
		if (ctx != null) {
			new PromoDialog(ctx).show();
		}
	}
	
	/**
	 * True only when the string parses to exactly 1, so "1", "01" and "+1" all count; null,
	 * non-numeric or other values give false.
	 */
	public static boolean parseFlag(String flag) {
		boolean res = false;
		try {
			int intFlag = Integer.parseInt(flag);
			if (intFlag == 1)
				res = true;
		} catch (Exception e) {
		}
		return res;
	}

	/**
	 * Negative results also fall back: with default 10, "-5" and "abc" both give 10, while "0"
	 * gives 0.
	 */
	public static int parseIntOrDefault(String s, int defaultValue) {
		int res;
		try {
			res = Integer.parseInt(s);
		} catch (Exception e) {
			res = defaultValue;
		}
		if (res < 0) {
			res = defaultValue;
		}
		return res;
	}
	
	/**
	 * Doubles the factor while both halved sides still exceed the target: a 2000x1000 image for
	 * 400x200 checks 1000/1 and 500/1, then 500 and 250 at 2, stopping at 4 since 125 is not above
	 * 200.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
	    final int bmpHeight = options.outHeight, bmpWidth = options.outWidth;
	    int inSampleSize = 1;

	    if (bmpHeight > reqHeight || bmpWidth > reqWidth) 
	    {
	        final int halfHeight = bmpHeight / 2;
	        final int halfWidth = bmpWidth / 2;
	        while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) inSampleSize *= 2;
	    }

	    return inSampleSize;
	}
	
	/**
	 * First pass with inJustDecodeBounds fills only outWidth and outHeight; the second decodes
	 * real pixels using the power-of-two sample size and 16-bit RGB_565 pixels.
	 */
	public static Bitmap decodeSampledBitmap(Resources res, int id, int reqWidth, int reqHeight, boolean keepRatio)
	{
	    final BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeResource(res, id, options);
	    
	    int destHeight = reqHeight;
	    if (keepRatio)
	    {
	    	// Scales by height/width. For 1200x600 with reqHeight 400, this gives 200.
	    	destHeight = reqHeight * options.outHeight / options.outWidth;
	    }
	    
	    // keepRatio changes only the height target used to pick the sample size; the result is not
	    // scaled to exact dimensions.
	    options.inSampleSize = calculateInSampleSize(options, reqWidth, destHeight);
	    options.inJustDecodeBounds = false;
	    options.inPreferredConfig = Bitmap.Config.RGB_565;
	    options.inDither = true;
	    
	    return BitmapFactory.decodeResource(res, id, options);
	}
	
	public static Bitmap decodeDrawableByName(Resources res, String name, int reqWidth, int reqHeight, boolean keepRatio)
	{
		int id = getResourceId(name, "drawable");
		// A name that does not resolve to a drawable id gives null.
		if (id > 0)
		{
			return decodeSampledBitmap(res, id, reqWidth, reqHeight, keepRatio);
		}
		
		return null;
	}
		
	/**
	 * Depth-first teardown: detaches background drawable callbacks, clears ImageView drawables and
	 * recurses into children before removing them. AdapterView is skipped because its
	 * removeAllViews throws UnsupportedOperationException, so its children stay as they are.
	 */
	public static void recycleView(View v)
	{
		if (v == null) return;
		
		if (v.getBackground() != null)
		{
			v.getBackground().setCallback(null);
		}
		
		if (v instanceof ImageView)
		{
			((ImageView) v).setImageDrawable(null);		
		}
		
		if (v instanceof ViewGroup && !(v instanceof AdapterView))
		{
			for (int i=0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				recycleView(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}
}
