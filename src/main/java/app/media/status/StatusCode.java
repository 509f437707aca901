package app.media.status;

import app.codec.api.StatusCode2;

/** A status category of the media components, under the name the components use; see AdsHandler. */
public interface StatusCode extends StatusCode2 {
    AdsHandler SUCCESS = AdsHandler.SUCCESS;
    AdsHandler STATE_ERROR = AdsHandler.STATE_ERROR;
    AdsHandler PARAMETER_ERROR = AdsHandler.PARAMETER_ERROR;
    AdsHandler DEVICE_ERROR = AdsHandler.DEVICE_ERROR;
    AdsHandler ALLOCATOR_ERROR = AdsHandler.ALLOCATOR_ERROR;
    AdsHandler PROCESSOR_ERROR = AdsHandler.PROCESSOR_ERROR;
    AdsHandler CODEC_ERROR = AdsHandler.CODEC_ERROR;

    /** {@link #getCode()} under the name some components read it by. */
    default short toCode() {
        return getCode();
    }

    /** {@link #getPacked()} under the name some components read it by. */
    default long toPacked() {
        return getPacked();
    }

    /** {@link #getCode()} under the name some components read it by. */
    default short getValue() {
        return getCode();
    }
}
