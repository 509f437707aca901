/*
 * Renders a text message bubble with an optional translation under a dashed divider. Each bind
 * restyles the bubble for the received or sent side and runs both the original text and the
 * translation through MoonUtil's expression processing. It also attaches the click, link and
 * long-click handling to the original text.
 */
package app.chat.message;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.context.AppContextHolder;
import app.anim.DisplayInfo;
import app.ui4.DialogActionClickRouter;
import app.text.AppUtils;

import chat.attachment.TranslateAttachment;

import chat.beltevik.videocall.R;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public final class TranslateViewHolder extends MsgViewHolderBase {
    public LinearLayout rootLayout;
    public TextView contentText;
    public TextView translateText;
    public View dashLine;

    @Override
    public final int getContentResId() {
        return R.layout.item_nim_trans;
    }

    public TranslateViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> baseMultiItemFetchLoadAdapter) {
        super(baseMultiItemFetchLoadAdapter);
    }

    @Override
    public final void inflateContentView() {
        this.rootLayout = (LinearLayout) findViewById(R.id.vRoot);
        this.contentText = (TextView) findViewById(R.id.tvContent);
        this.translateText = (TextView) findViewById(R.id.tvTranslate);
        this.dashLine = findViewById(R.id.vDashLine);
    }

    @Override
    public final void bindContentView() {
        // Every style property is set on both branches, so a recycled row never carries the
        // previous side's background, padding, colours or divider.
        if (isReceivedMessage()) {
            this.rootLayout.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            // Received bubbles get 15 dp on the left and 10 dp on the right. Sent bubbles below
            // mirror this with 10 and 15, so the wider inset sits on the side the bubble is
            // anchored to.
            this.rootLayout.setPadding(DisplayInfo.dpToPx(15.0f), DisplayInfo.dpToPx(8.0f), DisplayInfo.dpToPx(10.0f), DisplayInfo.dpToPx(8.0f));
            // Link colors are set in this branch too, so a row recycled from a sent message does
            // not keep white links.
            int parseColor = Color.parseColor(AppUtils.stripNoiseChars("#33$333%3"));
            this.contentText.setTextColor(parseColor);
            this.translateText.setTextColor(parseColor);
            this.contentText.setLinkTextColor(parseColor);
            this.translateText.setLinkTextColor(parseColor);
            this.dashLine.setBackgroundResource(R.drawable.bg_dash_line_black);
        } else {
            this.rootLayout.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            this.rootLayout.setPadding(DisplayInfo.dpToPx(10.0f), DisplayInfo.dpToPx(8.0f), DisplayInfo.dpToPx(15.0f), DisplayInfo.dpToPx(8.0f));
            // -1 is the colour int 0xFFFFFFFF, which is opaque white.
            this.contentText.setTextColor(-1);
            this.translateText.setTextColor(-1);
            this.contentText.setLinkTextColor(-1);
            this.translateText.setLinkTextColor(-1);
            this.dashLine.setBackgroundResource(R.drawable.bg_dash_line_white);
        }
        // The cast allows a null attachment. In that case the translation is treated as missing,
        // and only the original content is shown.
        TranslateAttachment translateAttachment = (TranslateAttachment) this.message.getAttachment();
        // The original text always comes from the message body and never from the attachment.
        MoonUtil.expressionProcessor(AppContextHolder.appContext, this.contentText, this.message.getContent(), 0);
        String translate = translateAttachment != null ? translateAttachment.getTranslate() : null;
        // A null or empty translation hides both the divider and the translation text, so no
        // dangling divider appears.
        if (translate == null || translate.length() == 0) {
            this.dashLine.setVisibility(View.GONE);
            this.translateText.setVisibility(View.GONE);
        } else {
            this.dashLine.setVisibility(View.VISIBLE);
            this.translateText.setVisibility(View.VISIBLE);
            MoonUtil.expressionProcessor(AppContextHolder.appContext, this.translateText, translateAttachment.getTranslate(), 0);
        }
        // The click router, LinkMovementMethod and the base long-click listener are all reattached
        // on each bind, so links inside the text stay tappable.
        this.contentText.setOnClickListener(new DialogActionClickRouter(this, 4));
        this.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        this.contentText.setOnLongClickListener(this.longClickListener);
    }
}
