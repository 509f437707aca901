/*
 * Base activity for payment screens. onCreate sets the subclass layout, closes the screen when
 * PaySdk has no application or no adapters, and binds the loading view, title and back button;
 * onResume binds them again. The finishWith methods set a result code and intent at once and store
 * them, so onBackPressed can set them again when resultReady is true. A child result with request
 * code 10005 is passed on as RESULT_OK and closes the screen. onStop hides the loading view and
 * onDestroy dismisses the progress dialog.
 */
package app.ui9;

import android.app.Dialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.renvero.yapsdk.yap.model.TranError;

import app.call3.DialogDismissListener;
import app.handlers.ClickDispatcher;
import app.support.Logger;
import app.text.AppUtils;
import app.ui8.BasePaymentActivity;
import dialog.BaseDialog;
import dialog.NoteFailDialog;
import pay.core.PaySdk;
import pay.core.TranService;
import strings.StringBuilderUtils;

public abstract class BaseTranActivity extends BasePaymentActivity {

   public static final int DEFAULT_FLAG;
   public final Logger.LogTag logger = new Logger.LogTag(AppUtils.stripNoiseChars("Abs$tra%ctB&ase'AC"));
   /**
    * True only while the loading view is visible; onStop reads it to decide whether to hide the
    * view.
    */
   public boolean loading;
   public View loadingView;
   public TextView titleView;
   /**
    * Gates both onActivityResult handling and re-sending the stored result in onBackPressed.
    */
   public boolean resultReady = false;
   public int resultCode = 0;
   public Intent resultIntent;
   /**
    * Created once. While it is non-null, later showProgressDialog calls do nothing, so a new
    * message is not shown.
    */
   public NoteFailDialog progressDialog = null;

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * The dialog appears only when canShow allows it and it is not already showing.
    */
   public final void showProgressDialog(String message) {
      if(this.progressDialog == null) {
         NoteFailDialog noteDialog = new NoteFailDialog(this);
         this.progressDialog = noteDialog;
         noteDialog.content = message;
         TextView contentView = noteDialog.contentView;
         if(contentView != null) {
            contentView.setText(message);
         }

         BaseDialog baseDialog = this.progressDialog;
         DialogDismissListener listener = new DialogDismissListener(this, 1);
         Dialog innerDialog = baseDialog.dialog;
         if(innerDialog != null) {
            innerDialog.setOnDismissListener(listener);
         }

         BaseDialog shownDialog = this.progressDialog;
         if(shownDialog.canShow()) {
            Dialog dialogToShow = shownDialog.dialog;
            if(dialogToShow != null && !dialogToShow.isShowing()) {
               dialogToShow.show();
            }
         }
      }

   }

   public abstract int getLayoutId();

