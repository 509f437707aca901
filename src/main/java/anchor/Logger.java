package anchor;

import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;

/**
 * The anchor config as the chat's Java readers importing anchor.Logger read it (the anchor tab style,
 * the floating stream's stats reporters, the call button holder): the same value as
 * app.account3.AccountRepository.anchorConfig, whose setter writes it through (Java cannot alias
 * the import).
 */
public final class Logger {
    public static AnchorConfigData anchorConfig;

    private Logger() {
    }
}
