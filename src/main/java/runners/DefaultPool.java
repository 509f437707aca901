package runners;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared pool for short background tasks (created once, through HashUtils.defaultPool). */
public final class DefaultPool implements Executor {
    public static DefaultPool instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
