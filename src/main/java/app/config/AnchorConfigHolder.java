package app.config;

import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;

/**
 * The anchor config as the specie dialog (app.dialog.SpecieDialogCoroutine) reads it: the same
 * value as app.account3.AccountRepository.anchorConfig, whose setter writes it through.
 */
public final class AnchorConfigHolder {
    public static AnchorConfigData anchorConfig;

    private AnchorConfigHolder() {
    }
}
