package ui.melrivo.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.model.Melrivo;
import com.renvero.yapsdk.yap.model.HeaderListData;

import java.util.ArrayList;

import app.tran.nativelist.HeaderListAdapter;
import app.ui9.BaseListActivity;
import app.ui9.BaseTranActivity;
import chat.beltevik.videocall.R;
import app.runtime.HostActivity;
import app.support.Logger;
import pay.PayCache;
import app.pay6.PayUtils;
import app.payment3.WalletsListRequest;
import text.StringDecoder;
import pay.core.TranService;
import app.transaction.TranTask;
import app.melrivo.MelrivoBasePresenter;
import app.melrivo.MelrivoListCallback;
import app.melrivo.MelrivoPresenter;
import app.melrivo.MelrivoTaskCallback;
import app.melrivo.MelrivoView;

/**
 * Lists the melrivo for one order and sends the tapped one to the order through
 * TranTask.SelectOption. The presenter holds the order id, the list and the host activity.
 */
public class MelrivoSelectActivity extends BaseListActivity implements MelrivoView, HeaderListAdapter.OnItemClickListener2<Melrivo> {
    public static final int DEFAULT_CODE = 0;
    public MelrivoBasePresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A presenter assigned to the public field before onCreate is kept. One is built here only
        // when the field is still null.
        if (presenter == null) {
            presenter = new MelrivoPresenter(this, this);
        }

        // Every step below casts the presenter to MelrivoPresenter, so any other MelrivoBasePresenter
        // fails here with ClassCastException.
        MelrivoPresenter melrivoPresenter = (MelrivoPresenter) presenter;
        Intent intent = getIntent();
        if (intent != null) {
            melrivoPresenter.orderId = intent.getStringExtra(StringDecoder.stripNoiseChars("odr$Id"));
        }
        // finish() only schedules the close, so this call returns here when the order id is null.
        if (melrivoPresenter.orderId == null) {
            Logger.error(melrivoPresenter.tag, StringDecoder.stripNoiseChars("mOr$der%Id &can' no(t n)ull"));
            if (melrivoPresenter.view != null) {
                ((MelrivoSelectActivity) melrivoPresenter.view).finish();
            }
            return;
        }
        if (melrivoPresenter.view != null) {
            String amountText = TranService.instance.getAmountText(melrivoPresenter.orderId);
            ((BaseListActivity) melrivoPresenter.view).setAmountText(amountText);
        }
        melrivoPresenter.itemList = new ArrayList<>();

        // Show the cached melrivo, or request them when the cache is empty
        if (presenter != null) {
            MelrivoPresenter listPresenter = (MelrivoPresenter) presenter;
            if (listPresenter.hostActivity != null) {
                ArrayList cached = PayCache.melrivo;
                ArrayList<Melrivo> copies;
                // The copy is made while holding the shared cache's lock. Entries are rebuilt as
                // new Melrivo objects so that the presenter's list is a separate list from
                // PayCache.melrivo.
                synchronized (cached) {
                    copies = new ArrayList<>();
                    for (Melrivo melrivo : (ArrayList<Melrivo>) cached) {
                        copies.add(new Melrivo(melrivo));
                    }
                }
                listPresenter.melrivoList = copies;
                // With a non-empty cache no request is sent. When the cache is empty, a loading
                // state is shown and MelrivoListCallback receives the fetched list.
                if (copies.size() > 0) {
                    listPresenter.showMelrivoList();
                } else {
                    if (listPresenter.view != null) {
                        ((BaseTranActivity) listPresenter.view).showLoading();
                    }
                    TranService tranService = TranService.instance;
                    TranOdr tranOdr = tranService.getTranOdr(listPresenter.orderId);
                    WalletsListRequest.create(listPresenter.hostActivity, tranOdr, tranService.config,
                            new MelrivoListCallback(listPresenter)).send();
                }
            }
        }

        if (presenter != null) {
            MelrivoPresenter trackPresenter = (MelrivoPresenter) presenter;
            HostActivity hostActivity = trackPresenter.hostActivity;
            if (hostActivity != null) {
                PayUtils.trackPageShow(hostActivity, trackPresenter.orderId, PayUtils.Page.MELRIVO);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public final int getEmptyTextRes() {
        return R.string.melrivo_not_found_tip;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (presenter != null) {
            MelrivoPresenter melrivoPresenter = (MelrivoPresenter) presenter;
            HostActivity hostActivity = melrivoPresenter.hostActivity;
            if (hostActivity != null) {
                PayUtils.trackPageBack(hostActivity, melrivoPresenter.orderId, PayUtils.Page.MELRIVO);
            }
        }
    }

    /**
     * The list's click in the listener's form (HeaderListAdapter.OnItemClickListener2 takes a
     * HeaderListData): the wallet list holds Melrivo items, so it hands on to the typed click
     * below, which this screen's other version overrode.
     */
    @Override
    public final void onItemClick(final HeaderListData item) {
        onItemClick((Melrivo) item);
    }

    public final void onItemClick(final Melrivo item) {
        if (presenter != null) {
            MelrivoPresenter melrivoPresenter = (MelrivoPresenter) presenter;
            Logger.info(melrivoPresenter.tag, StringDecoder.stripNoiseChars("ite$mCl%ick&:") + item.getName());
            // A click without a host activity or with an empty order id is only logged and starts
            // no selection task.
            if (melrivoPresenter.hostActivity != null && !TextUtils.isEmpty(melrivoPresenter.orderId)) {
                String name = item.getName();
                String code = item.getCode();
                String icon = item.getIcon();
                PayUtils.Option.Mode mode = PayUtils.Option.Mode.LIST;
                TranOption option = TranOption.MELRIVO;
                new TranTask.SelectOption(name, code, option, mode, icon)
                        .execute(melrivoPresenter.orderId, new MelrivoTaskCallback(melrivoPresenter), melrivoPresenter.hostActivity);
            }
        }
    }
}
