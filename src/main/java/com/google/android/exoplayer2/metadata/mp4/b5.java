package com.google.android.exoplayer2.metadata.mp4;

import com.netease.nimlib.biz.msg.handler.DeleteSelfMsgHandler;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

import java.util.Comparator;

/**
 * A comparator chosen by kind (a lambda of the IM SDK's code, under this short name): 2 orders
 * self-delete options by time (DeleteSelfMsgHandler.compareOptions).
 */
public final class b5 implements Comparator<Object> {
    private final int kind;

    public b5(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return DeleteSelfMsgHandler.compareOptions((MsgDeleteSelfOption) first, (MsgDeleteSelfOption) second);
    }
}
