package com.netease.nimlib.log.c;

import static app.text.AppUtils.stripNoiseChars;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.log.LogWs;
import com.netease.nimlib.network.info.b;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Every log line is queued on one single-thread executor. File writes, shrinking and flushes
 * therefore run in submission order, off the caller's thread.
 */
public abstract class a_2 {

    // 单例
    private static a_2 g;
    // 线程池
    private final Executor f = Executors.newSingleThreadExecutor();
    // 日志输出路径
    String c;

    private int d = Log.DEBUG;

    private a e;
    int a_3;
    int b;

    /**
     * 获取单例
     *
     * @return 日志输出类
     */
    public static synchronized a_2 a() {
        // The default instance has empty write, shrink and flush methods, so its lines reach only
        // logcat and LogWs.
        if (g == null) {
            g = new a_2() {
                @Override
                public void a(String message) {
                }

                @Override
                public void a(boolean attachSizeLimit) {
                }

                @Override
                public void c() {
                }
            };
        }
        return g;
    }

    /**
     * 日志初始化
     *
     * @param parentPath    父路径
     * @param relativePath  相对路径
     * @param logLevel      日志输出等级
     * @param capacity      日志文件最大容量
     * @param flushThreshold 阈值
     * @param attachSizeLimit 是否限制日志大小
     * @param filter         {@link a}
     */
    public void a(final String parentPath, final String relativePath, int logLevel, int capacity, int flushThreshold, final boolean attachSizeLimit, a filter) {
        // 拼接日志路径
        c = com.netease.nimlib.log.file.FileUtils.b(parentPath, relativePath);
        // 分别赋值日志等级，过滤类
        this.d = logLevel;
        this.e = filter;
        // 如果容量不大于0，则大小赋默认值
        this.a_3 = capacity;
        this.b = flushThreshold;
        // These defaults are in MiB (134217728 and 67108864 bytes) and are used by the shrink
        // step.
        if (capacity <= 0) {
            this.a_3 = 128 * 1024 * 1024;
        }
        if (flushThreshold <= 0) {
            this.b = 64 * 1024 * 1024;
        }
        // 在后台线程中处理日志大小限制
        a(() -> b(attachSizeLimit));
    }

    /**
     * 输出缓存的日志
     */
    public void b() {
        // There is nothing to flush before a log path is set.
        if (TextUtils.isEmpty(c)) {
            return;
        }
        a(new Runnable() {
            @Override
            public void run() {
                c();
            }
        });
    }

    /**
     * 输出error日志
     *
     * @param des 描述
     * @param msg 消息体
     * @param tr  异常类
     */
    public void c(String des, String msg, Throwable tr) {
        a(Log.ERROR, des, msg, tr);
    }

    /**
     * 输出error日志
     *
     * @param des 描述
     * @param msg 消息体
     */
    public void c(String des, String msg) {
        c(des, msg, null);
    }

    /**
     * 输出info日志
     *
     * @param des 描述
     * @param msg 消息体
     * @param tr  异常类
     */
    public void a(String des, String msg, Throwable tr) {
        a(Log.INFO, des, msg, tr);
    }

    /**
     * 输出info日志
     *
     * @param des 描述
     * @param msg 消息体
     */
    public void a(String des, String msg) {
        a(des, msg, null);
    }

    /**
     * 输出warn日志
     *
     * @param des 描述
     * @param msg 消息体
     * @param throwable 异常类
     */
    public void e(String des, String msg, Throwable throwable) {
        a(Log.WARN, des, msg, throwable);
    }

    /**
     * 输出warn日志
     *
     * @param des 描述
     * @param msg 消息体
     */
    public void e(String des, String msg) {
        e(des, msg, null);
    }

    /**
     * 输出verbose日志
     *
     * @param des 描述
     * @param msg 消息体
     * @param throwable 异常类
     */
    public void b(String des, String msg, Throwable throwable) {
        a(Log.VERBOSE, des, msg, throwable);
    }

    /**
     * 输出verbose日志
     *
     * @param des 描述
     * @param msg 消息体
     */
    public void b(String des, String msg) {
        b(des, msg, null);
    }

    /**
     * 输出debug日志
     *
     * @param des 描述
     * @param msg 消息体
     * @param throwable 异常类
     */
    public void d(String des, String msg, Throwable throwable) {
        a(Log.DEBUG, des, msg, throwable);
    }

    /**
     * 输出debug日志
     *
     * @param des 描述
     * @param msg 消息体
     */
    public void d(String des, String msg) {
        d(des, msg, null);
    }

