/*
 * Stand-in for the Cocos2d-x accelerometer (part of the native game engine, which the build does
 * not have): the sensor listener that the app registers for the game. It holds the sensor manager
 * (b5) and the accelerometer (n), gyroscope (aM) and rotation-vector (a7) sensors, and keeps their
 * last readings for the game.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Cocos2dxAccelerometer implements SensorEventListener {
    public final SensorManager b5;
    public final Sensor n;
    public final Sensor aM;
    public final Sensor a7;

    private final float[] acceleration = new float[3];
    private final float[] rotationRate = new float[3];
    private final float[] rotation = new float[3];

    public Cocos2dxAccelerometer(Context context) {
        b5 = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        n = b5 != null ? b5.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
        aM = b5 != null ? b5.getDefaultSensor(Sensor.TYPE_GYROSCOPE) : null;
        a7 = b5 != null ? b5.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) : null;
    }

    public float[] getAcceleration() {
        return acceleration.clone();
    }

    public float[] getRotationRate() {
        return rotationRate.clone();
    }

    public float[] getRotation() {
        return rotation.clone();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] target;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                target = acceleration;
                break;
            case Sensor.TYPE_GYROSCOPE:
                target = rotationRate;
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                target = rotation;
                break;
            default:
                return;
        }
        System.arraycopy(event.values, 0, target, 0, Math.min(3, event.values.length));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // the readings are used as they come, whatever their accuracy
    }
}
