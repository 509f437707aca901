package app.appsettings;

/** The app's fetched settings, and the callback told once they are ready. */
public final class AppSettingsManager {
    public static final AppSettingsManager INSTANCE = new AppSettingsManager();

    private AppSettingsManager() {
    }

    /** Told when the settings have been fetched. */
    public interface Callback {
        void onSuccess();
    }
}
