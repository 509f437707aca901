/*
 * Shows a list of wish-gift records, one row per entry in records, with the finish time, a gift
 * icon and up to three avatars. Callers fill the public records list, and getItemCount and
 * bindItem read it by position. onItemViewCreated attaches one click listener to each row view
 * when the view is created. bindItem stores the row's current position in the container's tag on
 * every bind, so a tap on a recycled view resolves to the record shown there now, and that record
 * goes to onRecordClick.
 */
package app.achieve;

import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.live.model2.WishGiftRecord;
import app.text.AppUtils;
import app.ui2.BaseRecyclerAdapter;
import kotlin.Unit;
import common.collections.IndexedValue;
import common.collections.IteratorFactory;
import Lists.ListJoiner;
import common.collections.PeekingIterator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

public final class AchieveRecordAdapter extends BaseRecyclerAdapter {
    public final Context context;
    /**
     * Backing list that starts empty and is never replaced; callers change its contents and must
     * then notify the adapter for the rows to refresh.
     */
    public final ArrayList<WishGiftRecord> records;
    /**
     * Receives the record of a tapped row; RecordClickListener calls it.
     */
    public final Function1<WishGiftRecord, Unit> onRecordClick;

    public AchieveRecordAdapter(Context context, Function1<WishGiftRecord, Unit> onRecordClick) {
        super(context);
        this.context = context;
        this.records = new ArrayList<>();
        this.onRecordClick = onRecordClick;
    }

    @Override
    public final int getItemLayoutRes() {
        return R.layout.item_achieve_record;
    }

    @Override
    public final void onItemViewCreated(View itemView) {
        ConstraintLayout constraint = (ConstraintLayout) itemView.findViewById(R.id.container);
        // The same container is passed both as the view to disable and as the view whose tag gives
        // the position.
        RecordClickListener listener = new RecordClickListener(constraint, this, constraint);
        constraint.setOnClickListener((View.OnClickListener) listener);
    }

    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    @Override
    public final void bindItem(BaseViewHolder holder, int position) {
        View view = holder.itemView;
        ConstraintLayout cl = (ConstraintLayout) view.findViewById(R.id.container);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        ImageView ivGift = (ImageView) view.findViewById(R.id.iv_gift);
        ImageView ivOne = (ImageView) view.findViewById(R.id.iv_one);
        ImageView ivTwo = (ImageView) view.findViewById(R.id.iv_two);
        ImageView ivThree = (ImageView) view.findViewById(R.id.iv_three);
        // RecordClickListener reads this tag to find the row's record, so it has to be set on
        // every bind because the view is reused for other positions.
        cl.setTag(position);
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) cl.getLayoutParams();
        // Only the first row gets a top margin of 16 scaled by density. Every other row resets the
        // margin to 0, which clears a margin left on a view that was earlier bound at position 0.
        marginLayoutParams.topMargin = position == 0 ? (int) AppUtilsKt.scaleByDensity(16) : 0;
        cl.setLayoutParams(marginLayoutParams);
        WishGiftRecord record = this.records.get(position);
        tvTime.setText(record.getFinishTime());
        ImageLoader.loadImage(this.context, ivGift, record.getGiftIconUrl(), null, null, null, null, 120);
        // All three avatar slots are hidden first, so a recycled row does not keep avatars from a
        // record that had more entries; INVISIBLE keeps their space in the layout. For a record
        // with two avatar URLs, ivOne and ivTwo show and ivThree stays invisible.
        ivOne.setVisibility(View.INVISIBLE);
        ivTwo.setVisibility(View.INVISIBLE);
        ivThree.setVisibility(View.INVISIBLE);
        Iterable avatarUrls = (Iterable) record.getAvatarUrls();
        Function0 provider = new IteratorFactory(avatarUrls);
        PeekingIterator peekingIt = new PeekingIterator<>((Iterator) provider.invoke());
        // Show one avatar slot per entry, up to three
        while (peekingIt.iterator.hasNext()) {
            // The index reported at each step picks the slot: 0 to 2 map to ivOne, ivTwo and
            // ivThree, and any higher index falls to the default branch, so at most three avatars
            // show.
            int index = peekingIt.next().index;
            switch (index) {
                case 0:
                    ivOne.setVisibility(View.VISIBLE);
                    // When firstOrNull gives null, the stripNoiseChars result is loaded instead.
                    String firstUrl = ListJoiner.firstOrNull(record.getAvatarUrls());
                    if (firstUrl == null) {
                        firstUrl = AppUtils.stripNoiseChars("");
                    }
                    ImageLoader.loadAvatar(
                            this.context,
                            ivOne,
                            firstUrl,
                            0.0F,
                            R.mipmap.avatar_default_round,
                            0,
                            false,
                            false,
                            232);
                    break;
                case 1:
                    ivTwo.setVisibility(View.VISIBLE);
                    ImageLoader.loadAvatar(
                            this.context,
                            ivTwo,
                            ListJoiner.take(2, record.getAvatarUrls()).get(1),
                            0.0F,
                            R.mipmap.avatar_default_round,
                            0,
                            false,
                            false,
                            232);
                    break;
                case 2:
                    ivThree.setVisibility(View.VISIBLE);
                    ImageLoader.loadAvatar(
                            this.context,
                            ivThree,
                            ListJoiner.take(3, record.getAvatarUrls()).get(2),
                            0.0F,
                            R.mipmap.avatar_default_round,
                            0,
                            false,
                            false,
                            232);
                    break;
                default:
                    break;
            }
        }
    }

    private static final class RecordClickListener implements View.OnClickListener {
        private final View view;
        private final AchieveRecordAdapter adapter;
        private final ConstraintLayout layout;

        public RecordClickListener(ConstraintLayout view, AchieveRecordAdapter adapter, ConstraintLayout layout) {
            this.view = view;
            this.adapter = adapter;
            this.layout = layout;
        }

        @Override
        public final void onClick(View v) {
            View clickedView = this.view;
            clickedView.setClickable(false);
            // The position comes from the tag bindItem set, so the lookup gives the record bound
            // to this view now, not the one bound when the listener was created.
            WishGiftRecord data = this.adapter.records.get(((Integer) this.layout.getTag()).intValue());
            this.adapter.onRecordClick.invoke(data);
            // Re-enable clicks after a short delay to prevent double taps
            clickedView.postDelayed(new RecordClickListener.ClickReenabler(clickedView), 600L);
        }

        /**
         * Posted with View.postDelayed, so it runs on the UI thread after 600 ms and makes the
         * container clickable again.
         */
        private static final class ClickReenabler implements Runnable {
            private final View view;

            public ClickReenabler(View view) {
                this.view = view;
            }

            @Override
            public final void run() {
                this.view.setClickable(true);
            }
        }
    }
}
