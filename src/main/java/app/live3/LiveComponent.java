package app.live3;

/**
 * Entry point to the component's LiveRepository binding.
 */
public interface LiveComponent {
    LiveRepository getLiveRepository();

    /** {@link #getLiveRepository} under the name the live service holder reads it by. */
    default LiveRepository getLiveService() {
        return getLiveRepository();
    }
}
