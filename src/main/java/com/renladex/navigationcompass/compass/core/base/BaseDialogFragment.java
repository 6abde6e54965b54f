/*
 * Base for dialogs. It strips the title, centres the window at a fixed inset below the screen
 * width and wraps its height. It then inflates the subclass layout, binds views and runs initViews
 * then initData; back press and outside touches both cancel it.
 */
package com.renladex.navigationcompass.compass.core.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renladex.navigationcompass.compass.utils.DisplayHelper;

public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    private Unbinder unbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog gets its content, which DialogFragment sets
        // after this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Width is the DisplayHelper screen width minus 200 pixels: a reported width of 1080 gives
        // an 880 pixel wide window.
        dialog.getWindow().setLayout(DisplayHelper.getScreenWidth(getContext()) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinds when the view goes, matching the bind in onCreateView, since the fragment can
        // outlive its view.
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract void initViews();

    public abstract int getLayoutId();

    public abstract void initData();
}
