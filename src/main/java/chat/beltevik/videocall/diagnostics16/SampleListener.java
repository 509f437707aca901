/*
 * Callback interface: one hook receives numeric sample fields, the other a name and tag pair.
 */
package chat.beltevik.videocall.diagnostics16;

public interface SampleListener {
    void onSample(long size, long count, double price, float weight, int quantity, int total, float discount);
    void onTagged(String name, String tag);
}
