package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Anti-spam settings of a message: whether it is checked, the text checked, the rule set. */
public class NIMAntiSpamOption implements Serializable {
    public boolean enable = true;
    public String content;
    public String antiSpamConfigId;
}
