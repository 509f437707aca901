/*
 * Stand-in for the Cocos2d-x orientation helper (part of the native game engine, which the build
 * does not have): an orientation listener that keeps the device's last rotation for the game.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;

public class Cocos2dxOrientationHelper extends OrientationEventListener {
    private volatile int rotation = Surface.ROTATION_0;

    public Cocos2dxOrientationHelper(Context context) {
        super(context);
    }

    public int getRotation() {
        return rotation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int quarter = ((orientation + 45) / 90) % 4;
        rotation = new int[]{Surface.ROTATION_0, Surface.ROTATION_270, Surface.ROTATION_180, Surface.ROTATION_90}[quarter];
    }
}
