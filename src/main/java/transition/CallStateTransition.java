package transition;

import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.R;

/**
 * The super-win rows' position icon (ui.superwin.SuperWinUserItem and SuperWinAvatarItem bind it
 * with the row's position): the first three places show their rank icon, every other place hides
 * the view, so a recycled row keeps no icon. GUESS: the room consume rank's top-three icons, the
 * live room's own rank icons (RoomConsumeCoinsRankRowView frames its first three the same way);
 * the tree shows no super-win icons.
 */
public final class CallStateTransition {
    private CallStateTransition() {
    }

    public static void bindPositionIcon(ImageView view, int position) {
        int icon;
        switch (position) {
            case 0:
                icon = R.mipmap.ic_room_consume_rank_top1;
                break;
            case 1:
                icon = R.mipmap.ic_room_consume_rank_top2;
                break;
            case 2:
                icon = R.mipmap.ic_room_consume_rank_top3;
                break;
            default:
                view.setVisibility(View.GONE);
                return;
        }
        view.setImageResource(icon);
        view.setVisibility(View.VISIBLE);
    }
}
