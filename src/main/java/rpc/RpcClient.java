package rpc;

import android.app.Application;

import app.netconfig.NetworkConfig;
import app.network8.CacheMode;
import app.network8.ChangeObserver;
import app.network8.DataFormat;
import app.network8.FakeCallOptions;
import app.network8.PushMessage;
import app.startup2.Launcher;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * The RPC client under the name the feature submit sends by: the Launcher service, with its
 * defaults form as DefaultImpls.send. {@link #of} wraps the Launcher that AppJoint holds.
 */
public interface RpcClient extends Launcher {

    /** The Launcher as an RpcClient: every call goes to it unchanged. */
    static RpcClient of(Launcher launcher) {
        if (launcher instanceof RpcClient) {
            return (RpcClient) launcher;
        }
        return new RpcClient() {
            @Override
            public int getStatusCode(String pool) {
                return launcher.getStatusCode(pool);
            }

            @Override
            public void initialize() {
                launcher.initialize();
            }

            @Override
            public Map<String, Object> getExtras() {
                return launcher.getExtras();
            }

            @Override
            public void register(String format, Function1<PushMessage, Unit> mode, Function1<String, Unit> message) {
                launcher.register(format, mode, message);
            }

            @Override
            public void addListener(String domain, ChangeObserver sign) {
                launcher.addListener(domain, sign);
            }

            @Override
            public long getTimestamp() {
                return launcher.getTimestamp();
            }

            @Override
            public Deferred request(String key, String path, CacheMode cacheMode, String extras, String gzip, int protocol,
                    byte[] serviceName, DataFormat method, Long duration, FakeCallOptions dataFormat, String acceptEncoding,
                    Function1 connectionTimeout) {
                return launcher.request(key, path, cacheMode, extras, gzip, protocol, serviceName, method, duration,
                        dataFormat, acceptEncoding, connectionTimeout);
            }

            @Override
            public void attach(Application context, NetworkConfig config) {
                launcher.attach(context, config);
            }
        };
    }

    /** The defaults form of request under the name the feature submit calls (Launcher.LauncherDefaults.requestWithDefaults). */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Job send(Launcher client, String key, String path, CacheMode cacheMode, String extras, String gzip,
                int protocol, byte[] body, DataFormat format, Long duration, FakeCallOptions options,
                String acceptEncoding, Function1 callback, int mask) {
            return Launcher.LauncherDefaults.requestWithDefaults(client, key, path, cacheMode, extras, gzip, protocol, body,
                    format, duration, options, acceptEncoding, callback, mask);
        }
    }
}
