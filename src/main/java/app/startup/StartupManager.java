package app.startup;

/**
 * The app's start-up steps. Only its step type is named in the tree: a posted runnable
 * (app.ui4.SwitchRunnable kind 5) runs one step's onCreate. No caller builds that kind yet.
 */
public final class StartupManager {
    private StartupManager() {
    }

    /** One start-up step. */
    public interface Task {
        void onCreate();
    }
}
