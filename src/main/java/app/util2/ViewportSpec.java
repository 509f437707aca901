/*
 * Immutable holder of two sizes and a SizeConstraints supplier. The constructor stores its rows
 * argument as width and its cols argument as height.
 */
package app.util2;

import app.functions.NullaryFunction;
import app.unit.SizeConstraints;

public final class ViewportSpec {
    public final int width;
    public final int height;
    public final NullaryFunction<SizeConstraints> cellProvider;

    public ViewportSpec(int rows, int cols, NullaryFunction<SizeConstraints> cellProviderLambda) {
        this.width = rows;
        this.height = cols;
        this.cellProvider = cellProviderLambda;
    }
}
