package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent Mars xlog's appender (the native library is not served): it keeps the
 * level that {@link #appenderOpen} is given and the file limits the app sets; there is no file
 * appender, so {@link Log} writes every line to android.util.Log.
 */
public class Xlog {
    public static final int LEVEL_VERBOSE = 0;
    public static final int AppednerModeAsync = 0;
    public static final int ZLIB_MODE = 0;

    /** The appender settings the app fills in. */
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public int compressmode;
        public int cachedays;
        public String cachedir;
    }

    int level = LEVEL_VERBOSE;
    long maxFileSize;
    long maxAliveTime;

    public void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        this.level = level;
    }

    public void setMaxFileSize(long instance, long size) {
        this.maxFileSize = size;
    }

    public void setMaxAliveTime(long instance, long seconds) {
        this.maxAliveTime = seconds;
    }
}
