/*
 * Checked throwable that pairs a download's file URL with the underlying cause; both are set once
 * in the constructor. It extends Throwable directly, so a catch of Exception does not catch it.
 */
package app.download.error;

public final class DownloadException2 extends Throwable {
    private final String fileUrl;
    private final Throwable rawThrowable;

    public DownloadException2(String fileUrl, Throwable rawThrowable) {
        this.rawThrowable = rawThrowable;
        this.fileUrl = fileUrl;
    }

    public final Throwable getRawThrowable() {
        return this.rawThrowable;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }
}
