/*
 * Profile card that lists a user's gift wall in a four-column grid: gifts received when the user
 * is an anchor, gifts sent otherwise. setData decides whether the card shows at all, stores the
 * user, anchor flag and uid, styles the background and label for the anchor case, and submits the
 * list. handleGiftTap reads those stored fields to send an analytics event and open
 * UserGiftWallActivity for the stored uid, so it acts only after setData has run with a non-empty
 * wall. The empty-state text and image get throttled click handlers from GalleryRefreshAction and
 * GalleryRetryAction.
 */
package chat.beltevik.videocall.internal.widget.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.event.StatEvent;
import analytics.params.EventParams;
import analytics.sender.EventSender;

import app.anim.DisplayInfo;
import app.diagnostics.AppUtilsKt;
import app.text.AppUtils;
import app.ui.UserGiftsItemModel;
import app.ui.binding.RecyclerBaseBinding;
import app.util3.AppLogger;
import app.util3.ClickUtils;
import app.util3.ResourceUtils;
import app.util4.RoleUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.activity.user.UserGiftWallActivity;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.user.UserGiftItem;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

import app.recycler.GridSpacingDecoration;

import gallery.GalleryRefreshAction;
import gallery.GalleryRetryAction;

import java.util.Collection;

import textutil.TextHelpers;

import unnamed.ChatHelperUtils;

public final class UserGiftGalleryView extends ConstraintLayoutWrapper {
    /**
     * Makes sure the gradient shader on tvEmpty is built only once across repeated setData calls.
     */
    public boolean gradientApplied;
    public boolean isAnchor;
    public RecyclerBaseBinding binding;
    public UserGiftsItemModel adapter;
    public String targetUid;
    public UserInfo userInfo;

