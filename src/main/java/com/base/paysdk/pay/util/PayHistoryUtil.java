/*
 * Groups pay history helpers: clearHistory writes PayOption.NULL through PrefsStore under a
 * decoded name, and containsPaidOrder scans a config response for an enabled method of a given
 * type. LoadListener is the field type the query callbacks hold and cast back to
 * NativePayCallback.
 */
package com.base.paysdk.pay.util;

import android.content.Context;

import app.core.Logger;
import app.core.PrefsStore;
import app.model3.PayConfigResponse;
import text.StringDecoder;

import com.base.paysdk.pay.model.PayMethod2;
import com.base.paysdk.pay.model.PayOption;

public final class PayHistoryUtil {

    public static final Logger.LogTag logTag = new Logger.LogTag(StringDecoder.decode("Pay$His%tor&yUt'il"));

    public static void clearHistory(Context context) {
        // A null context makes clearing a silent no-op.
        if (null == context) return;
        //清除缓存
        String format = StringDecoder.decode("cle$arH%ist&ory");
        Logger.info(logTag, format);
        String format1 = StringDecoder.decode("his$tor%yPa&yme'ntO(pti)on");
        PrefsStore.putPref(context, PayOption.NULL, format1);
    }


    /**
     * 当前列表是否包含指定类型的有效渠道
     *
     * @param payConfig 配置
     * @param payMethod 对比类型
     * @return 是否包含
     */
    public static boolean containsPaidOrder(PayConfigResponse payConfig, int payMethod) {
        if (null != payConfig && null != payConfig.getConfigList()) {
            for (PayMethod2 temp : payConfig.getConfigList()) {
                // Only enable == 1 counts; for example a matching type with enable 0 or 2 is
                // skipped, and a null config or list gives false.
                if (temp.type == payMethod && temp.enable == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface LoadListener {}

    /** The listener type under the name the native pay list's callback implements. */
    public interface Callback extends LoadListener {}

}
