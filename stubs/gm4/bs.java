package gm4;

/**
 * Stand-in for a shrunk picture-selector listener interface that the app names gm4.bs; no served
 * jar holds the name. The app's multi-callback listener (app.call.ui.CallbackDispatcher) implements
 * it; no member of it is called there, so none is declared.
 */
public interface bs {
}
