package app.util2;

import app.geometry.Bounds;
import app.text.TextLayout;
import app.ui.Coordinates;

public final class RangeMapper {
    public final TextLayout mapping;
    public Coordinates startPoint;
    public Coordinates endPoint;

    public RangeMapper(TextLayout mapping, Coordinates endPoint) {
        this.mapping = mapping;
        this.startPoint = null;
        this.endPoint = endPoint;
    }

    /** Converts [value] with `startPoint` relative to `endPoint`; unchanged unless both are attached. */
    public final long transformForward(long value) {
        Coordinates start = this.startPoint;
        if (start != null && start.isAttached()) {
            Coordinates end = this.endPoint;
            if (end != null && end.isAttached()) {
                return start.localPositionOf(end, value);
            }
        }
        return value;
    }

    /** Converts [value] with `endPoint` relative to `startPoint`; unchanged unless both are attached. */
    public final long transformInverse(long value) {
        Coordinates start = this.startPoint;
        if (start != null && start.isAttached()) {
            Coordinates end = this.endPoint;
            if (end != null && end.isAttached()) {
                return end.localPositionOf(start, value);
            }
        }
        return value;
    }

    /** Returns the offset at [point], clamping it to the bounds first if [checkBounds] is true. */
    public final int toIndex(long point, boolean checkBounds) {
        long p = checkBounds ? clampToBounds(point) : point;
        long pointInNormalizedSpace = transformForward(p);
        return mapping.paragraphs.getOffsetForPosition(pointInNormalizedSpace);
    }

    /**
     * Returns true if the x of [point] lies between the left and right edge of the line at its y.
     * The point is first clamped to the bounds of `startPoint` within `endPoint`.
     */
    public final boolean isInRange(long point) {
        long p = clampToBounds(point);
        long pointInNormalizedSpace = transformForward(p);
        float y = Float.intBitsToFloat((int) (pointInNormalizedSpace & 0xFFFFFFFFL));
        int line = mapping.paragraphs.getLineForVerticalPosition(y);
        float x = Float.intBitsToFloat((int) (pointInNormalizedSpace >> 32));
        return x >= mapping.getLineLeft(line) && x <= mapping.getLineRight(line);
    }

    public final long clampToBounds(long point) {
        Coordinates start = this.startPoint;
        Bounds bounds = Bounds.ZERO;
        if (start != null && start.isAttached()) {
            Coordinates validStart = start;
            Coordinates end = this.endPoint;
            Bounds b = end != null ? end.localBoundingBoxOf(validStart, true) : null;
            if (b != null) {
                bounds = b;
            }
        }
        float x = Float.intBitsToFloat((int) (point >> 32));
        float clampedX = x < bounds.left ? bounds.left : (x > bounds.right ? bounds.right : x);

        float y = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));
        float clampedY = y < bounds.top ? bounds.top : (y > bounds.bottom ? bounds.bottom : y);

        return (((long) Float.floatToRawIntBits(clampedX)) << 32) | (Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL);
    }
}
