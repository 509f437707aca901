package com.netease.nimlib.log.c;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SDK's log writer. Every line goes to Logcat; after configure, lines at or above the level
 * are also appended to the log file, which is cut back to its newest part once it passes the size
 * limit. A filter, when given, sees each line first and may drop it.
 */
public class LogBase {

    /** Decides whether a line is written. */
    public interface LogFilter {
        boolean accept(int priority, String tag, String message);
    }

    private static final LogBase INSTANCE = new LogBase();

    private final Object lock = new Object();
    private final StringBuilder pending = new StringBuilder();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    private File file;
    private int level = Log.VERBOSE;
    private long maxSize;
    private long keepSize;
    private LogFilter filter;

    public static LogBase getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the file (path/name), the lowest level written to it, the size limit and the size kept
     * when cutting (both in bytes; 0 for no limit). reset empties the file first.
     */
    public void configure(String name, String path, int level, int fileSize, int remain, boolean reset, LogFilter logFilter) {
        synchronized (lock) {
            this.level = level;
            this.maxSize = Math.max(0, fileSize);
            this.keepSize = Math.max(0, Math.min(remain, fileSize));
            this.filter = logFilter;
            if (path == null || name == null) {
                this.file = null;
                return;
            }
            File dir = new File(path);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                this.file = null;
                return;
            }
            this.file = new File(dir, name);
            if (reset && file.exists() && !file.delete()) {
                Log.w("NIM", "cannot reset log file " + file);
            }
        }
    }

    public void verbose(String tag, String message) {
        write(Log.VERBOSE, tag, message, null);
    }

    public void verbose(String tag, String message, Throwable th) {
        write(Log.VERBOSE, tag, message, th);
    }

    public void debug(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public void debug(String tag, String message, Throwable th) {
        write(Log.DEBUG, tag, message, th);
    }

    public void info(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public void info(String tag, String message, Throwable th) {
        write(Log.INFO, tag, message, th);
    }

    public void warn(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public void warn(String tag, String message, Throwable th) {
        write(Log.WARN, tag, message, th);
    }

    public void error(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public void error(String tag, String message, Throwable th) {
        write(Log.ERROR, tag, message, th);
    }

    /** Writes the lines not yet in the file. */
    public void flushPending() {
        synchronized (lock) {
            if (file == null || pending.length() == 0) {
                pending.setLength(0);
                return;
            }
            try (FileWriter out = new FileWriter(file, true)) {
                out.write(pending.toString());
            } catch (IOException e) {
                Log.w("NIM", "cannot write log file " + file, e);
            }
            pending.setLength(0);
            trim();
        }
    }

    protected void write(int priority, String tag, String message, Throwable th) {
        String text = message == null ? "" : message;
        if (th != null) {
            StringWriter trace = new StringWriter();
            th.printStackTrace(new PrintWriter(trace));
            text = text + '\n' + trace;
        }
        if (filter != null && !filter.accept(priority, tag, text)) {
            return;
        }
        Log.println(priority, tag == null ? "NIM" : tag, text);
        synchronized (lock) {
            if (file == null || priority < level) {
                return;
            }
            pending.append(timeFormat.format(new Date())).append(' ').append(tag).append(": ").append(text).append('\n');
            if (pending.length() >= 8 * 1024) {
                flushPending();
            }
        }
    }

    /** Keeps only the newest keepSize bytes once the file is over maxSize. */
    private void trim() {
        if (maxSize <= 0 || file.length() <= maxSize) {
            return;
        }
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, "rw")) {
            long length = raf.length();
            long keep = Math.min(keepSize, length);
            byte[] tail = new byte[(int) keep];
            raf.seek(length - keep);
            raf.readFully(tail);
            raf.setLength(0);
            raf.write(tail);
        } catch (IOException e) {
            Log.w("NIM", "cannot trim log file " + file, e);
        }
    }
}
