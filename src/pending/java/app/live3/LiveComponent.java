package app.live3;

/**
 * Entry point to the component's LiveRepository binding.
 */
public interface LiveComponent {
    LiveRepository getLiveRepository();
}
