/*
 * Lists TraderInfo entries in item_reseller rows. Two static helpers act on one trader: one
 * launches a share intent built from the trader's number and share message and then reports
 * analytics; the other shows a confirm/cancel tip dialog. Throttled click handlers are attached
 * once per holder to the headerTitle image and the status view. bindViewHolder rewrites
 * layoutRoot's tag with the position on every bind. The signed-in user is read once at
 * construction, and a trader user sees rows without the status, price and count views.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import analytics.params.EventParams;
import analytics.sender.EventSender;
import app.account3.AccountRepository;
import app.analytics.AnalyticsEvent;
import app.analytics2.AnalyticsReporter;
import app.diagnostics.AppUtilsKt;
import app.viewkit.ContextChecker;
import app.imageload.ImageLoader;
import app.misc.ViewUtils;
import app.avatar3.AnchorStatus;
import app.text.StringDecoder;
import app.ui.binding.AbstractResellerItemBinding;
import app.ui2.LtrDialog;
import app.ui2.BindingViewHolderAdapter;
import app.util3.ClickUtils;
import app.util3.DialogUtils;
import upload.ShareIntents;
import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.ImageUtils;
import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.TraderInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResellerAdapter extends BindingViewHolderAdapter {
   /**
    * Used for avatar loading, inflating the tip dialog and deciding whether that dialog may be
    * shown.
    */
   public final Context context;
   /**
    * Created empty; getItemCount and bindViewHolder read it.
    */
   public final ArrayList<TraderInfo> traders;
   public final Function1<String, Unit> itemClickListener;
   /**
    * Captured once in the constructor. It may be null, which gives the non-trader layout.
    */
   public final UserInfo currentUser;

   public ResellerAdapter(Context context, Function1 itemClickListener) {
      super(context);
      this.context = context;
      this.traders = new ArrayList<>();
      this.itemClickListener = itemClickListener;
      this.currentUser = AccountRepository.getCurrentUserInfo();
   }

   public static final void shareToWhatsApp(ResellerAdapter adapter, TraderInfo info) {
      String shareMsg = info.getShareMsg();
      String whatsappNumber = info.getWhatsappNumber();
      // The URI joins a decoded prefix, the trader's number, a decoded separator and the share
      // message. Uri.encode escapes spaces and & in the message so they cannot break the query.
      Intent intent = new Intent(StringDecoder.decode("and$roi%d.i&nte'nt.(act)ion*.VI+EW"),
            Uri.parse(StringDecoder.decode("htt$ps:%//a&pi.'wha(tsa)pp.*com+/se,nd?-pho.ne=") + whatsappNumber
            + StringDecoder.decode("&&t$ext%=") + Uri.encode(shareMsg)));
      String target = StringDecoder.decode("com$.wh%ats&app");
      Context appContext = DatingApplication.appContext;
      // Started from the application context rather than the adapter's context, with a decoded
      // target string handed to ShareIntents.
      ShareIntents.startIntent(appContext.getApplicationContext(), intent, target);
      String firstParam = StringDecoder.decode("cli$ck");
      String secondParam = StringDecoder.decode("wha$tsa%pp");
      String uid = info.getUid();
      String lastParam = StringDecoder.decode("suc$ces%s");
      // Reported after startIntent returns. Each putPair call adds two key/value pairs to the
      // event, and the second call carries the trader's uid.
      AnalyticsEvent event = new AnalyticsEvent(StringDecoder.decode("res$ell%er_&lis't_p(age"));
      EventParams.putPair("typ$e", event, firstParam, "eve$nt_%act&ion", secondParam);
      EventParams.putPair("res$ell%er_&uid", event, uid, "res$ult", lastParam);
      EventSender.Companion.report(event, false, 3);
   }

   public static final void showResellerTipDialog(ResellerAdapter adapter, TraderInfo info) {
      Context context = adapter.context;
      // Inflated with a null parent, so the inflater does not apply the layout's root params, and
      // sizing is left to createCenterDialog.
      View view = LayoutInflaters.from(context).inflate(R.layout.dialog_reseller_tip, null);
      LtrDialog dialog = DialogUtils.createCenterDialog(adapter.context, view, false, false, false, false, false, false, 0.0F, 476);
      TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
      TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
      // Each button is wired only if the layout has it. The cancel handler gets only the dialog,
      // and the confirm handler also gets the adapter and trader.
      if (tvCancel != null) {
         ClickUtils.setThrottledClickListener(tvCancel, new TipCancelClickHandler(dialog));
      }

      if (tvConfirm != null) {
         ClickUtils.setThrottledClickListener(tvConfirm, new TipConfirmClickHandler(dialog, adapter, info));
      }

      // The dialog is built either way but shown only while ContextChecker does not report the
      // context destroyed.
      if (!ContextChecker.isDestroyed(context)) {
         dialog.show();
      }

   }

   @Override
   /** The once-per-holder step is bindClickListeners. */
   public final void bindItem(ViewDataBinding viewBinding) {
      bindClickListeners(viewBinding);
   }

   public final void bindClickListeners(ViewDataBinding viewBinding) {
      AbstractResellerItemBinding binding = (AbstractResellerItemBinding) viewBinding;
      if (binding != null) {
         // Both handlers get the binding and adapter once per holder. Only layoutRoot's tag,
         // refreshed in bindViewHolder, changes from row to row.
         TraderClickHandler clickHandler = new TraderClickHandler(binding, this);
         ClickUtils.setThrottledClickListener(binding.headerTitle, clickHandler);
         TraderChatClickHandler chatClickHandler = new TraderChatClickHandler(binding, this);
         ClickUtils.setThrottledClickListener(binding.statusView, chatClickHandler);
      }

   }

   @Override
   public final int layoutId() {
      return R.layout.item_reseller;
   }

   @Override
   public final int getItemCount() {
      return this.traders.size();
   }

   @Override
   public final void bindViewHolder(BindingViewHolderAdapter.BindingViewHolder holder, int position) {
      AbstractResellerItemBinding binding = (AbstractResellerItemBinding) holder.getBinding();
      if (binding != null) {
         // Refreshed on every bind because the click handlers are created once per holder.
         binding.layoutRoot.setTag(Integer.valueOf(position));
         TraderInfo item = this.traders.get(position);
         Context context = this.context;
         ImageView headerTitle = binding.headerTitle;
         ImageLoader.loadAvatar(context, headerTitle, item.getAvatarUrl(), 0.0F, R.mipmap.ic_trader_avatar, 0, false, false, 232);
         String idText = StringDecoder.decode("ID:$ ") + item.getUid();
         binding.actionTitle.setText(idText);
         String nickname = item.getNickname();
         TextView titleView = binding.titleView;
         titleView.setText(nickname);
         TextView countView = binding.countView;
         TextView footerTitle = binding.footerTitle;
         UserInfo currentUser = this.currentUser;
         // No else branch restores these views. currentUser is fixed for the adapter's life, so
         // every row takes the same branch and recycled views stay consistent.
         if (currentUser != null && currentUser.isTrader()) {
            ViewUtils.makeGone(binding.statusView);
            ViewUtils.makeGone(binding.contentTitle);
            ViewUtils.makeGone(footerTitle);
            ViewUtils.makeGone(binding.priceTitle);
            ViewUtils.makeGone(countView);
            // Sets one of titleView's margins to 12dp; the other arguments are null.
            ViewUtils.setMargins(titleView, null, (int) AppUtilsKt.dpToPxFloat(12), null, null);
         }

         ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) headerTitle.getLayoutParams();
         // Only the first row gets a 16dp top margin. The others are reset to 0 because a recycled
         // holder may have shown row 0.
         layoutParams.topMargin = position == 0 ? (int) AppUtilsKt.dpToPxFloat(16) : 0;
         headerTitle.setLayoutParams(layoutParams);
         footerTitle.setText(item.getTradeCoins());
         countView.setText(item.getSalesCoins());
         // The switch uses the AnchorStatus ordinal. Ordinals 0, 2 and 3 put shape_online on
         // dividerView, 1 puts shape_offline, and 4 makes dividerView invisible, shows avatarView
         // and reports an event with the trader uid. Any other ordinal leaves both views as an
         // earlier bind left them.
         AnchorStatus userStatus = UserProperties.Companion.getUserStatus(item.getUserStatus());
         int ordinal = userStatus.ordinal();
         Context resContext = this.context;
         ImageView avatarView = binding.avatarView;
         View dividerView = binding.dividerView;
         switch (ordinal) {
            case 3:
            case 0:
            case 2: {
               ViewUtils.makeVisible(dividerView);
               ViewUtils.makeGone(avatarView);
               resContext.getResources();
               dividerView.setBackground(ImageUtils.getDrawable(R.drawable.shape_online, null));
               break;
            }
            case 1: {
               ViewUtils.makeVisible(dividerView);
               ViewUtils.makeGone(avatarView);
               resContext.getResources();
               dividerView.setBackground(ImageUtils.getDrawable(R.drawable.shape_offline, null));
               break;
            }
            case 4:
               ViewUtils.makeInvisible(dividerView);
               ViewUtils.makeVisible(avatarView);
               AnalyticsReporter.report(StringDecoder.decode("ite$m_s%how"), StringDecoder.decode("par$ty"), item.getUid(), 8);
               break;
            default:
               break;
         }
      }
   }
}
