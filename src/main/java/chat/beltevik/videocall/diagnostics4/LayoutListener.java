/*
 * Declares one callback that reports a layout's visibility, item count, grid mode, zoom and scroll
 * offset.
 */
package chat.beltevik.videocall.diagnostics4;

public interface LayoutListener {

    void onLayoutUpdated(boolean visible, int itemCount, boolean isGrid, boolean showStatus, boolean animate, double zoomLevel, double scrollOffset, long timestamp);
}
