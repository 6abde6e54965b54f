/*
 * Lifecycle observer that, on destroy, releases its rewarded video ad only if that ad exists and
 * has not finished loading.
 */
package com.core.adslib.sdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class OneRewardAdsUtils implements LifecycleObserver {
    private RewardedVideoAd rewardAd;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        if (rewardAd != null) {
            if (!rewardAd.isLoaded()) {
                rewardAd.destroy();
            }

        }
    }
}
