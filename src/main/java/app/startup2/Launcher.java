package app.startup2;

import app.text.AppUtils;

import android.app.Application;

import app.network8.ChangeObserver;

import java.util.Map;

import app.netconfig.NetworkConfig;
import app.network8.CacheMode;
import app.network8.DataFormat;
import app.network8.FakeCallOptions;

import app.network8.PushMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;

public interface Launcher {


    int getStatusCode(String pool);

    void initialize();

    Map<String, Object> getExtras();

    void register(String format, Function1<PushMessage, Unit> mode, Function1<String, Unit> message);

    void addListener(String domain, ChangeObserver sign);

    long getTimestamp();

    Deferred request(String key, String path, CacheMode cacheMode, String extras, String gzip,
                 int protocol, byte[] serviceName, DataFormat method, Long duration, FakeCallOptions dataFormat,
                 String acceptEncoding, Function1 connectionTimeout);

    void attach(Application context, NetworkConfig config);

    final class LauncherDefaults {

        /**
         * Each mask bit replaces one argument. Bit 1 nulls key, 2 nulls path, 4 forces
         * PERSISTENT_PRECEDE, 128 forces PROTOBUF, 256 nulls duration, 512 forces MIDDLE, and 1024
         * replaces acceptEncoding. For example, mask 6 keeps key, nulls path and forces
         * PERSISTENT_PRECEDE. All other arguments always pass through.
         */
        public static Job requestWithDefaults(Launcher launcher, String key, String path, CacheMode cacheMode, String extras, String gzip, int protocol, byte[] serviceName, DataFormat format, Long duration, FakeCallOptions options, String acceptEncoding, Function1 callback, int mask) {
            return launcher.request((mask & 1) != 0 ? null : key,
                    (mask & 2) != 0 ? null : path,
                    (mask & 4) != 0 ? CacheMode.PERSISTENT_PRECEDE : cacheMode,
                    extras,
                    gzip,
                    protocol,
                    serviceName,
                    (mask & 128) != 0 ? DataFormat.PROTOBUF : format,
                    (mask & 256) != 0 ? null : duration,
                    (mask & 512) != 0 ? FakeCallOptions.MIDDLE : options,
                    (mask & 1024) != 0 ? AppUtils.stripNoiseChars("") : acceptEncoding,
                    callback);
        }
    }
}
