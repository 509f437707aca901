package lordeto;

/**
 * Entry point to the component's LordeTo binding.
 */
public interface ConfigProvider {
    LordeTo getLordeTo();
}
