/*
 * Base screen for the payment activities: it inflates the layout a subclass names, binds the
 * header title and back icon, toggles a loading overlay, swaps fragments into native_frame and
 * records how a payment ended as an Android activity result. Each set*Result method builds an
 * Intent holding the order id and passes it to setResult with its own code: 10001 error, 10002
 * cancel, 10004 message, 10005 success. The same method keeps that Intent and code in resultIntent
 * and resultCode. Once resultReady is set, onBackPressed sets the stored result again, or records
 * a cancel when none is stored. While resultReady is false, onActivityResult passes the data of a
 * 10005 request on with code -1 (Activity.RESULT_OK) and finishes.
 */
package pay.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.text.StringCodec;
import app.core.Logger;
import app.dialog.DialogDismissListener;
import com.base.paysdk.pay.model.PayError;
import app.handlers.AdsHandler;
import app.handlers.BundleHelper;
import app.mvp.BaseActivity;
import app.paysdk.PaySdk;
import app.paysdk.PaymentManager;
import text.TextHelper;
import dialog.BaseDialog;
import dialog.NoteFailDialog;

import chat.beltevik.videocall.R;

public abstract class BasePayActivity extends BaseActivity
{
    public static final int FLAG_NONE = 0;

    /**
     * Tag for every log call in this class, including the lifecycle traces.
     */
    public final Logger.LogTag logger = new Logger.LogTag(StringCodec.decode("Abs$tra%ctB&ase'Pay"));

    /**
     * Bound again by bindTitleViews in each onCreate and onResume; null when the layout has no
     * top_title view, so users must check it.
     */
    public TextView titleView;
    
    /**
     * Looked up in onCreate, and looked up again by showLoading while it is still null.
     */
    public View loadingView;

    /**
     * True from showLoading until hideLoading; onStop reads it to hide an overlay that was left
     * visible.
     */
    public boolean loadingShown;

    /**
     * Created by the first showErrorDialog call and kept afterwards, so later calls build and show
     * nothing; dismissed in onDestroy.
     */
    public NoteFailDialog errorDialog;

    /**
     * Last Intent given to setResult by a set*Result method; onBackPressed sets it again.
     */
    public Intent resultIntent;

    public int resultCode;

    /**
     * Starts false. While it is false, onActivityResult handles request 10005 and onBackPressed
     * leaves the result untouched.
     */
    public boolean resultReady = false;

    public BasePayActivity()
    {
        super();
        this.resultCode = 0;
        this.errorDialog = null;
    }


    /**
     * The back icon is optional; when present, its clicks go to an AdsHandler built with this
     * activity and 9.
     */
    public final void bindTitleViews() {
        this.titleView = (TextView)findViewById(R.id.top_title);
        final View viewById = this.findViewById(R.id.back_ic);
        if (viewById != null) {
            viewById.setOnClickListener(new AdsHandler(this, 9));
        }
    }
    
