/*
 * Collects static, stateless string helpers used across the SDK: emptiness checks, parsing a path
 * into file name, extension and MIME type, UUID generation, a JSON-object test, rendering
 * ByteBuffer contents and ServerAddresses for logs, and the user agent text. getMimeType builds on
 * getFileExtension and isEmpty, and the UUID aliases all route to generateUuid or
 * generateUuidNoDash.
 */
package com.netease.nimlib.util;

import analytics.params.ComposeMeasureHelper;
import analytics.params.LogBuilderUtils;
import analytics.params.SizeUtils;

import app.text.AppUtils;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.ServerAddresses;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import Builders.BooleanAppender;

import unnamed.CompositeMediaFactory;

/**
 * 字符串相关的实用函数
 *
 */
public class StringUtil2 {
	/**
	 * 是否为空
	 *
	 * @param str 待检测的字符串
	 * @return 当为null或者长度为0时为true
	 */
	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() <= 0;
	}

	/**
	 * 是否不为空
	 *
	 * @param str 待检测的字符串
	 * @return 当长度大于0时为true
	 */
	public static boolean isNotEmpty(CharSequence str) {
		return str != null && str.length() > 0;
	}

	/**
	 * Takes the text after the last dot only if every character in it is an ASCII letter or digit;
	 * otherwise it returns the fixed empty value. For example, "photo.JPG" gives "JPG", while
	 * "a.tar/gz" gives nothing because of the slash. A trailing dot yields an empty substring, and
	 * a null path throws.
	 */
	public static String getFileExtension(String path){
		int pos = path.lastIndexOf('.');
		if(pos != -1){
			for(int i = pos+1; i < path.length(); ++i){
				char ch = path.charAt(i);
				if((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')){
					continue;
				}
				return AppUtils.stripNoiseChars("");
			}
			return path.substring(pos + 1, path.length());
		}else{
			return AppUtils.stripNoiseChars("");
		}
	}

	/**
	 * Returns everything after the last forward slash, or the whole path when there is none, so
	 * "dir/" gives an empty string.
	 */
	public static String getFileName(String path){
		int pos  = path.lastIndexOf('/');
		if(pos != -1){
			return path.substring(pos + 1, path.length());
		}else{
			return path;
		}
	}

	/**
	 * The extension comes from the lowercased path for the MimeTypeMap lookup, which may return
	 * null. The suffix fallback is then tested against the path as given, in its original case.
	 */
	public static String getMimeType(String path){
		if(TextUtils.isEmpty(path)){
			return AppUtils.stripNoiseChars("");
		}
		String suffix = getFileExtension(path.toLowerCase());
		String mimeType = AppUtils.stripNoiseChars("");
		if(!TextUtils.isEmpty(suffix)){
			mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
		}
		if(isEmpty(mimeType) && path.endsWith(AppUtils.stripNoiseChars("aac"))){
			mimeType = AppUtils.stripNoiseChars("aud$io/%aac");
		}
		return mimeType;
	}

	/**
	 * Only a split into exactly two parts counts, so a type with no separator or with two
	 * separators fails. String.split drops trailing empty parts, so a type ending in the separator
	 * yields one part and fails.
	 */
	public static boolean isMimeType(String type){
		if(TextUtils.isEmpty(type)){
			return false;
		}
		String[] splits = type.split(AppUtils.stripNoiseChars("/"));
		return splits.length == 2;
	}

	/**
	 * Returns the text after the last dot, so "a.b.C" gives "C"; null, empty and undotted names
	 * come back unchanged.
	 */
	public static String getSimpleClassName(String name) {
		if(name == null || name.isEmpty()) {
			return name;
		}

		int pos = name.lastIndexOf('.');
		if(pos == -1){
			return name;
		}

		return name.substring(pos + 1);

	}

	/**
	 * Only JSON objects pass, since JSONObject rejects arrays and scalars. The whole text is
	 * parsed once and the result is discarded.
	 */
	public static boolean isJson(String json) {
		if(TextUtils.isEmpty(json)) {
			return false;
		}

		try {
			new JSONObject(json);
		} catch (JSONException e) {
			return false;
		}

		return true;
	}

	public static String nullIfEmpty(String str) {
		return isEmpty(str) ? null : str;
	}

	/** A search keyword as sent: null becomes empty. */
	public static String normalize(String str) {
		return nullToEmpty(str);
	}

	public static String nullToEmpty(String str) {
		return str == null ? AppUtils.stripNoiseChars("") : str;
	}

	/** A new unique id (a random UUID's text), as a login report's id. */
	public static String createId() {
		return generateUuid();
	}

	/** A new tag for a report event: a random UUID without dashes. */
	public static String getTag() {
		return generateUuidNoDash();
	}

	/** Same as generateUuid. */
	public static String randomUuid() {
		return generateUuid();
	}

	/**
	 * Returns the standard 36-character textual form of a random version 4 UUID.
	 */
	public static String generateUuid() {
		return UUID.randomUUID().toString();
	}

	public static String generateUuidNoDash() {
		return UUID.randomUUID().toString().replaceAll(AppUtils.stripNoiseChars("-"), AppUtils.stripNoiseChars(""));
	}

	/**
	 * 数组转化为字符串
	 *
	 * @param buffer 数组
	 * @param limit  需要截断
	 * @return 数组内容转化后的字符串
	 */
	public static String byteBufferToArrayString(ByteBuffer buffer, int limit) {
		// Only buffers with an accessible backing array are rendered; direct or read-only buffers
		// give the fixed empty value.
		if (buffer == null || !buffer.hasArray()) {
			return AppUtils.stripNoiseChars("");
		}
		// The count comes from limit, not remaining, and reading starts at array index 0, ignoring
		// position and arrayOffset. For a buffer limit of 10 and a cap of 4, the first four bytes
		// are printed.
		int arrayLimit = buffer.limit();
		int length = Math.min(arrayLimit, limit);
		if (length <= 0) {
			return AppUtils.stripNoiseChars("[]");
		}
		try {
			StringBuilder builder = new StringBuilder();
			builder.append(AppUtils.stripNoiseChars("["));
			byte[] bytes = buffer.array();
			for (int i = 0; i < length; i++) {
				// Bytes widen to int and print as signed values, so 0xFF shows as -1.
				builder.append(bytes[i]);

				if (i < length - 1) {
					builder.append(AppUtils.stripNoiseChars(", "));
				}
			}
			builder.append(AppUtils.stripNoiseChars("]"));
			return builder.toString();
		} catch (Throwable throwable) {
			LogProxy.logFatal(AppUtils.stripNoiseChars("Str$ing%Uti&l"), AppUtils.stripNoiseChars("get$Str%ing&Byt'eFr(omB)yte*Buf+fer, ex-cep.tio/n"), throwable);
		}
		return AppUtils.stripNoiseChars("");
	}
	/**
	 * Renders the fields of ServerAddresses in a fixed order for logging. Helper appenders handle
	 * most fields, and plain StringBuilder.append handles a few; a null input yields a fixed text.
	 */
	public static String serverAddressesToString(ServerAddresses serverAddresses) {
		if(serverAddresses == null){
			return AppUtils.stripNoiseChars("Ser$ver%Con&fig': n(ull");
		}
		StringBuilder builder = new StringBuilder();
		builder.append(AppUtils.stripNoiseChars("Ser$ver%Add&res'ses({mo)dul*e='"));
		SizeUtils.appendWithSeparator(builder, serverAddresses.module, '\'', ", p$ubl%icK&eyV'ers(ion)=");
		CompositeMediaFactory.appendIntAndText(builder, serverAddresses.publicKeyVersion, ", l$bs=%'");
		SizeUtils.appendWithSeparator(builder, serverAddresses.lbs, '\'', ", l$bsB%ack&up=");
		ComposeMeasureHelper.appendListTranslated(builder, serverAddresses.lbsBackup, ", d$efa%ult&Lin'k='");
		SizeUtils.appendWithSeparator(builder, serverAddresses.defaultLink, '\'', ", d$efa%ult&Lin'kBa(cku)p=");
		ComposeMeasureHelper.appendListTranslated(builder, serverAddresses.defaultLinkBackup, ", n$osU%plo&adL'bs=('");
		SizeUtils.appendWithSeparator(builder, serverAddresses.nosUploadLbs, '\'', ", n$osU%plo&adD'efa(ult)Lin*k='");
		SizeUtils.appendWithSeparator(builder, serverAddresses.nosUploadDefaultLink, '\'', ", n$osU%plo&ad=''");
		SizeUtils.appendWithSeparator(builder, serverAddresses.nosUpload, '\'', ", n$osS%upp&ort'Htt(ps=");
		BooleanAppender.append(builder, serverAddresses.nosSupportHttps, ", n$osD%own&loa'dUr(lFo)rma*t='");
		SizeUtils.appendWithSeparator(builder, serverAddresses.nosDownloadUrlFormat, '\'', ", n$osD%own&loa'd='");
		SizeUtils.appendWithSeparator(builder, serverAddresses.nosDownload, '\'', ", n$osA%cce&ss=''");
		SizeUtils.appendWithSeparator(builder, serverAddresses.nosAccess, '\'', ", n$tSe%rve&rAd'dre(ss=)'");
		SizeUtils.appendWithSeparator(builder, serverAddresses.ntServerAddress, '\'', ", b$dSe%rve&rAd'dre(ss=)'");
		SizeUtils.appendWithSeparator(builder, serverAddresses.bdServerAddress, '\'', ", t$est%=");
		BooleanAppender.append(builder, serverAddresses.test, ", d$edi%cat&edC'lus(teF)lag*=");
		CompositeMediaFactory.appendIntAndText(builder, serverAddresses.dedicatedClusteFlag, ", n$ego%Key&Nec'a=");
		builder.append(serverAddresses.negoKeyNeca);
		builder.append(AppUtils.stripNoiseChars(", n$ego%Key&Enc'aKe(yVe)rsi*on="));
		CompositeMediaFactory.appendIntAndText(builder, serverAddresses.negoKeyEncaKeyVersion, ", n$ego%Key&Enc'aKe(yPa)rta*='");
		SizeUtils.appendWithSeparator(builder, serverAddresses.negoKeyEncaKeyParta, '\'', ", n$ego%Key&Enc'aKe(yPa)rtb*='");
		SizeUtils.appendWithSeparator(builder, serverAddresses.negoKeyEncaKeyPartb, '\'', ", c$omm%Enc&a=");
		builder.append(serverAddresses.commEnca);
		builder.append(AppUtils.stripNoiseChars(", l$ink%Ipv&6='"));
		SizeUtils.appendWithSeparator(builder, serverAddresses.linkIpv6, '\'', ", i$pPr%oto&col'Ver(sio)n=");
		builder.append(serverAddresses.ipProtocolVersion);
		builder.append(AppUtils.stripNoiseChars(", p$rob%eIp&v4U'rl=('"));
		SizeUtils.appendWithSeparator(builder, serverAddresses.probeIpv4Url, '\'', ", p$rob%eIp&v6U'rl=('");
		SizeUtils.appendWithSeparator(builder, serverAddresses.probeIpv6Url, '\'', ", h$and%sha&keT'ype(=");
		builder.append(serverAddresses.handshakeType);
		builder.append(AppUtils.stripNoiseChars(", n$osC%dnE&nab'le="));
		BooleanAppender.append(builder, serverAddresses.nosCdnEnable, ", n$osD%own&loa'dSe(t=");
		// The final call appends the last field and the closing brace, and returns the built text.
		return LogBuilderUtils.appendAndBuild(builder.append(serverAddresses.nosDownloadSet).append(AppUtils.stripNoiseChars(", c$omp%ass&Dat'aEn(dpo)int*=")),
				serverAddresses.compassDataEndpoint, '}');
	}

	/**
	 * Locale.ENGLISH keeps the integer SDK level in ASCII digits whatever the device locale. The
	 * arguments are the manufacturer, the SDK level, a fixed version text and the client info.
	 */
	public static String getUserAgent() {
		return String.format(Locale.ENGLISH, AppUtils.stripNoiseChars("NIM$/AO%S/%&s/%'d/%(s/%)s"),
				Build.MANUFACTURER,
				Build.VERSION.SDK_INT,
				AppUtils.stripNoiseChars("9.1$6.9%00"),
				NimClient.getClientInfo());
	}

	/**
	 * Decodes the first min(limit, buffer limit) bytes of the backing array, from index 0, as
	 * UTF-8; a cut through a multi-byte character becomes a replacement character. Non-array
	 * buffers and a non-positive length give the fixed empty value.
	 */
	public static String byteBufferToString(ByteBuffer buffer, int limit) {
		if (buffer == null || !buffer.hasArray()) {
			return AppUtils.stripNoiseChars("");
		}
		int arrayLimit = buffer.limit();
		int length = Math.min(arrayLimit, limit);
		if (length <= 0) {
			return AppUtils.stripNoiseChars("");
		}
		try {
			return new String(buffer.array(), 0, length, StandardCharsets.UTF_8);
		} catch (Throwable throwable) {
			LogProxy.logFatal(AppUtils.stripNoiseChars("Str$ing%Uti&l"), AppUtils.stripNoiseChars("get$Str%ing&Fro'mBy(teB)uff*er +exc,ept-ion"), throwable);
		}
		return AppUtils.stripNoiseChars("");
	}
}
