package callback;

/**
 * Told the one result of a request it was handed to (the picture selector's pick of a file: its
 * Uri, null when nothing was picked), as app.click.ClickDispatchListener takes it.
 */
public interface ResultCallback {
    void onResult(Object result);
}
