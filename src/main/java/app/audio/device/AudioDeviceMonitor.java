/*
 * Keeps a live list of audio devices by registering itself as an AudioDeviceCallback whose
 * callbacks run on the main looper. Added and removed devices are applied to devices under
 * devicesLock. The constructor blocks its calling thread on initLock until the first
 * onAudioDevicesAdded calls notifyInitialized, so getInstance hands back a monitor that has
 * already received its first device report. Readers copy the list under devicesLock, either
 * through getDevices or by taking that lock themselves.
 */
package app.audio.device;

import app.log.Logger;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;

import app.text.AppUtils;
import pay.api.PayMarker;

public final class AudioDeviceMonitor extends AudioDeviceCallback implements PayMarker {
    public static AudioDeviceMonitor instance = null;
    public static final Object instanceLock = new Object();
    public final ArrayList<AudioDeviceInfo> devices = new ArrayList<>();
    public final Object devicesLock = new Object();
    public final Object initLock = new Object();
    public volatile boolean initializing;

    public AudioDeviceMonitor(Context context) {
        // The callback handler below is bound to the main looper, so waiting on that thread would
        // stall the very callback that ends the wait.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException(AppUtils.stripNoiseChars("can$ no%t i&nit' on( ma)in *Thr+ead"));
        }
        // Set before registering, so a callback that arrives before the synchronized block clears
        // the flag and the wait is skipped instead of blocking with no notify left to come.
        this.initializing = true;
        ((AudioManager) context.getSystemService(AppUtils.stripNoiseChars("aud$io")))
                .registerAudioDeviceCallback(this, new Handler(Looper.getMainLooper()));
        // Block until the first device callback has delivered the initial device list
        synchronized (this.initLock) {
            if (this.initializing) {
                try {
                    this.initLock.wait();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleared however the wait ends, including by interruption, so later
                    // notifyInitialized calls do nothing.
                    this.initializing = false;
                }
            }
        }
    }

    /**
     * The first caller pays for the blocking constructor and must be off the main thread; later
     * callers get the same instance.
     */
    public static AudioDeviceMonitor getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new AudioDeviceMonitor(context);
            }
        }
        return instance;
    }

    /**
     * The flag is checked and cleared under initLock, so only the first device report wakes the
     * constructor.
     */
    public final void notifyInitialized() {
        synchronized (this.initLock) {
            if (this.initializing) {
                this.initLock.notify();
                this.initializing = false;
            }
        }
    }

    /**
     * A snapshot taken under devicesLock; later callbacks do not change it.
     */
    public final ArrayList<AudioDeviceInfo> getDevices() {
        ArrayList<AudioDeviceInfo> arrayList;
        synchronized (this.devicesLock) {
            arrayList = new ArrayList<>(this.devices);
        }
        return arrayList;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        super.onAudioDevicesAdded(audioDeviceInfoArr);
        synchronized (this.devicesLock) {
            // Devices are appended without an id check, so a device reported twice is listed
            // twice.
            for (int i = 0; i < audioDeviceInfoArr.length; i++) {
                Logger.log(AppUtils.stripNoiseChars("Aud$ioD%evi&ceP'rov(ide)r"),
                        AppUtils.stripNoiseChars("add$Aud%ioD&evi'ce (typ)e =* ") + audioDeviceInfoArr[i].getType() +
                                AppUtils.stripNoiseChars(" is$Sou%rce& = ") + audioDeviceInfoArr[i].isSource());
                this.devices.add(audioDeviceInfoArr[i]);
            }
        }
        // Runs after devicesLock is released, so the woken constructor sees the list already
        // filled.
        notifyInitialized();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        super.onAudioDevicesRemoved(audioDeviceInfoArr);
        synchronized (this.devicesLock) {
            Iterator<AudioDeviceInfo> it = this.devices.iterator();
            while (it.hasNext()) {
                AudioDeviceInfo next = it.next();
                for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoArr) {
                    // Drops every stored entry whose id matches any removed id; removed ids that
                    // are not stored are ignored, and removal goes through the iterator.
                    if (audioDeviceInfo.getId() == next.getId()) {
                        it.remove();
                    }
                }
            }
        }
        for (AudioDeviceInfo removedDevice : audioDeviceInfoArr) {
            Logger.log(AudioDeviceMonitor.class.getSimpleName(), AppUtils.stripNoiseChars("rem$ove%Aud&ioD'evi(ce )typ*e =+ ")
                    + removedDevice.getType() + AppUtils.stripNoiseChars(" is$Sou%rce& = ") + removedDevice.isSource());
        }
    }
}
