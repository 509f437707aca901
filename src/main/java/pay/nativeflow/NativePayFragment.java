/*
 * Fragment of the native pay page that lists the payment channels for one order. onCreateView
 * inflates its layout, and onViewCreated binds the amount text and a recycler view whose
 * PayMethodAdapter has this fragment as host. onActivityCreated then creates the
 * PayNativeController, shows the order's amount and turns on the host activity's loading overlay.
 * It fills the channels from PayConfigCache, or from an OrderRequest answered by
 * ChannelQueryCallback. onDestroy passes destruction on to the controller.
 */
package pay.nativeflow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.PayConfigCache;
import app.text.StringCodec;
import app.model3.PayConfigResponse;
import app.mvp.BaseFragment;
import app.pay.list.PayMethodAdapter;
import app.paysdk.PaymentManager;
import app.request.OrderRequest;

import chat.beltevik.videocall.R;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.JsonUtil;
import com.base.paysdk.pay.util.PayReporter;

import pay.base.BasePayActivity;

public class NativePayFragment extends BaseFragment implements PayMethodAdapter.PayListHost, PayHost<Object>
{
    /**
     * Created in onActivityCreated and null before it.
     */
    public PayNativeController presenter;

    public BasePayActivity activity;

    public PayMethodAdapter adapter;

    public TextView mAmountView;

    public RecyclerView recyclerView;

    /**
     * Read in onActivityCreated to find the order; when it is null or empty, no order is looked
     * up.
     */
    public String orderId;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // activity stays null when the host is not a BasePayActivity, and the loading overlay is
        // then skipped.
        if(getActivity() instanceof BasePayActivity){
            activity = (BasePayActivity) getActivity();
        }

        PayNativeController controller = new PayNativeController(activity, this);
        presenter = controller;

        if(!TextUtils.isEmpty(orderId)){
            PayOrder payOrder = PaymentManager.INSTANCE.getOrder(orderId);
            controller.payOrder = payOrder;
            if(null != payOrder){
                PayHost view = controller.host;
                if(null != view){
                    String amount = payOrder.getPayAmount();
                    NativePayFragment fragment = (NativePayFragment) view;
                    // mAmountView is already bound here, because onViewCreated runs before
                    // onActivityCreated.
                    fragment.mAmountView.setText(fragment.getString(R.string.pay_native_pay_amount, amount));
                }
            }
        }

        PayNativeController presenter = this.presenter;
        PayHost host = presenter.host;
        if(null != host){
            BasePayActivity activity = ((NativePayFragment) host).activity;
            if(null != activity){
                activity.showLoading();
            }
        }

        PayConfigResponse cached;
        // Any exception while reading the cache is treated as no cache.
        try {
            cached = PayConfigCache.load(presenter.payOrder.getAppId(), presenter.payOrder.getRegion(), presenter.payOrder.getSource());
        } catch (Exception e) {
            e.printStackTrace();
            cached = null;
        }
        // The cache is used only with more than two channels: three cached channels are shown at
        // once, while two, none or a null list lead to a fresh request.
        if(cached != null && cached.getChannels() != null && cached.getChannels().size() > 2){
            PayReporter.reportPayDetail(presenter.activity, presenter.payOrder,
                    StringCodec.decode("loa$d c%ach&e: ") + JsonUtil.toJson(cached));
            presenter.channelList = cached.getChannels();
            presenter.refreshChannels();
        } else {
            int requestType = OrderRequest.TYPE;
            // The request gets the current showErrorToast flag, and its answer goes to a
            // ChannelQueryCallback for this controller.
            OrderRequest.Builder.build(presenter.activity, presenter.payOrder, PaymentManager.INSTANCE.showErrorToast, new ChannelQueryCallback(presenter)).start();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.pay_native_main_frm, container, false);

        return view;
    }

    /**
     * presenter is null if the fragment is destroyed before onActivityCreated ran.
     */
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if(null != presenter){
            presenter.onDestroy();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        mAmountView = view.findViewById(R.id.pay_tv_amount);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter reports back to this fragment, which implements
        // PayMethodAdapter.PayListHost.
        adapter = new PayMethodAdapter(getContext());
        adapter.host = this;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }
}
