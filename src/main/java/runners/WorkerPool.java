package runners;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared pool for longer work, one thread per processor (created once, through HashUtils.workerPool). */
public final class WorkerPool implements Executor {
    public static WorkerPool instance;

    private final ExecutorService executor =
            Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()));

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
