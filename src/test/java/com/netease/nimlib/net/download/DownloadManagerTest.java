package com.netease.nimlib.net.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.plugin.interact.IChatRoomInteract;
import com.netease.nimlib.plugin.interact.InteractManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Test
    public void anImUrlTaggedWithAnIndependentRoomAsksItsUrlOverThatRoomsLink() throws Exception {
        final CountDownLatch sent = new CountDownLatch(1);
        final String[] sentKey = new String[1];
        InteractManager.getInstance().register(IChatRoomInteract.class, new IChatRoomInteract() {
            public boolean independent(String key) { return "room-1".equals(key); }
            public String getRoomIdByAppKey(String appKey) { return null; }
            public void sendRequest(String appKey, BaseRequest request) { }
            public void addSendTask(RequestTask task, String key) { sentKey[0] = key; sent.countDown(); }
        });
        try {
            DownloadRequest request = new DownloadRequest("https://example.com/a.jpg?_im_url=1", "a.jpg", null);
            request.setTag("room-1");
            DownloadManager.getInstance().enqueue(request);
            assertTrue(sent.await(5, TimeUnit.SECONDS));
            assertEquals("room-1", sentKey[0]);
        } finally {
            InteractManager.getInstance().unregister(IChatRoomInteract.class);
            DownloadManager.getInstance().cancelAll();
        }
    }
}
