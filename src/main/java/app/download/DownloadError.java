package app.download;

import download.DownloadState;

/**
 * The offline-resource load codes (download.DownloadState) under the name and call form the game
 * bridge's sub-package commands read them by (Java can't alias an import): INVALID.code().
 */
public final class DownloadError {

    public static final DownloadError INVALID = new DownloadError(DownloadState.INVALID);

    private final DownloadState state;

    private DownloadError(DownloadState state) {
        this.state = state;
    }

    public int code() {
        return state.getCode();
    }
}
