/*
 * Binds each Product in products to an item_promotion row. Each row gets an icon from the VIP card
 * icons or the gem icons, the price title, and coin counts laid out by the recharge UI mode. It
 * also gets a popular label and a bottom marker on the row equal to selectedIndex. A non-null
 * coupon adds a set aspect ratio, a struck-through price and backgrounds that differ for VIP
 * products. bindItem attaches one click listener per holder, and bindViewHolder rewrites viewTop's
 * tag with the row position on every bind.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.diagnostics.AppUtilsKt;
import app.format.FieldFormatter;
import app.misc.ViewUtils;
import app.span.SpannedTextBuilder;
import app.text.StringDecoder;
import app.ui.binding.PromotionItemBindingBase;
import app.ui2.BindingViewHolderAdapter;
import app.utils.RechargeSettings;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData;
import chat.beltevik.videocall.lib_commons.services.pay.model.Product;
import chat.beltevik.videocall.lib_commons.services.pay.model.ProductExtend;
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import upload.PayProductCache;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionAdapter extends BindingViewHolderAdapter {
   public static boolean isVisible;
   public static boolean isEnabled = true;
   /**
    * Row whose viewBottom is shown. It defaults to 0, so the first product is marked until the
    * field changes, and a value matching no position marks no row.
    */
   public int selectedIndex;
   /**
    * May be null. Only a non-null coupon turns on the ratio, subtitle and background changes at
    * the end of bindViewHolder.
    */
   public final CouponInfo coupon;
   /**
    * Starts null. Its getHasFirstPayProduct flag shifts which gem icon each non-VIP row uses.
    */
   public CoinProductsData coinProductsData;
   /**
    * Created empty here. getItemCount and bindViewHolder both read it, so its size bounds every
    * position that gets bound.
    */
   public final ArrayList<Product> products;
   public final Function2<Integer, Product, Unit> onProductClick;
   /**
    * Gem icon resources fetched once at construction and indexed by row position, shifted by one
    * when there is no first-pay product.
    */
   public final ArrayList<Integer> gemIcons;
   /**
    * VIP card icon resources fetched once at construction, keyed by a product's VIP card type.
    */
   public final HashMap<String, Integer> vipCardIcons;

   /** selectedIndex and coinProductsData under the names the promotion dialog uses. */
   public final int getSelectedPosition() {
      return selectedIndex;
   }

   public final CoinProductsData getProductsData() {
      return coinProductsData;
   }

   public final void setProductsData(CoinProductsData data) {
      coinProductsData = data;
   }

   public PromotionAdapter(Context context, CouponInfo coupon, Function2<Integer, Product, Unit> onProductClick) {
      super(context);
      this.coupon = coupon;
      this.coinProductsData = null;
      this.products = new ArrayList<>();
      this.onProductClick = onProductClick;
      this.gemIcons = PayProductCache.gemIcons();
      this.vipCardIcons = PayProductCache.vipCoinIcons();
   }

   @Override
   /** The once-per-holder step is bindClickListeners. */
   public final void bindItem(ViewDataBinding viewBinding) {
      bindClickListeners(viewBinding);
   }

   public final void bindClickListeners(ViewDataBinding viewBinding) {
      // With a null binding, no listener is set on this holder.
      PromotionItemBindingBase binding = (PromotionItemBindingBase) viewBinding;
      if (binding != null) {
         // Created once per holder. Because bindViewHolder rewrites viewTop's tag on each bind,
         // the tag follows the row the recycled view currently shows.
         ActionClickListener2 clickListener = new ActionClickListener2(0, this, binding);
         binding.viewTop.setOnClickListener(clickListener);
      }

   }

   @Override
   public final int layoutId() {
      return R.layout.item_promotion;
   }

   @Override
   public final int getItemCount() {
      return this.products.size();
   }

   @Override
   public final void bindViewHolder(BindingViewHolderAdapter.BindingViewHolder holder, int position) {
      PromotionItemBindingBase binding = (PromotionItemBindingBase) holder.getBinding();
      if (binding != null) {
         Product data = this.products.get(position);
         Integer tag = position;
         View viewTop = binding.viewTop;
         // Refreshed on every bind because the click listener is attached only once per holder.
         viewTop.setTag(tag);
         boolean vipType = data.vipType();
         ProductExtend productExtend;
         String cardType;
         int iconRes;
         // VIP products with a card type take their icon from vipCardIcons. A type missing from
         // the map gives 0, and setImageResource(0) leaves the image empty.
         if (vipType && (productExtend = data.getProductExtend()) != null
               && (cardType = productExtend.getVipCardType()) != null) {
            Integer cardIcon = this.vipCardIcons.get(cardType);
            iconRes = cardIcon == null ? 0 : cardIcon.intValue();
         } else {
            CoinProductsData coinProductsData = this.coinProductsData;
            int index;
            // Without a first-pay product, or while coinProductsData is still null, the icon list
            // is read one step ahead, so position 0 uses gemIcons[1]. With one, position 0 uses
            // gemIcons[0].
            if (coinProductsData != null && coinProductsData.getHasFirstPayProduct()) {
               index = position;
            } else {
               index = position + 1;
            }

            ArrayList<Integer> gemIcons = this.gemIcons;
            // Out-of-range indexes fall back to ic_item_gem_6. For example, with four gem icons
            // and no first-pay product, position 3 gives index 4 and takes the fallback.
            iconRes = gemIcons.size() > index ? gemIcons.get(index).intValue() : R.mipmap.ic_item_gem_6;
         }

         binding.ivImage.setImageResource(iconRes);
         binding.tvTitle.setText(data.formatPriceText());
         // Mode 2 folds the extra coins into one total, mode 3 uses the split X/Y values, and any
         // other mode shows base and extra separately. With 100 display coins and 20 extra, mode 2
         // shows 120, and the default shows 100 and +20.
         int actUi = RechargeSettings.getRechargeActUi();
         TextView tvExtraCoins = binding.tvExtraCoins;
         TextView tvCoins = binding.tvCoins;
         if (actUi != 2) {
            if (actUi != 3) {
               tvCoins.setText(String.valueOf(data.getDisplayCoins()));
               tvExtraCoins.setText(data.getExtraGiveCoins() > 0 ? "+" + data.getExtraGiveCoins() : StringDecoder.decode(""));
            } else {
               int splitCoinsX = data.getSplitCoinsX();
               // A split X of 0 falls back to the display coins. The extra line gets a plus value
               // only for a positive split Y, otherwise a decoded default text.
               tvCoins.setText(String.valueOf(splitCoinsX == 0 ? data.getDisplayCoins() : splitCoinsX));
               int splitCoinsY = data.getSplitCoinsY();
               tvExtraCoins.setText(splitCoinsY > 0 ? FieldFormatter.concat("+", splitCoinsY) : StringDecoder.decode(""));
            }
         } else {
            int displayCoins = data.getDisplayCoins();
            tvCoins.setText(String.valueOf(data.getExtraGiveCoins() + displayCoins));
            tvExtraCoins.setText(StringDecoder.decode(""));
         }

         AppUtilsKt.setVisibleOrInvisible(binding.tvLabel, data.isPopular());
         // Selection is re-checked on each bind, so moving the marker needs both the old and the
         // new row rebound after selectedIndex changes.
         boolean selected = this.selectedIndex == position;
         AppUtilsKt.setVisible(binding.viewBottom, selected);
         if (this.coupon != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewTop.getLayoutParams();
            // The params object is changed in place here and only takes effect through
            // setLayoutParams at the end of this block.
            layoutParams.dimensionRatio = StringDecoder.decode("99:$140");
            boolean vipType1 = data.vipType();
            View viewBackground = binding.viewBackground;
            TextView tvSubtitle = binding.tvSubtitle;
            // VIP rows strike through formatDiscountAmountText and get the VIP backgrounds.
            // Non-VIP rows show a struck-through discountFormatPrice only with a positive cfRate
            // and a non-empty coupon id; otherwise the subtitle is removed from layout.
            if (vipType1) {
               ViewUtils.makeVisible(tvSubtitle);
               SpannedTextBuilder.Builder builder = SpannedTextBuilder.Companion.create();
               builder.append(data.formatDiscountAmountText());
               builder.applyStrikethrough();
               builder.flush();
               tvSubtitle.setText(builder.spanned);
               viewTop.setBackgroundResource(R.drawable.bg_promotion_vip);
               viewBackground.setBackgroundResource(R.drawable.bg_vip_pay_bottom);
            } else if (data.getCfRate() > 0.0F && data.getCouponId().length() > 0) {
               ViewUtils.makeVisible(tvSubtitle);
               SpannedTextBuilder.Builder builder = SpannedTextBuilder.Companion.create();
               builder.append(data.discountFormatPrice(data.getCfRate()));
               builder.applyStrikethrough();
               builder.flush();
               tvSubtitle.setText(builder.spanned);
            } else {
               ViewUtils.makeGone(tvSubtitle);
            }

            // Non-VIP rows get the plain backgrounds here whichever subtitle branch ran.
            if (!data.vipType()) {
               viewTop.setBackgroundResource(R.drawable.bg_white_r12);
               viewBackground.setBackgroundResource(R.drawable.bg_pay_bottom);
            }

            // Reassigning the params makes the view request layout, so the changed ratio is
            // applied.
            viewTop.setLayoutParams(layoutParams);
         }
      }

   }
}
