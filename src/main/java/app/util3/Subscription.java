/*
 * Plain holder of a name, a mutable count, an active flag and a listener; the constructor leaves
 * active false.
 */
package app.util3;

import app.qualitytest.CallQualityTest.QualityTestCallback;

public final class Subscription {
    public boolean active;
    public final String name;
    public int count;
    public final ReportListener listener;

    public Subscription(String name, int count, QualityTestCallback listener) {
        this.name = name;
        this.count = count;
        this.listener = listener;
    }
}
