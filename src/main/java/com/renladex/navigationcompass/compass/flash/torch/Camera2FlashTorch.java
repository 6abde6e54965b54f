/*
 * Switches the flash of the first camera listed by CameraManager into torch mode on start and out
 * of it on stop. setTorchMode needs API 23. onStart looks up the ids, checks FLASH_INFO_AVAILABLE,
 * turns the torch on and only then reports active. Any failure returns quietly and leaves the
 * output inactive. onStop relies on the ids and flag that onStart stored.
 */
package com.renladex.navigationcompass.compass.flash.torch;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

@TargetApi(23)
public class Camera2FlashTorch extends FlashTorchBase {

    private String[] cameraIds;
    private boolean torchAvailable=false;

    public Camera2FlashTorch(Context context) {
        super(context);
        this.tag = "13";
    }


    @Override
    protected void onStop() {
        // The ids and the flag are filled in by onStart, so this does nothing before that has run.
        if(isActive() && cameraIds!=null && torchAvailable) {
            // We have Torch :)
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                cameraManager.setTorchMode(cameraIds[0], false);
            } catch (CameraAccessException e) {
                // A failed switch-off returns early, so the output stays marked active.
                return;
            }
            updateActive(false);
        }
    }

    @Override
    protected void onStart() {
        // A second start while active is ignored, so the camera list is not re-queried.
        if(!isActive()) {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                cameraIds = cameraManager.getCameraIdList();
            } catch (CameraAccessException e) {
                return;
            }

            try {
                // Only the first id is checked. An empty id list, or a null availability value
                // being unboxed, throws here and is caught by the broad catch below.
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraIds[0]);
                torchAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            } catch (Exception e) {
                return;
            }

            if(torchAvailable) {
                try {
                    cameraManager.setTorchMode(cameraIds[0], true);
                    // Reached only if setTorchMode did not throw.
                    updateActive(true);
                } catch (CameraAccessException e) {
                    return;
                }
            }
        }
    }
}
