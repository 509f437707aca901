package app.context2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.text.StringDecoder;
import app.util3.AppLogger;

/**
 * Process-level entry point.
 *
 * <p>Holds a static reference to the running {@link Application} instance and
 * a shared {@link Handler} bound to the main (UI) thread.</p>
 */
public final class MainApplication extends Application {

    /**
     * Created when the class loads, so code on any thread can post work to the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Application instance;

    /** The same application as instance, under the names other callers read. */
    public static Application application;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Null until onCreate runs, so anything reading it earlier sees null.
        instance = (Application) getApplicationContext();
        application = instance;
        context = instance;
        AppLogger.i(StringDecoder.stripNoiseChars("Com$mon%App&lic'ati(on"), StringDecoder.stripNoiseChars("onC$rea%te"));
    }
}
