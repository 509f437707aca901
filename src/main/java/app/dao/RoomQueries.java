package app.dao;

import androidx.room.RoomSQLiteQuery;

import app.text.AppUtils;

/**
 * Pooled Room queries for the DAOs' hidden SQL: the text is stripped by AppUtils and handed to
 * RoomSQLiteQuery.acquire. The second string repeats the SQL and is not read.
 */
final class RoomQueries {
    private RoomQueries() {
    }

    static RoomSQLiteQuery acquire(String sql, String sameSql, int argCount) {
        return RoomSQLiteQuery.acquire(AppUtils.stripNoiseChars(sql), argCount);
    }
}
