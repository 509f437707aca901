/*
 * Holds a SQL string and its positional arguments in one reusable object, drawn from and returned
 * to a shared pool keyed by capacity. A caller gets an instance from obtain, records values
 * through the bind methods, and later copies them onto another program with bindTo, which replays
 * each recorded kind in index order. Argument arrays are indexed from 1, so slot 0 is never read.
 * Calling release puts the instance back for reuse.
 */
package app.call.tasks;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import sqlite.SqlProgram;
import sqlite.SqlQuery;

public final class RoomSQLiteQuery implements SqlQuery, SqlProgram {
    /**
     * Shared by all threads and guarded by synchronizing on the map itself; keyed by capacity, so
     * releasing a second instance with the same capacity replaces the first.
     */
    public static final TreeMap<Integer, RoomSQLiteQuery> pool = new TreeMap<>();
    /**
     * Largest argument index this instance can hold; fixed at construction and used as its pool
     * key.
     */
    public final int capacity;
    /**
     * Number of leading indices, from 1, that bindTo forwards; set by obtain and may be below
     * capacity.
     */
    public int argCount;
    // Per-index binding kind: 1 null, 2 long, 3 double, 4 string, 5 blob
    public final int[] bindingTypes;
    public volatile String sql;
    public final long[] longArgs;
    public final double[] doubleArgs;
    public final String[] stringArgs;
    public final byte[][] blobArgs;

    public RoomSQLiteQuery(int capacity) {
        this.capacity = capacity;
        // One extra slot because binding indices start at 1, e.g. capacity 3 uses indices 1 to 3
        // of four-element arrays.
        int i = capacity + 1;
        this.bindingTypes = new int[i];
        this.longArgs = new long[i];
        this.doubleArgs = new double[i];
        this.stringArgs = new String[i];
        this.blobArgs = new byte[i][];
    }

    public static final RoomSQLiteQuery obtain(int argCount, String sql) {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = pool;
        synchronized (treeMap) {
            // Reuse the smallest pooled query that can hold argCount arguments
            Map.Entry<Integer, RoomSQLiteQuery> entry = treeMap.ceilingEntry(argCount);
            if (entry != null) {
                treeMap.remove(entry.getKey());
                RoomSQLiteQuery roomSQLiteQuery = entry.getValue();
                roomSQLiteQuery.sql = sql;
                roomSQLiteQuery.argCount = argCount;
                return roomSQLiteQuery;
            }
        }
        RoomSQLiteQuery roomSQLiteQuery = new RoomSQLiteQuery(argCount);
        roomSQLiteQuery.sql = sql;
        roomSQLiteQuery.argCount = argCount;
        return roomSQLiteQuery;
    }

    @Override
    public void bindDouble(double d, int index) {
        this.bindingTypes[index] = 3;
        this.doubleArgs[index] = d;
    }

    @Override
    public String getSql() {
        // Reads the volatile field once so the null check and the return see the same value; it
        // stays null until obtain sets it.
        String string = this.sql;
        if (string == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return string;
    }

    /**
     * Does nothing; the instance returns to the pool only through release.
     */
    @Override
    public void close() {
    }

    @Override
    public void bindString(int index, String string) {
        this.bindingTypes[index] = 4;
        this.stringArgs[index] = string;
    }

    @Override
    public void bindTo(SqlProgram statement) {
        int count = this.argCount;
        // With argCount 0 nothing is bound.
        if (1 <= count) {
            int index = 1;
            while (true) {
                // Type 0 means the index was never bound in this instance, and it is passed over
                // without a call.
                int type = this.bindingTypes[index];
                if (type == 1) {
                    statement.bindNull(index);
                } else if (type == 2) {
                    statement.bindLong(index, this.longArgs[index]);
                } else if (type == 3) {
                    statement.bindDouble(this.doubleArgs[index], index);
                } else if (type == 4) {
                    String value = this.stringArgs[index];
                    // A string or blob recorded as null fails here instead of being bound;
                    // bindNull is the way to bind a null.
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    statement.bindString(index, value);
                } else if (type == 5) {
                    byte[] blob = this.blobArgs[index];
                    if (blob == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    statement.bindBlob(index, blob);
                }
                // Checked before the increment so the last index bound is exactly argCount.
                if (index == count) {
                    return;
                }
                ++index;
            }
        }
    }

    @Override
    public void bindLong(int index, long l) {
        this.bindingTypes[index] = 2;
        this.longArgs[index] = l;
    }

    public final void release() {
        TreeMap<Integer, RoomSQLiteQuery> treeMap = pool;
        synchronized (treeMap) {
            // Keyed by capacity so obtain's ceiling lookup can find it again.
            treeMap.put(this.capacity, this);
            // Past 15 pooled queries, drop the largest ones until 10 remain
            if (treeMap.size() > 15) {
                // Example: after the 16th entry is added, toRemove is 6 and the six largest
                // capacities are removed, leaving 10.
                int toRemove = treeMap.size() - 10;
                Iterator<Integer> iterator = treeMap.descendingKeySet().iterator();
                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.bindingTypes[index] = 5;
        this.blobArgs[index] = value;
    }

    @Override
    public void bindNull(int index) {
        // Only the kind is recorded; bindTo calls bindNull without reading any value array.
        this.bindingTypes[index] = 1;
    }
}
