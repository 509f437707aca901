package com.netease.nimlib.biz;

import java.util.UUID;

/** Trace ids for reports: random ids, with or without dashes. */
public final class TraceIdGenerator {
    private TraceIdGenerator() {
    }

    public static String generate(boolean withDashes) {
        String id = UUID.randomUUID().toString();
        return withDashes ? id : id.replace("-", "");
    }
}
