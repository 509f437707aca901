package chat.beltevik.videocall.diagnostics22;

/**
 * A listener type that Rcfjqiv0aActivity implements; it declares no callbacks of its own.
 */
public interface ActionListener {
}
