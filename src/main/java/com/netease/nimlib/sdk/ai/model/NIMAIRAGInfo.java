/*
 * Describes one retrieval source attached to an AI result: name, icon, title, description, a long
 * time value and a url. The public constructor sets them once, and they are read only through
 * getters. toString renders them in that order through helper appenders.
 */
package com.netease.nimlib.sdk.ai.model;

import app.camera.impl.AppLogger;
import app.camera.impl.LongAppender;

import analytics.params.SizeUtils;

import app.text.AppUtils;

import java.io.Serializable;

public class NIMAIRAGInfo implements Serializable {
    private String description;
    private String icon;
    private String name;
    private long time;
    private String title;
    private String url;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("NIM$AIR%AGI&nfo'{na(me=)'"));
        SizeUtils.appendWithSuffix(sb, this.name, '\'', ", i$con%='");
        SizeUtils.appendWithSuffix(sb, this.icon, '\'', ", t$itl%e='");
        SizeUtils.appendWithSuffix(sb, this.title, '\'', ", d$esc%rip&tio'n='");
        SizeUtils.appendWithSuffix(sb, this.description, '\'', ", t$ime%=");
        LongAppender.appendLong(sb, this.time, ", u$rl=%'");
        // The url is written last, and this helper appends it with the closing suffix and returns
        // the built string.
        return AppLogger.appendAndBuild(sb, this.url, "'}");
    }

    /**
     * Each field first gets a default and then the argument overwrites it, so a null argument
     * leaves that field null rather than the default.
     */
    public NIMAIRAGInfo(String name, String icon, String title, String description, long time, String url) {
        String empty = AppUtils.stripNoiseChars("");
        this.name = empty;
        this.icon = empty;
        this.title = empty;
        this.description = empty;
        this.time = 0L;
        this.url = empty;
        this.name = name;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.time = time;
        this.url = url;
    }

    public String getDescription() {
        return this.description;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public long getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * This private no-argument constructor gives each string field the result of stripNoiseChars
     * on an empty literal, and sets time to zero.
     */
    private NIMAIRAGInfo() {
        this.name = AppUtils.stripNoiseChars("");
        this.icon = AppUtils.stripNoiseChars("");
        this.title = AppUtils.stripNoiseChars("");
        this.description = AppUtils.stripNoiseChars("");
        this.time = 0L;
        this.url = AppUtils.stripNoiseChars("");
    }
}
