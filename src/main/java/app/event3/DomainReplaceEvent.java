/*
 * Event that carries two extension values and a path, combined with the base parameters through
 * MapUtils.plus.
 */
package app.event3;

import Lists.MapUtils;

import Lists.PrivateRoomViewModel;

import common.Pair2;

import app.text.AppUtils;

import java.util.Map;

public final class DomainReplaceEvent extends BaseEvent {
    public final String ext0;
    public final String ext1;
    public final String path;

    /**
     * The first three arguments go to BaseEvent as source path, tag id and item id. The next three
     * are ext0, ext1 and path, in that order.
     */
    public DomainReplaceEvent(String str, String str2, String str3, String str4, String str5, String str6) {
        super(str, str2, str3);
        this.ext0 = str4;
        this.ext1 = str5;
        this.path = str6;
    }

    @Override
    public Map<String, String> getParams() {
        // The path entry uses the same key literal as BaseEvent's source-path entry, so the
        // returned map keeps only one of the two values. Which one stays depends on MapUtils.plus.
        return MapUtils.plus(PrivateRoomViewModel.toList(MapUtils.mapOf(new Pair2(AppUtils.stripNoiseChars("ext$0"), this.ext0), new Pair2(AppUtils.stripNoiseChars("ext$1"), this.ext1), new Pair2(AppUtils.stripNoiseChars("sou$rce%_pa&th"), this.path))), super.getParams());
    }

    @Override
    public String getName() {
        return AppUtils.stripNoiseChars("fl_$dom%ain&_re'pla(ce_)con*nec+t");
    }
}
