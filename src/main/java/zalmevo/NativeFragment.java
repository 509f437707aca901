/*
 * Screen that shows the payment options for one order and hands the list building to
 * NativePresenter. onActivityCreated creates the presenter, fills the amount label and shows
 * loading. It then loads config from the disk cache, keyed by the order's getMid, getCountry and
 * getChannelId, or else through a ConfigRequest that ConfigFetchCallback answers. Both paths end
 * in presenter.rebuildList, which fills the adapter and hides loading through refreshData.
 * onDestroy detaches the presenter so that late callbacks skip the view.
 */
package zalmevo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui9.BaseTranActivity;
import app.ui8.PaymentFragment;
import app.cache.disk.FileCache;
import pay.config2.TransactionHolder;
import pay.core.PaySdk;
import pay.core.TranService;
import app.tran.nativelist.NativeListAdapter;
import app.pay6.JsonUtils;
import app.pay6.PayUtils;
import app.payment3.ConfigRequest;
import app.text.AppUtils;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

/**
 * Payment-method list screen for one order. The order is looked up by odrId, and the list comes
 * from the cached or fetched config through NativePresenter.
 */
public class NativeFragment extends PaymentFragment implements NativeView {
    /**
     * Must be assigned before onActivityCreated, since it selects the order from TranService.
     */
    public String odrId;
    /**
     * Set only when the hosting activity is a BaseTranActivity; otherwise it stays null and the
     * loading calls are skipped.
     */
    public BaseTranActivity listener;
    public RecyclerView recyclerView;
    public TextView amountText;
    public NativePresenter presenter;
    /**
     * Created in onViewCreated. NativePresenter and HistoryLoadCallback write directly into its
     * items list.
     */
    public NativeListAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tran_native_main_frm,container,false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        amountText = view.findViewById(R.id.tv_amt);
        recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        adapter = new NativeListAdapter(getContext());
        // Row clicks from the adapter come back to this fragment.
        adapter.clickListener = this;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getActivity() instanceof BaseTranActivity) {
            listener = (BaseTranActivity) getActivity();
        }
        // The presenter keeps this fragment as its view until onDestroy calls onResult.
        NativePresenter nativePresenter = new NativePresenter(listener, this);
        presenter = nativePresenter;
        String id = odrId;
        // odrId must be set before this runs. When it is empty, no order is looked up and the
        // amount label keeps its layout text.
        if (!TextUtils.isEmpty(id)) {
            TranOdr odr = TranService.INSTANCE.findOrder(id);
            nativePresenter.tranOdr = odr;
            if (odr != null) {
                // The view was just passed to the presenter's constructor, so this is this
                // fragment. The label shows the order amount formatted through
                // R.string.native_tran_amt.
                NativeView attachedView = nativePresenter.view;
                if (attachedView != null) {
                    String tranAmt = odr.getTranAmt();
                    NativeFragment fragment = (NativeFragment) attachedView;
                    fragment.amountText.setText(fragment.getString(R.string.native_tran_amt, tranAmt));
                }
            }
        }
        // Loading stays shown until rebuildList reaches refreshData on either of the paths below.
        NativePresenter current = presenter;
        NativeView currentView = current.view;
        if (currentView != null) {
            BaseTranActivity host = ((NativeFragment) currentView).listener;
            if (host != null) {
                host.showLoading();
            }
        }
        // try the cached config first, fall back to the server
        ConfigResponse response = null;
        try {
            // When no order was found, tranOdr is null and this call throws. A read or JSON parse
            // failure also throws. In each case the catch leaves response null and the server
            // request below runs.
            String cacheKey = TransactionHolder.buildHistoryKey(current.tranOdr.getMid(), current.tranOdr.getCountry(), current.tranOdr.getChannelId());
            String json = FileCache.getInstance(PaySdk.application).read(cacheKey);
            if (!TextUtils.isEmpty(json)) {
                response = JsonUtils.gson.fromJson(json, ConfigResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cache is used only with more than two entries, the same threshold
        // ConfigFetchCallback applies before caching, so a short cached list leads to a fresh
        // request.
        if (response != null && response.getConfigList() != null && response.getConfigList().size() > 2) {
            PayUtils.reportOrderHomeConfig(current.host, current.tranOdr, AppUtils.stripNoiseChars("loa$d c%ach&e: ") + JsonUtils.toJson(response));
            current.configList = response.getConfigList();
            current.rebuildList();
        } else {
            int requestCount = ConfigRequest.requestCount;
            // On error the callback rebuilds with configList still null, which clears the adapter,
            // makes the list visible and hides loading.
            ConfigRequest.INSTANCE.create(current.host, current.tranOdr, TranService.INSTANCE.initialized, new ConfigFetchCallback(current)).execute();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Clears the presenter's host and view, so callbacks still running find a null view
            // and stop.
            presenter.onResult();
        }
    }


    /**
     * Called at the end of rebuildList and from the reload callbacks' onReset. Despite its name it
     * only hides the loading indicator.
     */
    public final void refreshData() {
        if (listener != null) {
            listener.hideLoading();
        }
    }
}
