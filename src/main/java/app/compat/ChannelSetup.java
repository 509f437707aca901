package app.compat;

/**
 * The step the push start-up takes before building its notification channel (API 26+). GUESS: a
 * no-op; the tree shows no body (the channel itself is built by InsertUserInfosCallable).
 */
public final class ChannelSetup {
    private ChannelSetup() {
    }

    public static void prepare() {
    }
}
