/*
 * Parcelable holder for an ordered list of SkuEntry items and a string-to-string extras map. The
 * Parcel constructor reads a count, then for each entry a length, that many bytes decoded by
 * SkuInfo.ADAPTER and a name, then a count of extra key/value pairs. writeToParcel writes the list
 * size, then each entry's sku through its own writeToParcel followed by its name, then the extras
 * size and pairs.
 */
package com.base.paysdk.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Logger;
import app.text.AppUtils;

import com.beltevik.lib.pbspay.SkuInfo;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SkuListDataModel implements Parcelable {

	private final List<SkuEntry> list;

	/**
	 * A LinkedHashMap in the Parcel constructor keeps the pairs in the order they were read.
	 */
	private final Map<String, String> ext;

	private static MMKV skuCacheMMkv;

	private static final Logger.LogTag TAG = new Logger.LogTag(AppUtils.stripNoiseChars("Sku$Lis%tDa&taM'ode(l"));

	@Override
	public final int describeContents() {

		return 0;
	}

	public SkuListDataModel(final Parcel in) throws IOException {

		final List<SkuEntry> skuList = new ArrayList<>();

		final int skuCount = in.readInt();
		for (int i = 0; i < skuCount; i += 1) {
			// The length read first sets the size of the buffer that readByteArray fills.
			final int skuInfoLen = in.readInt();
			final byte[] skuInfoBytes = new byte[skuInfoLen];
			in.readByteArray(skuInfoBytes);
			final String skuName = in.readString();
			final SkuInfo skuInfo = SkuInfo.ADAPTER.decode(skuInfoBytes);
			skuList.add(new SkuEntry(skuInfo, skuName));
		}

		Map<String, String> extMap = new LinkedHashMap<>();

		final int extCount = in.readInt();
		for (int i = 0; i < extCount; i += 1) {
			final String key = in.readString();
			final String value = in.readString();
			// A pair with a null key or value is dropped, but both strings have already been read,
			// so the read position stays in step with the next pair.
			if (key == null || value == null) {
				continue;
			}
			extMap.put(key, value);
		}

		list = skuList;
		ext = extMap;
	}

	public SkuListDataModel() {
		throw null;
	}

	@Override
	public final void writeToParcel(final Parcel out, final int flags) {

		out.writeInt(list.size());

		for (final SkuEntry entry : list) {
			entry.sku.writeToParcel(out, 0);
			out.writeString(entry.name);
		}

		out.writeInt(ext.size());
		for (final Map.Entry<String, String> entry : ext.entrySet()) {
			out.writeString(entry.getKey());
			out.writeString(entry.getValue());
		}
	}

	public static final class SkuListCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(final Parcel in) {
			try {
				return new SkuListDataModel(in);
			} catch (final Throwable t) {
				// The throw keyword is never reached, because sneakyThrow throws on its own; its
				// RuntimeException return type only lets this line compile as a throw.
				throw sneakyThrow(t);
			}
		}

		@Override
		public final Object[] newArray(final int size) {

			return new SkuListDataModel[size];
		}

		// 不包装，直接重新抛出受检异常
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
			// The cast to T is erased at run time, so any Throwable, checked or not, leaves
			// unchanged.
			throw (T) thrown;
		}
	}

	public static final SkuListCreator CREATOR = new SkuListCreator();

}
