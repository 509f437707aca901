/*
 * Lists banks for net banking on an order and starts a net-banking task for the tapped bank.
 * onCreate reads the order id into a CachedListPresenter and checks that TranService holds the
 * order, a tran type for TranOption.NB and a TranTypeImpl for that type; it finishes on any miss.
 * It then fills the presenter's popular and full lists from ListCache. Only when both lists lack
 * data does it show loading, and then it either requests the list with NetBankingListRequest or
 * calls updateState(2, true) when there is no request type. A show report is sent at the end, and
 * back sends a back report.
 */
package app.netbank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.NBModel;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import app.tran.nativelist.HeaderListAdapter;
import app.ui9.BaseListActivity;
import app.ui9.BaseTranActivity;
import chat.beltevik.videocall.R;
import pay.config2.TransactionHolder;
import contract.NbPresenter;
import pay.core.TranService;
import app.runtime.HostActivity;
import app.tellavia.CachedListPresenter;
import app.tellavia.NbListCallback;
import app.tellavia.NbListView;
import netbanking.NbPayCallback;
import app.pay6.ListCache;
import app.pay6.PayUtils;
import app.payment3.NetBankingListRequest;
import app.support.Logger;
import app.transaction.TranTask;
import text.StringDecoder;
import trantype.TranTypeImpl;

/**
 * 网银支付 - 银行列表
 */
