/*
 * Banner widget that shows one cross-promotion ad: icon, headline, advertiser and an action
 * button. It starts hidden. bindAd makes it visible, loads the rounded icon through
 * CrossAdsHelper, picks the button label from the package name, and sends taps on the button or
 * icon to setClickAction. A CrossEventListener, if set, receives a display event after binding and
 * a click event after each open, both tagged with the ad id, so setListenner must come before
 * bindAd for the display to be reported.
 */
package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.adslib.R;

import com.core.adslib.sdk.crossads.CrossAd;
import com.core.adslib.sdk.crossads.CrossAdLinkOpener;
import com.core.adslib.sdk.crossads.CrossAdsHelper;
import com.core.adslib.sdk.crossads.CrossEventListener;

public class CrossBannerView extends FrameLayout {

    private ViewGroup parentView;
    private ImageView logoView;
    private TextView headlineView;
    private TextView advertiserView;
    private TextView actionButton;

    private CrossEventListener listener;

    public CrossBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs, 0);
    }

    private void initViews(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated into this FrameLayout itself, so the lookups below search its new
        // children.
        View view = inflater.inflate(R.layout.cross_banner_view, this);
        logoView = view.findViewById(R.id.ivLogo);
        headlineView = view.findViewById(R.id.tvHeadline);
        advertiserView = view.findViewById(R.id.tvAdvertiser);
        actionButton = view.findViewById(R.id.tvActionCall);
        parentView = view.findViewById(R.id.crossViewParent);

        // Hidden until bindAd: the container is GONE so it takes no space, and the button is
        // INVISIBLE.
        actionButton.setVisibility(INVISIBLE);
        parentView.setVisibility(GONE);

    }

    public void setListenner(CrossEventListener listener) {
        this.listener = listener;
    }

    public void bindAd(final CrossAd ad) {
        // An ad without an icon URL is skipped and the view stays hidden; a later call with a
        // complete ad still shows it.
        if (ad == null || ad.iconUrl == null) {
            return ;
        }

        parentView.setVisibility(VISIBLE);
        actionButton.setVisibility(VISIBLE);
        try {
            CrossAdsHelper.loadRoundedImage(getContext(), ad.iconUrl, logoView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        headlineView.setText(ad.headline);
        advertiserView.setText(ad.advertiser);
        // A package name shorter than 3 characters, such as "", gives "Visit Site"; anything
        // longer gives "Install". packageName must not be null here.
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

        logoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickAction(ad);
            }
        });


        // Exceptions from the listener are caught and printed, so a failing callback cannot stop
        // the bind.
        if (listener != null) {
            try {
                listener.onAdDisplayed("CROSS_BANNER_DISPLAY_" + ad.id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The click is reported only after CrossAdLinkOpener.openAd returns normally.
     */
    private void setClickAction(CrossAd ad) {
        if (ad == null) {
            return;
        }
        CrossAdLinkOpener.openAd(getContext(), ad);

        if (listener != null) {
            try {
                listener.onAdClicked("CROSS_BANNER_CLICK_" + ad.id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
