package com.netease.nimlib.database.sqlite;

/** Gets the events of a database: one event, or a range of them. */
public interface DatabaseListener {
    void onEvent(AbstractDatabase database, int event);

    void onEvent(AbstractDatabase database, int startEvent, int endEvent);

    default void dispatchEvent(AbstractDatabase database, int event) {
        onEvent(database, event);
    }

    default void dispatchEventRange(AbstractDatabase database, int startEvent, int endEvent) {
        onEvent(database, startEvent, endEvent);
    }
}
