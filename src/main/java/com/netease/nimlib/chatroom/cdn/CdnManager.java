/*
 * Keeps one CDN polling handle per chat room and collects the statistics those handles report.
 * createOrUpdate builds or refreshes a handle from a notification body. Each handle's callbacks
 * write into the shared roomStats map and into the requestCount and pollingCount counters. While
 * any handle is polling, a single-thread scheduler runs flushRoomData at the interval set in the
 * client options. release and releaseAll stop handles and shut the scheduler down.
 */
package com.netease.nimlib.chatroom.cdn;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.chatroom.ChatRoomHelper;
import com.netease.nimlib.chatroom.ChatRoomObserverNotifier;
import com.netease.nimlib.chatroom.model.CdnPollingStat;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.chatroom.model.CdnRequestData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomCdnInfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CdnManager {

	private static final CdnManager INSTANCE = new CdnManager();

	/**
	 * At most one handle per room id; createOrUpdate reuses an existing entry instead of replacing
	 * it.
	 */
	private final ConcurrentHashMap<String, CdnHandle> cdnHandles = new ConcurrentHashMap<>();

	/**
	 * Per-room polling results gathered since the last flush; flushRoomData empties it.
	 */
	private final ConcurrentHashMap<String, CdnPollingStat> roomStats = new ConcurrentHashMap<>();

	/**
	 * Number of handles currently polling, moved up and down by onPollingChanged; it decides
	 * whether the scheduler runs.
	 */
	private final AtomicInteger pollingCount = new AtomicInteger(0);

	/**
	 * Requests counted since the last flush; getAndSet(0) reads and resets it in one atomic step.
	 */
	private final AtomicInteger requestCount = new AtomicInteger(0);

	/**
	 * Guarded by schedulerLock; once shut down, the executor is replaced by a new one in
	 * startScheduler rather than restarted.
	 */
	private ScheduledExecutorService scheduler;

	private final Object schedulerLock = new Object();

	private CdnManager() {
	}

	public static CdnManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Runs on the scheduler thread. Building the report and clearing the map happen together under
	 * the roomStats lock, and observers are notified after the lock is released.
	 */
	private void flushRoomData() {
		CdnRequestData report;
		synchronized (roomStats) {
			report = new CdnRequestData(roomStats, requestCount.getAndSet(0));
			roomStats.clear();
		}

		ChatRoomObserverNotifier.notifyCdnRequest(report);
	}

	/**
	 * Returns null for an empty room id or a null body. For a known room, only the fields present
	 * in the body are applied to the handle's current info, which is then pushed back to the
	 * handle. For a new room, the whole body is parsed into fresh info, and the new handle's
	 * callbacks report into this manager.
	 */
	public synchronized CdnHandle createOrUpdate(String roomId, PacketBody packetBody) {
		LogProxy.v(AppUtils.decode("Cdn$Han%dle&rMa'nag(er"), AppUtils.decode("to $cre%ate& or' up(dat)e, *roo+mId,=") + roomId);
		if (TextUtils.isEmpty(roomId) || packetBody == null) {
			LogProxy.v(AppUtils.decode("Cdn$Han%dle&rMa'nag(er"), AppUtils.decode("can$cel% cr&eat'e o(r u)pda*te"));
			return null;
		}

		CdnHandle old = cdnHandles.get(roomId);
		if (old != null) {
			ChatRoomCdnInfo cdnInfo = old.getCdnInfo();
			applyConfig(cdnInfo, packetBody);
			old.updateCdnInfo(cdnInfo);
			return old;
		}

		CdnHandle ret = new CdnHandle(roomId, ChatRoomHelper.parseCdnInfo(packetBody)) {

			@Override
			public synchronized void onRequestResult(String roomId, boolean isPreloadSuccess, int loopCount) {
				if (TextUtils.isEmpty(roomId)) {
					return;
				}
				// The first result for a room since the last flush creates its stat entry.
				CdnPollingStat stat = roomStats.get(roomId);
				if (stat == null) {
					stat = new CdnPollingStat();
					roomStats.put(roomId, stat);
				}

				stat.record(isPreloadSuccess, loopCount);
			}

			@Override
			public synchronized void onRequest() {
				requestCount.incrementAndGet();
			}

			@Override
			public synchronized void onPollingChanged(boolean isStart) {
				// Example: two rooms start polling, so the count goes to 1 and then 2. The
				// scheduler starts on the first call, and the second startScheduler returns early.
				// When both rooms stop, the count reaches 0 and the scheduler is shut down.
				int count = isStart ? pollingCount.incrementAndGet() : pollingCount.decrementAndGet();
				if (count == 0) {
					shutdownScheduler();
					pollingCount.set(0);
				} else if (count > 0) {
					startScheduler();
				} else {
					// Counts below zero are logged and also shut the scheduler down.
					LogProxy.d(AppUtils.decode("Cdn$Han%dle&rMa'nag(er"), AppUtils.decode("pol$lin%g a&mou'nt (les)s t*han+ 0,, po-lli.ngA/mou0nt=") + count);
					shutdownScheduler();
				}
			}
		};
		cdnHandles.put(roomId, ret);
		return ret;
	}

	/**
	 * Stops the room's handle before removing it. If it was the last handle, the scheduler is shut
	 * down whatever pollingCount holds.
	 */
	public synchronized void release(String roomId) {
		if (TextUtils.isEmpty(roomId)) {
			return;
		}

		CdnHandle old = cdnHandles.get(roomId);
		if (old == null) {
			return;
		}

		old.stop();
		cdnHandles.remove(roomId);

		if (cdnHandles.isEmpty()) {
			shutdownScheduler();
		}
	}

	/**
	 * shutdown cancels further periodic flushes, and any exception it throws is swallowed. The
	 * field keeps the dead executor, which startScheduler detects through isShutdown.
	 */
	public void shutdownScheduler() {
		synchronized (schedulerLock) {
			if (scheduler != null && !scheduler.isShutdown()) {
				try {
					scheduler.shutdown();
				} catch (Throwable ignore) {}
			}
		}
	}

	/**
	 * Does nothing while a live scheduler exists. Otherwise it creates one whose first flush comes
	 * one interval later and then repeats every interval; with 30000 ms, stats are reported every
	 * 30 s. A non-positive interval makes scheduleAtFixedRate throw IllegalArgumentException.
	 */
	public void startScheduler() {
		synchronized (schedulerLock) {
			if (scheduler != null && !scheduler.isShutdown()) {
				return;
			}

			int intervalMs = NimClient.getOptions().cdnRequestDataInterval;
			scheduler = Executors.newScheduledThreadPool(1);
			scheduler.scheduleAtFixedRate(new Runnable() {
				@Override
				public void run() {
					flushRoomData();
				}
			}, intervalMs, intervalMs, TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * Partial update: each tag changes the info only when it is present. Tag 1 enables CDN when
	 * its value is above zero.
	 */
	private void applyConfig(ChatRoomCdnInfo cdnInfo, PacketBody packetBody) {
		if (packetBody.has(1)) {
			cdnInfo.setEnable((packetBody.getInteger(1) > 0));
		}

		if (packetBody.has(2)) {
			String cdns = packetBody.getString(2);
			if (!TextUtils.isEmpty(cdns)) {
				// An empty tag 2 keeps the previous URL list; otherwise the string is split into
				// the new URL array.
				cdnInfo.setCdnUrlArray(cdns.split(AppUtils.decode("\\|")));
			}
		}

		if (packetBody.has(3)) {
			cdnInfo.setTimestamp(packetBody.getLong(3));
		} else {
			// Unlike the other tags, a missing timestamp is not left alone but reset to 0.
			cdnInfo.setTimestamp(0L);
		}

		if (packetBody.has(4)) {
			// The value is converted from seconds to milliseconds, so 5 becomes 5000L; multiplying
			// by a long avoids int overflow.
			cdnInfo.setPollingInterval((packetBody.getInteger(4) * 1000L));
		}

		if (packetBody.has(6)) {
			cdnInfo.setDecryptKey(packetBody.getString(6));
		}

		if (packetBody.has(7)) {
			cdnInfo.setTimeOut(packetBody.getInteger(7));
		}
	}

	public synchronized CdnHandle getHandle(String roomId) {
		if (TextUtils.isEmpty(roomId)) {
			return null;
		}

		return cdnHandles.get(roomId);
	}

	/** The CDN polling task of the room (its handle's), null when the room has none. */
	public synchronized RoomTask get2(String roomId) {
		CdnHandle handle = getHandle(roomId);
		return handle == null ? null : handle.getTask();
	}

	public synchronized void releaseAll() {
		for (CdnHandle cdnHandle : cdnHandles.values()) {
			if (cdnHandle == null) {
				continue;
			}

			cdnHandle.stop();
		}
		cdnHandles.clear();
		shutdownScheduler();
	}
}
