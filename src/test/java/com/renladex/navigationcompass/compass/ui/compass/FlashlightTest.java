/*
 * Taps the compass screen's flash button under each pref_torch_source value and checks the light:
 * "14" opens ScreenFlashActivity and "11" switches the torch of camera 0. Camera permission is
 * granted before each test, and the preference and the camera are set before startMain.
 */
package com.renladex.navigationcompass.compass.ui.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.preference.PreferenceManager;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.flash.screen.ScreenFlashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The flash button toggles the light chosen by pref_torch_source. */
public class FlashlightTest extends CompassScreenBase {

    @Before
    public void grantCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    private void chooseLight(String source) {
        // commit writes synchronously, so the value is stored before startMain.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_torch_source", source).commit();
    }

    private void clickFlash() {
        view(R.id.btn_flash_location).performClick();
        idle(0);
    }

    @Test
    public void screenLightOpensScreenFlash() {
        chooseLight("14");
        startMain();
        // Clears the activities recorded as started on the application during startup.
        shadowOf(app).clearNextStartedActivities();
        clickFlash();
        assertEquals(ScreenFlashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraTorchTurnsOnThenOff() {
        chooseLight("11");
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Camera 0 reports a flash unit, so its torch mode can be set.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", back);
        startMain();
        // The first tap must turn the torch on, and the second must turn it off.
        clickFlash();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        clickFlash();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
