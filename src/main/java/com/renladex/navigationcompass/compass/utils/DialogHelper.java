/*
 * Builds and shows three alert dialogs: delete-location confirmation, network settings prompt and
 * sensor notice. Each is configured from string resources and shown straight away. The caller's
 * listener is wired only to the positive button, so the caller decides what confirming does.
 */
package com.renladex.navigationcompass.compass.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.renladex.navigationcompass.compass.R;

public class DialogHelper {

    /**
     * When all is true, the message asks about deleting every location; otherwise it asks about
     * one. The title and buttons stay the same.
     */
    public static void showDeleteLocationDialog(Context context, boolean all, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(R.string.lbl_delete_location);
        if (all) {
            alertDialogBuilder.setMessage(R.string.lbl_question_delete_all_locations);
        }else {
            alertDialogBuilder.setMessage(R.string.lbl_question_delete_location);
        }
        alertDialogBuilder.setPositiveButton(R.string.lbl_delete, onClickListener);
        alertDialogBuilder.setNegativeButton(R.string.lbl_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel only closes the dialog; the caller's listener is never called on this
                // path.
                dialogInterface.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    public static void showNetworkSettingsDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(R.string.lbl_title_network_settings);
        alertDialogBuilder.setMessage(R.string.lbl_open_settings_network);
        alertDialogBuilder.setPositiveButton(R.string.lbl_go_to_settings, onClickListener);
        alertDialogBuilder.setNegativeButton(R.string.lbl_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * This dialog has no title and no negative button, so the only button runs the caller's
     * listener.
     */
    public static void showSensorDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(R.string.lbl_content_sensor);
        alertDialogBuilder.setPositiveButton(context.getString(R.string.lbl_ok), onClickListener);
        alertDialogBuilder.show();
    }
}
