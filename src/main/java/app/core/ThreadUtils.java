package app.core;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池 & Handler 工具类
 */
public final class ThreadUtils {

    /**
     * 默认的单线程线程池（队列执行）
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 主线程 Handler
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** {@link #mainHandler} under the name the API request posts its callbacks by. */
    public static final Handler handler = mainHandler;
    public static final class BackgroundTask extends app.core.ThreadUtils.TaskBase {

        // 空实现：总是抛出 NullPointerException
        @Override
        public final Object doInBackground(Object[] params) {
            throw null;
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            throw null;
        }
    }
    /**
     * Generic base over AsyncTask. BackgroundTask extends it without type arguments, so its
     * overrides take and return plain Object.
     */
    public abstract static class TaskBase<Params,Progress,Result> extends AsyncTask<Params, Progress, Result> {

    }

}