    /**
     * Shows the page's fragment in its native_frame, replacing the one shown before (the native
     * pay page's method list and its result). An exception from the transaction is logged only.
     */
    public final void showFragment(androidx.fragment.app.Fragment fragment) {
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.native_frame, fragment)
                    .commitAllowingStateLoss();
            // Runs the replace at once, so the fragment is attached when showFragment returns;
            // commitAllowingStateLoss lets the commit pass even after the state was saved.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            Logger.logError(logger, e.getMessage());
        }
    }

    /**
     * Does nothing if the layout has no loading_view_layout, and loadingShown then stays as it
     * was.
     */
    public final void showLoading()
    {
        Logger.debug(logger, StringCodec.decode("sho$wLo%adi&ng"));
        if(null == loadingView){
            loadingView = this.findViewById(R.id.loading_view_layout);
        }

        if(null != loadingView){
            loadingShown = true;
            loadingView.setVisibility(View.VISIBLE);
        }
    }
    
    public final void hideLoading()
    {
        Logger.debug(logger, StringCodec.decode("hid$eLo%adi&ng"));

        if(null != loadingView){
            loadingShown = false;
            // INVISIBLE hides the overlay but, unlike GONE, keeps its space in the layout.
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent resultIntent) {
        super.onActivityResult(requestCode, responseCode, resultIntent);
        // Only request code 10005 is handled, and only while resultReady is false.
        if (!resultReady) {
            if (requestCode == 10005) {
                boolean debug = Logger.DEBUG;
                // With PaymentManager's showErrorToast flag on, each string extra of the returned
                // Intent is logged as key and value; null values are skipped.
                if (PaymentManager.INSTANCE.showErrorToast) {
                    Logger.info(logger, StringCodec.decode("Req$Cod%e :& ").concat("10005"));
                    Logger.info(logger, StringCodec.decode("API$ Re%spo&nse' : "));
                    if (resultIntent != null) {
                        final Bundle extras = resultIntent.getExtras();
                        if (extras != null) {
                            for (final String s : extras.keySet()) {
                                if (extras.getString(s) != null) {
                                    StringBuilder builder = new StringBuilder();
                                    TextHelper.appendEncodedPair("onA$cti%vit&yRe'sul(t:", builder, s, " : ");
                                    Logger.info(logger, builder.append(extras.getString(s)).toString());
                                }
                            }
                        }
                    }
                }
                // The returned Intent, which may be null, becomes this screen's own result before
                // it closes.
                setResult(-1, resultIntent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Runs before the inherited back handling so the result is in place when the screen
        // closes.
        if(resultReady){
            if (resultIntent != null) {
                setResult(resultCode, resultIntent);
            } else if (getOrderId() != null) {
                // getOrderId may return null, and then no result is recorded.
                setCancelResult(getOrderId());
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Logger.debug(logger, StringCodec.decode("onC$rea%te &: ") + this);
        // The layout id comes from the subclass, so getLayoutId must be usable before any subclass
        // onCreate code runs.
        this.setContentView(getLayoutId());

        // finish() only schedules the close, so the view lookups below still run.
        if(PaySdk.getApplication() == null || PaySdk.getAdapters().size() < 1){
            finish();
        }

        loadingView = this.findViewById(R.id.loading_view_layout);
        this.bindTitleViews();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive this activity's window.
        if(errorDialog != null){
            errorDialog.dismiss();
        }
        Logger.debug(logger, StringCodec.decode("onD$est%roy& :") + this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        Logger.debug(logger, StringCodec.decode("onP$aus%e :& ") + this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Logger.debug(logger, StringCodec.decode("onR$esu%me &: ") + this);

        // Binds the header again each time the screen returns to the foreground.
        bindTitleViews();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        Logger.debug(logger, StringCodec.decode("onS$tar%t :& ") + this);
    }

    @Override
    public final void onStop()
    {
        super.onStop();

        Logger.debug(logger, StringCodec.decode("onS$top% : ") + this);

        // Hides an overlay left showing, so the screen does not come back with it visible.
        if(this.loadingShown){
            this.hideLoading();
        }
    }

    /**
     * Code 10002 carries only the order id; onBackPressed also uses it when no result is stored.
     */
    public final void setCancelResult(String orderId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringCodec.decode("ord$erI%d"), orderId);
        intent.putExtras(bundle);
        this.setResult(10002, intent);
        this.resultIntent = intent;
        this.resultCode = 10002;
    }

    public final void setSuccessResult(String orderId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringCodec.decode("ord$erI%d"), orderId);
        intent.putExtras(bundle);
        this.setResult(10005, intent);
        this.resultIntent = intent;
        this.resultCode = 10005;
    }

    /** {@link #setSuccessResult}, under the name the web pay screen calls. */
    public final void setPaidResult(String orderId) {
        setSuccessResult(orderId);
    }

    /**
     * Stores the order id plus the PayError's code and message, with code 10001; error must not be
     * null, and its message is cast to String.
     */
    public final void setErrorResult(PayError error, String orderId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringCodec.decode("ord$erI%d"), orderId);
        bundle.putInt(StringCodec.decode("err$Cod%e"), error.code);
        bundle.putString(StringCodec.decode("err$Msg"), (String) error.message);
        intent.putExtras(bundle);
        this.setResult(10001, intent);
        this.resultIntent = intent;
        this.resultCode = 10001;
    }


    public final void setMessageResult(String orderId, String error) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // BundleHelper stores the order id and the error text as two key-value pairs.
        BundleHelper.putStringPairs("ord$erI%d", bundle, orderId, "err$Msg", error);
        intent.putExtras(bundle);
        this.setResult(10004, intent);
        this.resultIntent = intent;
        this.resultCode = 10004;
    }

    /**
     * getLayoutId is read in onCreate; getOrderId is read on a back press and may return null.
     */
    public abstract int getLayoutId();
    public abstract String getOrderId();

    /**
     * msg goes both into the dialog's message field and into contentText when that view exists;
     * dismissing the dialog calls a DialogDismissListener built with this activity and 1.
     */
    public final void showErrorDialog(String msg) {
        if(this.errorDialog == null){
            NoteFailDialog dialog = new NoteFailDialog(this);
            this.errorDialog = dialog;
            dialog.message = msg;
            TextView messageView = dialog.contentText;
            if(messageView != null){
                messageView.setText(msg);
            }

            BaseDialog wrapper = this.errorDialog;
            DialogDismissListener listener = new DialogDismissListener(this, 1);
            Dialog innerDialog = wrapper.dialog;
            if(innerDialog != null){
                innerDialog.setOnDismissListener(listener);
            }

            BaseDialog shown = this.errorDialog;
            Context context = shown.context;
            if(context != null){
                // never show the dialog over a finishing or destroyed activity
                if(context instanceof Activity){
                    Activity activity = (Activity) context;
                    if(activity.isFinishing() || activity.isDestroyed()){
                        return;
                    }
                }
                Dialog showDialog = shown.dialog;
                // Calls show only when the dialog is not already showing.
                if(showDialog != null && !showDialog.isShowing()){
                    showDialog.show();
                }
            }
        }

    }
}
