/*
 * Supplies full-screen user cards to SwipeCardLayout from a LinkedList it shares with that layout.
 * createItemView builds each card view once: it refreshes the cached screen metrics, sizes the
 * root with the system bar heights added, stores the binding as the view's tag and attaches the
 * click listeners. bindItemView later fills a card for one UserInfo through that tag. It sets
 * avatars, a name and age line and an address, then requests an SVGA animation through the parser
 * shared by all cards.
 */
package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import app.account3.AccountRepository;
import app.anim.DisplayInfo;
import app.context.AppContextHolder;
import app.imageload.ImageLoader;
import app.system.StatusBarUtils;
import app.text.AppUtils;
import app.ui.binding.VelvoToBaseBinding2;

import chat.streammet.videocall.R;
import chat.streammet.videocall.internal.widget.swipecard.SwipeCardLayout;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.beltevik.lib.images.LayoutInflaters;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.LinkedList;

import unnamed.StringBuilders;

public final class VelvoToAdapter extends SwipeCardLayout.CardAdapter<UserInfo> {
    public final Context context;
    public final LinkedList<UserInfo> items;
    public final Function2<String, UserInfo, Unit> listener;
    public final SVGAParser svgaParser;

    public VelvoToAdapter(Context context, Function2<String, UserInfo, Unit> listener) {
        this(context, listener, new LinkedList<>());
    }

    // The card layout and this adapter share the same item list.
    private VelvoToAdapter(Context context, Function2<String, UserInfo, Unit> listener, LinkedList<UserInfo> items) {
        super(items);
        this.context = context;
        this.items = items;
        this.listener = listener;
        // One parser is created per adapter and reused for every card bind.
        this.svgaParser = new SVGAParser(context);
    }

    /**
     * Items must be UserInfo, or the cast throws. A null item, or a view whose tag is not a
     * VelvoToBaseBinding2, leaves the card unchanged.
     */
    @Override
    public final void bindItemView(View view, int position, Object item) {
        UserProperties userProperties = (UserInfo) item;
        if (userProperties != null) {
            Object tag = view != null ? view.getTag() : null;
            if (!(tag instanceof VelvoToBaseBinding2)) {
                tag = null;
            }
            VelvoToBaseBinding2 binding = (VelvoToBaseBinding2) tag;
            if (binding != null) {
                // The bound user is stored on the root's tag, replacing any user from an earlier
                // bind of this view.
                binding.rootLayout.setTag(userProperties);
                Lazy imageLoaderInstance = ImageLoader.instance;
                ImageLoader.load(this.context, binding.avatarAnchorView, userProperties.getAvatarUrl(), null, null, null, null, 120);
                // Age is appended only when positive: nickname Kai with age 25 gives Kai,25, and
                // age 0 gives just Kai.
                String nickName = userProperties.getAge() > 0 ? userProperties.getNickName() + "," + userProperties.getAge() : userProperties.getNickName();
                binding.tagView.setText(nickName);
                TextView textView = binding.matchLikeView;
                // An empty address makes the view INVISIBLE, which keeps its space, rather than
                // GONE; otherwise the view is shown with the address.
                if (userProperties.getAddressNew().length() == 0) {
                    textView.setVisibility(4);
                } else {
                    textView.setVisibility(0);
                    textView.setText(userProperties.getAddressNew());
                }
                Context context = this.context;
                ImageView imageView = binding.avatarView;
                // avatarView shows the signed-in user's avatar, while iconView below shows the
                // card user's. With no current user or no avatar URL, a fallback string is passed
                // instead.
                UserProperties currentUser = AccountRepository.getCurrentUserInfo();
                String avatarUrl;
                if (currentUser == null || (avatarUrl = currentUser.getAvatarUrl()) == null) {
                    avatarUrl = AppUtils.stripNoiseChars("");
                }
                ImageLoader.loadRounded(context, imageView, avatarUrl, 12.0f, R.mipmap.bg_image_wall_default_pic, null, null, 224);
                ImageLoader.loadRounded(this.context, binding.iconView, userProperties.getAvatarUrl(), 12.0f, R.mipmap.bg_image_wall_default_pic, null, null, 224);
                // These four views are set GONE on every bind, whatever the user.
                binding.nameView.setVisibility(8);
                binding.badgeView.setVisibility(8);
                binding.likeView.setVisibility(8);
                binding.dividerView.setVisibility(8);
                SVGAImageView svgaView = binding.svgaView;
                // The tag is reset to FALSE and the loop count set on each bind, before the
                // animation is requested.
                svgaView.setTag(Boolean.FALSE);
                svgaView.setLoops(-1);
                SVGAParser.b5(this.svgaParser, AppUtils.stripNoiseChars("ani$m/a%nim&_fa'ke_(mat)ch_*scr+oll,_un-lik.e.s/vga"), new SvgaLoadCallback(svgaView));
            }
        }
    }

