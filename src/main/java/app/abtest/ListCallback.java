/*
 * Declares two callbacks, onFailed and onLoaded, each taking a string, a list and a flag.
 */
package app.abtest;

import java.util.ArrayList;

public interface ListCallback {
    void onFailed(String str, ArrayList arrayList, boolean z);
    void onLoaded(String str, ArrayList arrayList, boolean z);
}
