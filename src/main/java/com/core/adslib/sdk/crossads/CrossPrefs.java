/*
 * Wraps one private SharedPreferences file named "Cross" behind a lazily created singleton, with
 * static get and put helpers and the key-decoding steps that CrossAdsHelper relies on. Every
 * static accessor goes through getInstance2, so the Context passed on the first call is the one
 * the singleton keeps. decryptValue turns an encoded constant into text in three steps:
 * decryptValue2 rebuilds the AES key from CrossConstants.encodedValueC, decryptAes applies it, and
 * two Base64 decodes finish the result.
 */
package com.core.adslib.sdk.crossads;

import android.content.Context;
import android.content.SharedPreferences;

public class CrossPrefs {

    /**
     * volatile so the double-checked locking in getInstance2 never hands out a partly constructed
     * object.
     */
    private static volatile CrossPrefs instance = null;

    private SharedPreferences prefs;

    public CrossPrefs(Context context) {
        this.prefs = context.getSharedPreferences("Cross", Context.MODE_PRIVATE);
    }

    /**
     * Checks once without the lock and once inside it, so only the first caller's context is ever
     * used; later context arguments are ignored.
     */
    public static CrossPrefs getInstance2(Context context) {
        if (instance == null) {
            synchronized (CrossPrefs.class) {
                if (instance == null) {
                    instance = new CrossPrefs(context);
                }
            }
        }
        return instance;
    }

    public SharedPreferences getPrefs() {
        return this.prefs;
    }

    /**
     * DATA_ENC holds the raw encrypted reply, and DATA_PLA holds the Gson JSON of the parsed
     * response.
     */
    public  static final String DATA_ENC = "DATA_ENC";
    public  static final String DATA_PLA = "DATA_PLA";

    public static CrossPrefs getInstance(Context context) {
        return getInstance2(context);
    }

    public static String getString(Context context, String key, String defval) {
        return getInstance(context).getPrefs().getString(key, defval);
    }

    public static String decryptValue(String encodedStr) {
        String key = getEncryptedKey();
        String decrypted = CrossAdsHelper.decryptAes(encodedStr, key);
        return  CrossAdsHelper.decodeBase64(CrossAdsHelper.decodeBase64(decrypted));
    }

    /**
     * apply() writes to disk asynchronously, but getString sees the new value at once.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getInstance(context).getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }


    public static String getEncryptedKey() {
        return decryptValue2(String.valueOf(CrossConstants.encodedValueC));
    }

    // Decodes twice, swaps the substituted characters back, then decodes once more.
    public static String decryptValue2(String encodedStr) {
        String decodedSep1 = String.valueOf(CrossConstants.separators[0]);
        String decodedSep2 = String.valueOf(CrossConstants.separators[1]);
        String decodedSep3 = String.valueOf(CrossConstants.separators[2]);
        String reSep1 = String.valueOf(CrossConstants.separators[3]);
        String reSep2 = String.valueOf(CrossConstants.separators[4]);
        String reSep3 = String.valueOf(CrossConstants.separators[5]);
        // Two decodes run before the character swap here, while decryptConfig runs one, so the two
        // methods cannot replace each other.
        String decrypted = CrossAdsHelper.decodeBase64(encodedStr);
        decrypted = CrossAdsHelper.decodeBase64(decrypted);

        decrypted = decrypted.replace(decodedSep1, reSep1);
        decrypted = decrypted.replace(decodedSep2, reSep2);
        decrypted = decrypted.replace(decodedSep3, reSep3);
        decrypted = CrossAdsHelper.decodeBase64(decrypted);
        return decrypted;
    }
}
