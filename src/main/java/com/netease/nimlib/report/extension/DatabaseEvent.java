package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.DatabaseInfo;

/** A failed database operation: the database (service) as target, the error message, extra detail. */
public class DatabaseEvent extends EventExtension {

    public DatabaseEvent(DatabaseInfo info, String service, String message, String extension) {
        super(info == null ? 0 : info.getValue(), null, service, message);
        setDetail(extension);
    }
}
