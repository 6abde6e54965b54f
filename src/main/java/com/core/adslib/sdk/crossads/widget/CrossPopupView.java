/*
 * Inflates its layout into itself and keeps the image and headline views. It then shows one
 * CrossAd at a time, opening that ad when either view is tapped. Closing is only reported through
 * the listener, so the host decides how to dismiss the popup. bindAd can be called again to swap
 * in another ad.
 */
package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.adslib.R;

import com.core.adslib.sdk.crossads.CrossAd;
import com.core.adslib.sdk.crossads.CrossAdLinkOpener;
import com.core.adslib.sdk.crossads.CrossAdsHelper;

/**
 * Popup ad view: image, headline and a close control.
 */
public class CrossPopupView extends FrameLayout {

    private ImageView promotionView;
    private TextView headlineView;
    private PopupListener popupListener;

    public CrossPopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cross_popup_view, this);
        promotionView = view.findViewById(R.id.ivPromotion);
        headlineView = view.findViewById(R.id.tvHeadline);
        // The listener is read at click time, so it may be set after construction; with none set,
        // a close tap does nothing.
        view.findViewById(R.id.ivCrossClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupListener != null) {
                    popupListener.onClose();
                }
            }
        });
    }

    public void setPopupListenner(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public void bindAd(final CrossAd ad) {
        // A null ad leaves the previous text, image and click handlers untouched.
        if (ad == null) {
            return;
        }
        headlineView.setText(ad.headline);
        // Image load failures are logged and swallowed, so the headline and click handlers below
        // are still set.
        try {
            CrossAdsHelper.loadImage(getContext(), ad.promotionUrl, promotionView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One listener captures this ad, so rebinding replaces the handlers of both views
        // together.
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrossAdLinkOpener.openAd(getContext(), ad);
            }
        };
        promotionView.setOnClickListener(click);
        headlineView.setOnClickListener(click);
    }

    public interface PopupListener {
        void onClose();
    }
}
