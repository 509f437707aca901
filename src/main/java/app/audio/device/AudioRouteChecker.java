/*
 * Returns true when the AudioManager reports SCO or a wired headset on, or when any input device
 * has type 3, 4 or 7, reading the platform directly rather than the monitor's cached list.
 */
package app.audio.device;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import app.text.AppUtils;
import pay.api.PayMarker;

public final class AudioRouteChecker implements PayMarker {
    public static boolean hasHeadsetOrBluetoothOutput(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(AppUtils.stripNoiseChars("aud$io"));
        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
        int i = 0;
        boolean hasWiredDevice = false;
        boolean hasBluetoothDevice = false;
        for (AudioDeviceInfo audioDeviceInfo : devices) {
            if (audioDeviceInfo != null) {
                int type = audioDeviceInfo.getType();
                if (type != 3 && type != 4) {
                    if (type == 7) {
                        hasBluetoothDevice = true;
                    }
                } else {
                    hasWiredDevice = true;
                }
            }
        }
        // Any one of the four conditions is enough; i only carries that result into the return.
        if (audioManager.isBluetoothScoOn() || audioManager.isWiredHeadsetOn() || hasBluetoothDevice || hasWiredDevice) {
            i = 1;
        }
        return i != 0;
    }
}
