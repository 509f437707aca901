package ui.layout;

/**
 * Padding on four sides, with start and end resolved by a layout-direction argument.
 */
public interface PaddingValues {
    float getTop();

    float getStart(avh.f2 f2);

    float getBottom();

    float getEnd(avh.f2 f2);
}
