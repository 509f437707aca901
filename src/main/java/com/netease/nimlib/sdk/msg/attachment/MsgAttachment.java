package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** A message's attached content, carried as JSON text; send tells whether it is for sending. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
