/*
 * Binds fan-club member rows in a RecyclerView. onCreateViewHolder inflates item_fans_club_members
 * and gives each MemberViewHolder the click callback. onBindViewHolder reads the RoomFansMember at
 * the position and pushes its avatar, frame, role, gender, level, badge and relation icon into the
 * row's UserItemView in a single bindUser call. One lazily built placeholder drawable is shared by
 * all rows, and the superclass receives an ItemDiffCallback for comparing items.
 */
package app.avatar;

import a2t.Jx_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.ClickUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo;
import chat.beltevik.videocall.live.view.UserItemView;

import com.beltevik.lib.images.LayoutInflaters;

import app.live.model2.RoomFansMember;

import app.fans.MemberClickRef;

import scene.SceneCheck;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CyvaLiaMembersAdapter extends Jx_2 {
    /**
     * Built by ProfileAvatarSupplier on the first getValue and reused for every row after that;
     * LazyThreadSafetyMode.NONE adds no locking, so it must be read from one thread only, as
     * RecyclerView binding is.
     */
    public final kotlin.Lazy placeholder;
    public final Function1<RoomFansMember, Unit> clickListener;
    public final Context context;

    public CyvaLiaMembersAdapter(Context context, MemberClickRef clickListener) {
        super(new ItemDiffCallback());

        this.context = context;
        this.clickListener = clickListener;

        placeholder = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ProfileAvatarSupplier(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        RoomFansMember userInfo = (RoomFansMember) getItem(position);
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (userInfo != null) {
            View itemView = viewHolder.itemView;
            Drawable holderDrawable = (Drawable) placeholder.getValue();

            UserItemView userItemView = itemView.findViewById(R.id.viewUserItem);
            // The click action is created again on each bind, so a recycled row reports the member
            // it shows now rather than the one it first showed.
            ClickUtils.setThrottledClickListener(
                    userItemView,
                    new ItemClickAction(viewHolder, userInfo)
            );

            UserItemView.RoleType.RoleLookup roleLookup = UserItemView.RoleType.Companion;
            String role = userInfo.getRole();
            roleLookup.getClass();
            // The role string is mapped to the view's RoleType by the companion lookup; the gender
            // string below goes through the same kind of lookup.
            UserItemView.RoleType rlType = UserItemView.RoleType.RoleLookup.of(role);

            UserItemView.GenderType.GenderLookup genderLookup = UserItemView.GenderType.Companion;
            String gender = userInfo.getGender();
            genderLookup.getClass();
            UserItemView.GenderType genderType = UserItemView.GenderType.GenderLookup.of(gender);

            IntimacyRelationInfo relationInfo = userInfo.getIntimacyRelationInfo();
            String iconUrl;
            // Leaving resolveIcon through the break keeps the relation icon. Every other path
            // falls through to the null assignment, so a missing relation, a null icon or an
            // inactive SceneCheck all end with no icon.
            resolveIcon:
            {
                if (relationInfo != null) {
                    iconUrl = relationInfo.getIcon();
                    if (iconUrl != null && SceneCheck.isActive()) {
                        // The relation icon is kept only when scene 12 is among these values.
                        int[] sceneValues = {7, 0, 8, 40, 43};
                        for (int index = 0; index < 5; index++) {
                            if (12 == sceneValues[index]) {
                                break resolveIcon;
                            }
                        }
                    }
                }
                iconUrl = null;
            }

            // Frame URL and frame type are both null unless the member has package items holding
            // an avatar frame; the member badge is null when there is no member info.
            UserItemView.bindUser(
                    userItemView,
                    userInfo.getAvatarUrl(),
                    userInfo.getPackageItems() != null && userInfo.getPackageItems().getAvatarFrame() != null ? userInfo.getPackageItems().getAvatarFrame().getRscUrl() : null,
                    userInfo.getPackageItems() != null && userInfo.getPackageItems().getAvatarFrame() != null ? userInfo.getPackageItems().getAvatarFrame().getRscType() : null,
                    rlType,
                    userInfo.getNickname(),
                    genderType,
                    userInfo.getUid(),
                    userInfo.getLevel(),
                    userInfo.isAnchor(),
                    userInfo.getMemberInfo() != null ?
                            userInfo.getMemberInfo().getMemberIcon() : null,
                    holderDrawable,
                    iconUrl
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same layout, so the adapter has a single row type.
        View view = LayoutInflaters.from(context).inflate(R.layout.item_fans_club_members, null);
        return new MemberViewHolder(
                view,
                clickListener
        );
    }

    /**
     * Pairs the row view with the click callback fixed when the holder is created.
     */
    public static final class MemberViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final Function1<RoomFansMember, Unit> listener;

        public MemberViewHolder(View itemView, Function1<? super RoomFansMember, Unit> listener) {
            super(itemView);
            this.itemView = itemView;
            // The cast drops the wildcard: a function accepting any supertype of RoomFansMember
            // also accepts a RoomFansMember, so calls through the field stay type-correct.
            this.listener = (Function1<RoomFansMember, Unit>) listener;
        }
    }
}
