/*
 * Declares a callback that receives a single int result through onResult.
 */
package app.jsbridge3;

public interface ResultCallback {
  void onResult(int value);
}
