package contract;

/**
 * The net-bank list screen's presenter type (NetBankActivity holds its presenter as one);
 * app.tellavia.CachedListPresenter is the one the screen makes. The screen reaches the presenter's
 * members through that class, so the contract itself names none.
 */
public interface NbPresenter {
    /** Cancels the presenter's running tasks (the screen calls it when destroyed). */
    void onResult();
}
