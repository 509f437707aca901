package com.beltevik.lib.statistics.db;

import androidx.room.RoomDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * The write side of a Room database's close lock, which the statistics database holds while it
 * closes a failed database by hand (RoomDatabase.close takes the same lock). Room 2.6.1 keeps the
 * read-write lock private (readWriteLock) and only hands out its read side (getCloseLock).
 */
final class RoomLocks {
    private RoomLocks() {
    }

    static Lock closeWriteLock(RoomDatabase room) {
        try {
            Field field = RoomDatabase.class.getDeclaredField("readWriteLock");
            field.setAccessible(true);
            return ((ReadWriteLock) field.get(room)).writeLock();
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Another Room layout: the read side is the lock Room shares.
            return room.getCloseLock$room_runtime_release();
        }
    }
}
