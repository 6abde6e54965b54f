/*
 * Demo home screen that fills native, banner and icon ad views, an exit dialog, a popup dialog and
 * a "more" button from a cross-promotion ad response. onCreate wires the views and dialogs through
 * bindViews, renders the stored response (seeding defaults when none is usable), then asks
 * CrossAdsHelper.fetchAds for a fresh one and renders again on success. renderAds indexes the ad
 * list by id into adsById and resolves each slot's id through that map, so a slot whose id has no
 * ad stays hidden. The back key and the exit button both open the exit dialog.
 */
package com.core.adslib.sdk.crossads;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.adslib.sdk.crossads.widget.CrossBannerView;
import com.core.adslib.sdk.crossads.widget.CrossIconView;
import com.core.adslib.sdk.crossads.widget.CrossNativeView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Example Activity To Get And Show Ads - Home Page
 */
public class ActivityCrossHomeTest extends AppCompatActivity {
    private CrossNativeView nativeView; // Native Advanced AD View
    private CrossBannerView bannerView; // Banner AD View
    private CrossIconView iconView; // Icon AD View
    private CrossExitDialog exitDialog; // Exit AD Dialog
    private CrossPopupDialog popupDialog; // Popup AD Dialog
    private Button moreButton; // More AD - Button
    /**
     * Rebuilt on each renderAds call, and it holds only ads with a positive id, so a slot id of 0
     * or below never resolves to an ad.
     */
    private HashMap<Integer, CrossAd> adsById = new HashMap<>(); // key=id, value=CrossAd

    // Listener CrossEventListener
    private CrossEventListener eventListener = new CrossEventListener() {
        @Override
        public void onAdDisplayed(String event) {
            CrossAdsHelper.logDebug("onDisplayView " + event);
        }

        @Override
        public void onAdClosed(String event) {
            CrossAdsHelper.logDebug("onCloseView " + event);
        }

        @Override
        public void onAdClicked(String event) {
            CrossAdsHelper.logDebug("onClickView " + event);
        }
    };

    /**
     * Must run before renderAds, which null-checks these fields and would otherwise bind nothing.
     * All slots start GONE so that a slot without a matching ad is never shown empty.
     */
    private void bindViews() {
        // Construction AD Dialog
        exitDialog = new CrossExitDialog(ActivityCrossHomeTest.this);
        popupDialog = new CrossPopupDialog(ActivityCrossHomeTest.this);

        // View Find
        nativeView = findViewById(R.id.crossNative);
        bannerView = findViewById(R.id.crossBanner);
        iconView = findViewById(R.id.crossIconView);
        moreButton = findViewById(R.id.showCrossMore);

        // Hide View
        nativeView.setVisibility(View.GONE);
        bannerView.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);

