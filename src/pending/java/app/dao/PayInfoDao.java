package app.dao;

import chat.beltevik.videocall.lib_commons.model.pay.PayInfo;

public interface PayInfoDao {
    Object insertOne(PayInfo list,  kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Looks up the stored JSON for one pay tag, which may be null.
     */
    Object getPayJsonByTag(String payTag, kotlin.coroutines.Continuation<? super String> continuation);
}
