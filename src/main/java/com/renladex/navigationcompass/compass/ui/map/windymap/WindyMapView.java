package com.renladex.navigationcompass.compass.ui.map.windymap;

import com.renladex.navigationcompass.compass.core.base.MvpView;

/**
 * loadMapHtml sets up the WebView and then loads. loadHtml only loads, so loadMapHtml must run
 * first.
 */
public interface WindyMapView extends MvpView {
    void setTypeMapForViews(String type);
    void loadHtml(String html);
    void loadMapHtml(String html);
}
