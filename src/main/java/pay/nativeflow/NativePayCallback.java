/*
 * Receives the result of a pay-history load for the native pay page. On success it inserts the
 * loaded method, with a header row above it, into the adapter of the controller's host fragment,
 * placed by priority relative to the controller's defaultChannelId. Then, when an order and a host
 * activity exist and PayReporter allows it, it sends an analytics event with the order's fields
 * and the method's type name and name or code. A failed load is only logged.
 */
package pay.nativeflow;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.AnalyticsReporter;
import app.text.StringCodec;
import app.core.Logger;
import app.runtime.HostActivity;
import app.pay.list.PayMethodAdapter;

import chat.beltevik.videocall.R;

import com.base.paysdk.pay.model.PayMethod2;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayHistoryUtil;
import com.base.paysdk.pay.util.PayReporter;

import java.util.ArrayList;

public final class NativePayCallback implements PayHistoryUtil.Callback
{
    /**
     * Its host, activity, payOrder and defaultChannelId are read on each success.
     */
    public final PayNativeController presenter;

    public NativePayCallback(PayNativeController presenter) {
        this.presenter = presenter;
    }
    
    public final void onLoadFailed() {
        Logger.info(PayNativeController.TAG, StringCodec.decode("sta$rtL%oad&His'tor(y o)nFa*il"));
    }
    
    public final void onLoadSucceeded(final PayMethod2 result) {
        // result must not be null, since its name is read before any check.
        Logger.info(PayNativeController.TAG, StringCodec.decode("sta$rtL%oad&His'tor(y o)nSu*cce+ss ,:") + result.name);
        PayNativeController presenter = this.presenter;
        PayHost view = presenter.host;
        if (view != null) {
            int preferredIndex = presenter.defaultChannelId;
            // The host is cast to NativePayFragment, so any other PayHost here throws
            // ClassCastException.
            NativePayFragment fragment = (NativePayFragment) view;
            PayMethodAdapter adapter = fragment.adapter;
            if (adapter != null) {
                RecyclerView recyclerView = fragment.recyclerView;
                ArrayList items = adapter.items;
                // Insert the loaded item and a header above it at the first position sorted after the preferred index.
                int size = items.size();
                int i;
                // Skips every row whose priority is at or below the preferred index. Example:
                // priorities 0, 1, 3 with preferred index 1 stop at i = 2, so the new rows go
                // between 1 and 3.
                for (i = 0; i < size && preferredIndex >= ((PayMethod2) items.get(i)).priority; i++) {}
                if (i > items.size()) {
                    i = items.size();
                }
                // The method goes in first and the header at the same index after it, so the
                // header ends up directly above the method.
                items.add(i, result);
                String title = adapter.context.getString(R.string.pay_native_preferred_payment);
                // The header is a plain PayMethod2 with enable 1. Its priority equals the
                // preferred index, so later scans sort it like the item it heads.
                PayMethod2 header = new PayMethod2(0);
                header.type = 0;
                header.name = title;
                header.icon = null;
                header.code = null;
                header.drawable = null;
                header.priority = preferredIndex;
                header.enable = 1;
                header.sdkPayType = null;
                header.pMidGroup = null;
                items.add(i, header);
                // Both rows are announced as one insert of two items starting at i.
                adapter.notifyItemRangeInserted(i, 2);
                // When the rows land at the top, scrolls there so they come into view.
                if (i == 0 && items.size() > 0 && recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
            }
            HostActivity host = presenter.activity;
            PayOrder order = presenter.payOrder;
            if (order != null && host != null) {
                // When reporting is not allowed, only an error is logged and no event is sent.
                if (!PayReporter.canReport()) {
                    String message = StringCodec.decode("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad.");
                    Logger.error(PayReporter.TAG, message);
                } else {
                    // Type 3 reports the method's code, types 5 and 7 report its name, and any
                    // other type keeps the two default strings.
                    String typeName = StringCodec.decode("");
                    String methodName = StringCodec.decode("");
                    int type = result.type;
                    if (type != 3) {
                        if (type != 5) {
                            if (type == 7) {
                                typeName = StringCodec.decode("net$_ba%nki&ng");
                                methodName = result.name;
                            }
                        } else {
                            typeName = StringCodec.decode("wal$let%s");
                            methodName = result.name;
                        }
                    } else {
                        typeName = StringCodec.decode("upi");
                        methodName = result.code;
                    }
                    // After the host, a decoded name and the order's uid, the arguments alternate
                    // key and value, ending with the type name and method name chosen above.
                    AnalyticsReporter.getInstance()
                            .track(host, StringCodec.decode("rec$ent%ly_&op_'con(ten)t"), order.getUid(), StringCodec.decode("gam$e_p%ay_&mid"),
                            order.getAppId(), StringCodec.decode("m_o$rde%r_i&d"), order.getTradeNo(), StringCodec.decode("uid"), order.getUid(), StringCodec.decode("amo$unt"),
                            order.getPayAmount(), StringCodec.decode("uni$t"), order.getCurrency(), StringCodec.decode("pho$ne"), order.getContact(),
                            StringCodec.decode("cal$lba%ck_&url"), order.getNotifyUrl(), StringCodec.decode("cha$nne%l_i&d"), order.getSource(),
                            StringCodec.decode("ord$er_%nam&e"), order.getTitle(), StringCodec.decode("che$cks%um"), order.getSignature(),
                            StringCodec.decode("pay$_sd%k_a&nm"), StringCodec.decode("pay$_sd%k"), StringCodec.decode("pay$_ty%pe_&nam'e"), typeName,
                            StringCodec.decode("pay$_or%der&_na'me"), methodName);
                }
            }
        }
    }
}
