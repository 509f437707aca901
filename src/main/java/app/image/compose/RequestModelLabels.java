/*
 * Builds a debug label by wrapping the model's string form, so a null model yields
 * "GlideRequestModel(null)".
 */
package app.image.compose;

import annotations.Metadata2;

@Metadata2
public final class RequestModelLabels {

    public static String toLabel(Object requestModel) {
        return "GlideRequestModel(" + requestModel + ")";
    }
}
