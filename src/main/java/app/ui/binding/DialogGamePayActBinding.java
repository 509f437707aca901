package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chat.beltevik.videocall.R;

/**
 * View binding of the game pay activity dialog (dialog_game_pay_act): the top icon, the go button,
 * the title and the two reward texts, and the three images, as showGamePayDialog reads them.
 */
public final class DialogGamePayActBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView topIconView;
    public final TextView btnGo;
    public final TextView tvTitle;
    public final TextView tvFirstReward;
    public final TextView tvSecondReward;
    public final ImageView ivTopBg;
    public final ImageView ivBg;
    public final ImageView ivBanner;

    private DialogGamePayActBinding(ConstraintLayout root, ImageView topIconView, TextView btnGo,
            TextView tvTitle, TextView tvFirstReward, TextView tvSecondReward, ImageView ivTopBg,
            ImageView ivBg, ImageView ivBanner) {
        this.root = root;
        this.topIconView = topIconView;
        this.btnGo = btnGo;
        this.tvTitle = tvTitle;
        this.tvFirstReward = tvFirstReward;
        this.tvSecondReward = tvSecondReward;
        this.ivTopBg = ivTopBg;
        this.ivBg = ivBg;
        this.ivBanner = ivBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogGamePayActBinding bind(View root) {
        return new DialogGamePayActBinding((ConstraintLayout) root,
                root.findViewById(R.id.topIconView),
                root.findViewById(R.id.btnGo),
                root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.tvFirstReward),
                root.findViewById(R.id.tvSecondReward),
                root.findViewById(R.id.ivTopBg),
                root.findViewById(R.id.ivBg),
                root.findViewById(R.id.ivBanner));
    }
}
