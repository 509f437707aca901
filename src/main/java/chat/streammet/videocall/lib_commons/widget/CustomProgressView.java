package chat.streammet.videocall.lib_commons.widget;

import app.call.tasks.CallTaskRunnable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.main.AttributeIds;

import app.text.AppUtils;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper;

public final class CustomProgressView extends ViewWrapper {

    public int textColor = 0xFFFFFFFF;
    public int trackColor = android.graphics.Color.parseColor(AppUtils.stripNoiseChars("#33$FFF%FFF"));
    public int progressColor = 0xFFFFFFFF;

    public float strokeWidth = 5f;

    // the 0-1 progress
    public float progress;

    public float centerX;
    public float centerY;

    public float diameter;
    public String text = AppUtils.stripNoiseChars("");
    public final float textSize;
    public float textY;

    public final Paint trackPaint;
    public final Paint progressPaint;
    public final TextPaint textPaint;
    public final Paint.FontMetrics fontMetrics;

    /**
     * Shape codes: 0 circle, 1 rounded rect over the whole view, 2 oval, 3 rounded square centred
     * on the smaller side, 4 rect whose corner radius equals the diameter.
     */
    public final int shape;

    public final Path shapePath;
    public final Path progressPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public float progressFraction;
    /**
     * Rounded corners use diameter / 10: a 200 px diameter gives 20 px corners.
     */
    public final float cornerDivisor = 10f;
    public final RectF bounds = new RectF();

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttributeIds.attrIdsGroup46, 0, 0);
        text = typedArray.getString(7);
        if (text == null) {
            text = AppUtils.stripNoiseChars("");
        }
        textColor = typedArray.getColor(5, textColor);
        trackColor = typedArray.getColor(0, trackColor);
        progressColor = typedArray.getColor(3, progressColor);
        strokeWidth = typedArray.getDimension(4, strokeWidth);
        textSize = typedArray.getDimension(6, 0f);
        progress = typedArray.getFloat(1, progress);
        shape = typedArray.getInteger(2, 0);
        typedArray.recycle();
        shapePath = new Path();

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        fontMetrics = textPaint.getFontMetrics();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        // Trigger drawing the first progress shape.
        if (progress != 0) {
            post(new CallTaskRunnable(this, 2));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fraction of the outline where progress starts: 0 for circle, oval and shape 4, and 0.15
        // for shapes 1 and 3.
        float pathStartPosFraction = 0f;
        shapePath.reset();
        switch (shape) {
            // Circle
            case 0:
                // The radius is half the smaller side minus a full stroke width.
                shapePath.addCircle(centerX, centerY, diameter / 2 - strokeWidth, Path.Direction.CW);
                break;
            case 1:
            case 3:
                pathStartPosFraction = 0.15f;
                shapePath.addRoundRect(bounds, diameter / cornerDivisor, diameter / cornerDivisor, Path.Direction.CW);
                break;
            case 4:
                shapePath.addRoundRect(bounds, diameter / 1, diameter / 1, Path.Direction.CW);
                break;
            // Oval
            case 2:
                shapePath.addOval(bounds, Path.Direction.CW);
                break;
            default:
                break;
        }

        // Draw text.
        if (!TextUtils.isEmpty(text)) {
            canvas.drawText(text, centerX, textY, textPaint);
        }
        canvas.drawPath(shapePath, trackPaint);
        // Calculate shape length and set progressPath.
        pathMeasure.setPath(shapePath, false);
        float pathLength = pathMeasure.getLength();
        // Reset path.
        progressPath.reset();
        progressPath.lineTo(0, 0);
        // Start and end are distances along the outline. With length 1000, start 0.15 and fraction
        // 0.9, the first segment runs from 150 to the outline's end, and the wrap then covers
        // 0..50.
        float pathStartPos = pathStartPosFraction * pathLength;
        float pathEndPos = pathStartPos + (progressFraction * pathLength);
        if (pathStartPos == 0 && pathEndPos > pathLength) {
            pathEndPos = pathLength;
        }
        pathMeasure.getSegment(pathStartPos, pathEndPos, progressPath, true);
        drawProgress(canvas);
        // Wrap the remaining segment around the start of the shape.
        if (pathStartPos > 0 && pathEndPos > pathLength) {
            progressPath.reset();
            progressPath.lineTo(0, 0);
            pathMeasure.getSegment(0, pathEndPos - pathLength, progressPath, true);
            drawProgress(canvas);
        }
    }

    /**
     * Draws progressPath inside save and restore so the circle's rotation does not carry into
     * later drawing.
     */
    public void drawProgress(Canvas canvas) {
        canvas.save();
        // Custom start point from -90 default (top area)
        if (shape == 0) {
            canvas.rotate(-90, centerX, centerY);
        }
        canvas.drawPath(progressPath, progressPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth() / 2f;
        centerY = getMeasuredHeight() / 2f;
        // Use smallest value for circle
        diameter = 2 * (centerX > centerY ? centerY : centerX);
        // The baseline that centres the text vertically, as each progress update also sets it.
        textY = ((fontMetrics.descent - fontMetrics.ascent) / 2) - fontMetrics.descent + centerY;
        // Unknown shape codes take the circle branch and set no bounds. onDraw adds no shape for
        // them.
        switch (shape) {
            // Circle
            default:
            case 0:
                // Nothing to calculate.
                break;
            case 1:
            case 2:
                // Insets by the stroke width on every side so the stroke stays inside the view.
                bounds.set(0 + strokeWidth, 0 + strokeWidth, 2 * centerX - strokeWidth, 2 * centerY - strokeWidth);
                break;
            case 3:
                // A square with side equal to the diameter, centred in the view and inset by the
                // stroke width.
                bounds.set(centerX - diameter / 2 + strokeWidth, centerY - diameter / 2 + strokeWidth, centerX + diameter / 2 - strokeWidth, centerY + diameter / 2 - strokeWidth);
                break;
            case 4:
                bounds.set(0 + strokeWidth, 0 + strokeWidth, 2 * centerX - strokeWidth, 2 * centerY - strokeWidth);
                break;
        }

    }

    public void setProgress(float progress) {
        this.progress = progress;
        post(new CallTaskRunnable(this, 2));
    }
}
