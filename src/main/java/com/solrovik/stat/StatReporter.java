/*
 * Passes key/value statistics to a RequestSender created for one pay channel. The constructor gets
 * a UrlRequestFactory from AppJoint under a fixed key, first from its service cache, then by
 * instantiating the registered class and caching that instance, and throws IllegalStateException
 * if neither step yields one. put forwards each pair, and commit adds an SDK version pair before
 * calling reset.
 */
package com.solrovik.stat;

import app.api.RequestSender;
import app.api.UrlRequestFactory;
import app.util.cache.DoubleKeyCache;
import app.text.AppUtils;
import app.text.MessageFormatter;

import androidx.annotation.Keep;

import com.beltevik.lib.appjoint.AppJoint;

/**
 * 统计上报
 */
@Keep
public final class StatReporter {

	private final RequestSender reporter;

	public StatReporter(final String payChannel) {

		final String key = AppUtils.stripNoiseChars("__a$pp_%joi&nt_'def(aul)t");
		UrlRequestFactory factory = null;
		try {

			final AppJoint appJoint = AppJoint.Holder.INSTANCE;
			// 先从缓存取实例，取不到再按注册的实现类创建并放入缓存
			final DoubleKeyCache serviceCache = appJoint.getServiceCache();
			Object service;
			if (serviceCache != null) {
				service = serviceCache.get(UrlRequestFactory.class, key);
			} else {
				service = null;
			}
			// The instanceof test turns a null or wrongly typed cache entry into null, which sends
			// control on to the registered class.
			UrlRequestFactory found = (UrlRequestFactory) (!(service instanceof UrlRequestFactory) ? null : service);
			if (found == null) {
				final Class implClass = (Class) appJoint.getServiceClasses().get(UrlRequestFactory.class, key);
				Object instance;
				if (implClass != null) {
					// newInstance needs an accessible no-argument constructor; any exception here
					// is caught below and leaves factory null.
					instance = implClass.newInstance();
				} else {
					instance = null;
				}
				found = (UrlRequestFactory) (!(instance instanceof UrlRequestFactory) ? null : instance);
				if (found != null) {
					final DoubleKeyCache cache = appJoint.getServiceCache();
					if (cache != null) {
						cache.put(UrlRequestFactory.class, key, found);
					}
				}
			}
			factory = found;
		} catch (final Throwable t) {
			t.printStackTrace();
		}

		// Reached with factory null when nothing was found or any step threw, so a missing
		// implementation fails at construction rather than on the first put.
		if (factory == null) {
			final String message = MessageFormatter.appendClassMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
			throw new IllegalStateException(message.toString());
		}

		reporter = factory.createRequest(payChannel);
	}

	public final void put(final String key, final String value) {

		reporter.request(key, value);
	}

	/**
	 * Pairs sent through put before this call are followed by the version pair, then reset runs on
	 * the sender.
	 */
	public final void commit() {

		reporter.request(AppUtils.stripNoiseChars("sdk$ver"), AppUtils.stripNoiseChars("1.1$.23"));

		reporter.reset();
	}
}
