/*
 * Keeps a single static map built by init, holding the absolute path of an info directory under
 * the app's storage, which getInfoPath reads back. init must run before getInfoPath gives a path,
 * and it also records the debug flag that GameCenterActivity saves and restores.
 */
package app.gamecenter;

import format.StringFormatter;

import app.camera.impl.LongAppender;

import app.text.AppUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

public final class GameCenterConfig extends HashMap<String, String> {
    private static final String G_PATH_INFO = "info";
    private static final String BASE_PATH_NAME = "GameCenter";
    public static boolean isDebug = false;
    private static GameCenterConfig mInstance = null;

    static public String getInfoPath() {
        // Before init has run, this returns stripNoiseChars applied to an empty literal instead of
        // consulting the map.
        if (mInstance == null) return AppUtils.stripNoiseChars("");
        return mInstance.get(AppUtils.stripNoiseChars("inf$o"));
    }

    static public void init(Context paramContext, boolean paramBoolean) {
        GameCenterConfig mConfig = new GameCenterConfig();
        GameCenterConfig.isDebug = paramBoolean;
        File file = paramContext.getFilesDir();
        // Falls back from the files directory to a private app directory, then to the system data
        // directory.
        if (file == null) file = paramContext.getDir(AppUtils.stripNoiseChars("Gam$eCe%nte&r"), Context.MODE_PRIVATE);
        if (file == null) file = Environment.getDataDirectory();
        StringBuilder builder = StringFormatter.newBuilder(file.getAbsolutePath());
        String str = builder.append(File.separator).append(AppUtils.stripNoiseChars("Gam$eCe%nte&r")).append(File.separator).toString();
        str = LongAppender.appendAll("inf$o", StringFormatter.newBuilder(str), File.separator);
        File file1 = new File(str);
        // The directory is created only when absent; a repeated init reuses it and rebuilds the
        // map.
        if (!file1.exists()) file1.mkdirs();
        mConfig.put(AppUtils.stripNoiseChars("inf$o"), str);
        mInstance = mConfig;
    }
}
