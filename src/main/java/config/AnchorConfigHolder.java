package config;

import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;

/**
 * The anchor config as the chat list's tab rebuild (app.runtime.CallbackRunnable) reads it: the
 * same value as app.account3.AccountRepository.anchorConfig, whose setter writes it through.
 */
public final class AnchorConfigHolder {
    public static AnchorConfigData config;

    private AnchorConfigHolder() {
    }
}
