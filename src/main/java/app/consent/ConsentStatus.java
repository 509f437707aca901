package app.consent;

/**
 * The user's answer to the tracker's consent request, as the consent record and the profile
 * manager keep it. The key is its stored form (the cached consent state is matched on it); the
 * keys are a guess, the snake_case of the names, as the tree shows none.
 */
public enum ConsentStatus {
    NOT_ANSWERED("not_answered"),
    GRANTED("granted"),
    DECLINED("declined");

    public final String key;

    ConsentStatus(String key) {
        this.key = key;
    }
}
