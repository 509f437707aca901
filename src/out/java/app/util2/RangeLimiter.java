/*
 * An identity offset translator: both directions return their input unchanged. Before that, an
 * in-range offset is passed to OffsetChecks and validated against the opposite limit.
 */
package app.util2;

import app.textinput.OffsetTranslator;

public final class RangeLimiter implements OffsetTranslator {
    public final int firstLimit;
    public final int secondLimit;

    public RangeLimiter(int min, int max) {
        this.firstLimit = min;
        this.secondLimit = max;
    }

    @Override
    public final int originalToTransformed(int start) {
        // Only offsets within 0..secondLimit are validated; anything outside that range is
        // returned without a check.
        if (start >= 0 && start <= this.secondLimit) {
            OffsetChecks.validateOriginalToTransformed(start, this.firstLimit, start);
        }
        return start;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        if (offset >= 0 && offset <= this.firstLimit) {
            OffsetChecks.validateTransformedToOriginal(offset, this.secondLimit, offset);
        }
        return offset;
    }
}
