/*
 * Frame container that always holds a CrossNativeView built with its own context and added as its
 * first child during construction.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.core.adslib.sdk.crossads.widget.CrossNativeView;

/**
 * Native ad container that also holds a cross-promotion native view.
 */
public class OneNativeContainer extends FrameLayout {
    private final CrossNativeView crossNativeView;

    public OneNativeContainer(Context context) {
        // Construction from code delegates here with null attributes, so both constructors add the
        // cross view.
        this(context, null);
    }

    public OneNativeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        crossNativeView = new CrossNativeView(context, null);
        addView(crossNativeView);
    }

    public CrossNativeView getCrossNativeView() {
        return crossNativeView;
    }
}
