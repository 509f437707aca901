package app.concurrent;

import java.util.concurrent.Executor;

/**
 * The executor TaskRunner2 (kind 2) hands the profile installer when it writes the app's profile:
 * kind 0 runs each task on the calling thread, as the installer's own default executor does
 * (GUESS: only kind 0 is used; any other kind runs the task on a new thread).
 */
public final class ProfileExecutor implements Executor {
    public final int kind;

    public ProfileExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 0) {
            command.run();
        } else {
            new Thread(command).start();
        }
    }
}
