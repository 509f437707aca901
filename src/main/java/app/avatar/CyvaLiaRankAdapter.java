/*
 * Binds one fan-club ranking row per RoomFansMember. The intimacy rank decides which of two rank
 * views is flagged and which top-three medal drawable is used. The avatar with its optional frame,
 * the member badge, the nickname, the rank text and the formatted score are filled from the same
 * bean.
 */
package app.avatar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import app.diagnostics.AppUtilsKt;

import app.imageload.ImageLoader;

import app.wrapper.ValueWrapper;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

import app.live.model2.IntimacyInfo2;
import app.live.model2.RoomFansMember;

import kotlin.Lazy;

public final class CyvaLiaRankAdapter extends fha.u_2 {
    public final Context context;
    /**
     * Created by ChatAvatarSupplier on the first getValue and shared by every row; NONE means no
     * locking, so it is read only from the binding thread.
     */
    public final kotlin.Lazy avatarPlaceholder;

    public CyvaLiaRankAdapter(FragmentActivity context) {
        super(R.layout.item_fans_club_rank, null);

        this.context = context;

        avatarPlaceholder = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ChatAvatarSupplier(this));
    }

    @Override
    public void bs(fha.dq_2 baseViewHolder, Object obj) {
        RoomFansMember bean = (RoomFansMember) obj;

        IntimacyInfo2 intimacyInfo = bean.getIntimacyInfo();
        // The ivRank flag is true for ranks 1 to 3, for ranks of 0 or below, and when intimacy
        // info is missing. The tvRank flag on the next call is its exact opposite. For example,
        // rank 2 gives true then false, and rank 7 gives false then true.
        baseViewHolder.bs(R.id.ivRank, intimacyInfo == null || intimacyInfo.getRank() <= 3);

        IntimacyInfo2 intimacyInfo2 = bean.getIntimacyInfo();
        baseViewHolder.bs(R.id.tvRank, intimacyInfo2 != null && intimacyInfo2.getRank() > 3);

        IntimacyInfo2 intimacyInfo3 = bean.getIntimacyInfo();

        Integer rank = intimacyInfo3 != null ? intimacyInfo3.getRank() : null;
        final int rankDrawable;
        // Ranks 1, 2 and 3 pick the top1, top2 and top3 medals; any other rank or a missing one
        // gives 0.
        if (rank != null && rank.intValue() == 1) {
            rankDrawable = R.mipmap.ic_fans_club_rank_top1;
        } else if (rank != null && rank.intValue() == 2) {
            rankDrawable = R.mipmap.ic_fans_club_rank_top2;
        } else if (rank != null && rank.intValue() == 3) {
            rankDrawable = R.mipmap.ic_fans_club_rank_top3;
        } else {
            rankDrawable = 0;
        }

        baseViewHolder.aM(R.id.ivRank, rankDrawable);

        AvatarImageView avatarImageView = baseViewHolder.getView(R.id.ivAvatar);

        String avatarUrl = bean.getAvatarUrl();

        PersonalDecorationsData packageItems = bean.getPackageItems();
        BagResItem avatarFrame = packageItems != null ? packageItems.getAvatarFrame() : null;

        String rscUrl = avatarFrame != null ? avatarFrame.getRscUrl() : null;

        PersonalDecorationsData packageItems2 = bean.getPackageItems();
        // Re-reads the package items and reuses avatarFrame, so the type is null exactly when the
        // URL above is null.
        String rscType = (packageItems2 == null || (avatarFrame = packageItems2.getAvatarFrame()) == null) ? null : avatarFrame.getRscType();

        Drawable avatarPlaceholderDrawable = (Drawable) avatarPlaceholder.getValue();
        // The shared placeholder drawable is wrapped in a ValueWrapper for loadAvatar.
        AvatarImageView.loadAvatar(
                avatarImageView,
                avatarUrl, rscUrl, rscType, null,
                new ValueWrapper(avatarPlaceholderDrawable),
                40
        );

        Lazy lazyValue = ImageLoader.lazyImpl;
        ImageLoader.loadImage(
                eG,
                baseViewHolder.getView(R.id.ivFansBadge),
                bean.getMemberInfo() != null ? bean.getMemberInfo().getMemberIcon() : null,
                null, null, null, null, 120
        );

        baseViewHolder.a7(R.id.tvNickName, bean.getNickname());

        IntimacyInfo2 intimacyInfo4 = bean.getIntimacyInfo();
        // With no intimacy info, String.valueOf turns the null Integer into the text null; in that
        // case the tvRank flag set above is false. Rank 7 gives the text 7.
        baseViewHolder.a7(R.id.tvRank, String.valueOf(intimacyInfo4 != null ? Integer.valueOf(intimacyInfo4.getRank()) : null));

        IntimacyInfo2 intimacyInfo5 = bean.getIntimacyInfo();
        // The score is shortened by formatShortCount; without intimacy info the score text is set
        // to null.
        baseViewHolder.a7(R.id.tvScore, intimacyInfo5 != null ? AppUtilsKt.formatShortCount(intimacyInfo5.getScore()) : null);
    }
}
