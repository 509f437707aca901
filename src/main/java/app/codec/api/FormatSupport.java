package app.codec.api;

/** The result of offering a format to a pin, under the name the noise suppressor uses. */
public enum FormatSupport {
    CONNECTED_SUCCESS,
    FORMAT_TYPE_NOT_OFFER,
    SAMPLE_RATE_NOT_MATCHED
}
