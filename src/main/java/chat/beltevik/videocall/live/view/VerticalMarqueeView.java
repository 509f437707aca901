package chat.beltevik.videocall.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.gift.action.MarqueeAnimListener;
import app.gift.action.MarqueeScrollListener;
import app.live.model2.UserInfo2;

/**
 * A one-line text that scrolls its queued lines upwards, one item height at a time. The texts,
 * their senders' uids and user infos wait in three queues; each scroll ({@link #scrollAnimator},
 * moved by {@link MarqueeScrollListener}) takes the next of each ({@link MarqueeAnimListener}),
 * and a line is highlighted when its sender is a user of level 2 or more. The scroll fraction
 * moves the text baseline {@link #textY}: the outgoing line is drawn there and the new one an
 * item height below.
 */
public class VerticalMarqueeView extends View {
    /** Milliseconds between two scrolls. */
    public static int refreshGap = 1000;

    public final ArrayList<String> textQueue = new ArrayList<>();
    public final ArrayList<String> uidQueue = new ArrayList<>();
    public final ArrayList<UserInfo2> userInfoQueue = new ArrayList<>();

    /** Set while a scroll is under way or waiting; cleared when the queues run dry. */
    public final AtomicBoolean isRunning = new AtomicBoolean(false);

    public String previousText = "";
    public String currentText = "";
    public float previousTextWidth;
    public float currentTextWidth;
    public String currentUid = "";
    public boolean previousHighlighted;
    public boolean currentHighlighted;
    public UserInfo2 previousUserInfo;
    public UserInfo2 currentUserInfo;

    /** The user of the line shown, handed to the item click listener. */
    public Object currentItem;

    public Paint textPaint;
    public Paint.FontMetrics fontMetrics;
    public ValueAnimator scrollAnimator;
    public int itemHeight;
    public float textY;

    public VerticalMarqueeView(Context context) {
        this(context, null);
    }

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        fontMetrics = textPaint.getFontMetrics();
        scrollAnimator = ValueAnimator.ofFloat(0f, 1f);
        scrollAnimator.setDuration(refreshGap / 2);
        scrollAnimator.addUpdateListener(new MarqueeScrollListener(this));
        scrollAnimator.addListener(new MarqueeAnimListener(this));
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                currentItem = currentUserInfo;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = h;
        textY = (fontMetrics.bottom - fontMetrics.top) / 2 + h / 2f - fontMetrics.bottom;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scrollAnimator.cancel();
        isRunning.set(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLine(canvas, previousText, previousTextWidth, previousHighlighted, textY);
        drawLine(canvas, currentText, currentTextWidth, currentHighlighted, textY + itemHeight);
    }

    private void drawLine(Canvas canvas, String text, float width, boolean highlighted, float y) {
        if (text == null || text.isEmpty()) return;
        textPaint.setColor(highlighted ? Color.YELLOW : Color.WHITE);
        float x = Math.max(0f, (getWidth() - width) / 2);
        canvas.drawText(text, x, y, textPaint);
    }
}
