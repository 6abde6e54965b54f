/*
 * Switches a light output on and off through a single shared engine. The first toggle builds the
 * output, choosing by variant and API level, then enables and activates it. A toggle while the
 * output is active deactivates and discards it, so the next toggle builds a fresh one. An optional
 * timer tagged "10" stops the output when it fires.
 */
package com.renladex.navigationcompass.compass.tracking.engine;

import android.content.Context;
import android.os.Build;

import com.renladex.navigationcompass.compass.tracking.engine.platform.variant.PlatformStateListener;
import com.renladex.navigationcompass.compass.tracking.engine.platform.variant.sdk.SdkPlatform;
import com.renladex.navigationcompass.compass.flash.screen.ScreenFlashController;
import com.renladex.navigationcompass.compass.flash.torch.Camera2FlashTorch;
import com.renladex.navigationcompass.compass.flash.torch.LegacyFlashTorch;
import com.renladex.navigationcompass.compass.timer.DelayedCallbackTimer;
import com.renladex.navigationcompass.compass.timer.TimeoutListener;

public class CompassEngine implements TimeoutListener {

    private static CompassEngine instance;
    /**
     * Set to "13" on Android M (API 23) and later and "12" below. startPlatform picks the torch
     * class from it.
     */
    private final String sdkVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? "13" : "12";
    private String variant;
    private boolean enabled;
    private int interval;
    private SdkPlatform platform;
    private PlatformStateListener listener;
    private DelayedCallbackTimer timer;


    private CompassEngine(String variant, boolean enabled) {
        setVariant(variant);
        this.enabled = enabled;
        this.timer = null;
        this.interval = -1;
    }

    /**
     * The arguments are used only on the first call. Later calls return the existing instance
     * unchanged.
     */
    public static CompassEngine getInstance(String variant, boolean enabled){
        if (instance == null) {
            instance = new CompassEngine(variant, enabled);
        }
        return instance;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    private void startPlatform(Context context) {
        if (platform == null) {
            // The output is created only while platform is null, so a later setVariant takes
            // effect only after stopPlatform has cleared it.
            if (variant.equals("11")) {
                if (sdkVersion.equals("12")) {
                    platform = new LegacyFlashTorch(context);
                } else if (sdkVersion.equals("13")) {
                    platform = new Camera2FlashTorch(context);
                }
            } else if (variant.equals("14")) {
                platform = new ScreenFlashController(context);
            }
            if (listener != null) {
                platform.setListener(listener);
            }
        }
        // setActive changes nothing unless the enabled flag passed here is true.
        platform.setEnabled(enabled);
        platform.setActive(true);

        // At most one timer runs: a new one is created only when none exists and interval is
        // positive.
        if (timer == null && interval > 0) {
            timer = new DelayedCallbackTimer("10", interval, this);
            timer.start();
        }
    }

    private void stopPlatform() {
        if (platform != null) {
            platform.setActive(false);
            // Dropping the reference means the next start builds a new output object.
            platform = null;
        }
    }

    public void toggle(Context context) {
        if (platform == null) {
            startPlatform(context);
        } else if (platform.isActive()) {
            stopPlatform();
        } else {
            startPlatform(context);
        }
    }

    @Override
    public void onTimeout(String tag) {
        if (tag.equals("10")) {
            // getInstance returns the existing singleton, so its arguments are ignored here.
            // Clearing timer lets a later start create a new one.
            CompassEngine.getInstance("11", true).stopPlatform();
            timer = null;
        }
    }
}
