package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns the JSON text of a custom attachment back into the app's attachment object. */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
