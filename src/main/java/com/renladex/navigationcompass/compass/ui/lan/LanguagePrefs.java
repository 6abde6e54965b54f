/*
 * Keeps two preference values: the index picked in the language list and the language code.
 * getLanguageCode finds a code by matching the display name in language_names and taking the entry
 * at the same position in language_codes, so the two arrays must stay aligned. applyLocale comes
 * in two forms. One returns a context whose configuration uses the saved locale; the other
 * rewrites an activity's resources in place for a given code. Both also set the JVM default
 * locale, which DateFormatter reads.
 */
package com.renladex.navigationcompass.compass.ui.lan;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.datasource.local.preference.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Stores the chosen language (list index and code) and applies its locale.
 */
public class LanguagePrefs {
    private static final String KEY_LANGUAGE_INDEX = "KEY_LANGUAGE_INDEX";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    public static ArrayList<String> getLanguageNames(Context context) {
        // Wrapped in a new ArrayList so callers get a list they can change; Arrays.asList alone is
        // fixed-size.
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.language_names)));
    }

    /** The saved list index, 0 when unset. */
    public static int getSavedIndex(Context context) {
        return PreferenceStore.getInstance().getIntOrDefault(KEY_LANGUAGE_INDEX, 0, context);
    }

    public static void saveSelectedIndex(int index, Context context) {
        PreferenceStore.getInstance().putInt(KEY_LANGUAGE_INDEX, index, context);
    }

    /** The code for a display name; the first code when the name is unknown. */
    public static String getLanguageCode(Context context, String name) {
        Resources res = context.getResources();
        String[] codes = res.getStringArray(R.array.language_codes);
        // A name at position 2 of language_names gives codes[2]. If language_codes is shorter than
        // language_names, that index throws ArrayIndexOutOfBoundsException.
        int index = Arrays.asList(res.getStringArray(R.array.language_names)).indexOf(name);
        return codes[Math.max(index, 0)];
    }

    public static void saveLanguage(Context context, String code) {
        PreferenceStore.getInstance().putString(KEY_LANGUAGE, code, context);
    }

    /** A context localised to the saved language, or the given one when none is saved. */
    public static Context applyLocale(Context context) {
        String code = PreferenceStore.getInstance().getString(KEY_LANGUAGE, context);
        if (code.isEmpty()) return context;
        // The whole code is taken as the language part of the Locale; no region is split out of
        // it.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        // Working on a copy leaves the original context's resources untouched; only the returned
        // context uses the locale.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /** Switches the activity's resources to the given language. */
    public static void applyLocale(Activity activity, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources res = activity.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // The activity's Resources change in place, but text already on screen stays as it is
        // until the views load their strings again.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
