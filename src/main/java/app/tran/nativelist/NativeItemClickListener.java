/*
 * Handles a tap on a row of NativeListAdapter by starting the payment flow that matches the row's
 * viewType. It gets the host activity and the current order from the fragment's presenter; if
 * either is missing it only logs. Some types start a TranTask straight away with a presenter
 * callback. Others open a selection activity for a result and report the click through
 * PayUtils.payNativeClick. Types the switch does not list, such as the header types 0 and 1, do
 * nothing.
 */
package app.tran.nativelist;

import app.pay6.PayUtils;
import app.card.CardActivity;
import app.ipu.select.IpuSelectActivity;
import app.netbank.NetBankActivity;
import ui.melrivo.select.MelrivoSelectActivity;
import app.runtime.HostActivity;
import app.support.Logger;
import text.StringDecoder;
import app.transaction.TranTask;
import app.click.ClickUtils;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOption;

import zalmevo.DismissCallback;
import zalmevo.HideLoadingCallback;
import zalmevo.NativeFragment;
import zalmevo.NativePresenter;
import zalmevo.ReloadCallback;
import zalmevo.RetryCallback;

public final class NativeItemClickListener implements View.OnClickListener {

    public final NativeListAdapter adapter;
    public final NativeListData data;


    public NativeItemClickListener(NativeListAdapter adapter, NativeListData data, int position) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        //防快速点击
        if (adapter.clickListener == null) return;
        if (ClickUtils.isFastClick()) {
            return;
        }
        NativeFragment listener = adapter.clickListener;
        NativePresenter presenter = listener.presenter;
        // A missing fragment presenter or row data ends the click silently; a missing host or
        // order ends it after a debug log.
        if (presenter == null) return;
        NativeListData nativeListData = this.data;
        if (nativeListData == null) return;
        Logger.LogTag logTag = NativePresenter.logTag;
        String msg = StringDecoder.stripNoiseChars("onI$tem%Cli&ck ':");
        Logger.debug(logTag, msg + nativeListData.viewType);
        // Both are needed: the host launches the activities and tasks, and the order supplies the
        // id that every branch passes on.
        if (presenter.host == null || presenter.tranOdr == null) {
            String str = StringDecoder.stripNoiseChars(", ");
            Logger.debug(logTag, StringDecoder.stripNoiseChars("onI$tem%Cli&ck 'err(or:") + presenter.host + str + presenter.tranOdr);
            return;
        }
        String odrId = presenter.tranOdr.getmOdrId();
        // Task branches start nothing when the order id, or for the IPU and option tasks the row's
        // code, is empty.
        switch (nativeListData.viewType) {
            // Type 3 starts an IpuTask for the row's code and hands the result to the presenter
            // through RetryCallback.
            case 3:
                if (!TextUtils.isEmpty(odrId) && !TextUtils.isEmpty(data.code)) {
                    new TranTask.IpuTask(data.code, PayUtils.PayOption.Kind.simpleKind)
                            .start(odrId, new RetryCallback(presenter), presenter.host);
                }
                break;
            case 4:
                // On API 30 (R) and later, type 4 starts the IpuTask directly with a
                // ReloadCallback. On older versions it opens IpuSelectActivity for a result under
                // request code 10004 and records a upi click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!TextUtils.isEmpty(odrId) && !TextUtils.isEmpty(data.code)) {//预防出错
                        new TranTask.IpuTask(data.code, PayUtils.PayOption.Kind.simpleKind)
                                .start(odrId, new ReloadCallback(presenter), presenter.host);
                    }
                } else {
                    if (!TextUtils.isEmpty(odrId)) {
                        HostActivity activity = presenter.host;
                        int requestCode = IpuSelectActivity.DEFAULT_CODE;
                        if ((!TextUtils.isEmpty(odrId))) {
                            if ((activity != null)) {
                                Intent intent = new Intent(activity, IpuSelectActivity.class);
                                intent.putExtra(StringDecoder.stripNoiseChars("odr$Id"), odrId);
                                activity.startActivityForResult(intent, 10004);
                            }
                        }
                    }
                    // This runs after the launch attempt whatever the order id is, as in types 6,
                    // 8 and 9.
                    PayUtils.payNativeClick(presenter.host, odrId, PayUtils.PayType.upi);
                }
                break;
            // Types 5 and 7 share one path and differ only in the TranOption chosen below;
            // DismissCallback passes the result to the presenter.
            case 5:
            case 7:
                if (!TextUtils.isEmpty(odrId) && !TextUtils.isEmpty(data.code)) {//预防出错
                    String clickId = data.data;
                    String clickName = data.code;
                    String iconUrl = data.iconUri;
                    // Type 5 maps to MELRIVO and type 7 to NB. data.data is passed as the option id
                    // and data.code as its name.
                    TranOption clickKind = data.viewType == 5 ? TranOption.MELRIVO : TranOption.NB;//Walts和NB
                    new TranTask.OptionTask(clickId, clickName, clickKind, PayUtils.PayOption.Kind.simpleKind, iconUrl)
                            .start(odrId, new DismissCallback(presenter), presenter.host);
                }
                break;
            // Type 6 opens MelrivoSelectActivity with the order id under request code 10002 and
            // records a wallet click. Each screen launched from here has its own code, from 10001
            // to 10004.
            case 6:
                HostActivity activity1 = presenter.host;
                int requestCode1 = MelrivoSelectActivity.DEFAULT_CODE;
                if ((!TextUtils.isEmpty(odrId))) {
                    if ((activity1 != null)) {
                        Intent intent1 = new Intent(activity1, MelrivoSelectActivity.class);
                        intent1.putExtra(StringDecoder.stripNoiseChars("odr$Id"), odrId);
                        activity1.startActivityForResult(intent1, 10002);
                    }
                }
                PayUtils.payNativeClick(presenter.host, odrId, PayUtils.PayType.wallet);
                break;
            // Type 8 follows the same pattern for NetBankActivity, with request code 10001 and a
            // netBanking click.
            case 8:
                HostActivity host = presenter.host;
                int requestCode = NetBankActivity.DEFAULT_CODE;
                if ((!TextUtils.isEmpty(odrId))) {
                    if ((host != null)) {
                        Intent intent = new Intent(host, NetBankActivity.class);
                        intent.putExtra(StringDecoder.stripNoiseChars("odr$Id"), odrId);
                        host.startActivityForResult(intent, 10001);
                    }
                }
                PayUtils.payNativeClick(presenter.host, odrId, PayUtils.PayType.netBanking);
                break;
            // Type 9 follows the same pattern for CardActivity, with request code 10003 and a card
            // click.
            case 9:
                HostActivity activity = presenter.host;
                int requestCode2 = CardActivity.DEFAULT_CODE;
                if ((!TextUtils.isEmpty(odrId))) {
                    if ((activity != null)) {
                        Intent intent2 = new Intent(activity, CardActivity.class);
                        intent2.putExtra(StringDecoder.stripNoiseChars("odr$Id"), odrId);
                        activity.startActivityForResult(intent2, 10003);
                    }
                }
                PayUtils.payNativeClick(presenter.host, odrId, PayUtils.PayType.card);
                break;
            // Type 10 needs only the order id, not the row's code; it starts a SimpleTask whose
            // result goes to the presenter through HideLoadingCallback.
            case 10:
                Logger.debug(logTag, StringDecoder.stripNoiseChars("cli$ck %oth&er 'tra(n o)pti*on"));
                if (!TextUtils.isEmpty(odrId)) {
                    new TranTask.SimpleTask().start(odrId, new HideLoadingCallback(presenter), presenter.host);
                }
                break;
        }
    }

}
