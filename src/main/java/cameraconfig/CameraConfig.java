package cameraconfig;

import android.hardware.Camera;

import java.util.List;

/** The camera settings the camera PIP runs with: the largest preview size, continuous focus when offered. */
public class CameraConfig {

    public static void apply(Camera.Parameters params) {
        Camera.Size best = null;
        for (Camera.Size size : params.getSupportedPreviewSizes()) {
            // Keeps the size with the most pixels; on a tie the first listed stays.
            if (best == null || size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        if (best != null) {
            params.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = params.getSupportedFocusModes();
        // Focus stays at the camera's default when continuous video is not offered.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
    }
}
