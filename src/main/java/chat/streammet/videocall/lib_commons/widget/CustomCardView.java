package chat.streammet.videocall.lib_commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import app.main.AttributeIds;

import chat.streammet.videocall.R;

public final class CustomCardView extends CardView {

    public final Path path = new Path();

    //  顶左圆角的半径
    public final float topLeftRadius;
    //  顶右圆角的半径
    public final float topRightRadius;
    //  底左圆角的半径
    public final float bottomLeftRadius;
    //  底右圆角的半径
    public final float bottomRightRadius;

    public float[] radii;
    public final Rect bounds = new Rect();
    public final RectF boundsF = new RectF(bounds);

    public CustomCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.materialCardViewStyle);
        // Zero card radius and an empty ColorDrawable background remove the card's own corners and
        // fill, so only the clip in onDraw shapes the view.
        setRadius(0);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttributeIds.attrIdsGroup118);
        // Attribute indexes 2, 3, 1 and 0 map to top-left, top-right, bottom-right and
        // bottom-left.
        topLeftRadius = typedArray.getDimension(2, 0);
        topRightRadius = typedArray.getDimension(3, 0);
        bottomRightRadius = typedArray.getDimension(1, 0);
        bottomLeftRadius = typedArray.getDimension(0, 0);
        typedArray.recycle();

        //把父的去掉
        setBackground(new ColorDrawable());
        // addRoundRect takes x,y radius pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left.
        radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
    }

    @Override
    public void onDraw(Canvas canvas) {
        getDrawingRect(bounds);
        boundsF.set(bounds);
        path.reset();
        path.addRoundRect(boundsF, radii, Path.Direction.CW);
        // Clipping before super.onDraw makes the card content draw inside the rounded outline.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    public Path getPath() {
        return path;
    }
}
