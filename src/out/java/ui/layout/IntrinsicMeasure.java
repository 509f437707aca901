package ui.layout;

/**
 * Contract for min and max intrinsic height and width; the width queries also take a layout
 * direction.
 */
public interface IntrinsicMeasure {
    int minIntrinsicHeight(avh.u_2 density);

    int minIntrinsicWidth(avh.u_2 density, avh.f2 layoutDirection);

    int maxIntrinsicHeight(avh.u_2 density);

    int maxIntrinsicWidth(avh.u_2 density, avh.f2 layoutDirection);
}
