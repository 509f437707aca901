/*
 * Intrinsic-size node whose mode field picks the measurable query for every answer. Mode Min calls
 * rg and any other mode calls lm, for height and for both width queries. Its height result is a
 * fixed value built from that one number.
 */
package ui.layout;

public final class IntrinsicSizeModifier extends IntrinsicSizeNode {
    public boolean enforceIntrinsic;
    public HandleFunGameResultResponse mode;

    @Override
    public long measureIntrinsicHeight(aj8.sp _measurable, long _constraints) {
        HandleFunGameResultResponse handleFunGameResultResponse = this.mode;
        // The constraint value passed in comes from avh.b5.fP on the incoming constraints, so only
        // that part of the constraints reaches the measurable.
        int _minHeight = (handleFunGameResultResponse == HandleFunGameResultResponse.Min ? _measurable.rg(avh.b5.fP(_constraints)) : _measurable.lm(avh.b5.fP(_constraints)));
        // Negative answers are clamped to 0; for example, -3 becomes 0.
        int _minHeight2 = ((_minHeight < 0) ? 0 : _minHeight);
        if (!(_minHeight2 >= 0)) {
            avh.gJ.b5("height must be >= 0");
        }
        // The same value is passed in both of the last two positions, beside 0 and
        // Integer.MAX_VALUE. Measuring 40 gives avh.cx.fP(0, MAX_VALUE, 40, 40).
        return avh.cx.fP(0, Integer.MAX_VALUE, _minHeight2, _minHeight2);
    }

    @Override
    public boolean enforceIntrinsic() {
        return enforceIntrinsic;
    }

    @Override
    public int minIntrinsicWidth(aj8.fA fA, aj8.e8_2 _measurable, int _height) {
        HandleFunGameResultResponse handleFunGameResultResponse = this.mode;
        // The min and max width methods give the same answer for the same height, because only
        // mode decides which query runs.
        return (handleFunGameResultResponse == HandleFunGameResultResponse.Min ? _measurable.rg(_height) : _measurable.lm(_height));
    }

    @Override
    public int maxIntrinsicWidth(aj8.fA fA, aj8.e8_2 _measurable, int _height) {
        HandleFunGameResultResponse handleFunGameResultResponse = this.mode;
        return (handleFunGameResultResponse == HandleFunGameResultResponse.Min ? _measurable.rg(_height) : _measurable.lm(_height));
    }
}
