package ui.layout;

/**
 * This takes a modifier and returns it with a weight applied, passing fill on.
 */
public interface WeightFactory {
    androidx.compose.ui.a7_2 weight(androidx.compose.ui.a7_2 modifier, boolean fill);
}
