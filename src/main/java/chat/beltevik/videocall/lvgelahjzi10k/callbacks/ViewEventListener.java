/*
 * Declares nine view-event callbacks that an implementer receives: selection, recording, errors,
 * progress, data loading, touch, layout changes, reset and scale. It keeps no state of its own.
 */
package chat.beltevik.videocall.lvgelahjzi10k.callbacks;

public interface ViewEventListener {
	
	
	
	void onItemSelected(int position, boolean isLoading, String displayMessage);
	
	
	void onItemRecorded(int position, String displayMessage, float quality);
	
	
	void onErrorOccurred(boolean isDisplay, int position, double displayMessage, String errorCode);
	
	void onProgressUpdated(long position, int total, long category, float description, long messages);
	
	void onDataLoaded(int position, String errorCode, double description, String item);
	
	void onTouchEvent(float quality, int description, long messages, float total, String errorCode);
	
	void onLayoutChanged(int isLoading, float isError, String audio, int description, int total, float position, float messages, double quality, double id);
	
	/**
	 * The only callback here that carries no arguments.
	 */
	void onReset();
	
	void onScaleChanged(float description);
}
