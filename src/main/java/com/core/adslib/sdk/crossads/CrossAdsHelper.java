/*
 * Fetches a list of cross-promotion ads over HTTP, decrypts and parses the reply, caches it in
 * shared preferences, and offers image-loading and time-formatting helpers for the ad widgets.
 * fetchAds builds the request URL from a decoded base path plus the package name, version code,
 * Unix time in seconds and language. It then passes the reply through decryptAes, using the key
 * from getDecryptionKey, and parses it into a CrossAdResponse. A reply with ads is stored in two
 * forms: the raw encrypted text under CrossPrefs.DATA_ENC and the Gson JSON under DATA_PLA, which
 * loadSavedAds reads back. loadDefaultAds runs the same decrypt, parse and save path on a bundled
 * string resource.
 */
package com.core.adslib.sdk.crossads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.utils.ParseUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.core.adslib.sdk.openbeta.AdsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.core.adslib.R;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CrossAdsHelper {

    // Logging is disabled.
    public static void logEvent(String eventName, String message) {
    }

    /**
     * Goes through logEvent with a fixed event name, so it does nothing while logEvent's body is
     * empty.
     */
    public static void logDebug(String message) {
        logEvent("lg", message);
    }

    /**
     * True for null, empty or all-whitespace text as judged by Character.isWhitespace, so "  "
     * gives true and " a" gives false; getVersionCode uses it to skip the package lookup.
     */
    private static boolean isBlank(String name) {
        if (name == null) {
            return true;
        }
        int strLen = name.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(name.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs asynchronously, and each request ends in exactly one of the listener's onAdsLoaded or
     * onError calls. For language en and an uninstalled package, the query tail looks like
     * ?id=<package>&vs=20&t=<seconds>&hl=en.
     */
    public static void fetchAds(Context context, CrossDataListener listener) {
        // Creates the CrossPrefs singleton with this context if none exists yet, so the putString
        // calls in the response callback find it already bound.
        CrossPrefs.getInstance2(context);
        String path = CrossPrefs.decryptValue(CrossConstants.encryptedPayload);
        StringBuilder url = new StringBuilder(path);
        String packageName;
        // Whole seconds, because the integer division by 1000 drops the milliseconds.
        long timestamp = System.currentTimeMillis() / 1000L;
        // In test mode a fixed package name is sent instead of this app's own, so its version code
        // is also looked up and falls back to 20 if that package is not installed.
        if (AdsUtils.isTestMode()) {
            packageName = "com.texttophoto.addtextphoto";
        } else {
            packageName = context.getPackageName();
        }
        int versionCode = getVersionCode(context, packageName);
        // Only the language part of the configured locale, e.g. "en" for English (United States).
        String locale = context.getResources().getConfiguration().locale.getLanguage();
        // The first parameter starts with '?', so the decoded base path must not already carry a
        // query string.
        url.append("?id=" + packageName);
        url.append("&vs=" + versionCode);
        url.append("&t=" + timestamp);
        url.append("&hl=" + locale);
        logDebug("url = " + url.toString());
        AndroidNetworking.get(url.toString())
                .setTag("cross")
                .setPriority(Priority.IMMEDIATE)
                .setUserAgent(getUserAgent())
                .build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        logEvent("cross", "onResponse" + response);
                        CrossPrefs.getInstance(context);
                        // The raw encrypted reply is stored before decryption, so DATA_ENC changes
                        // even when decryption or parsing fails afterwards.
                        CrossPrefs.putString(context, CrossPrefs.DATA_ENC, response);
                        // decryptAes returns an empty string instead of throwing when the key or
                        // data does not fit.
                        String responseText = decryptAes(response, getDecryptionKey());
                        CrossAdResponse baseResponse = (CrossAdResponse) ParseUtil.getParserFactory().getObject(responseText, CrossAdResponse.class);
                        // Only a reply with at least one ad replaces the DATA_PLA cache, so an
                        // empty or unparsable reply leaves the previously cached ads in place.
                        if (baseResponse != null && baseResponse.ads != null && baseResponse.ads.size() > 0) {
                            saveAds(context, baseResponse);
                            listener.onAdsLoaded(baseResponse);
                        } else {
                            listener.onError("Empty Data");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        logEvent("mL", "ANError" + anError.getErrorCode());
                        // The caller receives the library's error detail text, not the numeric
                        // code.
                        listener.onError(anError.getErrorDetail());
                    }
                });
    }

    /**
     * The key is rebuilt from CrossConstants.encodedValueB through decryptConfig on every call,
     * and nothing is cached.
     */
    public static String getDecryptionKey() {
        return decryptConfig(CrossConstants.encodedValueB);
    }

    // Decodes once, swaps the substituted characters back, then decodes twice more.
    public static String decryptConfig(String encodedStr) {
        String decrypted;
        // separators[0..2] are replaced pairwise by separators[3..5], in that order. Because the
        // replacements run one after another, a character produced by an earlier replace can still
        // be changed by a later one. Any step that is not valid Base64 yields "", and the
        // remaining steps then work on the empty string.
        String decodedSep1 = String.valueOf(CrossConstants.separators[0]);
        String decodedSep2 = String.valueOf(CrossConstants.separators[1]);
        String decodedSep3 = String.valueOf(CrossConstants.separators[2]);
        String reSep1 = String.valueOf(CrossConstants.separators[3]);
        String reSep2 = String.valueOf(CrossConstants.separators[4]);
        String reSep3 = String.valueOf(CrossConstants.separators[5]);

        decrypted = decodeBase64(encodedStr);
        decrypted = decrypted.replace(decodedSep1, reSep1);
        decrypted = decrypted.replace(decodedSep2, reSep2);
        decrypted = decrypted.replace(decodedSep3, reSep3);
        decrypted = decodeBase64(decrypted);
        decrypted = decodeBase64(decrypted);
        return decrypted;
    }

    /**
     * Expects Base64 text of AES/ECB/PKCS5Padding ciphertext, and AES accepts the key only if its
     * bytes are 16, 24 or 32 long. Any exception is printed and turned into "", so callers cannot
     * tell a bad key from bad data. The plaintext bytes become a String in the platform default
     * charset.
     */
    public static String decryptAes(String encodedStr, String key) {
        String result;
        try {
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            byte[] decryptedData = cipher.doFinal(Base64.decode(encodedStr, Base64.DEFAULT));
            result = new String(decryptedData);
        } catch (Exception e) {
            System.out.println(e.toString());
            result = "";
        }
        return result;
    }

    /**
     * Serializes the whole response, not just its ad list, so loadSavedAds can restore it with the
     * same TypeToken.
     */
    public static void saveAds(Context context, CrossAdResponse baseResponse) {
        Gson gson = new Gson();
        Type type = new TypeToken<CrossAdResponse>() {
        }.getType();
        String listAds = gson.toJson(baseResponse, type);
        CrossPrefs.putString(context, CrossPrefs.DATA_PLA, listAds);
    }

    /**
     * Loads with a cross-fade and caches both the original and the transformed data on disk. The
     * default app icon shows while loading and after a failure.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> options = Glide.with(context).load(url)
                .placeholder(R.drawable.ic_default_app)
                .error(R.drawable.ic_default_app);
        options.transition(DrawableTransitionOptions.withCrossFade());
        options.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * Rounds corners with a 40-pixel radius. Unlike loadImage, it sets no cross-fade and keeps
     * Glide's default disk cache strategy.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> options = Glide.with(context).load(url)
                .placeholder(R.drawable.ic_default_app)
                .error(R.drawable.ic_default_app)
                .transform(new RoundedCorners(40));
        options.into(imageView);
    }

    public static String getUserAgent() {
        // Gives "Android" followed by twelve digits in the pattern yyyyMMddHHmm, taken from the
        // device's local time.
        return "Android" + getTimestamp();
    }

    public static String getTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        return formatTime(System.currentTimeMillis(), format);
    }

    public static String formatTime(long time, DateFormat df) {
        Date date = new Date(time);
        return df.format(date);
    }

    /**
     * Returns 20 when the name is blank, the package is not installed, or PackageInfo is null;
     * otherwise it returns the installed versionCode.
     */
    public static int getVersionCode(Context context, String packageName) {
        final int defaultVersionCode = 20;
        if (isBlank(packageName)) {
            return defaultVersionCode;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null ? packageInfo.versionCode : defaultVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defaultVersionCode;
    }

    /**
     * Stores the bundled text as DATA_ENC, then decrypts and parses it the same way as the network
     * reply. Instead of null, it returns a fresh CrossAdResponse when no ads come out.
     */
    public static CrossAdResponse loadDefaultAds(Context context) {
        String defAdResponse = context.getResources().getString(R.string.data_default_av);
        CrossPrefs.getInstance(context);
        // The bundled text overwrites DATA_ENC even if decryption or parsing then fails.
        CrossPrefs.putString(context, CrossPrefs.DATA_ENC, defAdResponse);
        String responseText = decryptAes(defAdResponse, getDecryptionKey());
        CrossAdResponse baseResponse = (CrossAdResponse) ParseUtil.getParserFactory().getObject(responseText, CrossAdResponse.class);
        if (baseResponse != null && baseResponse.ads != null && baseResponse.ads.size() > 0) {
            saveAds(context, baseResponse);
            return baseResponse;
        } else {
            return new CrossAdResponse();
        }
    }

    /**
     * Decodes with Base64.DEFAULT and turns malformed input into "" rather than an exception; the
     * decoded bytes use the platform default charset.
     */
    public static String decodeBase64(String encodedStr) {
        try {
            byte[] decodedBytes = Base64.decode(encodedStr, Base64.DEFAULT);
            return new String(decodedBytes);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * When nothing has been saved, the "{}" default makes Gson return a CrossAdResponse with unset
     * fields rather than null.
     */
    public static CrossAdResponse loadSavedAds(Context context) {
        Gson gson = new Gson();
        Type type = new TypeToken<CrossAdResponse>() {
        }.getType();
        String listAds = CrossPrefs.getString(context, CrossPrefs.DATA_PLA, "{}");
        return gson.fromJson(listAds, type);
    }

}
