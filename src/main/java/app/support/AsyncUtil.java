package app.support;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("unused")
public final class AsyncUtil {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread serves every BaseTask, so tasks run one at a time in submit order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract static class BaseTask<Params, Progress, Result>
            extends AsyncTask<Params, Progress, Result> {

        public final void execute() {
            // No params are passed, so doInBackground receives null: an empty varargs array here
            // would be an Object[], which a subclass's typed doInBackground cannot take.
            super.executeOnExecutor(executor, (Params[]) null);
        }

        /** {@link #execute()} under the name the presenters start their tasks by. */
        public final void start() {
            execute();
        }
        //-------------------------- End of BaseTask --------------------------
    }

    public static final class WeakCallbackTask extends BaseTask<Integer, Integer, Void> {

        public interface Callback2 {
            void onComplete(final int flags);
            void onProgress(final int flags);
        }

        public final boolean flag;
        public final Integer id;
        /**
         * Weak so a queued task does not keep the callback alive; a collected callback is skipped.
         */
        public final WeakReference<Callback2> callbackRef;

        public WeakCallbackTask(final Integer flags, final boolean flag, final Callback2 callback) {
            super();
            this.callbackRef = new WeakReference<Callback2>(callback);
            this.id = flags;
            this.flag = flag;
        }

        @Override
        public final Void doInBackground(final Integer... params) {

            //noinspection ConstantConditions
            if (callbackRef.get() != null) callbackRef.get().onProgress(id);

            return null;
        }

        @Override
        public final void onPostExecute(final Void result) {

            // onComplete below runs on the main thread after the background step.
            super.onPostExecute(result);

            //noinspection ConstantConditions
            if (callbackRef.get() != null) callbackRef.get().onComplete(id);
        }
        //-------------------------- End of WeakCallbackTask --------------------------
    }
}
