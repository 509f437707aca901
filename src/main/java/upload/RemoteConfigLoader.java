/*
 * Coroutine body that loads a cached remote config file from app storage into the shared JsonCache
 * map. It prefers the external files directory and falls back to internal storage. It makes sure a
 * config subdirectory exists, reads the cache file as UTF-8 text and parses it with Gson into a
 * map. When the map is non-empty, it replaces JsonCache.cache under JsonCache.lock and logs the
 * JSON. It never suspends, and a failed parse leaves the cache unchanged.
 */
package upload;

import android.content.Context;

import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.internal.utils.RemoteConfigLogUtil$parseData$type$1;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.TextStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only to locate the storage directories.
     */
    public final Context constants;

    public RemoteConfigLoader(Context context, Continuation<? super RemoteConfigLoader> continuation) {
        super(2, (Continuation) continuation);
        this.constants = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RemoteConfigLoader(this.constants, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteConfigLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons d = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object cacheLock = JsonCache.lock;
        Context context = this.constants;
        Map map = null;
        File externalFilesDir;
        try {
            // If getExternalFilesDir throws, the catch sets the directory to null. A null from
            // either source then falls back to getFilesDir below.
            externalFilesDir = context.getExternalFilesDir(null);
        } catch (Exception e) {
            e.printStackTrace();
            externalFilesDir = null;
        }
        File baseDir = externalFilesDir == null ? context.getFilesDir() : externalFilesDir;
        File file3 = new File(baseDir, AppUtils.stripNoiseChars("con$fig"));
        // If the directory cannot be created, the cache file below does not exist, so nothing is
        // loaded.
        if (!file3.exists()) {
            file3.mkdirs();
        }
        File file2 = new File(file3, AppUtils.stripNoiseChars("rem$ote%_lo&cal'_ca(che).co*nf"));
        // With no cache file, the coroutine returns without touching JsonCache.cache.
        if (file2.exists()) {
            Object readLock = JsonCache.lock;
            InputStreamReader inputStreamReader = null;
            String charSequence;
            try {
                inputStreamReader = new InputStreamReader(new FileInputStream(file2), AppUtils.stripNoiseChars("UTF$-8"));
                charSequence = TextStreamsKt.readText(inputStreamReader);
            } catch (Exception e) {
                e.printStackTrace();
                charSequence = AppUtils.stripNoiseChars("");
            } finally {
                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (charSequence.length() != 0) {
                Object parseLock = JsonCache.lock;
                // Supplies the Type that Gson parses into. The result is cast to Map and stays
                // null if fromJson throws.
                Type type = new RemoteConfigLogUtil$parseData$type$1().getType();
                try {
                    map = (Map) JsonCache.gson.getValue().fromJson(charSequence, type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null or empty map keeps the existing cache instead of clearing it.
                if (map != null && !map.isEmpty()) {
                    synchronized (JsonCache.lock) {
                        HashMap<String, Map<String, JsonElement>> cfg = JsonCache.cache;
                        // Clear and putAll run inside one synchronized block, so other code that
                        // takes JsonCache.lock never sees a half-replaced map.
                        cfg.clear();
                        cfg.putAll(map);
                        String bigString;
                        // Log the JSON in chunks of at most 1982 characters.
                        for (bigString = JsonCache.gson.getValue().toJson(cfg); bigString.length() > 1982; bigString = bigString.substring(1982)) {
                            AppLogger logger = AppLogger.instance;
                            AppLogger.info(AppUtils.stripNoiseChars("Rem$ote%Con&fig'Log(Uti)l"), "\n" + bigString.substring(0, 1982) + "\n");
                        }
                        AppLogger logger = AppLogger.instance;
                        // Logs the remainder. This runs even when the JSON is 1982 characters or
                        // fewer, which gives a single log line.
                        AppLogger.info(AppUtils.stripNoiseChars("Rem$ote%Con&fig'Log(Uti)l"), "\n" + bigString + "\n");
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
