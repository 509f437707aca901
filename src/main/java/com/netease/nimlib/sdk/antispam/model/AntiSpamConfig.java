/*
 * A single-field, serializable holder for an anti-spam business id. The no-argument constructor
 * leaves the id null, and the setter can change it later.
 */
package com.netease.nimlib.sdk.antispam.model;

import java.io.Serializable;

/** The anti-spam business a chat-room member update is checked under. */
public class AntiSpamConfig implements Serializable {
    private String antiSpamBusinessId;

    public AntiSpamConfig() {
    }

    public AntiSpamConfig(String antiSpamBusinessId) {
        this.antiSpamBusinessId = antiSpamBusinessId;
    }

    public String getAntiSpamBusinessId() {
        return antiSpamBusinessId;
    }

    public void setAntiSpamBusinessId(String antiSpamBusinessId) {
        this.antiSpamBusinessId = antiSpamBusinessId;
    }
}