   public final void showLoading() {
      String message = AppUtils.stripNoiseChars("sho$wLo%adi&ng");
      Logger.debug(this.logger, message);
      // The view is found lazily if onCreate did not find it. loading becomes true only when the
      // view exists, so onStop calls hideLoading only after a real show.
      if(this.loadingView == null) {
         this.loadingView = this.findViewById(chat.beltevik.videocall.R.id.loading_view_layout);
      }

      View loadingView = this.loadingView;
      if(loadingView != null) {
         this.loading = true;
         loadingView.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Runs in onCreate and in every onResume, so the back button gets a new listener each time the
    * screen resumes.
    */
   public final void bindViews() {
      this.titleView = (TextView)this.findViewById(chat.beltevik.videocall.R.id.top_title);
      View backButton = (AppCompatImageButton)this.findViewById(chat.beltevik.videocall.R.id.back_ic);
      if(backButton != null) {
         backButton.setOnClickListener(new ClickDispatcher(this, 10));
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Other request codes, or any code once resultReady is true, go only to the superclass.
      if(!this.resultReady && requestCode == 10005) {
         if(TranService.INSTANCE.initialized) {
            String message = AppUtils.stripNoiseChars("Req$Cod%e :& ").concat("10005");
            Logger.LogTag logger = this.logger;
            Logger.info(logger, message);
            Logger.info(logger, AppUtils.stripNoiseChars("API$ Re%spo&nse' : "));
            if(data != null) {
               BaseBundle extras = data.getExtras();
               if(extras != null) {
                  for(String key : extras.keySet()) {
                     // getString returns null for non-String values, so only String extras are
                     // logged.
                     if(extras.getString(key) != null) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilderUtils.appendAll("onA$cti%vit&yRe'sul(t:", builder, key, " : ");
                        Logger.info(logger, builder.append(extras.getString(key)).toString());
                     }
                  }
               }
            }
         }

         // -1 is RESULT_OK; the child's data is passed back unchanged.
         this.setResult(-1, data);
         this.finish();
      }
   }

   @Override
   public void onBackPressed() {
      if(this.resultReady && this.resultIntent != null) {
         this.setResult(this.resultCode, this.resultIntent);
      }

      super.onBackPressed();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String message = AppUtils.stripNoiseChars("onC$rea%te &: ") + this;
      Logger.debug(this.logger, message);
      this.setContentView(this.getLayoutId());
      // finish() does not stop onCreate, so the lookups below still run.
      if(PaySdk.application == null || PaySdk.getAdapters().size() < 1) {
         this.finish();
      }

      this.loadingView = this.findViewById(chat.beltevik.videocall.R.id.loading_view_layout);
      this.bindViews();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      BaseDialog progressDialog = this.progressDialog;
      if(progressDialog != null) {
         progressDialog.dismiss();
      }

      String message = AppUtils.stripNoiseChars("onD$est%roy& :") + this;
      Logger.debug(this.logger, message);
   }

   @Override
   public final void onPause() {
      super.onPause();
      String message = AppUtils.stripNoiseChars("onP$aus%e :& ") + this;
      Logger.debug(this.logger, message);
   }

   @Override
   public void onResume() {
      super.onResume();
      String message = AppUtils.stripNoiseChars("onR$esu%me &: ") + this;
      Logger.debug(this.logger, message);
      this.bindViews();
   }

   @Override
   public final void onStart() {
      super.onStart();
      String message = AppUtils.stripNoiseChars("onS$tar%t :& ") + this;
      Logger.debug(this.logger, message);
   }

   @Override
   public final void onStop() {
      super.onStop();
      String message = AppUtils.stripNoiseChars("onS$top% : ") + this;
      Logger.debug(this.logger, message);
      if(this.loading) {
         this.hideLoading();
      }

   }

   /**
    * Sets result code 10001 with the order id and the error's code and message, but does not
    * finish the screen. finishWithSuccess uses 10005 and finishWithOrderId uses 10002.
    */
   public final void finishWithError(TranError error, String orderId) {
      Intent intent = new Intent();
      Bundle data = new Bundle();
      data.putString(AppUtils.stripNoiseChars("odr$Id"), orderId);
      int code = error.getCode();
      data.putInt(AppUtils.stripNoiseChars("err$Cod%e"), code);
      String errMsg = error.getMsg();
      data.putString(AppUtils.stripNoiseChars("err$Msg"), errMsg);
      intent.putExtras(data);
      this.setResult(10001, intent);
      this.resultIntent = intent;
      this.resultCode = 10001;
   }

   public final void finishWithSuccess(String orderId) {
      Intent i = new Intent();
      Bundle bundle = new Bundle();
      bundle.putString(AppUtils.stripNoiseChars("odr$Id"), orderId);
      i.putExtras(bundle);
      this.setResult(10005, i);
      this.resultIntent = i;
      this.resultCode = 10005;
   }

   public final void finishWithOrderId(String orderId) {
      Intent i = new Intent();
      Bundle bundle = new Bundle();
      bundle.putString(AppUtils.stripNoiseChars("odr$Id"), orderId);
      i.putExtras(bundle);
      this.setResult(10002, i);
      this.resultIntent = i;
      this.resultCode = 10002;
   }

   public final void hideLoading() {
      String message = AppUtils.stripNoiseChars("hid$eLo%adi&ng");
      Logger.debug(this.logger, message);
      View loadingView = this.loadingView;
      if(loadingView != null) {
         this.loading = false;
         // INVISIBLE keeps the view's layout space, whereas GONE would release it.
         loadingView.setVisibility(View.INVISIBLE);
      }

   }
}
