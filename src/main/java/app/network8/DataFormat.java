package app.network8;

/** Body encoding of a request or response; toString gives its media type. */
public enum DataFormat {
    JSON("application/json"),
    PROTOBUF("application/x-protobuf");

    private final String mediaType;

    DataFormat(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
