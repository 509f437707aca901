package app.api;

import chat.beltevik.videocall.DatingApplication;

/**
 * Supplies the application instance and a matching release hook.
 */
public interface AppProvider {
    DatingApplication getApplication();

    void release();
}
