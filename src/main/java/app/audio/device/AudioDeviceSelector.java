/*
 * Picks the id of one input device from the shared monitor's list and returns 0 when nothing fits.
 * Only source devices count, ranked by type: 3 or 4 first, then 7, then 15. From Android P on,
 * type 15 devices are ranked further by which of three address strings they carry, while older
 * versions take any type 15 source. Choosing a type 7 device also starts Bluetooth SCO and
 * switches it on, so the pick changes audio routing as a side effect.
 */
package app.audio.device;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.util.ArrayList;

import app.text.AppUtils;
import pay.api.PayMarker;

public final class AudioDeviceSelector implements PayMarker {
    public static int preferredOutputDeviceId(Context context) {
        AudioDeviceInfo selected;
        AudioDeviceInfo headsetDevice;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AudioManager audioManager = (AudioManager) context.getSystemService(AppUtils.stripNoiseChars("aud$io"));
            // The first call creates the monitor, which blocks until its first device report and
            // throws on the main thread.
            AudioDeviceMonitor monitor = AudioDeviceMonitor.getInstance(context);
            ArrayList<AudioDeviceInfo> devices;
            // Copied under the monitor's own lock, as getDevices does in the older branch.
            synchronized (monitor.devicesLock) {
                devices = new ArrayList<>(monitor.devices);
            }
            // An empty list returns 0 at once, the same value as no match.
            if (devices.size() == 0) {
                return 0;
            }
            AudioDeviceInfo preferredBuiltinMic = null;
            AudioDeviceInfo secondaryBuiltinMic = null;
            AudioDeviceInfo fallbackBuiltinMic = null;
            headsetDevice = null;
            AudioDeviceInfo bluetoothDevice = null;
            // When several devices fill the same slot, the last one in list order wins because
            // each match overwrites it.
            for (AudioDeviceInfo candidate : devices) {
                if (candidate != null && candidate.isSource()) {
                    int type = candidate.getType();
                    String address = candidate.getAddress();
                    // For example, a list with a type 15 source and a type 7 source yields the
                    // type 7 id after SCO starts; if that type 7 device is not a source it is
                    // skipped and the type 15 address decides.
                    if (type == 3 || type == 4) {
                        headsetDevice = candidate;
                    } else if (type == 7) {
                        bluetoothDevice = candidate;
                    } else if (type == 15) {
                        // Built-in microphones are told apart by their address
                        if (AppUtils.stripNoiseChars("bac$k").equals(address)) {
                            preferredBuiltinMic = candidate;
                        } else if (AppUtils.stripNoiseChars("bot$tom").equals(address)) {
                            secondaryBuiltinMic = candidate;
                        } else if (AppUtils.stripNoiseChars("top").equals(address)) {
                            // A type 15 device matching none of the three addresses is never
                            // chosen in this branch, unlike the older branch.
                            fallbackBuiltinMic = candidate;
                        }
                    }
                }
            }
            // The first non-null slot in this chain wins.
            if (headsetDevice != null) {
                selected = headsetDevice;
            } else if (bluetoothDevice != null) {
                // SCO is started and switched on each time a type 7 device wins, before its id is
                // returned.
                audioManager.startBluetoothSco();
                audioManager.setBluetoothScoOn(true);
                selected = bluetoothDevice;
            } else if (preferredBuiltinMic != null) {
                selected = preferredBuiltinMic;
            } else if (secondaryBuiltinMic != null) {
                selected = secondaryBuiltinMic;
            } else if (fallbackBuiltinMic != null) {
                selected = fallbackBuiltinMic;
            } else {
                selected = null;
            }
            if (selected == null) {
                // 0 stands for no suitable device.
                return 0;
            }
            return selected.getId();
        }
        // Before P the same ranking runs with a single type 15 slot, taking the last such source
        // whatever its address.
        AudioManager audioManager = (AudioManager) context.getSystemService(AppUtils.stripNoiseChars("aud$io"));
        ArrayList<AudioDeviceInfo> devices = AudioDeviceMonitor.getInstance(context).getDevices();
        if (devices.size() == 0) {
            return 0;
        }
        AudioDeviceInfo bluetoothDevice = null;
        AudioDeviceInfo builtinMic = null;
        headsetDevice = null;
        for (AudioDeviceInfo candidate : devices) {
            if (candidate != null && candidate.isSource()) {
                int type = candidate.getType();
                if (type == 3 || type == 4) {
                    headsetDevice = candidate;
                } else if (type == 7) {
                    bluetoothDevice = candidate;
                } else if (type == 15) {
                    builtinMic = candidate;
                }
            }
        }
        if (headsetDevice != null) {
            selected = headsetDevice;
        } else if (bluetoothDevice != null) {
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
            selected = bluetoothDevice;
        } else if (builtinMic != null) {
            selected = builtinMic;
        } else {
            selected = null;
        }
        if (selected == null) {
            return 0;
        }
        return selected.getId();
    }
}
