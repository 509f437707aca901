/*
 * Camera factory that, when constructed, asks the system for every camera id and stores one
 * Message2 per id in cameraSessions, keyed by that id. All entries share a single
 * DefaultMeasureHelper. The manager wrapper is reused when one is passed in as obj, and otherwise
 * is created on the main handler. Access failures are rethrown as CameraUnavailableException, so a
 * constructed instance holds an entry for each id listed at that moment.
 */
package app.dispatch2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;

import java.util.HashMap;

public final class CameraSessionMap implements core.CameraFactory {
    public final ComposeMeasureHelper cameraFactory;
    public final HashMap cameraSessions;

    public CameraSessionMap(Context context, Object obj) throws CameraUnavailableException {
        this.cameraFactory = new support.DefaultMeasureHelper();
        this.cameraSessions = new HashMap();
        cameracompat.CameraManagerWrapper managerWrapper;
        // Any obj that is not a CameraManagerWrapper, null included, is ignored and a new wrapper
        // is made.
        if (obj instanceof cameracompat.CameraManagerWrapper) {
            managerWrapper = (cameracompat.CameraManagerWrapper) obj;
        } else {
            managerWrapper = cameracompat.CameraManagerWrapper.from(context, xp.Handlers.mainHandler());
        }
        // getClass() only forces a NullPointerException for a null context before any camera work
        // starts.
        context.getClass();
        try {
            cameracompat.CameraManagerImpl cameraService = (cameracompat.CameraManagerImpl) managerWrapper.impl;
            cameraService.getClass();
            String[] cameraIdList;
            try {
                cameraIdList = cameraService.cameraManager.getCameraIdList();
            } catch (CameraAccessException e) {
                throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
            }
            for (String key : cameraIdList) {
                // The map is filled only here, so cameras that appear after construction have no
                // entry.
                this.cameraSessions.put(key, new Message2(context, key, managerWrapper, this.cameraFactory));
            }
        } catch (CameraAccessExceptionCompat ex) {
            throw camerautil.AppUtils.toCameraUnavailable(ex);
        }
    }
}
