/*
 * Base for the payment list screens. It uses the shared selection layout and, on creation, sets up
 * a vertical RecyclerView whose empty view shows text that subclasses supply through
 * getEmptyTextRes. It also finds the amount label and sets a fixed title. initViews runs from
 * onCreate after BaseTranActivity.onCreate has set the content view and bound titleView, which is
 * why these lookups find their views.
 */
package app.ui9;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvero.yapsdk.yap.widget.EmptyRecyclerView;

public abstract class BaseListActivity extends BaseTranActivity {

   public TextView amountText;
   public EmptyRecyclerView recyclerView;

   /** setAmountText under the name the net-bank list screen shows the order's amount by (its page head). */
   public final void setPageTitle(String amount) {
      setAmountText(amount);
   }

   public final void setAmountText(String amount) {
      // A null or empty amount, or a call before initViews has run, leaves the label unchanged.
      if(this.amountText != null && !TextUtils.isEmpty(amount)) {
         this.amountText.setText(amount);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViews();
   }

   public void initViews() {
      this.recyclerView = (EmptyRecyclerView)this.findViewById(chat.beltevik.videocall.R.id.recyclerView);
      View emptyView = this.findViewById(chat.beltevik.videocall.R.id.layout_empty);
      ((TextView)this.findViewById(chat.beltevik.videocall.R.id.iv_empty)).setText(this.getEmptyTextRes());
      this.amountText = (TextView)this.findViewById(chat.beltevik.videocall.R.id.tv_amt);
      // titleView is bound by bindViews during the parent's onCreate; it stays null if the layout
      // lacks that view.
      TextView titleView = this.titleView;
      if(titleView != null) {
         titleView.setText(chat.beltevik.videocall.R.string.native_title);
      }

      LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      this.recyclerView.setLayoutManager(layoutManager);
      this.recyclerView.setEmptyView(emptyView);
   }

   @Override
   public final int getLayoutId() {
      return chat.beltevik.videocall.R.layout.tran_act_selection;
   }

   public abstract int getEmptyTextRes();
}
