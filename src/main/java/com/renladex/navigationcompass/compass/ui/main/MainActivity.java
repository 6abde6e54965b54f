/*
 * Tab host for three screens. Each of the three buttons builds a fresh fragment and shows it in
 * fr_container_main through showScreen, which also marks only the pressed button as selected.
 * initData opens the compass tab and starts a banner in fr_banner_main through AdManager, bound to
 * this activity's lifecycle. showScreen reads the three button fields, so initViews must set them
 * before initData calls it. createIntent starts this screen as the root of a new task.
 */
package com.renladex.navigationcompass.compass.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.core.adslib.sdk.AdManager;
import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BaseActivity;
import com.renladex.navigationcompass.compass.ui.compass.CompassFragment;
import com.renladex.navigationcompass.compass.ui.map.MapFragment;
import com.renladex.navigationcompass.compass.ui.settings.fragment.SettingFragment;

/**
 * Main screen: hosts the compass, map and settings screens in fr_container_main, switched by the
 * bottom buttons, above the ads banner.
 */
public class MainActivity extends BaseActivity {
    private View btnCompass;
    private View btnMap;
    private View btnSettings;

    public static Intent createIntent(Context context) {
        // CLEAR_TASK takes effect only together with NEW_TASK. It removes the task's existing
        // activities, so Back does not return to them.
        return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        btnCompass = findViewById(R.id.btn_tab_compass);
        btnMap = findViewById(R.id.btn_tab_map);
        btnSettings = findViewById(R.id.btn_tab_settings);
        btnCompass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment is made on every click, so switching tabs, or pressing the
                // current tab again, drops that screen's state.
                showScreen(v, new CompassFragment(), "TAG_COMPASS");
            }
        });
        btnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreen(v, MapFragment.newInstance(), "TAG_MAP");
            }
        });
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreen(v, new SettingFragment(), "TAG_SETTINGS");
            }
        });
    }

    @Override
    public void initData() {
        showScreen(btnCompass, new CompassFragment(), "TAG_COMPASS");
        FrameLayout bannerContainer = findViewById(R.id.fr_banner_main);
        // Passing the lifecycle lets AdManager follow this activity's lifecycle events.
        new AdManager(this, getLifecycle()).showBanner(bannerContainer);
    }

    private void showScreen(View button, Fragment fragment, String tag) {
        // Exactly one button ends up selected; a view that is none of the three would leave all of
        // them unselected.
        btnCompass.setSelected(button == btnCompass);
        btnMap.setSelected(button == btnMap);
        btnSettings.setSelected(button == btnSettings);
        replaceFragment(false, R.id.fr_container_main, fragment, tag);
    }
}
