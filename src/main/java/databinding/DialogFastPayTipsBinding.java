package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;

/**
 * View binding of the fast pay tips dialog (R.layout.dialog_fast_pay_tips) under the names the
 * fake video call's dialog reads: the top and avatar images, the close view, the coins and price
 * texts and the pay button.
 */
public final class DialogFastPayTipsBinding {
    private final View root;
    public final ImageView topImage;
    public final View closeView;
    public final ImageView avatarImage;
    public final TextView priceText;
    public final TextView coinsText;
    public final View payButton;

    private DialogFastPayTipsBinding(View root) {
        this.root = root;
        this.topImage = root.findViewById(R.id.payTopTipsIv);
        this.closeView = root.findViewById(R.id.payTipsCloseIv);
        this.avatarImage = root.findViewById(R.id.targetAvatarIv);
        this.priceText = root.findViewById(R.id.currencyPriceTv);
        this.coinsText = root.findViewById(R.id.getCoinsTv);
        this.payButton = root.findViewById(R.id.payButton);
    }

    public View getRoot() {
        return root;
    }

    public static DialogFastPayTipsBinding inflate(LayoutInflater inflater) {
        return new DialogFastPayTipsBinding(inflater.inflate(R.layout.dialog_fast_pay_tips, null, false));
    }
}
