/*
 * One recorded sample keyed by tag and stackId. It carries a duration and a count that merging
 * raises.
 */
package app.sample;

import unnamed.CompositeMediaFactory;

public final class Sample {
    public final int tag; public int duration; public final int stackId;
    public int count = 1;

    public Sample(int tag, final int duration, final int stackId) {
        this.tag = tag;
        this.duration = duration;
        this.stackId = stackId;
    }

    @Override
    public final String toString() {
        // stackId, tag and count are each written with appendIntAndText and a comma, and the
        // duration comes last.
        final StringBuilder buff = new StringBuilder();
        CompositeMediaFactory.appendIntAndText(buff, stackId, ",");
        CompositeMediaFactory.appendIntAndText(buff, this.tag, ",");
        CompositeMediaFactory.appendIntAndText(buff, count, ",");

        final int trueDuration = duration;

        return buff
                .append(trueDuration)
                .toString();
    }
}
