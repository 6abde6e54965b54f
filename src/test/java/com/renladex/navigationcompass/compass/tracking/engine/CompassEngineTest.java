/*
 * Exercises the CompassEngine singleton's toggle with the light sources "14" and "11" and with the
 * engine disabled. resetEngine clears the instance field before each test, so getInstance builds a
 * new engine with the given source and flag. With "14", toggle starts ScreenFlashActivity and a
 * second toggle finishes it. With "11", toggle drives the camera torch through CameraManager.
 */
package com.renladex.navigationcompass.compass.tracking.engine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import com.renladex.navigationcompass.compass.flash.screen.ScreenFlashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

/** CompassEngine.toggle switches its light on, then off (no state listener attached). */
@RunWith(RobolectricTestRunner.class)
public class CompassEngineTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetEngine() {
        ReflectionHelpers.setStaticField(CompassEngine.class, "instance", null);
    }

    @Test
    public void secondToggleClosesScreenLight() {
        // The first toggle starts ScreenFlashActivity, and building that activity from the started
        // intent gives the open light.
        CompassEngine engine = CompassEngine.getInstance("14", true);
        engine.toggle(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity light = Robolectric.buildActivity(ScreenFlashActivity.class, next).setup().get();
        assertFalse(light.isFinishing());

        // The second toggle finishes that activity once the looper runs, and starts nothing new.
        engine.toggle(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(light.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void disabledEngineNeverLights() {
        // With the flag false, neither toggle starts an activity.
        CompassEngine engine = CompassEngine.getInstance("14", false);
        engine.toggle(app);
        engine.toggle(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void torchWithoutCameraStaysOffThenRetries() {
        // The first toggle runs with no camera registered, and the camera with a flash is added
        // afterwards. The second toggle then turns camera 0's torch on, so the failed first
        // attempt left the engine in its off state.
        CompassEngine engine = CompassEngine.getInstance("11", true);
        engine.toggle(app);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", back);
        engine.toggle(app);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
    }
}
