/*
 * Keeps one process-wide set of cross-promotion ads and picks the one to show. Creating the
 * instance through getInstance(Context) runs initCrossAds once: it parses the saved config (or the
 * defaults), then fetches a fresh config whose callback parses again and notifies the listener.
 * parseConfig rebuilds an id-to-ad map and warms Glide's cache with the image URLs. onReady then
 * returns the ad whose id equals the config's flags value. The no-argument getInstance creates the
 * instance from AppContextHolder without loading ads, so calling it first leaves the map empty.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.adslib.sdk.crossads.CrossAd;
import com.core.adslib.sdk.crossads.CrossAdResponse;
import com.core.adslib.sdk.crossads.CrossAdsHelper;
import com.core.adslib.sdk.crossads.CrossDataListener;
import com.core.adslib.sdk.openbeta.AppContextHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class CrossAdManager {
    private static CrossAdManager instance;

    /**
     * Ads keyed by id; ids of zero or below are skipped, and a repeated id keeps the last ad seen.
     */
    private HashMap<Integer, CrossAd> crossAdMap = new HashMap<>();
    /**
     * Config last loaded or parsed; its flags field is the id onReady looks up.
     */
    private CrossAdResponse currentConfig = null;
    private Context context;
    private String tag = "CrossAd ";

    public CrossAdManager(Context context){
        this.context = context;
        this.tag = tag + context.getClass().getSimpleName();
    }

    public static CrossAdManager getInstance() {
        if (instance == null) {
            instance = new CrossAdManager(AppContextHolder.getInstance().getContext());
        }

        return instance;
    }

    public static CrossAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new CrossAdManager(context);
            instance.initCrossAds();
        }

        return instance;
    }


    private CrossAdListener listener;

    private void initCrossAds(){
        if (context == null) {
            return;
        }
        // A missing or ad-less saved config falls back to the defaults. loadDefaultAds saves them
        // when they hold ads, so the next step parses them; otherwise onReady returns null until
        // some config is parsed.
        if (CrossAdsHelper.loadSavedAds(context) == null
                || (CrossAdsHelper.loadSavedAds(context) != null && CrossAdsHelper.loadSavedAds(context).ads == null)) {
            currentConfig = CrossAdsHelper.loadDefaultAds(context);
        }
        if (CrossAdsHelper.loadSavedAds(context) != null && CrossAdsHelper.loadSavedAds(context)
                .ads != null && CrossAdsHelper.loadSavedAds(context).ads.size() > 0) {
            parseConfig(CrossAdsHelper.loadSavedAds(context));
            if (listener != null) listener.onReady();
        }
        // The fetched config is applied after the stored one; on success the whole map is rebuilt
        // from the fetched ads.
        CrossAdsHelper.fetchAds(context, new CrossDataListener() {
            @Override
            public void onAdsLoaded(CrossAdResponse config) {
                // currentConfig takes the fetched config even when it has no ads, and parseConfig
                // then returns early, leaving the old map in place; onReady returns null in that
                // case because it checks currentConfig.ads.
                currentConfig = config;
                parseConfig(config);
                if (listener != null) listener.onReady();
            }

            @Override
            public void onError(String error) {
                if (listener != null) listener.onError(error);
            }
        });
    }

    private void parseConfig(CrossAdResponse config) {
        // Null configs or empty ad lists are ignored, so an earlier map survives them.
        if (config == null || config.ads == null || config.ads.size() <= 0) {
            return;
        }

        this.currentConfig = config;
        this.crossAdMap.clear();

        ArrayList<String> images = new ArrayList<>();
        // Images are gathered from every non-null ad, including ones whose id is zero or negative
        // and so never enter the map.
        for (CrossAd ad : config.ads) {
            if (ad != null) {
                if (ad.bannerUrl != null) {
                    images.add(ad.bannerUrl);
                }
                if (ad.iconUrl != null) {
                    images.add(ad.iconUrl);
                }

                if (ad.coverUrl != null) {
                    images.add(ad.coverUrl);
                }

                if (ad.screenshotUrl != null) {
                    images.add(ad.screenshotUrl);
                }

                if (ad.thumbnailUrl != null) {
                    images.add(ad.thumbnailUrl);
                }
            }
            if (ad != null && ad.id > 0) {
                crossAdMap.put(ad.id, ad);
            }
        }
        preloadImages(images);
    }

    /**
     * Returns the ad whose id equals currentConfig.flags, or null. Example: ads with ids 3 and 5
     * and flags 5 give ad 5; flags 4 gives null.
     */
    public CrossAd onReady() {
        if (crossAdMap != null && currentConfig != null && currentConfig.ads != null && currentConfig.ads.size() > 0) {
                CrossAd ad = crossAdMap.get(currentConfig.flags);
                if (ad != null) {
                    return ad;
                }
        }
        return null;
    }

    // Warms the image cache; the loaded bitmaps are not used here.
    private void preloadImages(ArrayList<String> imagesList) {
        if (imagesList == null || imagesList.size() <= 0) {
            return;
        }
        // Each URL, duplicates included, starts its own Glide bitmap request into a target that
        // ignores the result.
        for (String url : imagesList) {
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
            builder.load(url);
            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                    // do nothing
                }

                @Override
                public void onResourceReady(
                        Bitmap bitmap,
                        Transition<? super Bitmap> transition) {
                    // do nothing
                }
            });
        }
    }

    public interface CrossAdListener {
        void onReady();

        void onError(String error);
    }
}
