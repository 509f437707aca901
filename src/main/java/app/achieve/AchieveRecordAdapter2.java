/*
 * Displays a list of gift-sender records, each row showing an avatar, a gift icon, a gift count, a
 * nickname, an age badge and a cash-level icon. getItemCount and bindItem read rows straight from
 * the public items list. onItemViewCreated attaches one click listener to each created row view.
 * bindItem stores the row's position in the container's tag, and the listener reads that tag back
 * to find the record and pass its uid to onItemSelect. Taps are ignored for a short while after
 * each click.
 */
package app.achieve;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.live.model2.GiftUserInfo;
import app.text.AppUtils;
import app.ui2.BaseRecyclerAdapter;
import app.util3.LevelIconUtils;

import chat.beltevik.videocall.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;



import strings.StringMatcher;

public final class AchieveRecordAdapter2 extends BaseRecyclerAdapter {

    public final Context context;
    /**
     * Backing data, filled by callers; an index into this list is the adapter position stored in
     * each row's tag.
     */
    public final ArrayList<GiftUserInfo> items = new ArrayList<>();
    /**
     * Receives the uid of the tapped record.
     */
    public final Function1<String, Unit> onItemSelect;

    public AchieveRecordAdapter2(Context context, Function1<String, Unit> onItemSelect) {
        super(context);
        this.context = context;
        this.onItemSelect = onItemSelect;
    }

    @Override
    public final void onItemViewCreated(View view) {
        ConstraintLayout container = (ConstraintLayout) view.findViewById(R.id.container);
        // The same container is both the view that gets disabled and the view that holds the
        // position tag. The listener is made once per view, not once per bind, so it has to read
        // the current position from the tag.
        container.setOnClickListener(new ItemClickListener(container, container, this));
    }

    @Override
    public final int getItemLayoutRes() {
        return R.layout.item_achieve_record_detail;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void bindItem(BaseRecyclerAdapter.BaseViewHolder holder, int position) {
        View itemView = holder.itemView;
        ConstraintLayout container = (ConstraintLayout) itemView.findViewById(R.id.container);
        ImageView avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
        ImageView gift = (ImageView) itemView.findViewById(R.id.iv_gift);
        TextView num = (TextView) itemView.findViewById(R.id.tv_num);
        TextView name = (TextView) itemView.findViewById(R.id.tv_name);
        TextView age = (TextView) itemView.findViewById(R.id.tv_age);
        ImageView level = (ImageView) itemView.findViewById(R.id.iv_level);

        // Set again on every bind because recycled rows are reused for other positions, and the
        // click listener depends on this value.
        container.setTag(position);

        ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) container.getLayoutParams();
        // Only the first row gets a top margin of 16 scaled by density. Other rows are set back to
        // zero explicitly, so a recycled former first row does not keep the gap.
        marginParams.topMargin = (position == 0) ? (int) AppUtilsKt.scaleByDensity(16) : 0;
        container.setLayoutParams(marginParams);

        GiftUserInfo info = items.get(position);
        ImageLoader.loadAvatar(context, avatar, info.getAvatarUrl(), 0.0f, R.mipmap.avatar_default_round, 0, false, false, 232);
        ImageLoader.loadImage(context, gift, info.getGiftIconUrl(), null, null, null, null, 120);

        // For example, a count of 3 shows as "x3".
        num.setText("x" + info.getGiftNums());
        name.setText(info.getNickname());

        // Only a positive age is shown as a number.
        if (info.getAge() > 0) {
            age.setText(String.valueOf(info.getAge()));
        } else {
            age.setText(AppUtils.stripNoiseChars(""));
        }

        boolean isGenderAvailable = info.getAge() > 0 || StringMatcher.isEqual(AppUtils.stripNoiseChars("O"), AppUtils.stripNoiseChars("M"), false) || StringMatcher.isEqual(AppUtils.stripNoiseChars("O"), AppUtils.stripNoiseChars("F"), false);
        age.setVisibility(isGenderAvailable ? View.VISIBLE : View.GONE);

        if (StringMatcher.isEqual(AppUtils.stripNoiseChars("O"), AppUtils.stripNoiseChars("M"), false)) {
            Drawable drawable = AppCompatResources.getDrawable(context, R.mipmap.ic_pink_male_viewer);
            if (drawable != null) {
                age.setBackgroundResource(R.drawable.bg_age_male);
                age.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
        } else if (StringMatcher.isEqual(AppUtils.stripNoiseChars("O"), AppUtils.stripNoiseChars("F"), false)) {
            Drawable drawable = AppCompatResources.getDrawable(context, R.mipmap.ic_pink_female_viewer);
            if (drawable != null) {
                age.setBackgroundResource(R.drawable.bg_age_female);
                age.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
        } else {
            // Clears both the background and the start icon, so a recycled row carries no badge
            // style from an earlier record.
            age.setBackgroundResource(0);
            age.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        LevelIconUtils.loadLevelIcon(info.getCashLevel(), level, false);
    }

    public static final class ItemClickListener implements View.OnClickListener {

        public final View clickedView;
        public final ConstraintLayout container;
        public final AchieveRecordAdapter2 adapter;

        public ItemClickListener(ConstraintLayout clickedView, ConstraintLayout container, AchieveRecordAdapter2 adapter) {
            this.clickedView = clickedView;
            this.container = container;
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            clickedView.setClickable(false);
            // Reads the position stored by the latest bindItem. The list must still hold that
            // index, because get throws if the list was shrunk without the row being bound again.
            int position = (Integer) container.getTag();
            GiftUserInfo info = adapter.items.get(position);
            adapter.onItemSelect.invoke(info.getUid());

            // Re-enable clicks after a short delay to ignore repeated taps
            clickedView.postDelayed(new ClickReset(clickedView), 600L);
        }

        public static final class ClickReset implements Runnable {

            public final View view;

            public ClickReset(View view) {
                this.view = view;
            }

            @Override
            public final void run() {
                // Makes the same view that onClick disabled clickable again.
                view.setClickable(true);
            }
        }
    }
}
