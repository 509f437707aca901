package app.network8;

public interface ChangeObserver {
    /**
     * Called with the BaseDialogFragment that the change concerns.
     */
    void onChange(BaseDialogFragment fragment);
}
