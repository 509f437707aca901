/*
 * Lists payment apps that can pay one order and hands the tapped app that order. onCreate creates
 * an IpuPresenter if none exists and copies the intent's order id into it. A missing id closes the
 * screen. Otherwise it shows the order amount, clears the client list, asks the presenter for page
 * 1 and reports that the screen was shown. Item clicks and back presses read the same presenter
 * fields (odrId, owner, tag), and every method casts the presenter field to IpuPresenter, so
 * nothing else may be stored there.
 */
package app.ipu.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.IpuClient;

import java.util.ArrayList;

import app.ui9.BaseListActivity;
import chat.beltevik.videocall.R;
import pay.core.TranService;
import ipu.IpuPayCallback;
import ipu.IpuPresenter;
import ipu.IpuView;
import app.tran.nativelist.HeaderListAdapter;
import app.melrivo.MelrivoBasePresenter;
import app.pay6.PayUtils;
import app.support.Logger;
import text.StringDecoder;
import app.transaction.TranTask;

public class IpuSelectActivity extends BaseListActivity implements IpuView, HeaderListAdapter.OnItemClickListener2 {
    public static final int DEFAULT_CODE = 0;
    /**
     * Public so a presenter set before onCreate is kept; typed as the base presenter but always
     * treated as an IpuPresenter here.
     */
    public MelrivoBasePresenter presenter;

    @Override
    public final void initViews() {
        super.initViews();
    }

    @Override
    public final int getEmptyTextRes() {
        return R.string.ipu_not_found_tip;
    }

    @Override
    public final void onItemClick(HeaderListData data) {
        // The cast assumes the adapter only ever holds IpuClient rows; any other HeaderListData
        // would throw here.
        IpuClient client = (IpuClient) data;
        if (presenter != null) {
            IpuPresenter ipuPresenter = (IpuPresenter) presenter;
            Logger.info(ipuPresenter.tag, StringDecoder.decode("ite$mCl%ick&:") + client.getName());
            // With no order id the click is only logged and no app is launched.
            if (!TextUtils.isEmpty(ipuPresenter.odrId)) {
                // Launches the chosen client's package by intent for this order, with an
                // IpuPayCallback that reports back to the same presenter.
                new TranTask.AppTask(client.getPackageName(), PayUtils.Launch.Type.INTENT)
                        .start(ipuPresenter.odrId, new IpuPayCallback(ipuPresenter), ipuPresenter.owner);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The back report is sent after the screen handles back, and only when the presenter has
        // an owner to report to.
        super.onBackPressed();
        if (presenter != null) {
            IpuPresenter ipuPresenter = (IpuPresenter) presenter;
            if (ipuPresenter.owner != null) {
                PayUtils.payNativeBack(ipuPresenter.owner, ipuPresenter.odrId, PayUtils.PayType.upi);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only builds a presenter when none was injected, so a preset one keeps its state.
        if (presenter == null) {
            presenter = new IpuPresenter(this, this);
        }
        {
            IpuPresenter ipuPres = ((IpuPresenter) presenter);
            Intent intent = getIntent();
            if (intent != null) {
                // When an intent exists its extra always overwrites odrId, so a missing extra
                // leaves null and the check below closes the screen.
                ipuPres.odrId = intent.getStringExtra(StringDecoder.decode("odr$Id"));
            }
            String odrId = ipuPres.odrId;
            IpuView view = ipuPres.view;
            // without an order id there is nothing to list
            if (odrId == null) {
                Logger.error(ipuPres.tag, StringDecoder.decode("mOd$rId% ca&n n'ot (nul)l"));
                if (view != null) {
                    ((IpuSelectActivity) view).finish();
                }
                // Returning here skips the list request and the show report as well.
                return;
            }
            if (view != null) {
                ((BaseListActivity) view).setAmountText(TranService.INSTANCE.getAmountText(ipuPres.odrId));
            }
            // A fresh empty list is set before the request so results for this order start from
            // nothing.
            ipuPres.ipuClients = new ArrayList<>();
        }
        //請求
        if (presenter != null) {
            ((IpuPresenter) presenter).startRequest(1, true);
        }

        //report
        if (presenter != null) {
            IpuPresenter ipuPres = ((IpuPresenter) presenter);
            if (ipuPres.owner != null) {
                // The show report needs an owner; without one the screen still loads but nothing
                // is reported.
                PayUtils.payNativeShow(ipuPres.owner, ipuPres.odrId, PayUtils.PayType.upi);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Lets the presenter release its work when the screen goes away.
            presenter.onDestroy();
        }
    }

}
