/*
 * Shows a list of UserInfo as cards with the item_fake_match layout. bindItem attaches click
 * listeners and the effect view's callback to a binding. onBindViewHolder fills a card for a row
 * and stores the row's position as the root layout's tag, and the listeners read that tag at tap
 * time to find the user in users. Each card also shows the current account's avatar and an SVGA
 * animation loaded through the shared bs instance.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.account3.AccountRepository;
import app.imageload.ImageLoader;
import app.text.AppUtils;
import app.ui.binding.MatchCardBinding;
import app.ui2.BindingViewHolderAdapter;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VelvoToAdapter2 extends BindingViewHolderAdapter {
    public final Context context;
    public final Function2<String, Integer, Unit> itemClickCallback;
    /**
     * Filled by the owner through getItems; getItemCount returns its size.
     */
    public final ArrayList<UserInfo> users;
    /**
     * Created once per adapter from the context and reused for every card's animation load.
     */
    public final com.opensource.svgaplayer.bs svgaParser;

    /** The users list, under the name the fake-match screen reads its size and fills it by. */
    public final ArrayList<UserInfo> getItems() {
        return users;
    }

    public VelvoToAdapter2(Context context, Function2<String, Integer, Unit> itemClickCallback) {
        super(context);
        this.context = context;
        this.itemClickCallback = itemClickCallback;
        this.users = new ArrayList<>();
        this.svgaParser = new com.opensource.svgaplayer.bs(context);
    }

    @Override
    public void bindItem(androidx.databinding.ViewDataBinding viewBinding) {
        MatchCardBinding binding = (MatchCardBinding) viewBinding;
        // Each listener gets the binding and this adapter, not a position, so the same listeners
        // stay correct after the binding is rebound.
        if(binding != null) {
            TextView labelView = binding.labelView;
            labelView.setOnClickListener(new SkipClickListener(labelView, binding, this));
            ImageView coverView = binding.coverView;
            coverView.setOnClickListener(new AvatarImageClickListener(coverView, binding, this));
            TextView subtitleView = binding.subtitleView;
            subtitleView.setOnClickListener(new NameTextClickListener(subtitleView, binding, this));
            TextView titleView = binding.titleView;
            titleView.setOnClickListener(new AddressTextClickListener(titleView, binding, this));
            ImageView badgeView = binding.badgeView;
            badgeView.setOnClickListener(new ThumbnailClickListener(badgeView, binding, this));
            SVGAImageView animationView = binding.animationView;
            animationView.setOnClickListener(new FollowClickListener2(animationView, binding, this));
            UserProfileItemListener callback = new UserProfileItemListener(this, binding);
            binding.effectView.setCallback(callback);
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public int layoutId() {
        return R.layout.item_fake_match;
    }

    @Override
    /** The list binds each row through onBindViewHolder. */
    public void bindViewHolder(BindingViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    public void onBindViewHolder(BindingViewHolder holder, int position) {
        MatchCardBinding binding = (MatchCardBinding) holder.getBinding();
        if(binding != null) {
            UserInfo user = this.users.get(position);
            // Written on every bind, so the click listeners see the current position of a recycled
            // card.
            binding.rootLayout.setTag(position);
            kotlin.Lazy loaderHolder = ImageLoader.instanceHolder;
            ImageLoader.loadImage$default(this.context, binding.coverView, user.getAvatarUrl(), null, null, null, null, 120);
            // The age is appended only when it is positive: nickname "Sam" with age 25 gives
            // "Sam,25", and with age 0 just "Sam". getAddressNew below is called without a null
            // check.
            String name = user.getAge() <= 0 ? user.getNickName() : user.getNickName() + "," + user.getAge();
            binding.subtitleView.setText(name);
            // INVISIBLE keeps the title's space in the layout when the address is
            // empty.
            if(user.getAddressNew().length() == 0) {
                binding.titleView.setVisibility(android.view.View.INVISIBLE);
            }
            else {
                // VISIBLE is set again because an earlier row may have left a recycled card
                // INVISIBLE.
                binding.titleView.setVisibility(android.view.View.VISIBLE);
                binding.titleView.setText(user.getAddressNew());
            }
            Context context = this.context;
            ImageView iconView = binding.iconView;
            // The icon shows the AccountRepository.currentUserInfo avatar, the same on every card.
            UserProperties currentUser = AccountRepository.currentUserInfo();
            String avatarUrl;
            // With no current user or no avatar url, the url falls back to the stripNoiseChars
            // result.
            if(currentUser == null || (avatarUrl = currentUser.getAvatarUrl()) == null) {
                avatarUrl = AppUtils.stripNoiseChars("");
            }
            ImageLoader.loadRounded$default(context, iconView, avatarUrl, 12F, R.mipmap.bg_image_wall_default_pic, null, null, 224);
            // The badge shows the row user's own avatar, loaded the same rounded way as the icon.
            ImageLoader.loadRounded$default(this.context, binding.badgeView, user.getAvatarUrl(), 12F, R.mipmap.bg_image_wall_default_pic, null, null, 224);
            // The card icon and the effect view are hidden on every bind, so recycled
            // cards do not keep them showing.
            binding.cardIcon.setVisibility(android.view.View.GONE);
            binding.effectView.setVisibility(android.view.View.GONE);
            // The animation view's tag is reset to false and its loops set to -1 on every bind,
            // before the load starts.
            Boolean animationTag = false;
            SVGAImageView animationView = binding.animationView;
            animationView.setTag(animationTag);
            animationView.setLoops(-1);
            String assetName = AppUtils.stripNoiseChars("ani$m/a%nim&_fa'ke_(mat)ch_*unl+ike,.sv-ga");
            SvgaPlayCallback playCallback = new SvgaPlayCallback(animationView);
            // The load result goes to SvgaPlayCallback, which puts the drawable on this card's
            // animation view; a failed load leaves the view unchanged.
            com.opensource.svgaplayer.bs.b5(this.svgaParser, assetName, playCallback);
        }
    }
}
