/*
 * Non-cancellable dialog that shows promote activity gifts from the PromoteActivityDialogParams in
 * its arguments. initViews looks up the views, fills a one- or two-column gift grid, sets the
 * content text, picks a title image from the room type and sends a show event. setupData attaches
 * GetItClickListener to the button initViews found; that listener keeps its running job in
 * clickJob. Params are read from the arguments again on every getPromoteParams call.
 */
package app.gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.diagnostics.AppUtilsKt;
import app.text.AppUtils;
import app.ui2.BaseDialogFragment;
import analytics.sender.ShowOptions;
import chat.beltevik.videocall.design.component.text.DtTextView;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.gift.PromoteActivityDialogParams;
import pager.GridSpacingItemDecoration;
import analytics.params.ParamHelper;


import java.util.List;

import kotlinx.coroutines.Job;

public final class PromoteGiftDialog extends BaseDialogFragment {
    public static final int DEFAULT_ROOM = 0;
    public View getItButton;
    public DtTextView contentText;
    /**
     * Job from the last get-it tap. GetItClickListener starts a new one only when this is null or
     * completed.
     */
    public Job clickJob;
    public ImageView titleImage;
    public final int layoutRes;

    public PromoteGiftDialog() {
        this.layoutRes = chat.beltevik.videocall.R.layout.dialog_promote_activity_gift;
    }

    @Override
    public final int getWidth() {
        // Fixed width of 288 dp in pixels.
        return AppUtilsKt.dpToPx(288);
    }

    /**
     * Returns null when the dialog has no arguments or nothing is stored under the key.
     */
    public final PromoteActivityDialogParams getPromoteParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String key = AppUtils.stripNoiseChars("par$ams");
            // From API 33 (TIRAMISU) the read goes through ParamsBundleReader. Older versions use
            // the untyped getParcelable, which API 33 deprecates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return (PromoteActivityDialogParams) ParamsBundleReader.getParcelableParams(arguments, key);
            }
            return (PromoteActivityDialogParams) arguments.getParcelable(key);
        }
        return null;
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public final int getHeight() {
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        return -2;
    }

    @Override
    public final void setupData() {
        // getItButton is set only by initViews; while it is null, no click listener is attached.
        View getIt = this.getItButton;
        if (getIt != null) {
            getIt.setOnClickListener(new GetItClickListener(getIt, this));
        }
    }

    @Override
    public final void initViews() {
        Context context = getContext();
        // Nothing is set up or logged while the fragment has no context.
        if (context != null) {
            Dialog dialog = getDialog();
            String role = null;
            if (dialog != null) {
                // The back key cannot cancel this dialog.
                dialog.setCancelable(false);
            }
            View view = getView();
            this.getItButton = view != null ? view.findViewById(chat.beltevik.videocall.R.id.btGetIt) : null;
            View view2 = getView();
            this.contentText = view2 != null ? (DtTextView) view2.findViewById(chat.beltevik.videocall.R.id.tvContent) : null;
            View rootView = getView();
            this.titleImage = rootView != null ? (ImageView) rootView.findViewById(chat.beltevik.videocall.R.id.ivPopTitle) : null;
            View rootView2 = getView();
            if (rootView2 != null) {
                RecyclerView recyclerView2 = (RecyclerView) rootView2.findViewById(chat.beltevik.videocall.R.id.rcvGiftItems);
                if (recyclerView2 != null) {
                    PromoteActivityDialogParams params = getPromoteParams();
                    List items = params != null ? params.getItems() : null;
                    // Missing params or items become an empty list, so the adapter and span count
                    // still work.
                    if (items == null) {
                        items = kotlin.collections.CollectionsKt.emptyList();
                    }
                    // The span count is the item count clamped to 1..2. For example, 0 or 1 items
                    // give 1 column, and 2, 3 or more give 2.
                    int spanCount = kotlin.ranges.RangesKt.coerceIn(items.size(), 1, 2);
                    // Orientation 1 is GridLayoutManager.VERTICAL and false means not reversed, so
                    // rows fill from the top.
                    recyclerView2.setLayoutManager(new GridLayoutManager(context, spanCount, 1, false));
                    recyclerView2.setAdapter(new PromoteGiftAdapter(items));
                    recyclerView2.addItemDecoration(new GridSpacingItemDecoration(AppUtilsKt.dpToPx(20)));
                }
            }
            TextView dtTextView = this.contentText;
            if (dtTextView != null) {
                PromoteActivityDialogParams promoteActivityDialogParams = getPromoteParams();
                dtTextView.setText(promoteActivityDialogParams != null ? promoteActivityDialogParams.getPopContent() : null);
            }
            PromoteActivityDialogParams promoteActivityDialogParams2 = getPromoteParams();
            Integer num = promoteActivityDialogParams2 != null ? promoteActivityDialogParams2.getRoomType() : null;
            // The room type picks the title image: 0 gives the live room image, 1 the game room
            // and 2 the party room. Null or any other value leaves the image as it is.
            if (num == null || num.intValue() != 0) {
                if (num == null || num.intValue() != 1) {
                    if (num != null && num.intValue() == 2) {
                        ImageView imageView = this.titleImage;
                        if (imageView != null) {
                            imageView.setImageResource(chat.beltevik.videocall.R.mipmap.ic_title_gift_party_room);
                        }
                    }
                } else {
                    ImageView imageView2 = this.titleImage;
                    if (imageView2 != null) {
                        imageView2.setImageResource(chat.beltevik.videocall.R.mipmap.ic_title_gift_game_room);
                    }
                }
            } else {
                ImageView imageView3 = this.titleImage;
                if (imageView3 != null) {
                    imageView3.setImageResource(chat.beltevik.videocall.R.mipmap.ic_title_gift_live_room);
                }
            }
            String show = AppUtils.stripNoiseChars("sho$w");
            String pack = AppUtils.stripNoiseChars("par$ty_%gif&t_p'ack");
            UserInfo userInfoCurrent = AccountRepository.getCurrentUserInfo();
            // A missing user or role is logged as the stripNoiseChars result of an empty literal.
            if (userInfoCurrent == null || (role = userInfoCurrent.getRole()) == null) {
                role = AppUtils.stripNoiseChars("");
            }
            EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("par$ty_%gif&t_p'ack"));
            // The show action and pack value are set through ParamHelper.putTwoParams, and the
            // user's role is added as a third parameter.
            ParamHelper.putTwoParams("typ$e", eventLogger, show, "pac$k_t%ype", pack);
            eventLogger.putParam(AppUtils.stripNoiseChars("rol$e"), role);
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        }
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        // Reports that touches outside the dialog do not cancel it.
        return false;
    }
}
