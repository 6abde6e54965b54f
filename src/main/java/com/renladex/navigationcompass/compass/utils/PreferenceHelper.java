/*
 * Reads the chosen torch source from the app's default shared preferences. When the
 * "pref_torch_source" key has never been stored, it returns the default taken from the string
 * resource.
 */
package com.renladex.navigationcompass.compass.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.renladex.navigationcompass.compass.R;

public class PreferenceHelper {

    public static String getTorchSource(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String default_source = context.getResources().getString(R.string.pref_default_torch_source);
        return preferences.getString("pref_torch_source", default_source);
    }
}
