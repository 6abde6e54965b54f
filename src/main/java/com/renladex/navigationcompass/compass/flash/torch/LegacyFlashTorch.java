/*
 * Lights the flash through the older android.hardware.Camera API. openTorch opens the camera, or
 * reuses the one already held, and picks torch mode, falling back to flash-on mode. onStart then
 * gives the camera a SurfaceTexture and starts a preview before reporting active. onStop stops the
 * preview and releases the camera. The camera field is the state shared by these calls.
 */
package com.renladex.navigationcompass.compass.flash.torch;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;
import java.util.List;

public class LegacyFlashTorch extends FlashTorchBase {

private Camera camera;
/**
 * Set when a torch or flash-on mode was chosen; nothing here sets it back to false.
 */
private boolean torchEnabled = false; 

public LegacyFlashTorch(Context context) {
    super(context);
    this.tag = "12";
}

/**
 * Returns false only if the camera cannot be opened or rejects the parameters. If neither flash
 * mode is supported, it still returns true without changing the settings.
 */
private boolean openTorch()
{
	if(camera == null)
	{
		try {
			camera = Camera.open();
		} catch (RuntimeException RE) {
			return false;
		}
		// Without a back-facing camera, open() returns null.
		if (camera == null) {
			return false;
		}
	}
    Camera.Parameters settings = camera.getParameters();
    
    List<String> flashModes = settings.getSupportedFlashModes();
    
    if(flashModes != null)
    {
        // Torch mode is preferred; flash-on mode is used only if torch is not listed.
        if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH))
        {
            this.torchEnabled =true;
            settings.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }
        else if(flashModes.contains(Camera.Parameters.FLASH_MODE_ON))
        {
            this.torchEnabled =true;
            settings.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
        }
    }
    
    if(this.torchEnabled)
    {
        try {
			camera.setParameters(settings);
		} catch (RuntimeException e) {
			// Released here, because onStop releases the camera only while the light is active.
			camera.release();
			camera = null;
			return false;
		}
    }
    
    return true;
}

@Override
protected void onStop() {
    if(isActive()) {
        if(camera != null) 
        {
            camera.stopPreview();
            camera.release();
            camera = null;
            updateActive(false);
        }
    }
}

@Override
protected void onStart() {
	// openTorch runs even while active, reapplying the parameters to the camera already held.
	if(this.openTorch()) {
		if(!isActive()) {
		    try {
		        // The preview needs a target, and a new SurfaceTexture supplies one without any
		        // visible view.
		        camera.setPreviewTexture(new SurfaceTexture(0));
		        camera.startPreview();
		        updateActive(true);
		    } catch (IOException E) {
		        // Releasing the camera here means the next onStart opens it afresh.
		        if(camera != null)
		        {
		            try {
		                camera.release();
		                camera = null;
		            } catch (Exception e) {
		                
		            }
		        }
		    }
		}		
	}
}
}
