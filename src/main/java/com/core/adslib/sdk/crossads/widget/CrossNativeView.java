/*
 * Native-style ad card with a promotion image, rounded icon, headline, advertiser and action
 * button. The container starts GONE. bindAd needs a promotion URL; it shows the card, removes the
 * spinner, loads both images through CrossAdsHelper and fills in the text. Taps on the button,
 * promotion image or icon all go through setClickAction, which opens the ad and reports a
 * "CROSS_NATIVE_CLICK_" event. Binding reports "CROSS_NATIVE_DISPLAY_", both tagged with the ad
 * id.
 */
package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.adslib.R;

import com.core.adslib.sdk.crossads.CrossAd;
import com.core.adslib.sdk.crossads.CrossAdLinkOpener;
import com.core.adslib.sdk.crossads.CrossAdsHelper;
import com.core.adslib.sdk.crossads.CrossEventListener;

public class CrossNativeView extends FrameLayout {

    private ViewGroup parentView;
    private ImageView promotionView;
    private ImageView logoView;
    private TextView headlineView;
    private TextView advertiserView;
    private TextView actionButton;
    private ProgressBar loadingBar;

    private CrossEventListener listener;

    public CrossNativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs, 0);
    }

    private void initViews(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.cross_native_view, this);
        promotionView = view.findViewById(R.id.ivPromotion);
        logoView = view.findViewById(R.id.ivLogo);
        loadingBar = view.findViewById(R.id.prLoadingAds);
        headlineView = view.findViewById(R.id.tvHeadline);
        advertiserView = view.findViewById(R.id.tvAdvertiser);
        actionButton = view.findViewById(R.id.tvActionCall);
        parentView = view.findViewById(R.id.crossViewParent);

        // The button is INVISIBLE and the container GONE until bindAd, so an unbound view takes no
        // space.
        actionButton.setVisibility(INVISIBLE);

        parentView.setVisibility(GONE);

    }

    public void setListenner(CrossEventListener listener) {
        this.listener = listener;
    }

    public void setTagAd(boolean tagAd) {
    }

    public void bindAd(final CrossAd ad) {
        // Only promotionUrl is checked, so a null iconUrl passes straight to loadRoundedImage.
        if (ad == null || ad.promotionUrl == null) {
            return ;
        }
        parentView.setVisibility(VISIBLE);
        actionButton.setVisibility(VISIBLE);

        try {
            // The spinner is removed before the images load, and Glide's placeholder covers the
            // wait.
            loadingBar.setVisibility(GONE);
            CrossAdsHelper.loadImage(getContext(), ad.promotionUrl, promotionView);
            CrossAdsHelper.loadRoundedImage(getContext(), ad.iconUrl, logoView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        headlineView.setText(ad.headline);
        advertiserView.setText(ad.advertiser);
        // Fewer than 3 characters in packageName gives "Visit Site", otherwise "Install";
        // packageName must not be null.
        if (ad.packageName.length() < 3) {
            actionButton.setText("Visit Site");
        } else {
            actionButton.setText("Install");
        }

        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickAction(ad);
            }
        });

        promotionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickAction(ad);
            }
        });


        logoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickAction(ad);
            }
        });


        // Reported after all click handlers are attached, tagged with the ad id. Listener
        // exceptions are caught and printed.
        if (listener != null) {
            try {
                listener.onAdDisplayed("CROSS_NATIVE_DISPLAY_" + ad.id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens the ad first and reports the click only if that returns normally; a null ad does
     * nothing.
     */
    private void setClickAction(CrossAd ad) {
        if (ad == null) {
            return;
        }
        CrossAdLinkOpener.openAd(getContext(), ad);

        if (listener != null) {
            try {
                listener.onAdClicked("CROSS_NATIVE_CLICK_" + ad.id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
