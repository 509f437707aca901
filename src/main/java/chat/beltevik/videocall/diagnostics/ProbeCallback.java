/*
 * Declares two callbacks: onBatchComplete passes footer text with a ratio, levels, a status and
 * progress, and onSampleReady passes one sample's id, label, ratio, SNR, window and progress.
 */
package chat.beltevik.videocall.diagnostics;

public interface ProbeCallback {
    void onBatchComplete(String footerSummary, double signalRatio, float avgLevel,
                         float noiseLevel, boolean statusFlag, String statusName,
                         float progress, String footerNote, String footerTag);

    void onSampleReady(long sampleId, String sampleLabel, double signalRatio,
                       boolean statusFlag, String statusName, float avgLevel,
                       double snrDb, int windowMs, float progress);
}
