package com.netease.nimlib.report;

/**
 * The login report under the SDK's short name: the LoginReportManager the SDK holds is one of
 * these, and b() gives it (LoginReportManager takes the short-named calls the login manager
 * makes).
 */
public class n extends LoginReportManager {

    public static n b() {
        return (n) LoginReportManager.getInstance();
    }
}
