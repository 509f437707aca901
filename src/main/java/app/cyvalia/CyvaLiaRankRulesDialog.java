/*
 * Configures a centered dialog fragment for the rank rules layout: 288 dp wide, as tall as its
 * content, with the background dimmed by 0.7. initViews stores the close button found in the root
 * view, and setupData, which reads that field, gives it a throttled listener built from
 * DismissClick with this dialog.
 */
package app.cyvalia;

import android.view.View;
import android.widget.ImageView;

import app.diagnostics.AppUtilsKt;
import app.ui2.BaseDialogFragment;
import app.util3.ClickUtils;

import chat.beltevik.videocall.R;

public final class CyvaLiaRankRulesDialog extends BaseDialogFragment {
    public ImageView closeButton;
    public static final int flags;
    /** The fragment tag the rules click listener shows this dialog under. */
    public static final String TAG = app.text.AppUtils.decode("Fan$sCl%ubR&ank'Rul(esD)ial*og");

    static {
        flags = 0;
    }

    @Override
    public final float getDimAmount() {

       return 0.7f;
    }

    @Override
    public final int getGravity() {

       return android.view.Gravity.CENTER;
    }

    @Override
    public final int getHeight() {

       // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the layout's content.
       return -2;
    }

    @Override
    public final int getLayoutRes() {

       return R.layout.dialog_fans_club_rank_rules;
    }

    @Override
    public final int getWidth() {

       // The width is fixed in density-independent pixels and converted, so the same 288 dp maps
       // to more pixels on denser screens.
       return (int) AppUtilsKt.dpToPxFloat(288);
    }

    @Override
    public final void initViews() {
        View rootView = this.rootView;
        if (rootView == null) {
            // Without a root view the lookup is skipped and closeButton keeps its previous value.
            return;
        }
        this.closeButton = (ImageView) rootView.findViewById(R.id.rankRulesClose);
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void setupData() {
        ImageView imageView = this.closeButton;
        if (imageView == null) {
            imageView = null;
        }

        ClickUtils.setThrottledClickListener(imageView, new DismissClick(this));
    }
}
