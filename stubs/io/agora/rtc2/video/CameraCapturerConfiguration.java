/*
 * Stand-in for the Agora RTC SDK's CameraCapturerConfiguration (the RTC engine is a device/server
 * SDK that the build does not have): the camera capture size and frame rate.
 */
package io.agora.rtc2.video;

public class CameraCapturerConfiguration {

    public static class CaptureFormat {
        public int width;
        public int height;
        public int fps;

        public CaptureFormat(int width, int height, int fps) {
            this.width = width;
            this.height = height;
            this.fps = fps;
        }
    }

    /** Which camera captures. */
    public enum CAMERA_DIRECTION {
        CAMERA_REAR,
        CAMERA_FRONT
    }

    public CAMERA_DIRECTION cameraDirection = CAMERA_DIRECTION.CAMERA_FRONT;
    public CaptureFormat captureFormat;

    public CameraCapturerConfiguration(CaptureFormat captureFormat) {
        this.captureFormat = captureFormat;
    }

    public CameraCapturerConfiguration(CAMERA_DIRECTION cameraDirection, CaptureFormat captureFormat) {
        this.cameraDirection = cameraDirection;
        this.captureFormat = captureFormat;
    }
}
