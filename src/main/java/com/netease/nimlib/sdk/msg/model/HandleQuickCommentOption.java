/*
 * Pairs a message key with a quick comment option. Both are final and set once.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.body.PacketBody;

import java.io.Serializable;

/** A quick comment added to or removed from a message, with the message's key. */
public class HandleQuickCommentOption implements Serializable {
    private final MessageKey key;
    private final QuickCommentOption commentOption;

    public HandleQuickCommentOption(MessageKey key, QuickCommentOption commentOption) {
        this.key = key;
        this.commentOption = commentOption;
    }

    /**
     * Builds both parts from packet bodies using MessageKey.fromProperty and
     * QuickCommentOption.fromProperty, then delegates to the main constructor.
     */
    public HandleQuickCommentOption(PacketBody keyProperty, PacketBody commentProperty) {
        this(MessageKey.fromProperty(keyProperty), QuickCommentOption.fromProperty(commentProperty));
    }

    public MessageKey getKey() {
        return key;
    }

    public QuickCommentOption getCommentOption() {
        return commentOption;
    }
}
