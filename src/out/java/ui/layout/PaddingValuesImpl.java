/*
 * Immutable four-sided padding in which start and end are physical only for Ltr. For other
 * directions, getStart and getEnd trade values. The constructor stores all four values before it
 * checks them, and it reports any negative value. The equals, hashCode and toString methods each
 * cover all four sides.
 */
package ui.layout;

public final class PaddingValuesImpl implements PaddingValues {
    private final float startPadding;

    private final float topPadding;

    private final float endPadding;

    private final float bottomPadding;

    public PaddingValuesImpl(float startPadding, float topPadding, float endPadding, float bottomPadding) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;

        // The non-short-circuit & evaluates all four comparisons. A negative value or NaN fails
        // its comparison, because NaN >= 0 is false, and the message then goes to KY.b5.b5.
        if (!((startPadding >= 0.0F) & (topPadding >= 0.0F) & (endPadding >= 0.0F) & (bottomPadding >= 0.0F))) {
            KY.b5.b5("Padding must be non-negative");
        }
    }

    @Override
    public float getTop() {
        return this.topPadding;
    }

    @Override
    public float getStart(avh.f2 layoutDirection) {
        // With start 4 and end 8, Ltr returns 4 and any other direction returns 8.
        return layoutDirection == avh.f2.Ltr ? this.startPadding : this.endPadding;
    }

    @Override
    public float getBottom() {
        return this.bottomPadding;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValuesImpl)) {
            return false;
        }

        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) other;
        // Equal only to another PaddingValuesImpl; the sides are compared pairwise through
        // avh.bQ.b5, in order start, top, end, bottom.
        return avh.bQ.b5(this.startPadding, paddingValuesImpl.startPadding) && avh.bQ.b5(this.topPadding, paddingValuesImpl.topPadding) && avh.bQ.b5(this.endPadding, paddingValuesImpl.endPadding) && avh.bQ.b5(this.bottomPadding, paddingValuesImpl.bottomPadding);
    }

    @Override
    public int hashCode() {
        // The start bits are multiplied by 31, and each following side is folded in through
        // Ei.u_2.b5 with multiplier 31.
        int startHash = Float.floatToIntBits(this.startPadding) * 31;
        int topHash = Ei.u_2.b5(this.topPadding, startHash, 31);
        int endHash = Ei.u_2.b5(this.endPadding, topHash, 31);
        // The bottom bits are added last, with no multiplication.
        return Float.floatToIntBits(this.bottomPadding) + endHash;
    }

    @Override
    public float getEnd(avh.f2 layoutDirection) {
        // Mirror of getStart: non-Ltr directions return the stored start.
        return layoutDirection == avh.f2.Ltr ? this.endPadding : this.startPadding;
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + avh.bQ.n(this.startPadding) + ", top=" + avh.bQ.n(this.topPadding) + ", end=" + avh.bQ.n(this.endPadding) + ", bottom=" + avh.bQ.n(this.bottomPadding) + ')';
    }
}
