/*
 * Wraps SharedPreferences for two stores. The int, string and boolean methods take a Context on
 * each call, use the default preferences and commit writes synchronously. putObject and getObject
 * keep Gson JSON in the file named by NOTE_FILE and use the context given to the constructor, so
 * they need an instance built with PreferenceStore(Context). The no-argument constructor, which
 * getInstance uses, leaves that context null.
 */
package com.renladex.navigationcompass.compass.datasource.local.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PreferenceStore {
    public static PreferenceStore instance;
    /**
     * Opened by the Context constructor into sharedPreferences; the get and put methods here use
     * other files.
     */
    public static final String PREFERENCES = "Wallpaper_Preferences".concat("com.renladex.navigationcompass.compass");
    public static final String NOTE_FILE = "Compass";
    /**
     * The overlay int, radar string and map boolean live in the default preferences; the settings
     * JSON lives in NOTE_FILE.
     */
    public static final String KEY_OVERLAY_PERMISSION = "KEY_OVERLAY_PERMISSION";
    public static final String KEY_TYPE_RADAR = "KEY_TYPE_RADAR";
    public static final String KEY_TYPE_GOOGLE_MAP = "KEY_TYPE_GOOGLE_MAP";
    public static final String KEY_APP_SETTINGS = "KEY_APP_SETTINGS";
    private Context context;
    private SharedPreferences sharedPreferences;

    public PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    public int getInt(String key, Context context) {
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0; getIntOrDefault lets the caller choose another fallback.
        return prfs.getInt(key, 0);
    }

    public void putInt(String key, int value, Context context) {
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = prfs.edit();
        ed.putInt(key, value);
        // commit blocks until the value is written, so a read right after sees it.
        ed.commit();

    }

    public PreferenceStore(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Stores an int in the default preferences under the given key.
     *
     * @param key
     * @param value
     * @param context
     */
    public void storeInt(String key, int value, Context context) {
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = prfs.edit();
        ed.putInt(key, value);
        ed.commit();
    }

    public void putBoolean(String key, boolean value, Context context) {
        // Written to the default preferences, where getBoolean reads it back.
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(context).edit();
        ed.putBoolean(key, value);
        ed.commit();
    }


    public String getString(String key, Context context) {
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as the empty string, which getRadarType treats as unset.
        return prfs.getString(key, "");
    }


    public boolean getBoolean(String key, Context context) {
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as true, so an unset flag counts as on.
        return prfs.getBoolean(key, true);
    }

    public void putString(String key, String value, Context context) {
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = prfs.edit();
        ed.putString(key, value);
        ed.commit();
    }

    public <T> void putObject(String key, T value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceStore.NOTE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Serialize the income object to json.
        Gson gson = new Gson();
        String json = gson.toJson(value);
        // Save json to sharepreference.
        editor.putString(key, json);
        // apply writes to disk in the background, unlike the commit used by the other setters, but
        // getObject sees the new value at once.
        editor.apply();
    }

    public <T> T getObject(String key, Class<T> clazz) {
        SharedPreferences alarmListPrefs = context.getSharedPreferences(PreferenceStore.NOTE_FILE, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A missing key gives null; LocationNoteRepository.getSettings substitutes a fresh
        // Settings.
        if (alarmListPrefs.contains(key)) {
            String json = alarmListPrefs.getString(key, null);

            // The type handed to Gson has clazz both as its raw type and as its one type argument.
            return gson.fromJson(json, new ParameterizedTypeImpl(clazz));
        }
        return null;
    }

    public int getIntOrDefault(String key, int defaultValue, Context context) {
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(context);
        return prfs.getInt(key, defaultValue);
    }

    /**
     * Minimal ParameterizedType for getObject with no owner type; as an inner class, each instance
     * is tied to its PreferenceStore.
     */
    public class ParameterizedTypeImpl<T> implements ParameterizedType {
        private Class<T> rawClass;

        public ParameterizedTypeImpl(Class<T> rawType) {
            rawClass = rawType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{rawClass};
        }

        @Override
        public Type getRawType() {
            return rawClass;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

}
