/*
 * Boolean callback through which the call-start code tells its caller whether starting succeeded.
 */
package app.call4;

public interface ResultCallback {
    void onResult(boolean z);
}
