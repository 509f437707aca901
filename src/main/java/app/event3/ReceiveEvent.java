/*
 * Receive event that carries a message type, an integer result and a message text, combined with
 * the base parameters.
 */
package app.event3;

import Lists.MapUtils;

import Lists.PrivateRoomViewModel;

import common.Pair2;

import app.text.AppUtils;

import java.util.Map;

public final class ReceiveEvent extends BaseEvent {
    public final String message;
    public final int result;
    public final String type;

    /**
     * The int result comes first, then the three base strings, then type and message. The compiler
     * cannot catch a swap among the five strings, so call sites must keep this order.
     */
    public ReceiveEvent(int i, String str, String str2, String str3, String str4, String str5) {
        super(str, str2, str3);
        this.type = str4;
        this.result = i;
        this.message = str5;
    }

    @Override
    public Map<String, String> getParams() {
        // type and message are passed through as given, while result becomes its decimal string,
        // for example -1 becomes "-1".
        return MapUtils.plus(PrivateRoomViewModel.toList(MapUtils.mapOf(new Pair2(AppUtils.stripNoiseChars("typ$e"), this.type), new Pair2(AppUtils.stripNoiseChars("res$ult"), String.valueOf(this.result)), new Pair2(AppUtils.stripNoiseChars("msg"), this.message))), super.getParams());
    }

    @Override
    public String getName() {
        return AppUtils.stripNoiseChars("fl_$ws_%rec&eiv'e_e(ven)t");
    }
}
