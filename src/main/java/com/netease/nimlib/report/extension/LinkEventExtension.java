package com.netease.nimlib.report.extension;

/** An LBS query or link attempt of a login report. */
public class LinkEventExtension extends EventExtension2 {

    public static LinkEventExtension create() {
        return new LinkEventExtension();
    }
}
