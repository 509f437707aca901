/*
 * Camera source that lists the device's camera ids through the camera2 manager and builds an
 * EvaluationCallInfo for a requested id. Every camera it opens shares one Registry and the
 * config's executor and handler. openCamera checks the id against a fresh listCameraIds call, so
 * the system is queried on each open. Access errors are converted twice: the platform
 * CameraAccessException becomes the compat exception, which then becomes
 * CameraUnavailableException.
 */
package app.dispatch2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class CameraProvider implements core.CameraSource {
    public final core.CameraConfig config;
    public final cameracompat.CameraManagerWrapper cameraManager;
    public final core.Registry registry;

    public CameraProvider(Context context, core.DefaultCameraConfig cameraConfig) {
        this.config = cameraConfig;
        this.registry = new core.Registry();
        // The wrapper uses the config's handler field, while openCamera passes getHandler(); both
        // come from the same config object.
        this.cameraManager = cameracompat.CameraManagerWrapper.from(context, cameraConfig.handler);
    }

    @Override
    public final EvaluationCallInfo openCamera(String cameraId) throws CameraUnavailableException {
        // An unknown id, e.g. "7" on a device listing only "0" and "1", gets
        // IllegalArgumentException rather than CameraUnavailableException.
        if (listCameraIds().contains(cameraId)) {
            return new EvaluationCallInfo(this.cameraManager, cameraId, this.registry, this.config.getExecutor(), this.config.getHandler());
        }
        throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
    }

    @Override
    public final LinkedHashSet listCameraIds() throws CameraUnavailableException {
        try {
            // The cast expects the wrapper's impl to be a CameraManagerImpl. getClass() forces a
            // NullPointerException for a null impl before the camera service is used.
            cameracompat.CameraManagerImpl cameraService = (cameracompat.CameraManagerImpl) this.cameraManager.impl;
            cameraService.getClass();
            try {
                // LinkedHashSet keeps the order the system returns the ids in.
                return new LinkedHashSet(Arrays.asList(cameraService.cameraManager.getCameraIdList()));
            } catch (CameraAccessException e) {
                throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
            }
        } catch (CameraAccessExceptionCompat ex) {
            throw camerautil.AppUtils.toCameraUnavailable(ex);
        }
    }

    @Override
    public final cameracompat.CameraManagerWrapper getCameraManager() {
        return this.cameraManager;
    }
}