        // Action Button Click
        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ActivityCrossHomeTest.this, ActivityCrossMoreList.class);
                startActivity(intent);
            }
        });

        // Action Button Click
        findViewById(R.id.showCrossExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (exitDialog != null) exitDialog.show();
            }
        });

        // Action Button Click
        findViewById(R.id.showCrossPopup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupDialog != null) popupDialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // bindViews always assigns exitDialog and nothing clears it, so back always opens the
        // dialog and the activity closes only through the dialog's Exit button.
        if (exitDialog != null) {
            exitDialog.show();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_home);

        bindViews();

        // Load Ads - saved data
        if (CrossAdsHelper.loadSavedAds(ActivityCrossHomeTest.this) == null ||
                (CrossAdsHelper.loadSavedAds(ActivityCrossHomeTest.this) != null && CrossAdsHelper.loadSavedAds(ActivityCrossHomeTest.this).ads == null)) {
            // Load Default Ads
            CrossAdsHelper.loadDefaultAds(ActivityCrossHomeTest.this);
        }
        // Re-reads the stored response so that anything loadDefaultAds saved is picked up.
        // Rendering happens only if the list has at least one entry.
        if (CrossAdsHelper.loadSavedAds(ActivityCrossHomeTest.this) != null &&
                CrossAdsHelper.loadSavedAds(ActivityCrossHomeTest.this).ads != null &&
                CrossAdsHelper.loadSavedAds(ActivityCrossHomeTest.this).ads.size() > 0) {
            renderAds(CrossAdsHelper.loadSavedAds(ActivityCrossHomeTest.this));
        }


        // Load Ads - callback
        CrossAdsHelper.fetchAds(ActivityCrossHomeTest.this, new CrossDataListener() {
            @Override
            public void onAdsLoaded(CrossAdResponse response) {
                renderAds(response);
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * Returns without touching any view for a null response or an empty ad list. A slot made
     * visible by an earlier call stays visible with its old ad if the new response has no ad for
     * it.
     */
    private void renderAds(CrossAdResponse response) {
        if (response == null) return;
        if (response.ads == null || (response.ads != null && response.ads.size() <= 0))
            return;


        adsById.clear();

        // Preload images CACHE
        ArrayList<String> imageList = new ArrayList<>();
        // Collects every non-null image URL of every ad. Duplicates are kept, so a URL shared by
        // two ads is requested twice.
        for (CrossAd ad : response.ads) {
            if (ad != null) {
                if (ad.nativeImageUrl != null) imageList.add(ad.nativeImageUrl);
                if (ad.bannerImageUrl != null) imageList.add(ad.bannerImageUrl);
                if (ad.imageUrl != null) imageList.add(ad.imageUrl);
                if (ad.iconUrl != null) imageList.add(ad.iconUrl);
                if (ad.logoUrl != null) imageList.add(ad.logoUrl);
            }


            // Ids of 0 or below are skipped. For a repeated id the later ad wins: two ads with id
            // 5 leave only the second in the map.
            if (ad != null && ad.id > 0) {
                adsById.put(ad.id, ad);
            }
        }
        preloadImages(imageList);

        // Native
        CrossAd nativeAd = adsById.get(response.nativeAdId);
        if (nativeAd != null && nativeView != null) {
            nativeView.setVisibility(View.VISIBLE);
            nativeView.bindAd(nativeAd);
            nativeView.setListenner(eventListener);
        }

        // Banner
        CrossAd bannerAd = adsById.get(response.bannerAdId);
        if (bannerAd != null && bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.bindAd(bannerAd);
            bannerView.setListenner(eventListener);
        }

        // Icons
        ArrayList<CrossAd> iconList = new ArrayList<>();
        if (response.iconAdIds != null && response.iconAdIds.size() > 0) {
            // Keeps the order of iconAdIds and drops ids with no ad: ids [3, 9, 4] with no ad 9
            // give [ad 3, ad 4].
            for (int iconAdId : response.iconAdIds) {
                CrossAd iconAd = adsById.get(iconAdId);
                if (iconAd != null) {
                    iconList.add(iconAd);
                }
            }
        }
        if (iconList.size() > 0 && iconView != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.bindAds(iconList);
            iconView.setListenner(eventListener);
        }

        // Exit Ad
        if (response.exitAdIds != null && response.exitAdIds.size() > 0) { // Get first Ad
            CrossAd exitAd = adsById.get(response.exitAdIds.get(0));
            if (exitAd != null && exitDialog != null) {
                exitDialog.bindAd(exitAd);
                exitDialog.setListener(eventListener);
            }
        }

        // Popup
        CrossAd popupAd = adsById.get(response.popupAdId);
        if (popupAd != null && popupDialog != null) {
            popupDialog.bindAd(popupAd);
            popupDialog.setListener(eventListener);
        }

        // Check More
        ArrayList<CrossAd> moreList = new ArrayList<>();
        if (response.moreAdIds != null && response.moreAdIds.size() > 0) {
            for (int moreAdId : response.moreAdIds) {
                CrossAd moreAd = adsById.get(moreAdId);
                if (moreAd != null) {
                    moreList.add(moreAd);
                }
            }
        }
        if (moreList.size() > 0 && moreButton != null) {
            moreButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts one Glide bitmap request per URL into a target whose callbacks do nothing, so the
     * bitmaps are dropped and the requests only fill Glide's cache. Glide.with(this) ties the
     * requests to this activity.
     */
    private void preloadImages(ArrayList<String> imageList) {
        if (imageList != null && imageList.size() > 0) {
            for (String imageUrl : imageList) {
                RequestBuilder<Bitmap> glide = Glide.with(this).asBitmap();
                glide.load(imageUrl);
                glide.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }
        }
    }

}
