package config;

/**
 * The floating-window library's base config type (the library is not served): what a window is
 * built from; {@link OverlayConfig} is the overlay's config.
 */
public class GameHelper {
}
