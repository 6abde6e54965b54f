/*
 * Wraps an AlertDialog built around a CrossExitView, with Exit and Cancel buttons. The view stays
 * INVISIBLE until bindAd supplies an ad, so showing first displays only the buttons. Exit
 * dismisses the dialog and finishes the owning activity 300 ms later. Cancel dismisses it and
 * reports a close event, and show reports a display event. Each event needs both a listener and a
 * bound ad.
 */
package com.core.adslib.sdk.crossads;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.core.adslib.R;

import com.core.adslib.sdk.crossads.widget.CrossExitView;

/**
 * Build Like An Exit Dialog
 */
public class CrossExitDialog {

    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private CrossEventListener listener;

    private CrossExitView exitView;
    private CrossAd currentAd;

    public CrossExitDialog(Activity activity) {
        builder = new AlertDialog.Builder(activity, R.style.CrossDialogExit);
        View view = activity.getLayoutInflater().inflate(R.layout.cross_dialog_exit, null);
        exitView = view.findViewById(R.id.crossExitView);
        builder.setView(view);
        exitView.setVisibility(View.INVISIBLE);

        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // The no-argument Handler posts to the current thread's looper, which is the main
                // thread inside a click callback. The 300 ms delay lets the dismiss run before the
                // activity finishes.
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        activity.finish();
                    }
                }, 300);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // With ad id 7 the event is "CROSS_EXIT_CLOSE_7". Exceptions thrown by the
                // listener are caught so the dismiss still stands.
                if (listener != null && currentAd != null) {
                    try {
                        String detect = "CROSS_EXIT_CLOSE_" + currentAd.id;
                        listener.onAdClosed(detect);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        dialog = builder.create();
        // The back key and outside touches do not dismiss the dialog, so it closes only through
        // Exit or Cancel.
        dialog.setCancelable(false);
    }

    public void setListener(CrossEventListener listener) {
        this.listener = listener;
    }

    /**
     * exitView gets the listener only if setListener ran before this call. A later setListener
     * reaches only the dialog's own close and display events.
     */
    public void bindAd(CrossAd ad) {
        if (ad != null && exitView != null) {
            currentAd = ad;
            exitView.setVisibility(View.VISIBLE);
            exitView.bindAd(ad);
            if(listener!=null){
                exitView.setListenner(listener);
            }
        }
    }

    public void show() {
        try {
            if (dialog != null) {
                dialog.show();
            }

            // Reported on every show call, so repeated shows give repeated display events for the
            // same ad id.
            if (listener != null && currentAd != null) {
                try {
                    String detect = "CROSS_EXIT_DISPLAY_" + currentAd.id;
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
