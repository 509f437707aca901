package com.netease.nimlib.report.constant;

/** Kind of a tracked login sync. Events from the other process name it by {@link #name()}. */
public enum SyncAction {
    DEFAULT(0);

    private final int value;

    SyncAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The action of a name; null for an empty or unknown one. */
    public static SyncAction fromName(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (SyncAction action : values()) {
            if (action.name().equals(name)) {
                return action;
            }
        }
        return null;
    }
}
