/*
 * Fills the IPU app list for the select screen in two steps keyed by flag 1, ignoring other flags.
 * onProgress asks PaymentUtils for package names for the order's IPU tran type and keeps each
 * installed one with a label and icon as an IpuClient. onComplete then adds a header and sets a
 * new adapter over the result. Both work on ipuClients, which must already hold a list.
 */
package ipu;

import app.melrivo.MelrivoBasePresenter;

import app.support.Logger;

import app.runtime.HostActivity;

import text.StringDecoder;

import pay.core.TranService;

import app.net2.PaymentUtils;

import app.tran.nativelist.HeaderListAdapter;

import app.tran.nativelist.IpuClientListAdapter;

import app.ui9.BaseListActivity;

import app.ipu.select.IpuSelectActivity;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.IpuClient;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.ArrayList;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public final class IpuPresenter extends MelrivoBasePresenter {

    public final Logger.LogTag logger = new Logger.LogTag(StringDecoder.decode("Ipu$Pre%sen&ter"));
    /** {@link #logger} under the name the IPU select screen logs by. */
    public final Logger.LogTag tag = logger;
    public ArrayList<Object> ipuClients;
    public final IpuView view;
    /**
     * Cleared by onResult; onProgress then does nothing, but onComplete still needs it when
     * clients were found.
     */
    public HostActivity owner;
    public String odrId;

    public IpuPresenter(HostActivity owner, IpuView view) {
        this.owner = owner;
        this.view = view;
        ((IpuSelectActivity) view).presenter = this;
    }

    @Override
    public void onResult() {
        // Base handling runs before owner is dropped.
        super.onResult();
        this.owner = null;
    }

    @Override
    public void onProgress(int flag) {
        if (flag == 1) {
            if (this.owner == null) return;
            PackageManager pm = this.owner.getApplicationContext().getPackageManager();
            TranOdr odr = TranService.INSTANCE.getOrder(odrId);
            // With no order the tran type is null and is passed on to loadItems as is.
            String tranType = odr == null ? null : odr.getTranType(TranOption.IPU, null);

            for (String item : PaymentUtils.loadItems(this.owner, tranType)) {
                // A package that is not installed is skipped and the scan goes on.
                PackageInfo pInfo;
                try {
                    pInfo = pm.getPackageInfo(item, PackageManager.GET_GIDS);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    continue;
                }
                if (pInfo != null) {
                    String appName = pInfo.applicationInfo.loadLabel(pm).toString();
                    Drawable icoDrawable = pInfo.applicationInfo.loadIcon(pm);
                    // Entries with an empty package name, an empty label or no icon are left out.
                    if (!TextUtils.isEmpty(item) && !TextUtils.isEmpty(appName) && icoDrawable != null) {
                        IpuClient ipu = new IpuClient(item, appName, icoDrawable);
                        ipuClients.add(ipu);
                    }
                }
            }
        }
    }

    @Override
    public void onComplete(int flag) {
        if (flag == 1) {
            // An empty list gets no header, yet the adapter is still set, so the screen shows an
            // empty list.
            if (ipuClients.size() == 0) {
                Logger.error(logger, StringDecoder.decode("ipu$ li%st &nul'l"));
            } else {
                String headerName = owner.getString(R.string.native_ipu).toUpperCase();
                // The header goes first: two apps found give three rows, the header and then the
                // two apps in scan order.
                ipuClients.add(0, new HeaderListData(headerName));
            }

            if (view != null) {
                BaseListActivity listActivity = (IpuSelectActivity) view;
                HeaderListAdapter adapter = new IpuClientListAdapter(ipuClients);
                adapter.listener = listActivity;
                listActivity.recyclerView.setAdapter(adapter);
            }
        }
    }
}
