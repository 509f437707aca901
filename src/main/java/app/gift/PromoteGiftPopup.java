/*
 * Cancellable reward popup that shows the gifts, title and content text from the
 * PromoteActivityDialogParams in its arguments. initViews looks up the views, fills the gift grid,
 * paints the title with a horizontal two-colour gradient and sends a show event. setupData
 * attaches ReceiveClickListener and CloseClickListener to the buttons found there and sets a
 * CloseGiftTrack as the dismiss callback. ReceiveClickListener keeps its running job in loadJob.
 */
package app.gift;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventLogger;
import app.account3.AccountRepository;
import app.diagnostics.AppUtilsKt;
import app.text.AppUtils;
import app.ui2.BaseDialogFragment;
import analytics.sender.ShowOptions;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.gift.PromoteActivityDialogParams;
import pager.GridSpacingItemDecoration;
import app.gift.PromoteGiftAdapter;
import analytics.params.ParamHelper;


import java.util.List;

import kotlinx.coroutines.Job;

public final class PromoteGiftPopup extends BaseDialogFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Returned by isCancelableOnTouchOutside; the constructor fixes it to true.
     */
    public final boolean cancelableFlag;
    public ImageView closeButton;
    public TextView contentView;
    public boolean dismissOnTouch;
    public final int layoutRes;
    /**
     * Job from the last receive tap. ReceiveClickListener starts a new one only when this is null
     * or completed.
     */
    public Job loadJob;
    public TextView receiveButton;
    public TextView titleView;

    public PromoteGiftPopup() {
        this.layoutRes = chat.beltevik.videocall.R.layout.dialog_active_gift_reward;
        this.cancelableFlag = true;
    }

    @Override
    public final int getWidth() {
        return AppUtilsKt.dpToPx(288);
    }

    /**
     * Returns null when there are no arguments or nothing is stored under the key; params are
     * parsed afresh on each call.
     */
    public final PromoteActivityDialogParams getPromoteParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String key = AppUtils.stripNoiseChars("par$ams");
            // API 33 and later read through ParamsBundleReader; older versions use the untyped
            // getParcelable.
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
        // Each listener is attached only if initViews found its button; null buttons are skipped.
        TextView receiveButton = this.receiveButton;
        if (receiveButton != null) {
            receiveButton.setOnClickListener(new ReceiveClickListener(receiveButton, this));
        }
        ImageView closeButton = this.closeButton;
        if (closeButton != null) {
            closeButton.setOnClickListener(new CloseClickListener(closeButton, this));
        }
        // Assigned on each setupData call, replacing any earlier dismiss callback.
        this.onDismissCallback = new CloseGiftTrack(this);
    }

    @Override
    public final void initViews() {
        RecyclerView recyclerView;
        String role;
        Context context = getContext();
        // Returns before any view lookup or logging when there is no context.
        if (context == null) {
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Unlike PromoteGiftDialog, this popup can be cancelled with the back key.
            dialog.setCancelable(true);
        }
        View view = getView();
        this.receiveButton = view != null ? (TextView) view.findViewById(chat.beltevik.videocall.R.id.tvReceive) : null;
        View rootView = getView();
        this.contentView = rootView != null ? (TextView) rootView.findViewById(chat.beltevik.videocall.R.id.tvContent) : null;
        View rootView2 = getView();
        this.titleView = rootView2 != null ? (TextView) rootView2.findViewById(chat.beltevik.videocall.R.id.tvTitle) : null;
        View rootView3 = getView();
        this.closeButton = rootView3 != null ? (ImageView) rootView3.findViewById(chat.beltevik.videocall.R.id.ivClose) : null;
        View rootView4 = getView();
        if (rootView4 != null) {
            recyclerView = (RecyclerView) rootView4.findViewById(chat.beltevik.videocall.R.id.rvRewardList);
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            PromoteActivityDialogParams params = getPromoteParams();
            List items = params != null ? params.getItems() : null;
            if (items == null) {
                items = kotlin.collections.CollectionsKt.emptyList();
            }
            // Item count clamped to 1..2: 1 item gives one column, and 4 items give two columns of
            // two rows.
            int spanCount = kotlin.ranges.RangesKt.coerceIn(items.size(), 1, 2);
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, 1, false));
            recyclerView.setAdapter(new PromoteGiftAdapter(items));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(AppUtilsKt.dpToPx(20)));
        }
        TextView textView = this.titleView;
        if (textView != null) {
            PromoteActivityDialogParams promoteActivityDialogParams = getPromoteParams();
            // The text has to be set before measuring, because the gradient's end point is the
            // width of this exact string.
            textView.setText(promoteActivityDialogParams != null ? promoteActivityDialogParams.getPopTitle() : null);
            TextPaint textPaint = textView.getPaint();
            // The measured pixel width becomes the gradient's end x. For a 240 px title, the first
            // colour sits at x 0 and the second at x 240.
            float measureText = textView.getPaint().measureText(textView.getText().toString());
            String sA = AppUtils.stripNoiseChars("#FF$4F4%3");
            int parseColor = Color.parseColor(sA);
            String sA2 = AppUtils.stripNoiseChars("#FF$8C4%B");
            // CLAMP keeps the edge colours beyond 0 and the measured width. Color.parseColor
            // throws IllegalArgumentException if a stripped string is not a valid colour.
            textPaint.setShader(new LinearGradient(0.0f, 0.0f, measureText, 0.0f, new int[]{parseColor, Color.parseColor(sA2)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        }
        TextView textView2 = this.contentView;
        if (textView2 != null) {
            PromoteActivityDialogParams promoteActivityDialogParams2 = getPromoteParams();
            textView2.setText(promoteActivityDialogParams2 != null ? promoteActivityDialogParams2.getPopContent() : null);
        }
        String show = AppUtils.stripNoiseChars("sho$w");
        String pack = AppUtils.stripNoiseChars("act$ive%_gi&ft_'pac(k");
        UserInfo userInfoCurrent = AccountRepository.getCurrentUserInfo();
        // A missing user or role is logged as the stripNoiseChars result of an empty literal.
        if (userInfoCurrent == null || (role = userInfoCurrent.getRole()) == null) {
            role = AppUtils.stripNoiseChars("");
        }
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("par$ty_%gif&t_p'ack"));
        // The show action and this popup's pack value go in through ParamHelper.putTwoParams, and
        // the role is added after them.
        ParamHelper.putTwoParams("typ$e", eventLogger, show, "pac$k_t%ype", pack);
        eventLogger.putParam(AppUtils.stripNoiseChars("rol$e"), role);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        // True, so a touch outside the popup may cancel it.
        return this.cancelableFlag;
    }
}
