/*
 * Orders samples heaviest first, where weight is stackId + 1 times duration.
 */
package app.tree;

import app.sample.Sample;

import java.util.Comparator;

public final class WeightComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Sample sample0 = (Sample) o1;
        Sample sample1 = (Sample) o2;
        // stackId 2 with duration 10 weighs 30 and sorts before stackId 0 with duration 25.
        int w0 = (sample0.stackId + 1) * sample0.duration;
        int w1 = (sample1.stackId + 1) * sample1.duration;

        // descending by weight
        return Integer.compare(w1, w0);
    }
}
