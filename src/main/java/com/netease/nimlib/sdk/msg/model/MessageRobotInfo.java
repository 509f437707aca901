/*
 * Immutable value holder: the constructor sets all four strings once and each getter returns its
 * field unchanged, so an instance reads the same for its whole life.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** What a message asks of a robot: the function, topic, custom content and robot account. */
public class MessageRobotInfo implements Serializable {
    private final String function;
    private final String topic;
    private final String customContent;
    private final String account;

    /**
     * No argument is checked; a null passed here is stored and later returned as null by its
     * getter.
     */
    public MessageRobotInfo(String function, String topic, String customContent, String account) {
        this.function = function;
        this.topic = topic;
        this.customContent = customContent;
        this.account = account;
    }

    public String getFunction() {
        return function;
    }

    public String getTopic() {
        return topic;
    }

    public String getCustomContent() {
        return customContent;
    }

    public String getAccount() {
        return account;
    }
}
