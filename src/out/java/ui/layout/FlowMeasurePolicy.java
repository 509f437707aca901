/*
 * Contract for a flow layout along one main axis: intrinsic main sizes per child, measuring all
 * children, computing spacing and arranging positions from sizes.
 */
package ui.layout;

public interface FlowMeasurePolicy {
    int maxIntrinsicMainSize(aj8.Ay measurable);

    int minIntrinsicMainSize(aj8.Ay measurable);

    aj8.tj measureChildren(aj8.Ay[] measurables, aj8.oz_2 measureScope, int[] placeables, int mainAxisMax, int crossAxisMax, int[] spacings, int outWidth, int outHeight, int initialMainAxisMin);

    long computeSpacing(int availableSpace, int size, int spacing, boolean reversed);

    void arrangeChildren(int mainAxisSize, int[] positions, int[] sizes, aj8.oz_2 measureScope);
}
