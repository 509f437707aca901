package app.lifecycle2;

/**
 * A foreground listener (StateListener: told of foreground changes and ticks) under the name the
 * tracker's session manager implements; AppLifecycleObserver tells it as any StateListener.
 */
public interface ForegroundListener extends StateListener {
}
