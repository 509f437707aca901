package app.capture;

import app.camera2.CameraCallbacks;

/**
 * Stand-in for an older CameraX's observer adapter (LiveDataObservable's), under the name
 * app.dispatch2.SwitchRunnable2 hands an update to it by: onUpdate tells the observer the update's
 * value, or its error, as CameraX 1.5's LiveDataObservable does for each of its observers.
 */
public abstract class ObserverAdapter implements CameraCallbacks.Observer {
    public void onUpdate(CameraCallbacks.Update update) {
        if (update.completedSuccessfully()) {
            onNewData(update.getValue());
        } else {
            onError(update.getError());
        }
    }
}
