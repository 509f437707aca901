/*
 * Dialog showing the loading layout: during the BaseDialog constructor its content view is
 * inflated, the loading box is made visible and the shadow view is made invisible, which keeps its
 * layout space.
 */
package dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import chat.beltevik.videocall.R;

public final class LoadingDialog extends BaseDialog {
    @Override
    public View createContentView() {
        @SuppressLint("InflateParams") View dialogView = dialog.getLayoutInflater()
                .inflate(R.layout.tran_layout_loading, null);

        View box = dialogView.findViewById(R.id.loading_view_layout);
        View splitLine = dialogView.findViewById(R.id.shadow_view);

        box.setVisibility(View.VISIBLE);
        splitLine.setVisibility(View.INVISIBLE);

        return dialogView;
    }

    public LoadingDialog(Context context) {
        super(context);
    }
}
