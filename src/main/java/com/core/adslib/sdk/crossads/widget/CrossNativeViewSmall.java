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

import app.resources2.IdResources;
import app.resources2.LayoutIds;

import com.core.adslib.sdk.crossads.CrossAd;
import com.core.adslib.sdk.crossads.CrossAdLinkOpener;
import com.core.adslib.sdk.crossads.CrossEventListener;

public class CrossNativeViewSmall extends FrameLayout {

    private TextView actionButton;
    private ViewGroup parentView;

    private CrossEventListener listener;

    public CrossNativeViewSmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs, 0);
    }

    private void initViews(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(LayoutIds.cross_native_view_small, this);
        ImageView promotionView = view.findViewById(IdResources.ivPromotion);
        ImageView logoView = view.findViewById(IdResources.ivLogo);
        ProgressBar loadingBar = view.findViewById(IdResources.prLoadingAds);
        TextView headlineView = view.findViewById(IdResources.tvHeadline);
        TextView advertiserView = view.findViewById(IdResources.tvAdvertiser);
        actionButton = view.findViewById(IdResources.tvActionCall);

        view.findViewById(IdResources.rlDetailCustom);
        parentView = view.findViewById(IdResources.crossViewParent);

        actionButton.setVisibility(INVISIBLE);

        parentView.setVisibility(GONE);

    }

    public void setListenner(CrossEventListener listener) {
        this.listener = listener;
    }

    public void setTagAd(boolean tagAd) {
    }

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
