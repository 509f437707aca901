/*
 * Renderer that accepts any PCM audio format and discards each sample, releasing it and reporting
 * success. checkFormat rejects a non-audio major type before it checks the subtype, and
 * getSupportedFormats offers no formats of its own.
 */
package app.playback;

import java.util.Vector;

import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.lifecycle3.StreamFormat;
import app.media.status.AdsHandler;

public final class NoopRenderer extends AudioRenderer {
	public NoopRenderer(String name) {
		super(name);
	}

	@Override
	public final StatusCode2 render(final MediaSample q) {
		try {
			return AdsHandler.SUCCESS;
		} finally {
			q.release();
		}
	}

	@Override
	public final ConnectResult checkFormat(StreamFormat format) {
		if (format.majorType != StreamFormat.MajorType.AUDIO) return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
		if (format.subType != StreamFormat.SubType.PCM_DATA) return ConnectResult.SUB_TYPE_NOT_MATCHED;
		return ConnectResult.CONNECTED_SUCCESS;
	}

	@Override
	public final Vector<StreamFormat> getSupportedFormats() {
		return new Vector<>();
	}
}
