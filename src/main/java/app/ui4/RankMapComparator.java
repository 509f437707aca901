/*
 * Compares two AppEntry objects by the Integer each one's key maps to in the activity's icon-name
 * map. The map is fetched again for each side of every comparison.
 */
package app.ui4;

import app.account.IconChangeActivity;

import kotlin.comparisons.ComparisonsKt;

import app.useredit.AppEntry;

import java.util.Comparator;
import java.util.Map;

// Orders entries by the rank stored for their key; unknown keys sort last.
public final class RankMapComparator<T> implements Comparator {
    public final IconChangeActivity activity;

    public RankMapComparator(IconChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int compare(Object first, Object second) {
        AppEntry entry = (AppEntry) first;
        IconChangeActivity activity = this.activity;
        Map iconNames = activity.getIconNames();
        Integer rank = (Integer) (iconNames == null ? null : iconNames).get(entry.key);
        // A key with no rank becomes Integer.MAX_VALUE. For example, with {a:0, b:2}, a against an
        // unlisted c compares 0 with MAX_VALUE and a sorts first, while two unlisted keys compare
        // equal.
        Integer firstRank = rank != null ? rank.intValue() : Integer.MAX_VALUE;
        AppEntry otherEntry = (AppEntry) second;
        Map otherIconNames = activity.getIconNames();
        Integer otherRank = (Integer) (otherIconNames != null ? otherIconNames : null).get(otherEntry.key);
        return ComparisonsKt.compareValues(firstRank, otherRank != null ? otherRank.intValue() : Integer.MAX_VALUE);
    }
}
