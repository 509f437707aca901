package app.dao;

import chat.beltevik.videocall.lib_commons.model.pay.PayInfo;

public interface PayInfoDao {
    Object insertOne(PayInfo list,  PayInfoInsertContinuation continuation);

    /**
     * Looks up the stored JSON for one pay tag, which may be null.
     */
    Object getPayJsonByTag(String payTag, PayInfoQueryContinuation continuation);
}
