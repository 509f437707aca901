package app.ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Nine-patch backgrounds from downloaded bitmaps. A bitmap that aapt compiled keeps its chunk; a
 * raw .9.png (as the banners and chat bubbles download them) still has its one-pixel border,
 * whose black pixels on the top and left edges mark the stretchable ranges and on the bottom and
 * right edges the content padding. The border is read into a chunk and cropped off.
 */
public final class NinePatchUtils {
    /** The chunk's colour entry for a region that has no single colour. */
    private static final int NO_COLOR = 0x00000001;

    private NinePatchUtils() {
    }

    /**
     * True when the bitmap has a raw nine-patch border: every border pixel is transparent or
     * opaque black, the corners are transparent, and the top and left edges mark at least one
     * stretchable range each.
     */
    public static boolean isNinePatchBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() < 3 || bitmap.getHeight() < 3) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (!isTransparent(bitmap.getPixel(0, 0)) || !isTransparent(bitmap.getPixel(width - 1, 0))
                || !isTransparent(bitmap.getPixel(0, height - 1)) || !isTransparent(bitmap.getPixel(width - 1, height - 1))) {
            return false;
        }
        for (int x = 1; x < width - 1; x++) {
            if (!isBorderPixel(bitmap.getPixel(x, 0)) || !isBorderPixel(bitmap.getPixel(x, height - 1))) {
                return false;
            }
        }
        for (int y = 1; y < height - 1; y++) {
            if (!isBorderPixel(bitmap.getPixel(0, y)) || !isBorderPixel(bitmap.getPixel(width - 1, y))) {
                return false;
            }
        }
        return !readDivs(bitmap, true, 0).isEmpty() && !readDivs(bitmap, false, 0).isEmpty();
    }

    /**
     * The bitmap as a nine-patch drawable: with its compiled chunk when it has one, else with the
     * chunk read from its border (which is cropped off). A bitmap with neither stretches whole.
     */
    /** {@link #createNinePatchDrawable} under the name the chat bubble's background target calls. */
    public static NinePatchDrawable createNinePatch(Context context, Bitmap bitmap) {
        return createNinePatchDrawable(context, bitmap);
    }

    /** {@link #createNinePatchDrawable} under the name the bitmap background target (app.ui.BitmapBackgroundTarget) calls. */
    public static NinePatchDrawable fromBitmap(Context context, Bitmap bitmap) {
        return createNinePatchDrawable(context, bitmap);
    }

    public static NinePatchDrawable createNinePatchDrawable(Context context, Bitmap bitmap) {
        byte[] compiled = bitmap.getNinePatchChunk();
        if (compiled != null && NinePatch.isNinePatchChunk(compiled)) {
            return new NinePatchDrawable(context.getResources(), bitmap, compiled, new Rect(), null);
        }
        if (!isNinePatchBitmap(bitmap)) {
            int[] whole = {0, bitmap.getWidth()};
            int[] wholeY = {0, bitmap.getHeight()};
            return new NinePatchDrawable(context.getResources(), bitmap, buildChunk(whole, wholeY, new Rect()), new Rect(), null);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] xDivs = toArray(readDivs(bitmap, true, 0));
        int[] yDivs = toArray(readDivs(bitmap, false, 0));
        // The bottom and right edges give the content area; an unmarked edge pads nothing.
        List<Integer> xPadding = readDivs(bitmap, true, height - 1);
        List<Integer> yPadding = readDivs(bitmap, false, width - 1);
        int innerWidth = width - 2;
        int innerHeight = height - 2;
        Rect padding = new Rect();
        if (!xPadding.isEmpty()) {
            padding.left = xPadding.get(0);
            padding.right = innerWidth - xPadding.get(xPadding.size() - 1);
        }
        if (!yPadding.isEmpty()) {
            padding.top = yPadding.get(0);
            padding.bottom = innerHeight - yPadding.get(yPadding.size() - 1);
        }
        Bitmap content = Bitmap.createBitmap(bitmap, 1, 1, innerWidth, innerHeight);
        content.setDensity(bitmap.getDensity());
        return new NinePatchDrawable(context.getResources(), content, buildChunk(xDivs, yDivs, padding), padding, null);
    }

    private static boolean isTransparent(int pixel) {
        return Color.alpha(pixel) == 0;
    }

    private static boolean isBorderPixel(int pixel) {
        return isTransparent(pixel) || pixel == Color.BLACK;
    }

    /**
     * The black ranges of one border line, as start and end offsets (end exclusive) in the
     * cropped bitmap's coordinates: along the top or bottom row when horizontal, else along the
     * left or right column. {@code line} is the row or column read.
     */
    private static List<Integer> readDivs(Bitmap bitmap, boolean horizontal, int line) {
        List<Integer> divs = new ArrayList<>();
        int length = horizontal ? bitmap.getWidth() : bitmap.getHeight();
        boolean inRange = false;
        for (int i = 1; i < length - 1; i++) {
            int pixel = horizontal ? bitmap.getPixel(i, line) : bitmap.getPixel(line, i);
            boolean black = pixel == Color.BLACK;
            if (black != inRange) {
                divs.add(i - 1);
                inRange = black;
            }
        }
        if (inRange) {
            divs.add(length - 2);
        }
        return divs;
    }

    private static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    /**
     * The serialized chunk (the platform's Res_png_9patch layout, in native byte order): the
     * counts, the padding, the x and y divisions and one NO_COLOR entry per region.
     */
    private static byte[] buildChunk(int[] xDivs, int[] yDivs, Rect padding) {
        int numColors = (xDivs.length + 1) * (yDivs.length + 1);
        ByteBuffer buffer = ByteBuffer.allocate(32 + (xDivs.length + yDivs.length + numColors) * 4)
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.length);
        buffer.put((byte) yDivs.length);
        buffer.put((byte) numColors);
        // The x and y division offsets, which the platform fills in when it reads the chunk.
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);
        // The colour offset, also filled in on reading.
        buffer.putInt(0);
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < numColors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
