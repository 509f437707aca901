package runners;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs tasks on its handler's thread (the main looper's, as HashUtils.mainPoster builds it). */
public final class MainThreadPoster implements Executor {
    private final Handler handler;

    public MainThreadPoster(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
