/*
 * Base for the reported events: it holds the source path, tag id and item id, and builds the
 * parameter map that each subclass here combines with its own entries. Subclasses supply the event
 * name and extra keys and keep these base entries by calling super.getParams().
 */
package app.event3;

import Lists.MapUtils;

import common.Pair2;

import app.text.AppUtils;

import app.filter3.ForegroundState;

import versioning.VersionFormatter;

import java.util.Map;

public abstract class BaseEvent extends BucketReporter {
    public final String itemId;
    public final String sourcePath;
    public final String tagId;

    public BaseEvent(String sourcePath, String tagId, String itemId) {
        this.sourcePath = sourcePath;
        this.tagId = tagId;
        this.itemId = itemId;
    }

    @Override
    public Map<String, String> getParams() {
        // Six entries, all with keys passed through AppUtils.stripNoiseChars. The foreground flag
        // reads ForegroundState.foreground on every call, so each map shows the state at that
        // moment. The last entry is the same version literal run through
        // VersionFormatter.formatVersion.
        Map mapOf = MapUtils.mapOf(new Pair2(AppUtils.stripNoiseChars("sou$rce%_pa&th"), this.sourcePath), new Pair2(AppUtils.stripNoiseChars("tag$_id"), this.tagId), new Pair2(AppUtils.stripNoiseChars("ite$m_i%d"), this.itemId), new Pair2(AppUtils.stripNoiseChars("for$egr%oun&d"), AppUtils.stripNoiseChars(ForegroundState.foreground ? "1" : "0")), new Pair2(AppUtils.stripNoiseChars("sdk$_ve%r"), AppUtils.stripNoiseChars("1.5$.3-%1")), new Pair2(AppUtils.stripNoiseChars("sdk$_ve%rc"), VersionFormatter.formatVersion(AppUtils.stripNoiseChars("1.5$.3-%1"))));
        return mapOf;
    }
}
