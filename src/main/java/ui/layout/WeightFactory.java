/*
 * Contract for appending a weight to a given modifier, passing a fill flag.
 */
package ui.layout;

public interface WeightFactory {
    androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier, boolean fill);
}
