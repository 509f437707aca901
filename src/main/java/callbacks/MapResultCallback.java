/*
 * Receives the map produced by an asynchronous call once it finishes.
 */
package callbacks;

import java.util.Map;

public interface MapResultCallback {
	 void onResult(Map<?,?> result);
}
