/*
 * Compact version of the native ad layout. Its container starts GONE and its button INVISIBLE, and
 * only those two views are kept as fields. It provides the listener setter and the same click
 * handler as CrossNativeView, and reports clicks as "CROSS_NATIVE_CLICK_" plus the ad id, so the
 * tag alone cannot tell its events from the larger view's.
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
        View view = inflater.inflate(R.layout.cross_native_view_small, this);
        // These views are held only in locals, so nothing in the class refers to them after
        // initViews returns.
        ImageView promotionView = view.findViewById(R.id.ivPromotion);
        ImageView logoView = view.findViewById(R.id.ivLogo);
        ProgressBar loadingBar = view.findViewById(R.id.prLoadingAds);
        TextView headlineView = view.findViewById(R.id.tvHeadline);
        TextView advertiserView = view.findViewById(R.id.tvAdvertiser);
        actionButton = view.findViewById(R.id.tvActionCall);
        parentView = view.findViewById(R.id.crossViewParent);

        // Hidden from the start; the container is GONE so the view takes no layout space.
        actionButton.setVisibility(INVISIBLE);

        parentView.setVisibility(GONE);

    }

    public void setListenner(CrossEventListener listener) {
        this.listener = listener;
    }

    public void setTagAd(boolean tagAd) {
    }

    /**
     * Returns early for a null ad; otherwise it opens the ad, then reports the click and catches
     * any listener exception.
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
