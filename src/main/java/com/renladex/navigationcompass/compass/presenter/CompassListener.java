/*
 * View callback that receives the smoothed heading, the previous heading and the cardinal label.
 */
package com.renladex.navigationcompass.compass.presenter;

import com.renladex.navigationcompass.compass.core.base.BaseView;

public interface CompassListener extends BaseView
{
    void onCompassUpdate(int azimuth, int azimuthLast, String cardinal);
}
