package analytics;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import sleepandrelax.nature.sounds.R;
import welvomex.pak.AppUtils;

/**
 * The app's theme catalogue, read from the raw resource "catalogue". Every value is a string, as
 * the screens parse what they need. A variant list is a raw resource of its own, named by an
 * effect row's "effect_list_id".
 */
public class ThemeCatalogue {
    public static ThemeCatalogue instance;

    public final ArrayList<HashMap<String, String>> themes = new ArrayList<>();
    public final ArrayList<ArrayList<HashMap<String, String>>> themeEffects = new ArrayList<>();
    public final HashMap<String, HashMap<String, String>> effects = new HashMap<>();

    public static synchronized ThemeCatalogue getInstance() {
        if (instance == null) {
            instance = new ThemeCatalogue();
        }
        return instance;
    }

    /**
     * Reads the catalogue; a second call reads it again in place of the first.
     */
    public void init(Context context) {
        themes.clear();
        themeEffects.clear();
        effects.clear();
        try {
            JSONObject catalogue = new JSONObject(AppUtils.readRawResource(context, R.raw.catalogue));
            JSONArray effectList = catalogue.getJSONArray("effects");
            for (int i = 0; i < effectList.length(); i++) {
                HashMap<String, String> effect = toMap(effectList.getJSONObject(i));
                effects.put(effect.get("effect_id"), effect);
            }
            JSONArray themeList = catalogue.getJSONArray("themes");
            for (int i = 0; i < themeList.length(); i++) {
                JSONObject theme = themeList.getJSONObject(i);
                themes.add(toMap(theme));
                themeEffects.add(toMapList(theme.getJSONArray("effects")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Unreadable theme catalogue", e);
        }
    }

    public ArrayList<HashMap<String, String>> getThemes() {
        return themes;
    }

    /**
     * The effect rows of each theme, at the theme's index.
     */
    public ArrayList<ArrayList<HashMap<String, String>>> getThemeEffects() {
        return themeEffects;
    }

    public HashMap<String, String> getEffect(String id) {
        return effects.get(id);
    }

    /**
     * The rows of a variant list, each "title" and "effect_id"; none for an id that names no list.
     */
    public ArrayList<HashMap<String, String>> getVariants(Context context, int listResId) {
        try {
            JSONObject list = readList(context, listResId);
            return list == null ? new ArrayList<>() : toMapList(list.getJSONArray("items"));
        } catch (JSONException e) {
            throw new IllegalStateException("Unreadable variant list " + listResId, e);
        }
    }

    /**
     * The title of a variant list, and an empty title for an id that names no list.
     */
    public String getListTitle(Context context, int listResId) {
        JSONObject list = readList(context, listResId);
        return list == null ? "" : list.optString("title");
    }

    public JSONObject readList(Context context, int listResId) {
        if (listResId <= 0) {
            return null;
        }
        try {
            return new JSONObject(AppUtils.readRawResource(context, listResId));
        } catch (JSONException e) {
            throw new IllegalStateException("Unreadable variant list " + listResId, e);
        }
    }

    /**
     * The object's plain values as strings; arrays in it are left out.
     */
    public static HashMap<String, String> toMap(JSONObject object) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!(object.get(key) instanceof JSONArray)) {
                map.put(key, object.getString(key));
            }
        }
        return map;
    }

    public static ArrayList<HashMap<String, String>> toMapList(JSONArray array) throws JSONException {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(toMap(array.getJSONObject(i)));
        }
        return list;
    }
}
