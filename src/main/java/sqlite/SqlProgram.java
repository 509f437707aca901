package sqlite;

/**
 * A statement's 1-based argument slots, as app.call.tasks.RoomSQLiteQuery binds into them (and
 * holds them itself). bindDouble takes the value before the index, as that query's calls do.
 */
public interface SqlProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}
