/*
 * Lists today's rewards for one VIP card, one row per entry in its today award list. For each row,
 * bindViewHolder picks the title and icon from the reward's item type. The three known types each
 * get their own title with the amount, and a local icon for two of them; any other type gets an
 * empty title and the remote display image. The row background then comes from the card's type.
 * bindItem binds nothing, so all row content comes from bindViewHolder.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui2.BindingViewHolderAdapter;
import app.ui.binding.VipRewardBase;
import app.imageload.ImageLoader;
import text.StringDecoder;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.PelleNiaList;
import chat.beltevik.videocall.lib_commons.model.TotalGet;

public final class VipRewardAdapter extends BindingViewHolderAdapter {
    public final Context context;
    /**
     * The card whose award list and type decide both the row count and every row's look.
     */
    public final PelleNiaList card;

    public VipRewardAdapter(androidx.appcompat.app.AppCompatActivity context, PelleNiaList pelleNiaList) {
        super(context);
        this.context = context;
        this.card = pelleNiaList;
    }

    @Override
    public final void bindItem(androidx.databinding.ViewDataBinding binding) {
        VipRewardBase viewBinding = (VipRewardBase) binding;
    }

    @Override
    public final int layoutId() {
        return R.layout.item_vip_reward_daily;
    }

    @Override
    public final int getItemCount() {
        // Read on each call, so the count follows the card's current list.
        return this.card.getTodayAwardList().size();
    }

    @Override
    public final void bindViewHolder(BindingViewHolderAdapter.BindingViewHolder holder, int position) {
        VipRewardBase viewBinding = (VipRewardBase) holder.getBinding();
        if (viewBinding != null) {
            PelleNiaList card = this.card;
            // A position past the end of the list leaves the row untouched.
            if (card.getTodayAwardList().size() > position) {
                TotalGet todayInfo = (TotalGet) card.getTodayAwardList().get(position);
                String itemType = todayInfo.getItemType();
                // Switch on the string: the hash picks a branch, then equals confirms the match. A
                // hash hit without an equals match falls to the same default as an unknown type.
                int hashCode = itemType.hashCode();
                ImageView iconView = viewBinding.iconView;
                TextView titleView = viewBinding.titleView;
                if (hashCode != -810698576) {
                    if (hashCode != -433962749) {
                        if (hashCode == 3059345 && itemType.equals(StringDecoder.stripNoiseChars("coi$n"))) {
                            // The amount is appended right after the stripNoiseChars label, with
                            // no formatting.
                            titleView.setText(StringDecoder.stripNoiseChars("Gem$s\n %x") + todayInfo.getItemAmount());
                            iconView.setImageResource(R.mipmap.ic_vip_gem);
                        } else {
                            // Unknown types show no title and rely on the image at the display
                            // URL.
                            titleView.setText(StringDecoder.stripNoiseChars(""));
                            kotlin.Lazy imageLoaderLazy = ImageLoader.lazyImpl;
                            ImageLoader.loadImage(this.context, iconView, todayInfo.getItemDisplayURL(), null, null, null, null, 120);
                        }
                    } else if (itemType.equals(StringDecoder.stripNoiseChars("fre$e_c%ard"))) {
                        titleView.setText(StringDecoder.stripNoiseChars("Fre$e c%ard&\n x") + todayInfo.getItemAmount());
                        iconView.setImageResource(R.mipmap.ic_vip_card);
                    } else {
                        titleView.setText(StringDecoder.stripNoiseChars(""));
                        kotlin.Lazy imageLoaderLazy = ImageLoader.lazyImpl;
                        ImageLoader.loadImage(this.context, iconView, todayInfo.getItemDisplayURL(), null, null, null, null, 120);
                    }
                } else if (itemType.equals(StringDecoder.stripNoiseChars("dec$ora%tio&n"))) {
                    // This branch appends the amount and a second stripNoiseChars suffix, and it
                    // still loads the remote image rather than a local icon.
                    titleView.setText(StringDecoder.stripNoiseChars("VIP$ ou%tfi&t\n 'x") + todayInfo.getItemAmount() + StringDecoder.stripNoiseChars("day"));
                    kotlin.Lazy imageLoaderLazy = ImageLoader.lazyImpl;
                    ImageLoader.loadImage(this.context, iconView, todayInfo.getItemDisplayURL(), null, null, null, null, 120);
                } else {
                    titleView.setText(StringDecoder.stripNoiseChars(""));
                    kotlin.Lazy imageLoaderLazy = ImageLoader.lazyImpl;
                    ImageLoader.loadImage(this.context, iconView, todayInfo.getItemDisplayURL(), null, null, null, null, 120);
                }
                String cardType = card.getCardType();
                // Same hash-then-equals pattern for the card type; any card type that does not
                // match gets the first background.
                int cardHashCode = cardType.hashCode();
                int backgroundRes;
                if (cardHashCode != -1160978874) {
                    if (cardHashCode != 517847028) {
                        if (cardHashCode == 1141373529 && cardType.equals(StringDecoder.stripNoiseChars("new$_us%er_&wee'kly(_ca)rd"))) {
                            backgroundRes = R.mipmap.bg_vip_reward_item_four;
                        } else {
                            backgroundRes = R.mipmap.bg_vip_reward_item_one;
                        }
                    } else if (cardType.equals(StringDecoder.stripNoiseChars("lux$ury%_mo&nth'ly_(car)d"))) {
                        backgroundRes = R.mipmap.bg_vip_reward_item_three;
                    } else {
                        backgroundRes = R.mipmap.bg_vip_reward_item_one;
                    }
                } else if (cardType.equals(StringDecoder.stripNoiseChars("sup$er_%mon&thl'y_c(ard"))) {
                    backgroundRes = R.mipmap.bg_vip_reward_item_two;
                } else {
                    backgroundRes = R.mipmap.bg_vip_reward_item_one;
                }
                // The background is set on every bind, so a recycled row always takes this card's
                // background.
                viewBinding.backgroundView.setBackgroundResource(backgroundRes);
            }
        }
    }
}
