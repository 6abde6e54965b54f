/*
 * Text view that always uses the light sans-serif typeface, set after the superclass constructor
 * has applied the XML attributes, so it replaces any typeface given in the layout.
 */
package com.renladex.navigationcompass.compass.ui.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in the light sans-serif typeface.
 */
public class TextViewLight extends AppCompatTextView {
    public TextViewLight(Context context) {
        super(context);
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }

    /**
     * Constructor used when the view is inflated from XML.
     */
    public TextViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