    /**
     * 输出日志
     *
     * @param level 级别
     * @param des   描述
     * @param msg   消息体
     * @param tr    异常类
     */
    public void a(final int level, final String des, final String msg, final Throwable tr) {
        if (!com.netease.nimlib.c_2.O()) {
            return;
        }
        // 日志路径或内容为空时不输出
        if (TextUtils.isEmpty(c) || TextUtils.isEmpty(msg)) {
            return;
        }
        // 打印日志的时间+线程id
        final long now = System.currentTimeMillis();
        // Time and thread id are captured on the caller's thread. Read inside the task, they would
        // show the executor thread and the time the queue reached the line.
        final long rid = Thread.currentThread().getId();
        // 在后台线程中输出
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // 格式化时间
                    String timeStr = b_2.a(now);
                    // 控制台日志打开时输出到logcat
                    if (com.netease.nimlib.log.b.a.a()) {
                        // Logcat output ignores the level and the filter. File output needs a
                        // level of at least d (Log.VERBOSE is 2 up to ERROR at 6), so with the
                        // default DEBUG, verbose lines reach only logcat.
                        Log.println(level, des, rid + stripNoiseChars("/") + msg + "\n" + b_2.a(tr));
                    }
                    // 按日志等级和过滤类判断是否写文件
                    if (d <= level && (e == null || e.a())) {
                        // 根据传过来的参数，填充日志文件参数
                        String log = b_2.a(des, timeStr, String.format(stripNoiseChars("[%s$][%%s|%&s]/'%s"), rid, c(a_2.this), d(a_2.this), msg), tr);
                        // 将日志发送给LogWs
                        LogWs.sendLog(log);
                        // LogWs has already received the full line, and only the file copy is cut.
                        // A 10000-char line keeps its first 8192 chars plus a marker.
                        String line = log;
                        final int MAX_LINE_LEN = 8192;
                        if (line.length() > MAX_LINE_LEN) {
                            line = line.substring(0, MAX_LINE_LEN) + stripNoiseChars(" ..$. (%tru&nca'ted()");
                        }
                        // 写文件
                        a(line);
                    }
                } catch (Throwable throwable) {
                    // Failures are reported only to logcat, and that line is lost.
                    Log.e(stripNoiseChars("Log$Bas%e"), stripNoiseChars("wri$teL%og &err'or"), throwable);
                }
            }
        };
        // 打印日志
        try {
            // execute may reject the task, for example once the executor is shut down; the line is
            // then lost.
            a(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取网络相关状态信息
     */
    public static String d(a_2 logBase) {
        // The names are crossed here: d(..) returns the network code from e(), and c(..) returns
        // the foreground code from d().
        return logBase.e();
    }

    /**
     * 获取前台信息
     */
    public static String c(a_2 logBase) {
        return logBase.d();
    }

    /**
     * 获取日志过滤类
     */
    public static a b(a_2 logBase) {
        return logBase.e;
    }

    /**
     * 获取日志等级
     */
    public static int a(a_2 logBase) {
        return logBase.d;
    }


    // 写
    public abstract void a(String msg);

    // 是否缩短
    public abstract void a(boolean attachSizeLimit);

    // 提交
    public abstract void c();

    // 是否进行缩短
    private void b(boolean attachSizeLimit) {
        a(attachSizeLimit);
    }

    // 在线程池中进行提交
    private void a(Runnable runnable) {
        f.execute(runnable);
    }

    // 网络类型
    private String e() {
        String netCode;
        // 获取当前网络信息，通过类型判断是什么网络
        b networkInfo = com.netease.nimlib.network.b_2.a().c();
        // Missing network info or a missing type is treated as 0 and logged as U.
        Integer type = networkInfo == null ? null : networkInfo.a();
        int typeValue = type == null ? 0 : type;
        // 根据不同的网络拼接对应的日志参数
        switch (typeValue) {
            case 1:
                netCode = stripNoiseChars("2");
                break;
            case 2:
                netCode = stripNoiseChars("3");
                break;
            case 3:
                netCode = stripNoiseChars("4");
                break;
            case 4:
                netCode = stripNoiseChars("5");
                break;
            case 10:
                netCode = stripNoiseChars("W");
                break;
            default:
                netCode = stripNoiseChars("U");
        }
        return netCode;
    }

    // 前后台监控
    private String d() {
        String ground;
        Boolean foreground = AppForegroundWatcherCompat.a();
        // An unknown state is logged as U.
        if (foreground == null) {
            ground = stripNoiseChars("U");
        } else {
            ground = foreground ? stripNoiseChars("F") : stripNoiseChars("B");
        }
        return ground;
    }

    // 对日志过滤类的定义
    public interface a {
        /**
         * Returning false keeps a line out of the file, while logcat is unaffected.
         */
        boolean a();
    }

}
