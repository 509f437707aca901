/*
 * Supplies the process-wide DatingApplication singleton to AppProvider callers; release has
 * nothing to free.
 */
package app.feedback;

import app.api.AppProvider;

import chat.beltevik.videocall.DatingApplication;

public final class AppContextProvider implements AppProvider {

    @Override
    public DatingApplication getApplication() {
        return DatingApplication.instance;
    }

    @Override
    public void release() {
    }
}
