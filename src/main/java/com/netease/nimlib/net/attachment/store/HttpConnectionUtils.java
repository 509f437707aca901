/*
 * Static helpers that prepare and drive HttpURLConnection requests for attachment upload. They
 * open a connection with a method, set timeouts, the user agent, an optional Host header and a
 * streaming mode, and add headers. They also write a body, gzip-compressed when the request's
 * content-encoding property matches, and read a response as text. For HTTPS connections, a
 * hostname verifier checks the server certificate against one given host or against the hosts
 * parsed from LinkAddresses.getNosUploadLbs. Streaming mode, request properties and the verifier
 * only take effect when set before the connection connects, so configuring comes before writing
 * the body or reading. The short methods at the end only forward to the longer-named ones.
 */
package com.netease.nimlib.net.attachment.store;

import app.text.AppUtils;

import com.netease.nimlib.config.LinkAddresses;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.util.StringUtil2;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HttpConnectionUtils
{
	/**
	 * Appends each entry as key, separator, value and a trailing separator, then drops the final
	 * character, so the last entry has no separator after it. Keys and values are appended as
	 * given. Null or empty params return baseUrl unchanged. Any throwable, such as a null baseUrl
	 * making the StringBuilder constructor throw, also falls back to baseUrl.
	 */
	public static String buildUrlWithParams(String baseUrl, Map<String, String> params)
	{
		if(params == null || params.isEmpty())
			return baseUrl;
		try
		{
			StringBuilder stringBuilder = new StringBuilder(baseUrl).append(AppUtils.decode("?"));
			for (Map.Entry<String, String> entry:params.entrySet())
			{
				stringBuilder.append(entry.getKey()).append(AppUtils.decode("=")).append(entry.getValue()).append(AppUtils.decode("&"));
			}
			
			String  url = stringBuilder.toString();
			
			return url.substring(0,url.length()-1);

		}catch(Throwable t)
		{
			t.printStackTrace();
		}

		return baseUrl;
	}

	/**
	 * An IOException on close is only printed, so a caller's finally block keeps its own exception
	 * or result.
	 */
	public static void closeQuietly(InputStream io)
	{
		if(io == null) return;
		try {
			io.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The argument goes straight to getAllByName, so it must be a host name or an address literal.
	 * The first IPv6 address found is returned at once; otherwise the text of the first address
	 * seen is kept and returned. An unresolvable name is logged and gives null.
	 */
	public static String resolveHostAddress(String url)
	{
		String ip = null;
		try
		{
			InetAddress[] addrs = InetAddress.getAllByName(url);
			if(addrs == null || addrs.length==0)
				return null;
			int len = addrs.length;
			for(int i=0;i<len;i++)
			{
				InetAddress in = addrs[i];
				if(in instanceof Inet6Address)
					return ((Inet6Address)in).getHostAddress();
				if (StringUtil2.isEmpty(ip))
					ip = in.getHostAddress();
			}
		} catch (UnknownHostException e) {
			LogProxy.logVerbose(AppUtils.decode("Htt$pUt%ils"), AppUtils.decode("fai$led% to& re'sol(veD)nsT*oIp+v6"));
			return null;
		}
		return ip;
	}

	public static boolean isHttpsConnection(HttpURLConnection connection)
	{
		return connection != null && connection instanceof HttpsURLConnection;
	}

	/**
	 * Only parses the URL, opens it and sets the method; nothing is sent until the connection
	 * connects or a stream is requested. A URL whose connection is not an HttpURLConnection fails
	 * the cast. An unsupported method makes setRequestMethod throw ProtocolException.
	 */
	public static HttpURLConnection openConnection2(String url, String httpMethod) throws IOException {
		URL url1 = new URL(url);
		HttpURLConnection hpCon = (HttpURLConnection) url1.openConnection();
		hpCon.setRequestMethod(httpMethod);
		return hpCon;
	}

	/**
	 * An empty or null host leaves the connection's current verifier in place; otherwise the
	 * single host goes through setHostnameVerifier2.
	 */
	public static void setVerifyHost(HttpURLConnection connection,String host)
	{
		if(TextUtils.isEmpty(host))
			return;
		List<String> list = new ArrayList<String>(1);
		list.add(host);
		setHostnameVerifier2(connection,list);
	}

	/**
	 * The installed verifier ignores the hostname the TLS layer passes in. It accepts the session
	 * when the default verifier matches the certificate against any listed host, stopping at the
	 * first match. The list is read at verification time. A connection that is not HTTPS fails the
	 * cast, and the outer catch only logs it. A null or empty list installs nothing but still
	 * logs.
	 */
	public static void setHostnameVerifier2(HttpURLConnection connection, final List<String> hosts)
	{
		try {
			if(hosts != null && !hosts.isEmpty()) {
				((HttpsURLConnection) connection).setHostnameVerifier(new HostnameVerifier() {
					@Override
					public boolean verify(String hostname, SSLSession session) {
						boolean flag = false;

						// A throwable while verifying is swallowed and the flag is returned as it
						// stands, which is false unless a host already matched.
						try {
							Iterator<String> iterator = hosts.iterator();

							while (iterator.hasNext()) {
								String host = iterator.next();
								flag = HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
								if (flag) {
									break;
								}
							}

							if (flag) {
								LogProxy.logWarn(AppUtils.decode("Htt$pUt%ils"), AppUtils.decode("Htt$psI%pSS&LVe'rif(ier) no*s h+ost, na-me .ver/ify0 su1cce2ss"));
							} else {
								LogProxy.logDebugTagged(AppUtils.decode("Htt$pUt%ils"), AppUtils.decode("Htt$psI%pSS&LVe'rif(ier) no*s h+ost, na-me .ver/ify0 fa1il"));
							}
						} catch (Throwable ignored) {
						}

						return flag;
					}
				});
			}

			LogProxy.logWarn(AppUtils.decode("Htt$pUt%ils"), AppUtils.decode("set$Htt%psI&pSS'LVe(rif)ier*, u+rl=") + connection.getURL() + AppUtils.decode(", w$ant%edH&ost'nam(es=") + hosts);
		} catch (Throwable e) {
			LogProxy.logDebug(AppUtils.decode("Htt$pUt%ils"), AppUtils.decode("set$Htt%psI&pSS'LVe(rif)ier* er+ror,: ") + e.getMessage());
		}
	}
	
	public static void configureConnection(HttpURLConnection conn, int connectTimeout,int readTimeout,String method)
	{
		configureConnectionWithHost(conn,connectTimeout,readTimeout,method, AppUtils.decode(""));
	}
	
	/**
	 * Output and input are enabled from the connection's own request method, so that method must
	 * be set before this call, as openConnection2 does. Caches are turned off for every request,
	 * and the Host property is set only for a non-empty hostName.
	 */
	public static void configureConnectionWithHost(HttpURLConnection conn, int connectTimeout,int readTimeout,String method,String hostName)
	{
		String useragent = StringUtil2.getUserAgent();
		conn.setRequestProperty(AppUtils.decode("Use$r-A%gen&t"),useragent);
		if(!TextUtils.isEmpty(hostName))
			conn.setRequestProperty(AppUtils.decode("Hos$t"), hostName);
		conn.setReadTimeout(readTimeout);
		conn.setConnectTimeout(connectTimeout);
		conn.setUseCaches(false);
		if(AppUtils.decode("POS$T").equals(conn.getRequestMethod()))
		{
			conn.setDoOutput(true);
			conn.setDoInput(true);
		}
	}

	/**
	 * Only acts when the connection's method matches the compared name. A length of zero or less
	 * selects chunked mode, where 0 lets HttpURLConnection use its default chunk size. A positive
	 * length selects fixed-length mode, and the body must then be exactly that many bytes. Either
	 * mode must be set before connecting.
	 */
	public static void setStreamingLength(HttpURLConnection conn,int contentLength)
	{
		if(AppUtils.decode("POS$T").equals(conn.getRequestMethod()))
		{
			if(contentLength<=0)
				conn.setChunkedStreamingMode(0);
			else
				conn.setFixedLengthStreamingMode(contentLength);
		}
	}
	
	/**
	 * Pairs with an empty or null key or value are skipped. addRequestProperty adds rather than
	 * replaces, so a key added twice sends both values.
	 */
	public static void addHeader(HttpURLConnection conn,String key,String value)
	{
		if(!(TextUtils.isEmpty(key) || TextUtils.isEmpty(value)))
		{
			conn.addRequestProperty(key,value);
		}
	}
	
	public static void addHeaders(HttpURLConnection conn,Map<String,String> headers)
	{
		if(headers == null || headers.isEmpty())
			return;
		Iterator<String> it = headers.keySet().iterator();
		while(it.hasNext())
		{
			String key = it.next();
			addHeader(conn, key, headers.get(key));
		}
	}
	
	/**
	 * Gzip or plain output is chosen from the content-encoding request property, so that property
	 * must be added before this call. Closing the wrapper closes the connection's output stream.
	 * For gzip, it is close, not flush, that finishes the compressed data.
	 */
	public static void writeBody(HttpURLConnection conn,byte[] bytes) throws IOException
	{
		OutputStream os = conn.getOutputStream();
		OutputStream os2 ;
		if(AppUtils.decode("gzi$p").equals(conn.getRequestProperty(AppUtils.decode("Con$ten%t-E&nco'din(g"))))
		{
			os2 = new GZIPOutputStream(new BufferedOutputStream(os));
		}
		else
		{
			os2 = new DataOutputStream(os);
		}
		try
		{
			os2.write(bytes);
			os2.flush();
		}finally
		{
			closeStream(os2);
		}
	}

	/**
	 * Copies the stream in 1024-byte reads until read returns -1, then decodes the collected bytes
	 * with the named charset. The input stream is closed in the finally block even when reading
	 * throws. A null stream returns null.
	 */
	public static String readStreamAsString(InputStream inputStream)
			throws IOException {
		if (inputStream == null)
			return null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] temp = new byte[1024];
		int len = 0;
		try
		{
			while ((len = inputStream.read(temp)) != -1) {
				baos.write(temp, 0, len);
			}
			return new String(baos.toByteArray(),AppUtils.decode("UTF$-8"));
		}finally
		{
			closeQuietly(inputStream);
			closeStream(baos);
		}
	}
	public static void closeStream(OutputStream os)
	{
		if(os == null)
			return;
		try
		{
			os.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Only a URL whose host is a literal address returns true. getByName returns an IPv4 literal
	 * unchanged, while a name resolves to different text; an IPv6 literal is the bracketed host
	 * that getByName accepts (its text comes back expanded, without brackets). A name triggers a
	 * lookup, and a failed lookup gives false.
	 */
	public static boolean isIpHostUrl(String uploadUrl)
	{
		URL url;
		try {
			url = new URL(uploadUrl);
		} catch (MalformedURLException e) {
			return false;
		}
		String host = url.getHost();
		if(TextUtils.isEmpty(host))
			return false;
		InetAddress inetAddress;
		try
		{
			inetAddress = InetAddress.getByName(host);
		} catch (UnknownHostException e)
		{
			return false;
		}
		if(inetAddress == null)
			return false;
		String hostAddress = inetAddress.getHostAddress();
		if(TextUtils.isEmpty(hostAddress))
			return false;
		return host.charAt(0) == '[' || host.equals(hostAddress);
	}

	/**
	 * Splits the configured list and keeps the host of each entry. Any failure, such as a null
	 * list or a malformed entry, ends the loop and returns the hosts gathered so far. If the
	 * second of three entries is malformed, only the first host is returned.
	 */
	public static List<String> getConfiguredHosts()
	{
		List<String> hosts = new ArrayList<String>();
		try
		{
			String lbs = LinkAddresses.getNosUploadLbs();
			String[] lbArr = lbs.split(AppUtils.decode(";"));
			for(String lb:lbArr)
			{
				URL u = new URL(lb);
				hosts.add(u.getHost());
			}
		}catch(Throwable t)
		{
		}
		
		return hosts;
	}


	// ---- the forms the NOS uploader calls ----

	/** Same as openConnection2. */
	public static HttpURLConnection openConnection(String url, String httpMethod) throws IOException {
		return openConnection2(url, httpMethod);
	}

	/** Whether the URL is an HTTPS one. */
	public static boolean isHttps(String url) {
		// Compares the first eight characters with the scheme prefix, ignoring case, so a null
		// URL, a shorter one or an http one gives false.
		return url != null && url.regionMatches(true, 0, "https://", 0, 8);
	}

	/**
	 * An HTTPS connection opened on an address: the certificate is checked against the given
	 * host, or against the configured NOS hosts when none is given.
	 */
	public static void configureHttps(HttpURLConnection connection, String host) {
		// With no host given and no configured hosts, setHostnameVerifier2 installs nothing and
		// the default verifier stays.
		if (TextUtils.isEmpty(host)) {
			setHostnameVerifier2(connection, getConfiguredHosts());
		} else {
			setVerifyHost(connection, host);
		}
	}

	/** configureConnectionWithHost with the connection's own method. */
	public static void configure(HttpURLConnection conn, int connectTimeout, int readTimeout, String hostName) {
		configureConnectionWithHost(conn, connectTimeout, readTimeout, conn.getRequestMethod(), hostName);
	}

	/** Same as setStreamingLength. */
	public static void setContentLength(HttpURLConnection conn, int contentLength) {
		setStreamingLength(conn, contentLength);
	}

	/** Same as addHeader. */
	public static void setHeader(HttpURLConnection conn, String key, String value) {
		addHeader(conn, key, value);
	}

	/** Same as addHeaders. */
	public static void setHeaders(HttpURLConnection conn, Map<String, String> headers) {
		addHeaders(conn, headers);
	}

	/** Same as readStreamAsString. */
	public static String readString(InputStream inputStream) throws IOException {
		return readStreamAsString(inputStream);
	}
}
