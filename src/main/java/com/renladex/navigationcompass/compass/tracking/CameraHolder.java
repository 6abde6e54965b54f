/*
 * Releases a camera held through a future when the holder is closed. close is synchronized, so two
 * concurrent closes cannot release the same camera twice, and it clears the reference even when
 * release fails.
 */
package com.renladex.navigationcompass.compass.tracking;

import android.hardware.Camera;

import java.io.Closeable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CameraHolder implements Closeable {
    private Future<CameraHandle> cameraFuture;

    public CameraHolder() {
        Executors.newSingleThreadExecutor();
    }

    private static class CameraHandle {
        public Camera camera;
    }

    @Override
    synchronized public void close() {
        if (cameraFuture != null) {
            try {
                // get() blocks until the future completes. Cancellation, interruption, execution
                // failures and a null camera are all caught here and logged.
                cameraFuture.get().camera.release();
            } catch (Exception e) {
                common.log.Logger.error(e);
            }
        }
        cameraFuture = null;
    }
}
