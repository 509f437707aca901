package com.netease.nimlib.report;

/** The database-call tracer under the name the database wrapper uses; getInstance() is the shared tracer. */
public class DatabaseReporter extends DatabaseTraceEventManager {

    private DatabaseReporter() {
    }
}