public class NetBankActivity extends BaseListActivity implements NbListView,
        HeaderListAdapter.OnItemClickListener2<NBModel>
{
    public static final int DEFAULT_CODE = 0;
    /**
     * Created in onCreate as a CachedListPresenter, the type every method here casts it to.
     */
    public NbPresenter mPresenter;

    @Override
    public final void onItemClick(HeaderListData data)
    {
        NBModel model = (NBModel)data;
        if(mPresenter != null)
        {
            final CachedListPresenter presenter = (CachedListPresenter)mPresenter;
            // Taps do nothing until the presenter holds a non-empty order id. The task is started
            // with the bank's name, code and icon, and it reports through an NbPayCallback bound
            // to the presenter.
            if(!TextUtils.isEmpty(presenter.odrId))
            {
                String name = model.getName();
                String code = model.getCode();
                String icon = model.getIcon();
                TranOption option = TranOption.NB;
                PayUtils.Entry.Kind kind = PayUtils.Entry.Kind.itemKind;
                new TranTask.NbTask(name, code, option, kind, icon).start(presenter.odrId, new NbPayCallback(presenter), presenter.host);
            }
        }
    }

    @Override
    public final void onBackPressed()
    {
        // The back report goes through the presenter's host and is skipped when the host is null.
        super.onBackPressed();
        if(mPresenter != null)
        {
            final CachedListPresenter presenter = (CachedListPresenter)mPresenter;
            HostActivity activity = presenter.host;
            if(activity != null)
            {
                PayUtils.payNativeBack(activity, presenter.odrId, PayUtils.PayType.netBank);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(mPresenter == null)
        {
            mPresenter = new CachedListPresenter(this, this);
        }
        // 读取订单号
        final CachedListPresenter presenter = (CachedListPresenter)mPresenter;
        Intent intent = getIntent();
        if(intent != null)
        {
            // Only a null order id stops the page below. An empty string passes this check,
            // although onItemClick then ignores every tap.
            presenter.odrId = intent.getStringExtra(StringDecoder.stripNoiseChars("odr$Id"));
        }
        if(presenter.odrId == null)
        {
            // finish() does not end this method, so it returns here.
            Logger.error(presenter.logTag, StringDecoder.stripNoiseChars("mod$rId% ca&n n'ot (nul)l"));
            NbListView view = presenter.view;
            if(view != null)
            {
                ((NetBankActivity)view).finish();
            }
            return;
        }
        NbListView view = presenter.view;
        if(view != null)
        {
            String title = TranService.INSTANCE.getTitle(presenter.odrId);
            ((BaseListActivity)view).setPageTitle(title);
        }
        // A fresh pending list is set before the order checks, so it is set even when one of them
        // finishes the page.
        presenter.pendingList = new LinkedList<>();
        TranOdr odr = TranService.INSTANCE.getOdr(presenter.odrId);
        ArrayList<NBModel> list = null;
        if(odr == null)
        {
            String logMsg = StringDecoder.stripNoiseChars("ini$t t%ran&Odr' is( nu)ll,* fi+nis,h A-cti.vit/y");
            NbListView listView = presenter.view;
            if(listView != null)
            {
                ((NetBankActivity)listView).finish();
            }
            Logger.error(presenter.logTag, logMsg);
            return;
        }
        else
        {
            // The order must have a tran type for TranOption.NB; an empty one finishes the page.
            String tranType = odr.getTranType(TranOption.NB, null);
            if(TextUtils.isEmpty(tranType))
            {
                String logMsg = StringDecoder.stripNoiseChars("ini$t t%ran&Typ'e i(s n)ull*, f+ini,sh -Act.ivi/ty");
                NbListView listView = presenter.view;
                if(listView != null)
                {
                    ((NetBankActivity)listView).finish();
                }
                Logger.error(presenter.logTag, logMsg);
                return;
            }
            else if((presenter.cacheKey = TransactionHolder.getTranTypeImpl(tranType)) == null)
            {
                // The lookup in the condition above stores its result in tranTypeImpl, so here it
                // is null.
                String logMsg = StringDecoder.stripNoiseChars("ini$t m%Tra&nTy'peI(mpl) is* nu+ll,, fi-nis.h A/cti0vit1y");
                NbListView listView = presenter.view;
                if(listView != null)
                {
                    ((NetBankActivity)listView).finish();
                }
                Logger.error(presenter.logTag, logMsg);
                return;
            }
        }

        // 优先使用缓存的银行列表，没有缓存时再请求
        if(mPresenter != null)
        {
            final CachedListPresenter listPresenter = (CachedListPresenter)mPresenter;
            if(listPresenter.host != null)
            {
                // presenter.cacheKey holds the TranTypeImpl found above. Its cache key drives the
                // cache lookup, and its request type drives the network request.
                TranTypeImpl tranTypeImpl = listPresenter.cacheKey;
                String cacheKey = tranTypeImpl != null ? tranTypeImpl.getCacheKey() : null;
                TranTypeImpl tranTypeImpl1 = listPresenter.cacheKey;
                String requestType = tranTypeImpl1 != null ? tranTypeImpl1.getRequestType() : null;
                // The popular list comes from ListCache.getCachedList with that key.
                listPresenter.popularList = ListCache.getCachedList(cacheKey);
                if(!TextUtils.isEmpty(cacheKey))
                {
                    HashMap cache = ListCache.nbModelCache;
                    synchronized(cache)
                    {
                        // The full list is a new ArrayList built from each cached NBModel while
                        // the map is locked. A missing or empty key leaves list null.
                        ArrayList<NBModel> copy = new ArrayList<>();
                        List models = (List)cache.get(cacheKey);
                        if(models != null)
                        {
                            for(NBModel model : (List<NBModel>)models)
                            {
                                copy.add(new NBModel(model));
                            }
                            list = copy;
                        }
                    }
                }
                listPresenter.allList = list;
                // Worked case: if hasData is true for the popular list, loading is skipped and
                // showList runs even with no cached full list. If hasData is false for both lists
                // and there is a request type, the NetBankingListRequest starts and its
                // NbListCallback receives the result.
                if(!CachedListPresenter.hasData(listPresenter.popularList) && !CachedListPresenter.hasData(listPresenter.allList))
                {
                    NbListView listView = listPresenter.view;
                    if(listView != null)
                    {
                        ((BaseTranActivity)listView).showLoading();
                    }
                    if(TextUtils.isEmpty(requestType))
                    {
                        // Without a request type no request is built, and the presenter is given
                        // state 2 instead.
                        listPresenter.updateState(2, true);
                    }
                    else
                    {
                        TranService tranService = TranService.INSTANCE;
                        TranOdr tranOdr = tranService.getOdr(listPresenter.odrId);
                        // The request takes the host, the order re-read from TranService, the
                        // request type and TranService's initialized flag.
                        NetBankingListRequest.create(listPresenter.host, tranOdr, requestType, tranService.initialized, new NbListCallback(listPresenter)).execute();
                    }
                }
                else
                {
                    listPresenter.showList();
                }
            }
        }
        if(mPresenter != null)
        {
            final CachedListPresenter listPresenter = (CachedListPresenter)mPresenter;
            HostActivity activity = listPresenter.host;
            if(activity != null)
            {
                // Each early return above skips this show report, so only a page that passed every
                // check sends it.
                PayUtils.payNativeShow(activity, listPresenter.odrId, PayUtils.PayType.netBank);
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if(mPresenter != null)
        {
            mPresenter.onResult();
        }
    }

    @Override
    public final int getEmptyTextRes()
    {
        return R.string.nb_not_found_tip;
    }
}
