/*
 * A single View.OnClickListener that picks one of five click behaviours from an integer action
 * code. Each branch casts the two untyped arguments to the types it expects. Code 0 moves a
 * product list's selection, and 1 dismisses a dialog and then passes it to a callback. Code 2 logs
 * an event, then builds and shows a background-permission dialog held on a shared DialogUiState.
 * Code 3 runs a secondary action and then dismisses a dialog, and any other code forwards a rank
 * item to a header view's click callback. Callers must pair each code with arguments of the
 * matching types, or the casts throw ClassCastException only when the view is clicked.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.DialogUiState;
import app.dialog.BackgroundPermissionDialog;
import app.dialog.DialogDismissListener2;

import app.ui.binding.PromotionItemBindingBase;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.RankItemInfo;
import chat.beltevik.videocall.lib_commons.services.pay.model.Product;
import chat.beltevik.videocall.live.view.HourRankHeaderView;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import kotlin.jvm.functions.Function1;
import app.dialog4.DialogActionListener;
import app.flow2.ClickHandler;
import Lists.ListJoiner;
import app.text.StringDecoder;
import app.ui2.LtrDialog;
import app.ui4.IndexedClickListener;
import app.util3.DialogUtils;
import app.util3.UidVerifier;
import com.beltevik.lib.images.LayoutInflaters;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 3 falls to the default branch.
     */
    public final int action;
    /**
     * Cast in onClick to a type that depends on action, together with secondArg; a wrong pairing
     * is only detected at click time.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ActionClickListener2(int action, Object firstArg, Object secondArg) {
        this.action = action;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                PromotionAdapter provider = (PromotionAdapter) firstArg;
                PromotionItemBindingBase binding = (PromotionItemBindingBase) secondArg;
                // The old index is kept so both the previously and the newly selected rows are
                // redrawn; notifying only the new one would leave the old row drawn as selected.
                int previousSelection = provider.selectedIndex;
                // The clicked row's position comes from the tag on viewTop, so the binding code
                // must have stored an Integer there; a null tag makes the unboxing throw.
                provider.selectedIndex = (Integer) binding.viewTop.getTag();
                provider.notifyItemChanged(previousSelection);
                provider.notifyItemChanged(provider.selectedIndex);
                // getOrNull guards against an index outside products, for example selection 5 in a
                // three-item list, and the product callback is then skipped.
                Product product = ListJoiner.getOrNull(provider.selectedIndex, provider.products);
                if (product != null) {
                    provider.onProductClick.invoke(provider.selectedIndex, product);
                    return;
                }
                return;

            case 1:
                LtrDialog dialog = (LtrDialog) firstArg;
                Function1 dismiss = (Function1) secondArg;
                // The dialog is dismissed before the callback runs, so the callback receives a
                // dialog that is already closing.
                dialog.dismiss();
                dismiss.invoke(dialog);
                return;

            case 2:
                DialogUiState state = (DialogUiState) firstArg;
                Context context = (Context) secondArg;
                // The event is logged before the showing check, so it is recorded even when an
                // open dialog blocks a new one.
                ShowOptions.Defaults.invokeWithDefaults(
                        new EventLogger(StringDecoder.stripNoiseChars("per$mis%sio&n_t'urn(on_)cal*l_c+lic,k")), false, 3);
                BackgroundPermissionDialog existing = state.listener;
                // Do nothing while the previous dialog is still on screen
                if (existing != null && existing.dialog != null && existing.dialog.isShowing()) {
                    return;
                }
                // The new object replaces any earlier one in state, which is what the showing
                // check above reads on the next click.
                BackgroundPermissionDialog listener = new BackgroundPermissionDialog();
                state.listener = listener;
                // The dialog is built and shown only when the new object holds no showing dialog;
                // otherwise the click ends with nothing shown.
                if (listener.dialog == null || !listener.dialog.isShowing()) {
                    View view = LayoutInflaters.from(context).inflate(R.layout.dialog_background_start, null, false);
                    listener.rootView = view;
                    listener.hintText = (TextView) view.findViewById(R.id.tvTitle);
                    listener.lockTitle = (TextView) view.findViewById(R.id.tvLockTitle);
                    listener.lockContent = (TextView) view.findViewById(R.id.tvLockContent);
                    listener.lockIcon = (ImageView) view.findViewById(R.id.ivLockIcon);
                    listener.backgroundTitle = (TextView) view.findViewById(R.id.tvBackgroundTitle);
                    listener.backgroundContent = (TextView) view.findViewById(R.id.tvBackgroundContent);
                    listener.backgroundIcon = (ImageView) view.findViewById(R.id.ivBackgroundIcon);
                    listener.windowTitle = (TextView) view.findViewById(R.id.tvWindowTitle);
                    listener.windowContent = (TextView) view.findViewById(R.id.tvWindowContent);
                    listener.windowIcon = (ImageView) view.findViewById(R.id.ivWindowIcon);
                    listener.extraText = (TextView) view.findViewById(R.id.tvTurnOn);
                    listener.extraIcon = (ImageView) view.findViewById(R.id.ivClose);
                    // The inflated view becomes the dialog's content; the remaining flags and
                    // values are passed as they stand.
                    listener.dialog = DialogUtils.createCenterDialog(
                            context, view, false, false, false, false, false, false, 0.0f, 508);
                    // When isCurrentUser is true, neither back nor an outside touch can cancel the
                    // dialog and the close icon is hidden, leaving only the turn-on text.
                    // Otherwise both cancel paths are enabled and the close icon gets an
                    // IndexedClickListener with code 4.
                    if (UidVerifier.isCurrentUser()) {
                        LtrDialog dlg = listener.dialog;
                        if (dlg != null) {
                            dlg.setCanceledOnTouchOutside(false);
                        }
                        LtrDialog dlg2 = listener.dialog;
                        if (dlg2 != null) {
                            dlg2.setCancelable(false);
                        }
                        ImageView close = listener.extraIcon;
                        if (close != null) {
                            close.setVisibility(View.GONE);
                        }
                    } else {
                        LtrDialog dlg3 = listener.dialog;
                        if (dlg3 != null) {
                            dlg3.setCanceledOnTouchOutside(true);
                        }
                        LtrDialog dlg4 = listener.dialog;
                        if (dlg4 != null) {
                            dlg4.setCancelable(true);
                        }
                        ImageView close2 = listener.extraIcon;
                        if (close2 != null) {
                            close2.setVisibility(View.VISIBLE);
                        }
                        ImageView close3 = listener.extraIcon;
                        if (close3 != null) {
                            close3.setOnClickListener(new IndexedClickListener(listener, 4));
                        }
                    }
                    TextView turnOn = listener.extraText;
                    if (turnOn != null) {
                        // The turn-on text gets a ClickHandler with the context and code 1 in both
                        // branches.
                        turnOn.setOnClickListener(new ClickHandler(context, 1));
                    }
                    LtrDialog dlg5 = listener.dialog;
                    if (dlg5 != null) {
                        // The dismiss listener is attached before show, so every way of closing
                        // the dialog reaches it.
                        dlg5.setOnDismissListener(new DialogDismissListener2(listener, 0));
                    }
                    // Runs after all views are stored and listeners set, and before show, so the
                    // dialog first appears in its updated state.
                    listener.updateViews();
                    LtrDialog dlg6 = listener.dialog;
                    if (dlg6 != null) {
                        dlg6.show();
                        return;
                    }
                    return;
                }
                return;

            case 3:
                DialogActionListener adapter = (DialogActionListener) firstArg;
                Dialog dlg = (Dialog) secondArg;
                // The secondary action runs while the dialog is still open; only afterwards is the
                // dialog dismissed.
                adapter.onSecondary(dlg);
                dlg.dismiss();
                return;

            default:
                HourRankHeaderView headerView = (HourRankHeaderView) firstArg;
                RankItemInfo rankItem = (RankItemInfo) secondArg;
                // The header's callback may be null, in which case the click does nothing.
                Function1 listener2 = headerView.onHeaderItemClickListener;
                if (listener2 != null) {
                    listener2.invoke(rankItem);
                    return;
                }
                return;
        }
    }
}
