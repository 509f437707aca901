/*
 * ArrayList of NameValuePair with a first-match lookup by name, used by AnalyticsReporter to hold
 * the fields of one request.
 */
package app.analytics5;

import java.util.ArrayList;
import java.util.Iterator;

public final class NameValueList extends ArrayList<NameValuePair> {
    private static final long serialVersionUID = -6631846409206270206L;

    /**
     * Returns the value of the first pair whose name equals the argument, or null if none matches.
     * A pair with a null name throws NullPointerException.
     */
    public final String findValue(String name) {
        NameValuePair pair = null;
        Iterator<NameValuePair> it = iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            NameValuePair candidate = it.next();
            if (candidate.name.equals(name)) {
                pair = candidate;
                break;
            }
        }
        return pair != null ? pair.value : null;
    }
}
