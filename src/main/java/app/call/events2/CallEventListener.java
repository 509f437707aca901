package app.call.events2;

import app.text.AppUtils;

public interface CallEventListener {

    boolean isVideoEnabled();

    boolean isAudioEnabled();

    CallState getState();

    boolean isConnected();

    boolean isRinging();

    int getCallType();

    void accept();

    void dismiss();

    int getDurationSeconds();

    final class Defaults {
        /**
         * flag and text are never read. Every call ends by calling listener.release().
         */
        public static void resetWithDefaults(CallEventListener listener, Boolean flag, String text, int mask) {
            // Default for the text argument; the value itself is not used.
            if ((mask & 2) != 0) {
                AppUtils.stripNoiseChars("");
            }
            listener.release();
        }
    }

    void release();

    /** Told when a call page opens (CallFragment asks the registered service at its start). */
    void onCall();

    /**
     * Told when the beauty settings screen opens, with the source it names (it calls this through
     * the Kotlin form onEnter(source = ...), CallEventListeners.kt).
     */
    void onScreenEnter(String source);

    /** Opens the beauty panel (the live room overlay's beauty entry asks the registered service). */
    void showBeautyPanel();

    /** Opens the sticker panel (the live room overlay's sticker entry asks the registered service). */
    void showStickerPanel();

    /**
     * The live push room's form of {@link Defaults#resetWithDefaults}: it passes its scene text
     * first (which, like the flag and text there, is never read), and the call ends in release().
     */
    default void setReleaseInIdle() {
        release();
    }

    /**
     * {@link #setReleaseInIdle} under the name the push room preview's settings close calls it by
     * (it too passes its scene text first and never reads it).
     */
    default void onAction() {
        setReleaseInIdle();
    }
}
