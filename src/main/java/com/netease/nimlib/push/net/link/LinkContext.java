package com.netease.nimlib.push.net.link;

/**
 * The link a link event report is about (the IM link or a chat-room link); the report senders take
 * it along with the server address.
 */
public interface LinkContext {
}
