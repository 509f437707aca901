package app.call.components;

import chat.beltevik.videocall.R;

/**
 * Uses the same layout as LorriRelBackCall but keeps the inherited refreshHooks.
 */
public final class LorriRelBackCallStub extends AfterCallAction {

    @Override
    public final int getCommandId() {
        return R.layout.component_anchor_call_back_call;
    }

}