    @Override
    public final View createItemView() {
        View inflate = LayoutInflaters.from(this.context).inflate(R.layout.item_fake_match_scroll, null);
        int bindingId = VelvoToBaseBinding2.bindingId;
        DataBinderMapperImpl mapper = androidx.databinding.dq_2.b5;
        VelvoToBaseBinding2 binding = (VelvoToBaseBinding2) androidx.databinding.e8_2.b5(inflate, R.layout.item_fake_match_scroll, null);
        // The width takes the cached screen width as it stands before the refresh below, while the
        // height is set after it.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        layoutParams.width = DisplayInfo.screenWidth;
        // Refresh the cached screen metrics from the application context.
        Context appContext = AppContextHolder.appContext;
        // Without an application context, the cached values are used unchanged.
        if (appContext != null) {
            DisplayMetrics displayMetrics = appContext.getApplicationContext().getResources().getDisplayMetrics();
            DisplayInfo.minScreenSize = Math.min(DisplayInfo.screenWidth = displayMetrics.widthPixels, DisplayInfo.screenHeight = displayMetrics.heightPixels);
            Math.max(DisplayInfo.screenWidth, DisplayInfo.screenHeight);
            DisplayInfo.density = displayMetrics.density;
            int statusBarHeight = DisplayInfo.statusBarHeight;
            // A positive cached status bar height is kept. Otherwise it is queried, and if that
            // gives 0, it falls back to 25 dp converted to pixels.
            if (statusBarHeight <= 0) {
                if ((DisplayInfo.statusBarHeight = StatusBarUtils.getStatusBarHeight(appContext)) == 0) {
                    DisplayInfo.statusBarHeight = DisplayInfo.dpToPx(25.0F);
                }
                statusBarHeight = DisplayInfo.statusBarHeight;
            }
            DisplayInfo.statusBarHeight = statusBarHeight;
            DisplayInfo.navigationBarHeight = DisplayInfo.getNavigationBarHeight(appContext);
            String logTag = AppUtils.stripNoiseChars("Dem$o.S%cre&enU'til");
            StringBuilder builder = new StringBuilder();
            builder.append(AppUtils.stripNoiseChars("scr$een%Wid&th="));
            StringBuilders.append(builder, DisplayInfo.screenWidth, " sc$ree%nHe&igh't=");
            StringBuilders.append(builder, DisplayInfo.screenHeight, " de$nsi%ty=");
            Log.d(logTag, builder.append(DisplayInfo.density).toString());
        }
        // The height adds the status bar and navigation bar heights to the screen height; for
        // example, 2000 + 80 + 120 = 2200 px.
        layoutParams.height = DisplayInfo.screenHeight + DisplayInfo.statusBarHeight + DisplayInfo.navigationBarHeight;
        binding.rootLayout.setLayoutParams(layoutParams);
        // bindItemView finds the binding through this tag, and a card view without it is left
        // unfilled.
        inflate.setTag(binding);
        ImageView imageView = binding.avatarAnchorView;
        // Listeners are attached once per card and hold the binding and this adapter, not a user;
        // the user bound last is on rootLayout's tag.
        imageView.setOnClickListener(new PreviewImageClickListener(imageView, binding, this));
        TextView textView = binding.tagView;
        textView.setOnClickListener(new PreviewTextClickListener(textView, binding, this));
        TextView textView2 = binding.matchLikeView;
        textView2.setOnClickListener(new ProfileTextClickListener(textView2, binding, this));
        ImageView imageView2 = binding.iconView;
        imageView2.setOnClickListener(new ProfileImageClickListener(imageView2, binding, this));
        SVGAImageView svgaView = binding.svgaView;
        svgaView.setOnClickListener(new GiftAnimClickListener(svgaView, binding, this));
        svgaView.setCallback(new FollowClickHandler(binding, this));
        return binding.rootView;
    }
}
