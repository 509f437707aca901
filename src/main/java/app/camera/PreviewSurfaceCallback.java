/*
 * Sizes the preview surface to the camera's chosen preview size once the surface exists. On
 * creation it copies previewSize from the shared CameraPreviewThread into the AutoFitSurfaceView's
 * aspect ratio and fixed buffer size, then requests a new layout. Later size changes and
 * destruction are only logged. previewSize must already be set on the preview thread when the
 * surface is created, because it is read without a null check.
 */
package app.camera;

import android.view.SurfaceHolder;

import app.text.AppUtils;
import app.util3.AppLogger;
import app.view.ListLoopHelper;
import chat.beltevik.videocall.internal.widget.AutoFitSurfaceView;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public final AutoFitSurfaceView surfaceView;
    public final CameraPreviewThread previewThread;

    public PreviewSurfaceCallback(CameraPreviewThread cameraPreviewThread, AutoFitSurfaceView autoFitSurfaceView) {
        this.surfaceView = autoFitSurfaceView;
        this.previewThread = cameraPreviewThread;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        CameraPreviewThread cameraPreviewThread = this.previewThread;
        int width = cameraPreviewThread.previewSize.getWidth();
        int height = cameraPreviewThread.previewSize.getHeight();
        AutoFitSurfaceView surfaceView = this.surfaceView;
        // The float cast keeps the fraction: 1920 and 1080 give about 1.778, where integer
        // division would give 1.
        surfaceView.aspectRatio = (float) width / height;
        // setFixedSize makes the surface buffer match the preview size, whatever size the view is
        // measured at.
        surfaceView.getHolder().setFixedSize(width, height);
        surfaceView.requestLayout();
        AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Ca%mer&aHe'lpe(r"), AppUtils.stripNoiseChars("pre$vie%w s&ize': ") + cameraPreviewThread.previewSize + AppUtils.stripNoiseChars(" \n $sur%fac&e s'ize(: ") + surfaceView.getWidth() + AppUtils.stripNoiseChars(" x ") + surfaceView.getHeight());
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Ca%mer&aHe'lpe(r"),
                ListLoopHelper.appendTwoValues("sur$fac%eCh&ang'ed (wid)th=", new StringBuilder(), width, ",he$igh%t=", height));
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Ca%mer&aHe'lpe(r"), AppUtils.stripNoiseChars("sur$fac%eDe&str'oye(d"));
    }
}
