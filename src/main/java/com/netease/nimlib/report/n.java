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

    /** The posted description's step (applyDescription). */
    public static void n(n manager, String desc) {
        applyDescription(manager, desc);
    }

    /** The posted report's step (postReport): the link extension joins the login in progress. */
    public static void a7(n manager, com.netease.nimlib.report.extension.i extension) {
        applyLinkExtension(manager, extension);
    }

    /** The posted extension update's step (postExtensionUpdate): the same for the lbs extension. */
    public static void b5(n manager, com.netease.nimlib.report.extension.i extension) {
        applyLbsExtension(manager, extension);
    }
}
