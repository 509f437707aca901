package app.api;

import chat.beltevik.videocall.DatingApplication;

/**
 * Supplies the application instance and a matching release hook.
 */
public interface AppProvider {
    DatingApplication getApplication();

    void release();

    /** What the application's entry points are resolved from: the application, which hosts the component. */
    default Object client() {
        return getApplication();
    }

    /** The application, which hosts the component, under the name the call view provider's holder resolves its entry point from. */
    default Object componentOwner() {
        return getApplication();
    }

    /** The application as the context, under the name the cloud config code asks for it by. */
    default DatingApplication provideContext() {
        return getApplication();
    }

    /** The application as the context, under the name the offline resources' context lookup reads it by. */
    default DatingApplication getContext() {
        return getApplication();
    }

    /** The application as the context, under the name the statistics bridge reads it by. */
    default DatingApplication getAppContext() {
        return getApplication();
    }

    /** Readies the provider before GifUtils hands out its string codec: asks for the application, the provider's one supply (its result unused there). */
    default void initialize() {
        getApplication();
    }
}

