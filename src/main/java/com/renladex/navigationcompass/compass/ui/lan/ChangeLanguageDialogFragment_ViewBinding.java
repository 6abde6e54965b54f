/*
 * Connects the language dialog's layout to its fields. It looks up the list, OK and Cancel views
 * by id and stores them on the dialog, and it sends clicks on OK and Cancel to onViewClicked with
 * the clicked view. unbind nulls those fields, removes both listeners, and throws
 * IllegalStateException on a second call.
 */
package com.renladex.navigationcompass.compass.ui.lan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;

public class ChangeLanguageDialogFragment_ViewBinding implements Unbinder {
    private ChangeLanguageDialogFragment target;
    /**
     * These are held so unbind can remove the listeners it set on OK and Cancel.
     */
    private View okView;
    private View cancelView;

    public ChangeLanguageDialogFragment_ViewBinding(final ChangeLanguageDialogFragment dialog, View source) {
        this.target = dialog ;

        // This throws if rv_country_dialog is missing or is not a RecyclerView.
        dialog.rvChangeLanguage = Utils.findRequiredViewAsType(source, R.id.rv_country_dialog, "field 'rvChangeLanguage'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        dialog.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because one handler serves both buttons and
                // switches on its id.
                dialog.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        dialog.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked(v);
            }
        });
    }


    @Override
    public void unbind() {
        ChangeLanguageDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeat unbind fail at the check above.
        this.target = null;

        target.rvChangeLanguage = null;
        target.tvOk = null;
        target.tvCancel = null;

        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

    }

}
