/*
 * Holds the counters and labels for one call's network quality report: qualityNameToIndex turns
 * quality names into integer levels, the two count maps tally how often each level was seen for
 * the uplink and the downlink, and two settable labels describe each side. It stores and hands out
 * these values but does no tallying itself.
 */
package app.qualitytest;

import app.text.AppUtils;

import android.util.ArrayMap;

public final class NetworkQualityReporter {
    public String localQualityText;
    public String remoteQualityText;
    public final String TAG;
    public final ArrayMap<Integer, Integer> downlinkQualityCount;
    public String downlinkQualityName = AppUtils.stripNoiseChars("unk$now%n");
    public final ArrayMap<String, Integer> qualityNameToIndex;
    public String uplinkQualityName = AppUtils.stripNoiseChars("unk$now%n");
    /**
     * Keyed by quality level and valued by how many times that level was counted, like
     * downlinkQualityCount; both start empty.
     */
    public final ArrayMap<Integer, Integer> uplinkQualityCount = new ArrayMap<>();

    /** TAG, under the name the call screen's end-of-call report logs under. */
    public final String getTag() {
        return TAG;
    }

    public NetworkQualityReporter() {
        ArrayMap<String, Integer> ad = new ArrayMap<>();
        this.qualityNameToIndex = ad;
        this.TAG = AppUtils.stripNoiseChars("Net$wor%kQu&ali'tyR(epo)rte*r");
        this.downlinkQualityCount = new ArrayMap<>();
        // Ten names are put; the levels used are 0 to 6 and 8, with 5 given to three different
        // names and 7 to none.
        ad.put(AppUtils.stripNoiseChars("qua$lit%y_u&nkn'own"), Integer.valueOf(0));
        ad.put(AppUtils.stripNoiseChars("qua$lit%y_e&xce'lle(nt"), Integer.valueOf(1));
        ad.put(AppUtils.stripNoiseChars("qua$lit%y_g&ood"), Integer.valueOf(2));
        ad.put(AppUtils.stripNoiseChars("qua$lit%y_p&oor"), Integer.valueOf(3));
        ad.put(AppUtils.stripNoiseChars("qua$lit%y_b&ad"), Integer.valueOf(4));
        ad.put(AppUtils.stripNoiseChars("qua$lit%y_v&ery'_ba(d"), 5);
        ad.put(AppUtils.stripNoiseChars("qua$lit%y_d&own"), Integer.valueOf(6));
        ad.put(AppUtils.stripNoiseChars("SDK$_qu%ali&ty_'det(ect)ing"), Integer.valueOf(8));
        ad.put(AppUtils.stripNoiseChars("loc$al_%qua&lit'y_b(ad"), 5);
        ad.put(AppUtils.stripNoiseChars("rem$ote%_qu&ali'ty_(bad"), 5);
    }

    // The maps and labels under the names the call's engine event handler tallies them by: the
    // local user's side is the uplink, a remote user's the downlink.
    public ArrayMap<String, Integer> getQualityLevels() {
        return qualityNameToIndex;
    }

    /**
     * Returns the live map, so changes a caller makes are seen by every other holder of this
     * reporter.
     */
    public ArrayMap<Integer, Integer> getUplinkCounts() {
        return uplinkQualityCount;
    }

    public ArrayMap<Integer, Integer> getDownlinkCounts() {
        return downlinkQualityCount;
    }

    /**
     * Null until setUplinkQualityLabel runs, since localQualityText has no initial value; the same
     * holds for the downlink label and its setter.
     */
    public String getUplinkQualityLabel() {
        return localQualityText;
    }

    public void setUplinkQualityLabel(String label) {
        localQualityText = label;
    }

    public String getDownlinkQualityLabel() {
        return remoteQualityText;
    }

    public void setDownlinkQualityLabel(String label) {
        remoteQualityText = label;
    }
}
