/*
 * Callback taking an int progress count and a size-known flag.
 */
package app.datasource;

public interface ProgressListener {
    void onProgress(int done, boolean hasSize);
}
