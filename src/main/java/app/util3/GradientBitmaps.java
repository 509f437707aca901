/*
 * Renders a horizontal colour gradient into a 100x1 ARGB_8888 bitmap. The colour strings are
 * parsed with Color.parseColor into an int array, a LinearGradient spans the bitmap's width with
 * the given stops, and a single rectangle fills the row. A parse error is thrown before the try
 * block; a failure inside it gives null.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class GradientBitmaps {

    public static final GradientBitmaps INSTANCE = new GradientBitmaps();

    public static Bitmap createGradientBitmap(List<String> colorStrings, float[] positions) {
        Iterable<String> colorIterable = colorStrings;
        ArrayList<Integer> colorList = new ArrayList<>(Lists.ListSizes.sizeOf(colorIterable));

        Iterator<String> iterator = colorIterable.iterator();
        while (iterator.hasNext()) {
            String colorValue = iterator.next();
            int parsedColor = Color.parseColor(colorValue);
            colorList.add(parsedColor);
        }

        int[] colorArray = Lists.ListJoiner.toIntArray(colorList);
        Object result;

        try {
            Bitmap bitmap = Bitmap.createBitmap(100, 1, Bitmap.Config.ARGB_8888);
            result = bitmap;

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();

            int bitmapWidth = bitmap.getWidth();
            // LinearGradient throws when given fewer than two colours, or when positions is not
            // null and its length differs from the colour count. Either way the method returns
            // null. A null positions array spaces the colours evenly.
            LinearGradient gradient = new LinearGradient(
                    0.0f,
                    0.0f,
                    bitmapWidth,
                    0.0f,
                    colorArray,
                    positions,
                    Shader.TileMode.CLAMP
            );
            paint.setShader(gradient);
            int widthFloat = bitmap.getWidth();
            canvas.drawRect(0.0f, 0.0f, (float) widthFloat, (float) 1, paint);
        } catch (Throwable throwable) {
            // result holds either the bitmap or a Result2.Failure, and only a non-failure is cast
            // back and returned.
            result = new common.Result2.Failure(throwable);
        }

        if (!(result instanceof common.Result2.Failure)) {
            return (Bitmap) result;
        }
        return null;
    }
}
