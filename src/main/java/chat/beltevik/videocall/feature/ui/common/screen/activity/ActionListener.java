package chat.beltevik.videocall.feature.ui.common.screen.activity;

/**
 * A listener type that ContentActivity implements; it declares no callbacks of its own.
 */
public interface ActionListener {
}
