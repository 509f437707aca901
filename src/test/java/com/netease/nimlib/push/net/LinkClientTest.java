package com.netease.nimlib.push.net;

import static org.junit.Assert.assertEquals;

import app.notification.NimBootstrap;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.KotlinInSandboxRunner;

import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.basic.WhitelistRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RequestTask;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import testsupport.ImUser;

/** The IM server this machine's link plays: a request it doesn't serve is refused. */
@RunWith(KotlinInSandboxRunner.class)
public class LinkClientTest {

    @After
    public void imSignedOut() {
        ImUser.signOut();
    }

    @Test
    public void aRequestTheServerDoesNotServeIsRefused() {
        NimBootstrap.init(DatingApplication.instance, true);
        assertEquals(200, ImUser.signIn("100200", "im-token-1"));
        AtomicInteger code = new AtomicInteger();
        RequestDispatcher.getInstance().send(new RequestTask(new WhitelistRequest()) {
            @Override
            public void onResponse(BaseResponse response) {
                code.set(response.getStatusCode());
            }
        });
        ImUser.await(() -> code.get() != 0);
        assertEquals(403, code.get());
    }
}
