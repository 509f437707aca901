/*
 * Declares four callbacks a diagnostics listener implements: a state change, a recorded sample, an
 * updated min/max range and a single reported value, all passed as primitive readings.
 */
package chat.beltevik.videocall.diagnostics;

public interface ProbeListener2 {


    void onStateChanged(int itemH, boolean appNull, boolean internUrl, int metaDataSize, double textWidth, long buildUrl);

    void onSampleRecorded(int itemsResponseSize, long getListTime, boolean cleared, boolean first, int listResponseSize, double cleanId, long appResponseSize, double searchEngineResponse, double doSearchTime);

    void onRangeUpdated(double minWidth, double maxWidth, long getSearchItemTime);

    void onValueReported(double d, long l, float f);
}
