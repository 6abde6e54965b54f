/*
 * A TextViewLight with no behaviour of its own: both constructors pass straight through, so it
 * draws in the light typeface, and any shimmer has to be added by a caller, for example through
 * ShimmerEffect.attachTo.
 */
package com.renladex.navigationcompass.compass.ui.customview.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import com.renladex.navigationcompass.compass.ui.customview.TextViewLight;

/**
 * Light text view that a ShimmerEffect is attached to.
 */
public class ShimmerTextView extends TextViewLight {
    public ShimmerTextView(Context context) {
        super(context);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
