package app.config;

import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;

/**
 * The anchor config as the tab style listener (app.tabs.TabStyleListener) reads it: the Kotlin
 * callers import app.account3.AccountRepository under this name; Java cannot alias it, so this
 * field holds the same value, which AccountRepository.anchorConfig's setter writes through.
 */
public final class Logger {
    public static AnchorConfigData anchorConfig;

    private Logger() {
    }
}
