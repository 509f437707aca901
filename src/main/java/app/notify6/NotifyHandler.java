package app.notify6;

import com.beltevik.lib.scommon.RspNotifyControl;

/**
 * A handler first turns a header into a key, then receives each RspNotifyControl.
 */
public interface NotifyHandler {
    String resolveKey(String header);
    void onNotify(RspNotifyControl notify);
}
