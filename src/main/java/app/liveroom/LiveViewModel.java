package app.liveroom;

public final class LiveViewModel extends androidx.lifecycle.yo_2 {
    /**
     * Starts null and must be assigned before use.
     */
    public PagedLoader roomRepository;
}
