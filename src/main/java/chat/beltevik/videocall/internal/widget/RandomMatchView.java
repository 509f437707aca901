package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

public final class RandomMatchView extends ConstraintLayoutWrapper {
    public final TextView freeCardNumText;

    public RandomMatchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.view_random_match, this);
        this.freeCardNumText = (TextView) findViewById(R.id.tvFreeCardNum);
    }

    // Shows the view and the free card count only when there are free cards
    public static void updateFreeCardNum(RandomMatchView view, int count) {
        // A count of zero or less hides the whole view as well as the count text.
        view.setVisibility(count > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        int visibility = count > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        TextView freeCardNumText = view.freeCardNumText;
        freeCardNumText.setVisibility(visibility);
        // The count is written even while hidden, so the text is current when it shows again.
        freeCardNumText.setText(String.valueOf(count));
    }
}
