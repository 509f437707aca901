package com.netease.nimlib.report.constant;

/** Database operation that failed in a database exception report. */
public enum DatabaseInfo {
    OPEN(1),
    QUERY(2),
    INSERT(3),
    UPDATE(4),
    DELETE(5),
    EXEC_SQL(6),
    TRANSACTION(7);

    private final int value;

    DatabaseInfo(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
