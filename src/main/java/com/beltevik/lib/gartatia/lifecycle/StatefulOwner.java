package com.beltevik.lib.gartatia.lifecycle;

/**
 * Something with an active or inactive state that its subclass moves it between; it starts
 * inactive.
 */
public abstract class StatefulOwner {
    private boolean active;

    protected final void moveToActive() {
        active = true;
    }

    protected final void moveToInactive() {
        active = false;
    }
}
