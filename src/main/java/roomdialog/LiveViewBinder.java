/*
 * Lifecycle callbacks for the claim dialog's animation, of which only onDestroy acts. It hides the
 * three prize-drawing views and shows the gem box and the winner-list image. It then shows either
 * the winner list or the empty layout.
 */
package roomdialog;

import java.util.Collection;

import ui.superwin.SuperWinUserItem;

import app.svg.SvgLifecycle;

import app.misc.ViewUtils;

public final class LiveViewBinder implements SvgLifecycle {
    public final SuperWinClaimDialog state;

    public LiveViewBinder(SuperWinClaimDialog superWinClaimDialog) {
        this.state = superWinClaimDialog;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        SuperWinClaimDialog superWinClaimDialog = this.state;
        ViewUtils.makeGone(superWinClaimDialog.prizeDrawingImage);
        ViewUtils.makeGone(superWinClaimDialog.prizeDrawingBg);
        ViewUtils.makeGone(superWinClaimDialog.prizeDrawingSvga);
        ViewUtils.makeVisible(superWinClaimDialog.gemBox);
        ViewUtils.makeVisible(superWinClaimDialog.winnerListImage);
        // The winner list is shown only when the adapter's items are a non-empty collection, for
        // example three winners; null or empty items show emptyLayout instead.
        if (superWinClaimDialog.getWinnerAdapter().items != null) {
            Collection collection = (Collection) superWinClaimDialog.getWinnerAdapter().items;
            if (collection != null && !collection.isEmpty()) {
                ViewUtils.makeVisible(superWinClaimDialog.winnerList);
                return;
            }
        }
        ViewUtils.makeVisible(superWinClaimDialog.emptyLayout);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }
}
