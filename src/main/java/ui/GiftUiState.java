package ui;

import com.netease.nimlib.biz.handler.extension.ThreadTalkResponseHandler;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A filter chosen by kind (a lambda of the IM SDK's code): 2 keeps the thread replies that should
 * be saved.
 */
public final class GiftUiState implements CollectionUtils.ValueTransform<Object, Boolean> {

    private final int kind;

    public GiftUiState(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean transform(Object item) {
        if (kind == 2) {
            return ThreadTalkResponseHandler.checkMessageSaved((IMMessageImpl) item);
        }
        throw new IllegalStateException("unknown filter kind " + kind);
    }
}
