package app.install;

/**
 * The last install record as the init job (app.settings.InitJob) resets it: a new record holds
 * the empty install info the profile starts with.
 */
public final class InstallRecord {
    public final InstallPayload info;

    public InstallRecord() {
        this.info = new InstallPayload();
    }
}
