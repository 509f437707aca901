package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.e.config.FileQuickTransferResponse;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request.basic.FileQuickTransferRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.net.cache.NosUploadManager;

/**
 * The quick-transfer reply: an upload that asked with its key (NosUploadManager) hears the result;
 * the storage plugin's own requests take theirs through the request task.
 */
public class FileQuickTransferHandler extends AbstractHandler {

    @Override
    public void onResponse(BaseResponse response) {
        BaseRequest request = getRequest(response);
        if (!(request instanceof FileQuickTransferRequest) || !(response instanceof FileQuickTransferResponse)) {
            return;
        }
        String key = ((FileQuickTransferRequest) request).getKey();
        if (key != null) {
            NosUploadManager.getInstance().onUploadFinished((FileQuickTransferResponse) response, key);
        }
    }
}
