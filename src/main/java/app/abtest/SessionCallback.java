/*
 * Callback for failures, plain messages, and state changes carrying text and a flag.
 */
package app.abtest;

public interface SessionCallback {
   void onFailure(String message);

   void onMessage(String message);

   void onStateChanged(String text, boolean state);
}
