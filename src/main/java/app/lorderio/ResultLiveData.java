/*
 * Fixes the base live data type to plain Object values and adds nothing.
 */
package app.lorderio;

import app.livedata.BaseLiveData;

public final class ResultLiveData extends BaseLiveData<Object> {
}
