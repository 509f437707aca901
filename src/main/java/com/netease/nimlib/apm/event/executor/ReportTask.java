package com.netease.nimlib.apm.event.executor;

/** A step of event reporting run on the report executor's thread. */
public interface ReportTask extends Runnable {
}
