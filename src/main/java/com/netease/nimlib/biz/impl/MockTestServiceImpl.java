package com.netease.nimlib.biz.impl;

import com.netease.nimlib.migration.MessageConverter;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.test.MockTestService;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.transaction.ProtocolHandler;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.util.ArrayList;
import java.util.List;

/** Takes a message in the export's JSON as received: stored, put in the recent list and handed out. */
public class MockTestServiceImpl extends ProtocolHandler implements MockTestService {
    @Override
    public InvocationFuture<Void> mockReceive(String messageJson) {
        IMMessageImpl message = MessageConverter.toMessage(messageJson);
        if (message == null) {
            if (getTransaction() != null) {
                getTransaction().setResultCode(414).submit();
            }
            return null;
        }
        MsgDBHelper.saveMessage(message);
        ServiceObserverNotifier.notifyRecentContact(ChunkedMessageBuilder.buildRecent(message, 1));
        List<IMMessageImpl> received = new ArrayList<>(1);
        received.add(message);
        ServiceObserverNotifier.notifyReceiveMessages(received);
        replySuccess(null);
        return null;
    }
}
