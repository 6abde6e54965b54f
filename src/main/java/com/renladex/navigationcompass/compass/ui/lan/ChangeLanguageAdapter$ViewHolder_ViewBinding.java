/*
 * Connects one language row's views to its holder. It looks up the radio button and the label in
 * the row and stores them in the holder's fields. Clicks on the radio button go to onRbClick, and
 * clicks on the row layout go to onViewClicked. unbind clears those fields and listeners, and a
 * second call throws IllegalStateException.
 */
package com.renladex.navigationcompass.compass.ui.lan;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;

public class ChangeLanguageAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ChangeLanguageAdapter.ViewHolder target;

    /**
     * These are kept so unbind can remove the click listeners it set on them.
     */
    private View rbCheckView;
    private View itemLayoutView;

    public ChangeLanguageAdapter$ViewHolder_ViewBinding(final ChangeLanguageAdapter.ViewHolder holder, View source) {
        target = holder;
        View view;
        // findRequiredView throws if the row layout lacks this id, so a mismatched layout fails
        // when the holder is built rather than on first use.
        view = Utils.findRequiredView(source, R.id.rb_check_country, "field 'cbCountry' and method 'onRbClick'");
        holder.cbCountry = Utils.castView(view, R.id.rb_check_country, "field 'cbCountry'", RadioButton.class);
        rbCheckView = view;
        // The debouncing listener ignores a rapid second click, so a double tap calls onRbClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onRbClick();
            }
        });
        holder.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_item_country, "field 'tvCountry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_item_country, "method 'onViewClicked'");
        itemLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onViewClicked();
            }
        });
    }


    @Override
    public void unbind() {
        ChangeLanguageAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeat call fail at the null check above.
        this.target = null;

        target.cbCountry = null;
        target.tvCountry = null;

        rbCheckView.setOnClickListener(null);
        rbCheckView = null;
        itemLayoutView.setOnClickListener(null);
        itemLayoutView = null;

    }
}