    public UserGiftGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = RecyclerBaseBinding.inflate(LayoutInflaters.from(context), this, true);
        // Four columns, vertical orientation, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        // Spacing is the screen width left after four 71 dp cells, 32 dp and another 5 dp, shared
        // across five gaps. At 1080 px wide and 3 px per dp: 1080 − 852 = 228, − 96 = 132, − 15 =
        // 117, / 5 = 23.4, truncated to 23 px. A narrow enough screen makes the result negative.
        float lol = DisplayInfo.screenWidth - (AppUtilsKt.dpToPxFloat(71) * 4);
        float lol1 = lol - AppUtilsKt.dpToPxFloat(32);
        float totalMargin = lol1 - (AppUtilsKt.dpToPxFloat(5) * 1);
        final int totalMarginParsed = (int) (totalMargin / 5);
        // Logs the spacing before rounding, together with the screen width.
        AppLogger.INSTANCE.debug(AppUtils.decode("Use$rGi%ftG&all'ery(Vie)w"), AppUtils.decode("spa$cin%g=") + totalMargin + AppUtils.decode(" sc$ree%nWi&dth'=") + DisplayInfo.screenWidth);
        recyclerView.addItemDecoration(new GridSpacingDecoration(true, totalMarginParsed, false));
        this.adapter = new UserGiftsItemModel();
        recyclerView.setAdapter(this.adapter);
        ClickUtils.setThrottledClickListener(this.binding.tvEmpty, new GalleryRefreshAction(this));
        ClickUtils.setThrottledClickListener(this.binding.ivEmpty, new GalleryRetryAction(this));
    }

    public final UserGiftsItemModel getAdapter() {
        return this.adapter;
    }

    public final RecyclerBaseBinding getBinding() {
        return this.binding;
    }

    public final void setAdapter(UserGiftsItemModel adapter) {
        this.adapter = adapter;
    }

    public final void setBinding(RecyclerBaseBinding binding) {
        this.binding = binding;
    }

    public final void setData(UserInfo userInfo) {
        AppLogger.INSTANCE.debug(AppUtils.decode("Use$rGi%ftG&all'ery(Vie)w"), AppUtils.decode("set$Dat%a i&sAn'cho(r=") + this.isAnchor);
        Collection<UserGiftItem> giftWall = userInfo.getGiftWall();
        // The card shows only for a non-empty gift wall outside review mode. Otherwise it is GONE,
        // and the stored user, flag and uid keep the values from the last call that showed it.
        if (giftWall != null && !giftWall.isEmpty() && !ChatHelperUtils.isReviewMode()) {
            setVisibility(android.view.View.VISIBLE);
            this.userInfo = userInfo;
            this.isAnchor = userInfo.isAnchor();
            this.targetUid = userInfo.getUid();
            // The anchor flag picks the received background and label, otherwise the sent ones,
            // and both are set before the list is submitted.
            this.binding.rootLayout.setBackgroundResource(this.isAnchor ? R.mipmap.icon_gift_received_bg : R.mipmap.icon_gift_send_bg);
            this.binding.tvEmpty.setText(ResourceUtils.getStringById(this.isAnchor ? R.string.user_gifts_received : R.string.user_gifts_sent));
            this.adapter.submitList(userInfo.getGiftWall());

            // The gradient title is applied only once.
            if (!ChatHelperUtils.matchesAny(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39) && !this.gradientApplied) {
                this.gradientApplied = true;
                // The label text is set above before it is measured, so the gradient spans the
                // label chosen for this user. Because the shader is applied only once, a later
                // call that switches between anchor and non-anchor keeps the first width.
                LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, this.binding.tvEmpty.getPaint().measureText(this.binding.tvEmpty.getText().toString()), 0.0f, new int[]{ResourceUtils.getColorById(R.color.color_FFAA65), ResourceUtils.getColorById(R.color.color_FF7E41)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
                this.binding.tvEmpty.getPaint().setShader(linearGradient);
            }
        } else {
            setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Acts only when a non-empty targetUid is stored from setData; otherwise it logs and returns
     * without sending an event or opening a screen.
     */
    public static final void handleGiftTap(UserGiftGalleryView userGiftGalleryView) {
        if (userGiftGalleryView.targetUid != null && !TextHelpers.isEmpty(userGiftGalleryView.targetUid)) {
            String targetActionEvent;
            String targetExtraEvent;
            // Both branches fill the same event fields and differ only in the event name, which
            // isAnchor selects. The role key comes from RoleUtils, and the target role comes from
            // the stored userInfo, with a decoded constant used when either is missing.
            if (userGiftGalleryView.isAnchor) {
                targetActionEvent = AppUtils.decode("cli$ck");
                targetExtraEvent = RoleUtils.getRoleKey();
                UserInfo userInfo = userGiftGalleryView.userInfo;
                String roleForEvent = userInfo != null ? userInfo.getStatUserRole() : null;
                if (roleForEvent == null) {
                    roleForEvent = AppUtils.decode("");
                }
                StatEvent event = new StatEvent(AppUtils.decode("pro$fil%e_p&age's_g(ift)_re*cei+ve"));
                EventParams.putPair("eve$nt_%act&ion", event, targetActionEvent, "rol$e", targetExtraEvent);
                event.put(AppUtils.decode("tar$get%_ro&le"), roleForEvent);
                EventSender.INSTANCE.send(event, false, 3);
            } else {
                targetActionEvent = AppUtils.decode("cli$ck");
                targetExtraEvent = RoleUtils.getRoleKey();
                UserInfo userInfo2 = userGiftGalleryView.userInfo;
                String roleForEvent = userInfo2 != null ? userInfo2.getStatUserRole() : null;
                if (roleForEvent == null) {
                    roleForEvent = AppUtils.decode("");
                }
                StatEvent event = new StatEvent(AppUtils.decode("pro$fil%e_p&age's_g(ift)_se*nd"));
                EventParams.putPair("eve$nt_%act&ion", event, targetActionEvent, "rol$e", targetExtraEvent);
                event.put(AppUtils.decode("tar$get%_ro&le"), roleForEvent);
                EventSender.INSTANCE.send(event, false, 3);
            }
            // The type extra tells the gift-wall screen which list to show and is again chosen by
            // isAnchor; the type and the uid travel as string extras.
            String type = userGiftGalleryView.isAnchor ? AppUtils.decode("gif$ts_%rec&eiv'ed") : AppUtils.decode("gif$ts_%sen&t");
            String targetUid = userGiftGalleryView.targetUid;
            if (targetUid == null) {
                targetUid = AppUtils.decode("");
            }
            Context context = userGiftGalleryView.getContext();
            Intent intent = new Intent(context, UserGiftWallActivity.class);
            intent.putExtra(AppUtils.decode("typ$e"), type);
            intent.putExtra(AppUtils.decode("tar$get%_ui&d"), targetUid);
            context.startActivity(intent);
            return;
        }
        AppLogger.log(AppUtils.decode("Use$rGi%ftG&all'ery(Vie)w"), AppUtils.decode("tar$get%Uid& is' nu(ll"));
    }
}
