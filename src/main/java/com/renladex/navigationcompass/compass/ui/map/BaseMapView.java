package com.renladex.navigationcompass.compass.ui.map;

import android.content.Context;

import com.renladex.navigationcompass.compass.core.base.BaseLayout;

/**
 * Common parent of the map panels shown inside MapFragment.
 */
public abstract class BaseMapView extends BaseLayout {
    public BaseMapView(Context context) {
        super(context);
    }
}
