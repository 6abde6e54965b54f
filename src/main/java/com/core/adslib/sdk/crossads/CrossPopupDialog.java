/*
 * Wraps an AlertDialog around a CrossPopupView using the platform light, no-title theme. The popup
 * view's close callback dismisses the dialog and reports a close event, and show reports a display
 * event. Both events need a listener and a bound ad. The listener is never passed into the popup
 * view, so only these two events reach it.
 */
package com.core.adslib.sdk.crossads;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.core.adslib.R;

import com.core.adslib.sdk.crossads.widget.CrossPopupView;

public class CrossPopupDialog {

    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private CrossEventListener listener;

    private CrossPopupView popupView;
    private CrossAd currentAd;

    public CrossPopupDialog(Activity activity) {
        builder = new AlertDialog.Builder(activity, android.R.style.Theme_Light_NoTitleBar);
        View view = activity.getLayoutInflater().inflate(R.layout.cross_dialog_popup, null);
        popupView = view.findViewById(R.id.crossPopupView);
        builder.setView(view);
        dialog = builder.create();
        // The back key can dismiss the dialog, but that path skips onClose, so no close event is
        // reported then.
        dialog.setCancelable(true);

        popupView.setPopupListenner(new CrossPopupView.PopupListener() {
            @Override
            public void onClose() {
                // Close Dialog
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Event Close
                if (listener != null && currentAd != null) {
                    try {
                        String detect = "CROSS_POPUP_CLOSE_" + currentAd.id;
                        listener.onAdClosed(detect);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    public void setListener(CrossEventListener listener) {
        this.listener = listener;
    }

    /**
     * Binding again replaces currentAd, so later display and close events carry the new id.
     */
    public void bindAd(CrossAd ad) {
        if (ad != null && popupView != null) {
            currentAd = ad;
            popupView.bindAd(ad);
        }
    }

    public void show() {
        try {
            if (dialog != null) {
                dialog.show();
            }
            // Fires on every show call once an ad and a listener are set, even if the dialog is
            // already showing.
            if (listener != null && currentAd != null) {
                try {
                    String detect = "CROSS_POPUP_DISPLAY_" + currentAd.id;
                    listener.onAdDisplayed(detect);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
