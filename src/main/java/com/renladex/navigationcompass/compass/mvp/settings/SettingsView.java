/*
 * The settings presenter calls this contract to hand the stored Settings to the screen for
 * display.
 */
package com.renladex.navigationcompass.compass.mvp.settings;

import com.renladex.navigationcompass.compass.data.local.model.Settings;
import com.renladex.navigationcompass.compass.core.base.MvpView;

public interface SettingsView extends MvpView {

    void showSettings(Settings settings);
}
