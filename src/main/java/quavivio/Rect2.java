/*
 * Immutable integer rectangle, an origin plus a size, with equality and hashing based on its
 * values.
 */
package quavivio;

import analytics.params.LogBuilderUtils;
import app.text.StringDecoder;
import unnamed.CompositeMediaFactory;

public final class Rect2 {
	public final int x;
	public final int y;
	public final int width;
	public final int height;

	public Rect2(final int x, final int y, final int width, final int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof Rect2) {
			final Rect2 region = (Rect2) other;
			return this.x == region.x && this.y == region.y && this.width == region.width && this.height == region.height;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes the fields with multiplier 31 in declaration order. For Rect2(1, 2, 3, 4) this
		// gives ((1*31+2)*31+3)*31+4 = 31810. equals compares the same four fields, so equal rects
		// hash equally.
		return ((this.x * 31 + this.y) * 31 + this.width) * 31 + this.height;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		// Builds the text by appending each field, followed by the next label, through the
		// helpers.
		sb.append(StringDecoder.decode("Poi$ntR%ect&(x="));
		CompositeMediaFactory.appendIntAndText(sb, this.x, ", y$=");
		CompositeMediaFactory.appendIntAndText(sb, this.y, ", w$=");
		CompositeMediaFactory.appendIntAndText(sb, this.width, ", h$=");
		return LogBuilderUtils.appendIntTranslated(sb, this.height, ")");
	}
}
