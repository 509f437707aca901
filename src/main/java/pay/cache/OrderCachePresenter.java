/*
 * Presenter for an order that, after the base cleanup on destroy, releases the PaymentHandler that
 * PaymentManager holds for mOrderId; a null or empty id, or a missing handler, skips the release.
 */
package pay.cache;

import android.text.TextUtils;

import app.paysdk.PaymentHandler;
import app.paysdk.PaymentManager;

public final class OrderCachePresenter extends CachePresenter
{
    public String mOrderId;
    
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if(!TextUtils.isEmpty(mOrderId)){
            PaymentHandler handler = PaymentManager.getHandler(mOrderId);
            if(null != handler){
                handler.release();
            }
        }
    }

    @Override
    public void loadFromCache()
    {

    }
}
