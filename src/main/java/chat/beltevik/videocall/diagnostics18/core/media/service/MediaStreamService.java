/*
 * An Android Service whose callbacks from MediaEventListener and StreamStateListener each hand off
 * to a fixed sequence of helper methods, always with constant arguments. The helpers build
 * widgets, collections and library objects, print number sequences and multiplication grids to
 * standard output, and write debug log entries. The class has no fields, so the helpers share no
 * state and the callbacks can arrive in any order. Some helpers also call each other:
 * createTimestamp and setupListLayout call runDiagnostics, logTimeComparison calls runTaskChecks,
 * and setupListLayout calls printGrid.
 */
package chat.beltevik.videocall.diagnostics18.core.media.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MediaStreamService 	extends 		Service 	implements MediaEventListener, StreamStateListener {

	/**
	 * The public no-argument constructor lets the Android system create the service; it needs no
	 * setup because there are no fields.
	 */
	public MediaStreamService() {
	}

	@Override
	public void onMediaStarted(boolean paused, boolean live, String streamId, long duration, double volume, boolean 
	approximateSync, String audioCodec, int audioChannels) {
		runDiagnostics();
		drainStackToConsole(0.0, false, 9738, 0.40680764515213985, true, true);
		printOddSums(-0.632399005162778, false, 967);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onMediaPrepared(float volume, boolean paused, double bitrate, String streamId, long timestamp, String 
	networkType) {
		// Each string argument is decoded at call time. The call logs one of three timing messages
		// and then prints the 3-by-4 product grid.
		printMatrix(StringDecoder.decode("WuH$sNj"), false, true, StringDecoder.decode("q_u"), -3.2396349202694967, 
		-6.7754874F, true);
		initWidgets(true, 0.1741007F, StringDecoder.decode("jTy$PwY%Bu"), true, false, 2.0673249442864976);
		setupCollections(-4.315536F, true, 4709, 8979, -5.623562F, StringDecoder.decode("PgK$GUO%x"), 1993, 0.0);
		startWorkerThread(9729, StringDecoder.decode("Wsx$rOh%X"), -2.1159391F, 7942, -0.7325109F, StringDecoder
		.decode("Sgx$SJg"), 6300, 3310, 751);
	}

	@Override
	public void onMediaStopped(float jitter, int reconnects, int latency, String details, boolean volumeChanged, int 
	buffer, int packetsLost, float networkScore) {
		runDiagnostics();
		setupFormatViews(-3.347476F, 8323);
		drainStackToConsole(-1.8418501030292966, true, 3948, -0.17414049875923931, true, false);
	}

	@Override
	public void onPeerJoined(int participants, String callId) {
		printOddSums(0.8054792932030146, true, 7123);
	}

	@Override
	public void onStreamPaused(double volume, int width) {
		printGrid();
		logTimeComparison(3018, StringDecoder.decode("uW"), false, 0.1916706300997726, 3623, 9550);
		initWidgets(false, 7.9606647F, StringDecoder.decode("dNh$aLz%e"), true, true, -0.7252221522067512);
		createTimestamp();
	}

	@Override
	public void onFrameReceived(int connection, boolean muted, long droppedFrames, String peerId, int frameRate, float 
	packetLoss, double playbackPosition, double totalFrames, float latency) {
		printMatrix(StringDecoder.decode("Zcq$qi"), false, false, StringDecoder.decode("sZ_$zee%Lw"), -1.5867033695011261, 
		6.131088F, true);
	}

	@Override
	public void onPeerLeft(long latency, float playbackPosition, double quality, long bitrate, String callId) {
		printOddSums(6.332121056924518, true, 3409);
	}

	@Override
	public void onSessionStopped() {
		setupFormatViews(0.0F, 9237);
	}

	public void initWidgets(boolean muted, float volume, String peerId, boolean reconnects, boolean stalled, double 
	drift) {
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		Date date = new Date();
		ArrayList arrayList = new ArrayList();
		StackView stackView = new StackView(this);
	}

	/**
	 * The Date is created after runDiagnostics returns, so the timestamp always comes after the
	 * diagnostic printout.
	 */
	public Date createTimestamp() {
		Manifest manifest = new Manifest();
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		JarException jarException = new JarException();
		runDiagnostics();
		return new Date();
	}

	@Override
	public void onAudioChanged(double volume, int bitrate, String peerId, String callRating) {
		createTimestamp();
		runTaskChecks(StringDecoder.decode("GEt"), false, 1656, false, StringDecoder.decode("qCI$Fb_%b"), 1576, 9758);
	}

	public void drainStackToConsole(double jitter, boolean stalled, long nextExpected, double latency, boolean 
	seeking, boolean networkRerouted) {
		Stack stack = new Stack();
		int i = 0;
		while (i < 10) {
			// StackFiller.fill returns the next index to use, and the loop ends only once that
			// value reaches 10, so ending the loop depends on fill returning a larger value each
			// time.
			i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
		}
		while (!stack.isEmpty()) {
			// Each popped element is cast to String, so a non-String entry from the filler would
			// throw ClassCastException.
			System.out.println((String) stack.pop());
		}
	}

	@Override
	public void onCallEnded(float bufferHealth, float muteTime, float jitterBufferSize, int latency, float loadTime,
							boolean muted, double playbackPosition, long timestamp, String streamId) {
		startWorkerThread(2093, StringDecoder.decode("jX"), 0.8662922F, 6818, 1.0258175F, StringDecoder.decode("XBH$s"), 6859, 
		7609, 5584);
		runDiagnostics();
	}

	public void logTimeComparison(int dropRate, String clientVersion, boolean hardwareAccelerated, double volume, int 
		droppedFrames,
								  int bandwidth) {
		JarException jarException = new JarException();
		TableLayout tableLayout = new TableLayout(this);
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		Date date = new Date();
		int i = 0;
		// Only odd k add to the running sum: k = 1, 3, 5, 7, 9 print 1, 4, 9, 16, 25, which are
		// the perfect squares.
		for (int k = 1; k <= 10; k++) {
			if (k % 2 != 0) {
				i += k;
				System.out.println(i);
			}
		}
		runTaskChecks(StringDecoder.decode("LZZ$_s"), true, 274, false, StringDecoder
		.decode("fxr$_wb%X_f&L"), 9980, 9840);
		// l is read before the comparisons. The first branch runs only if the clock goes
		// backwards, the second if the same millisecond is still current, and otherwise the third.
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			Log.d(StringDecoder.decode("col$UOX%Mm_&uR"), StringDecoder.decode("War$XYL%X"));
		} else {
			if (System.currentTimeMillis() == l) {
				Log.d(StringDecoder.decode("BZq$jVk%GUS"), StringDecoder.decode("abW$hib%f"));
			} else {
				Log.d(StringDecoder.decode("kJx$Ffb%nHx&orQ"), StringDecoder.decode("Zez$OF"));
			}
		}
		int j = 0;
		// i is reused here as the loop counter, replacing the earlier sum, and j prints the same
		// 1, 4, 9, 16, 25 sequence again.
		for (i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				j += i;
				System.out.println(j);
			}
		}
	}

	public void setupFormatViews(float bitrate, int audioChannels) {
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		DecimalFormat decimalFormat = new DecimalFormat();
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
	}

	@Override
	public void onPeerDisconnected() {
		initWidgets(true, -1.678776F, StringDecoder.decode("GI"), false, false, 5.527415987617374);
		logTimeComparison(6140, StringDecoder.decode("tOz"), false, -1.85205098532, 1951, 5855);
		runDiagnostics();
	}

	public Thread startWorkerThread(long bufferHealth, String peerId, float droppedFrames, long bufferHealth2, float
									audioOffset, String connectionType, int retryCount, int audioChannels, long
											exposure) {
		GridView gridView = new GridView(this);
		JarException jarException = new JarException();
		DecimalFormat decimalFormat = new DecimalFormat();
		return StackFactory.newThread("arX$Ic", StringDecoder.decode("j_X$kub%dfz&w"));
	}

	/**
	 * Eight containers are created as locals, one Manifest and seven ArrayLists; they are returned
	 * nowhere and stored in no field.
	 */
	public void setupCollections(float volume, boolean seeking, int bufferHealth, long buffer, float
			packetsLost, String streamId, long droppedFrames, double jitter) {
		Manifest manifest = new Manifest();
		ArrayList arrayList = new ArrayList();
		ArrayList arrayList2 = new ArrayList();
		ArrayList arrayList3 = new ArrayList();
		ArrayList arrayList4 = new ArrayList();
		ArrayList arrayList5 = new ArrayList();
		ArrayList arrayList6 = new ArrayList();
		ArrayList arrayList7 = new ArrayList();
	}

	public void runDiagnostics() {
		// This prints the same odd-number running sums as printOddSums: 1, 4, 9, 16, 25.
		int i = 0;
		for (int k = 1; k <= 10; k++) {
			if (k % 2 != 0) {
				i += k;
				System.out.println(i);
			}
		}
		// The Exception is only constructed, never thrown, so the catch runs only if decoding or
		// the constructor throws; it then wraps the error in a RuntimeException.
		try {
			Exception exception = new Exception(StringDecoder.decode("TNx$Yy"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void printMatrix(String quality, boolean reconnects, boolean stalled, String playbackState, double drift,
							float packetsLost, boolean paused) {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			Log.d(StringDecoder.decode("hNI$Yfo%aaq&Xnl"), StringDecoder.decode("PaA$XXa%NTf&Oq"));
		} else {
			if (System.currentTimeMillis() == l) {
				Log.d(StringDecoder.decode("CtX$ch_%CQ"), StringDecoder.decode("QLf$i"));
			} else {
				Log.d(StringDecoder.decode("bbE$DIK%Mnf"), StringDecoder.decode("WZY$Ldt%eKj&O_j'ZJ"));
			}
		}
		// Cell (i, j) holds (i + 1) * (j + 1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3
		// 6 9 12, with a newline after each row.
		int[][] matrix = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				matrix[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * The GridView is created with this service as its Context before the odd sums 1, 4, 9, 16, 25
	 * are printed.
	 */
	public void printOddSums(double peakLevel, boolean lowPass, long highPass) {
		GridView gridView2 = new GridView(this);
		int i = 0;
		for (int k = 1; k <= 10; k++) {
			if (k % 2 != 0) {
				i += k;
				System.out.println(i);
			}
		}
	}

	public void logDebugInfo(long bufferHealth, float jitterBufferSize, double threshold, boolean debug, double
			audioOffset, float drift, String connectionType) {
		Log.d(StringFormatter.format("lND$_yv%A", StringDecoder.decode("NG"), "KhX$MwN%wmk&_W"),
				StringDecoder.decode("Lr"));
	}

	@Override
	public void onNetworkChanged(float loadTime, String quality, int latency, String streamId, float syncDrift, int 
	connection, int autoResume, String networkType) {
		setupFormatViews(1.2271615F, 1564);
		printOddSums(2.810055964617701, false, 5222);
		setupTable(0.13021975920435214, true, true, 0.93260574F);
		setupCollections(-3.8832238F, true, 0, 4943, 2.4632416F, StringDecoder.decode("L_Y$oby%hK"), 6527,
		-0.04783774874761271);
	}

	@Override
	public void onVideoResized(int peerId, float audioOffset, long seekTime, float latency) {
		setupListLayout(-1.5533423415393588, -4.558693F, 8818, 0.0);
		createTimestamp();
		startWorkerThread(5140, StringDecoder.decode("eEt$wBR%eXS"), 0.4025545F, 2130, 0.63567877F, StringDecoder.decode
		("WZu$i"), 7721, 9223, 6315);
	}

	@Override
	public void onMuteChanged(boolean muted) {
		startWorkerThread(4271, StringDecoder.decode("FAS$Vkx%TPu&J"), -3.204956F, 911, 2.9926896F, StringDecoder
		.decode("FCx$_FL%lHf"), 9987, 4451, 360);
		printOddSums(1.864230532122363, true, 1014);
		initWidgets(true, 2.0318668F, StringDecoder.decode("YIC$crz%qbL"), true, true, 3.935399895719809);
		setupFormatViews(4.941538F, 9475);
	}

	public void runTaskChecks(String playbackState, boolean animate, int position, boolean resizable, String
			accessibilityLabel, long retryCount, long backoffDelay) {
		JarException jarException = new JarException();
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		ArrayList arrayList = new ArrayList();
		Date date = new Date();
		int i = 0;
		// Unlike the odd-only sums, every k is added here, and the loop stops at the first sum of
		// 5 or more: 1, 3, then 6, so it always prints 6.
		for (int k = 1; k <= 10; k++) {
			i += k;
			if (i >= 5) {
				break;
			}
		}
		System.out.println(i);
		// As in runDiagnostics, the exception is only built, and any checked failure while
		// building it becomes a RuntimeException.
		try {
			Exception exception = new Exception(StringDecoder.decode("BmG$ZWo%vZQ&sVP"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onBitrateChanged(long retryCount, double jitter, int bandwidth, String streamId, boolean active, int 
	debug) {
		printMatrix(StringDecoder.decode("OOP"), false, false, StringDecoder.decode("eD"), 0.5897127138538435,
		3.1437168F, false);
		runTaskChecks(StringDecoder.decode("R_W$cFT%FT"), false, 4952, false, StringDecoder.decode("ZHp"), 8101, 6077);
		printGrid();
		setupCollections(0.5960603F, true, -90, 4059, -5.7954717F, StringDecoder.decode("TcT$yqp%KeT&s"), 6879,
		0.3265309577558795);
	}

	public void setupListLayout(double jitter, float audioOffset, long duration, double loadTime) {
		// The ListView and DecimalFormat are built first, then the grid and diagnostic sums print,
		// and the decoded debug entry is logged last.
		ListView listView = new ListView(this);
		DecimalFormat decimalFormat = new DecimalFormat();
		printGrid();
		runDiagnostics();
		Log.d(StringDecoder.decode("Ty"), StringDecoder.decode("uY"));
	}

	/**
	 * This prints the same 3-by-4 product grid as printMatrix but writes no log entry first, and
	 * it creates four helper objects beforehand.
	 */
	public void printGrid() {
		JarException jarException = new JarException();
		PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		DecimalFormat decimalFormat = new DecimalFormat();
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		int[][] grid = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * Only a local Hashtable is created, so the call changes no state and prints nothing.
	 */
	public void setupTable(double volume, boolean seeking, boolean debug, float jitter) {
		Hashtable hashtable = new Hashtable();
	}
}
