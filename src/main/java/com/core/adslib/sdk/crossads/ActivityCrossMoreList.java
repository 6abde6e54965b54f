/*
 * Screen that lists the "more" ads in a CrossMoreView. onCreate binds the view, gives it the
 * logging listener and renders from CrossAdsHelper.loadSavedAds only. It neither fetches nor seeds
 * defaults, so the list stays empty unless a non-empty stored response exists. renderAds maps ads
 * by positive id and resolves moreAdIds in order.
 */
package com.core.adslib.sdk.crossads;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.R;

import com.core.adslib.sdk.crossads.widget.CrossMoreView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Example Activity To Get And Show Ads - Cross More Screen
 */
public class ActivityCrossMoreList extends AppCompatActivity {

    private CrossMoreView moreView; // MAIN View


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

    private void renderAds(CrossAdResponse response) {
        if (response == null) return;
        if (response.ads == null || (response.ads!=null && response.ads.size()<=0)) return;

        adsById.clear();

        for (CrossAd ad : response.ads) {
            // Ids of 0 or below are skipped, and a repeated id keeps the later ad.
            if(ad.id>0){
                adsById.put(ad.id, ad);
            }
        }

        // Check More
        ArrayList<CrossAd> moreList = new ArrayList<>();
        if(response.moreAdIds!=null && response.moreAdIds.size()>0){
            // Keeps the order of moreAdIds and drops ids with no matching ad.
            for (int moreAdId : response.moreAdIds){
                CrossAd moreAd = adsById.get(moreAdId);
                if(moreAd!=null){
                    moreList.add(moreAd);
                }
            }
        }
        // With no resolved ads the view is left unbound.
        if(moreList.size()>0 && moreView!=null){
            moreView.bindAds(moreList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_list);

        moreView = findViewById(R.id.crossMoreView);

        // The back button only finishes this screen, which returns to the one that started it.
        findViewById(R.id.btnCrossBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Listener
        moreView.setListenner(eventListener);

        // Show saved ads
        if (CrossAdsHelper.loadSavedAds(ActivityCrossMoreList.this) != null &&
                CrossAdsHelper.loadSavedAds(ActivityCrossMoreList.this).ads != null &&
                CrossAdsHelper.loadSavedAds(ActivityCrossMoreList.this).ads.size() > 0) {
            renderAds(CrossAdsHelper.loadSavedAds(ActivityCrossMoreList.this));
        }
    }
}
