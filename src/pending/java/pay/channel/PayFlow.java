package pay.channel;

import android.app.Activity;

import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.util.ChannelQueryUtil;

import app.pay.google.GooglePlayPayOrder;
import app.pay5.PayProcess;

public interface PayFlow {

    boolean supports(PayOption info);

    GooglePlayPayOrder createPayment(Activity activity, PayProcess.Callback listener);

    void setListener(ChannelQueryUtil.Callback2 callback);

    void pause();

    void resume();

    void cancel();

    void destroy();

    boolean isReady();

    void dispose();
}
