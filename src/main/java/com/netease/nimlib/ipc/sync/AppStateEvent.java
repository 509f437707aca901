package com.netease.nimlib.ipc.sync;

/**
 * The app's state as the UI side tells it to the IM core: whether the app is in the foreground,
 * and whether the core may send (available). Its value keeps the two as bits: 1 foreground,
 * 2 unavailable.
 */
public enum AppStateEvent {
    /** Background, sending allowed: the state before the UI has told anything. */
    DEFAULT(0),
    FOREGROUND(1),
    UNAVAILABLE(2),
    FOREGROUND_UNAVAILABLE(3);

    private final int value;

    AppStateEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Same as isForeground (the login manager's short name). */
    public boolean a() {
        return isForeground();
    }

    public boolean isForeground() {
        return (value & 1) != 0;
    }

    public boolean isAvailable() {
        return (value & 2) == 0;
    }

    /** The state with this value; DEFAULT for an unknown one. */
    public static AppStateEvent fromValue(int value) {
        for (AppStateEvent event : values()) {
            if (event.value == value) {
                return event;
            }
        }
        return DEFAULT;
    }
}
