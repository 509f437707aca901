package com.netease.nimlib.database.sqlite;

/** Gets the events of a database: one event, or a range of them. */
public interface DatabaseListener {
    void dispatchEvent(AbstractDatabase database, int event);

    void dispatchEventRange(AbstractDatabase database, int startEvent, int endEvent);

    /** What the database calls: hands on to dispatchEvent. */
    default void onEvent(AbstractDatabase database, int event) {
        dispatchEvent(database, event);
    }

    default void onEvent(AbstractDatabase database, int startEvent, int endEvent) {
        dispatchEventRange(database, startEvent, endEvent);
    }
}
