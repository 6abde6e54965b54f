package com.renladex.navigationcompass.compass.ui.map.windymap;

import com.renladex.navigationcompass.compass.core.base.MvpView;

/**
 * loadMapHtml sets up the WebView and then loads. loadHtml enables JavaScript and loads.
 */
public interface WindyMapView extends MvpView {
    void setTypeMapForViews(String type);
    void loadHtml(String html);
    void loadMapHtml(String html);
}
