package com.netease.nimlib.report.extension;

/** The result of a failed link attempt, kept to be reported with the attempt that follows it. */
public interface LinkFailure {

    Integer getCode();

    String getDescription();
}
