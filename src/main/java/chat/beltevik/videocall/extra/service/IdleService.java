/*
 * Unbindable service that answers the SyncListener2 and PlaybackListener callbacks it overrides by
 * running fixed helper sequences with hard-coded arguments. The helpers print a 3x4 multiplication
 * grid and map and list contents to standard output. They write debug lines chosen by comparing
 * clock reads, and they build short-lived views, formatters and collections with the service as
 * Context. The class has no fields, so no callback depends on another having run first. Many
 * callbacks end in printGridWithLog or createServiceViews, and createServiceViews in turn calls
 * setupImageViewer.
 */
package chat.beltevik.videocall.extra.service;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class IdleService extends Service implements SyncListener2, PlaybackListener {
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null refuses binding, so clients that bind get no IBinder.
		return null;
	}

	private void initHashMapHolder(int count, long timeout) {
		// The map is local and goes away when the method returns.
		HashMap<String, double[]> values = new HashMap<String, double[]>();
	}

	public void reportCountChange(float scale, int count, float scale2, double weight, boolean flag, int max, String s) {
		// Forwards to createServiceViews with fixed arguments. The caller's parameters are not
		// passed on.
		createServiceViews(StringDecoder.decode("Rbo$esJ%j"), 6.475435422566228, 0.11318694214849112);
	}

	private void printGridSample(int count) {
		EditTextWrapper editText = new EditTextWrapper(this);
		HashMap<String, String[]> values = new HashMap<String, String[]>();
		int[][] grid = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j=0; j<4; j++) {
				// Cells hold the product of 1-based row and column; for example, i=1, j=0 gives
				// 2*1=2.
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
		for (int i = 0; i < 54; i++) {

		}
	}

	public IdleService() {
		super();
	}

	@Override
	public void onSyncStarted(boolean flag, String s, int count, String s1, int max, float scale, long timeout) {
		// Each sync start prints one grid through printGridWithLog.
		printGridWithLog(4419, StringDecoder.decode("Bis$f"));
	}

	@Override
	public void onMessageReceived(String s) {
		// Each message builds the service views once.
		createServiceViews(StringDecoder.decode("DNL$b"), -3.2627230240820433, -0.7541893354312879);
	}

	@Override
	public void onPlaybackChanged(boolean flag, double weight, long timeout, double ratio, int count, String s) {
		printGridWithLog(5015, StringDecoder.decode("AkV$ztK%Av"));
	}

	@Override
	public void onPlaybackStopped(long stamp, double weight, float scale, String s, float scale2) {
		// Prints the grid, builds a map holder, then creates wrapper views, in that order.
		printGridWithLog(1055, StringDecoder.decode("nru$FUX%qfe&g"));
		initHashMapHolder(2672, 2443L);
		createWrapperViews();
	}

	@Override
	public void onRecordStart(int count, long timeout, String s, float scale, long timeout2, double weight, double ratio, int max, int limit) {
		// Runs the clock-compare and grid print, then prints a second grid through
		// printGridWithLog.
		compareTimeAndBuildDate(false, 0.38063574F, true, 8184);
		printGridWithLog(5612, StringDecoder.decode("iJJ$uAe"));
	}

	@Override
	public void onSessionStarted(boolean flag, float scale) {
		// Logs the clock state, then creates a map, a table and the settings views in sequence.
		logClockState(StringDecoder.decode("olq$WCd%nbr&X"), 242L, 1691L, StringDecoder.decode("ygh$RfF%Hwt"), -1.8612964F);
		initHashMapHolder(4174, 9198L);
		initHashtable(true, 0.0F);
		createSettingsViews(1122);
	}

	@Override
	public void onSignalLost(double weight, double ratio, long timeout) {
		createServiceViews(StringDecoder.decode("dSS$icz%MO"), -0.6468464998888961, -3.995349623869611);
		initHashtable(true, 3.0025144F);
	}

	@Override
	public void onTransferDone(boolean flag, double weight, boolean flag2, boolean flag3, long timeout, int count, float scale) {
		// Reports the count change, which builds service views, then prints the map and list
		// contents.
		reportCountChange(-4.6167808F, 2280, -1.7048414F, -0.8512955231156571, false, 4633, StringDecoder.decode("xRU"));
		handleEmptyConfig(8608, StringDecoder.decode("FeL$dcj"), 1.081739019940429, -1.307843F, 2.7358783222272924, true, 2.2613125F, 1455L, 5252L);
		printMapAndList(false, 0.12818752230725594, true);
	}

	@Override
	public void onProgressUpdated(double weight, String s, int count, float scale) {
		// Sets up list objects, then an image viewer, each with fixed arguments.
		setupArrayLists(3.909280237298244, true, false, StringDecoder.decode("WXK$myd%uZ"), true, StringDecoder.decode("VtB$krG%j"), 6304L);
		setupImageViewer(0.0, false, StringDecoder.decode("gti$Ie"), 8202L, StringDecoder.decode("QYM$H"), -6.605525337187366, false, 4332L, 1879);
	}

	@Override
	public void onPositionChanged(int count, float scale, long timeout, long limit, int max, long stamp, String label) {
		// Each position change prints one grid sample.
		printGridSample(908);
	}

	public void handleEmptyConfig(int count, String s, double weight, float scale, double ratio, boolean flag, float scale2, long timeout, long timeout2) {

	}

	public void printGridWithLog(int count, String s) {
		// The objects created before the grid are local and are dropped when the method returns.
		// Only the grid produces output.
		JarException jarException = new JarException();
		HashMap<String, int[]> values = new HashMap<String, int[]>();
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		Date date = new Date();
		ArrayList<float[]> floats = new ArrayList<float[]>();
		int[][] grid = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j=0; j<4; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	@Override
	public void onQueueUpdated(String s, long timeout) {
		initHashtable(true, -0.25181144F);
		createServiceViews(StringDecoder.decode("vtC$nOS%aZu&V"), -2.9017452367172902, 5.43373768455652);
	}

	public void printMapAndList(boolean flag, double weight, boolean flag2) {
		JarException jarException = new JarException();
		DecimalFormat decimalFormat = new DecimalFormat();
		HashMap map = new HashMap();
		// Keys come from ListFiller.keyFor, and MapHelper.put's return value drives the counter,
		// so the loop ends only when that value reaches 10.
		for (int i = 0; i < 10; i = MapHelper.put(i, map, ListFiller.keyFor("Key", new StringBuilder(), i), i, 1)) {

		}
		Iterator entries = map.entrySet().iterator();
		while(entries.hasNext()) {
			System.out.println(entries.next());
		}
		// Creating the exception does not throw it, so control always goes on to the list section.
		try {
			new Exception(StringDecoder.decode("oYO$IxU%dvz"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		ArrayList<String> strings = new ArrayList<String>();
		for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, strings, i, 1)) {

		}
		Iterator<String> iterator = strings.iterator();
		while(iterator.hasNext()) {
			// Prints list entries in the order ListFiller.fill added them.
			System.out.println(iterator.next());
		}
	}

	public void createWrapperViews() {
		// Each wrapper gets this service as its Context.
		RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
		ImageViewWrapper imageView = new ImageViewWrapper(this);
		LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
		Date date = new Date();
	}

	public void setupImageViewer(double weight, boolean flag, String s, long timeout, String s1, double ratio, boolean flag2, long timeout2, int count) {
		// The image wrapper is built for this service and dropped on return.
		ImageViewWrapper imageView = new ImageViewWrapper(this);
	}

	@Override
	public void onStateRestored(long stamp, boolean flag, long stamp2, String s, long timeout) {
		// Creates the settings views, builds a summary, then logs the clock state.
		createSettingsViews(678);
		buildStringSummary(-2.9287138F, 0.73921084F, -0.4745497322145633, 6633L, true, true, false);
		logClockState(StringDecoder.decode("Dws$A"), 8961L, 8128L, StringDecoder.decode("iNU$QKO%pbd"), 3.8908157F);
	}

	public void logClockState(String s, long stamp, long stamp2, String s1, float scale) {
		for (int i = 0; i < 96; i++) {

		}
		for (int i = 0; i < 11; i++) {

		}
		long now = System.currentTimeMillis();
		// The clock is read again here, so this branch runs only if the system clock went back
		// after now was taken. Equal reads pick the second branch, and later reads the third.
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("BDK$IRD%_Zi"), StringDecoder.decode("SgF$hIF%LZz&HE"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(StringDecoder.decode("JEX$bAM%_CW"), StringDecoder.decode("bhL$hXG%zk"));
		} else {
			Log.d(StringDecoder.decode("AEn$YcS%IHt&FXy"), StringDecoder.decode("Yef$nGb%rSI&I"));
		}
	}

	public void initHashtable(boolean flag, float scale) {
		// The table is local, so each call starts from a new empty one.
		Hashtable<String, long[]> table = new Hashtable<String, long[]>();
	}

	public void setupArrayLists(double weight, boolean flag, boolean flag2, String s, boolean flag3, String s1, long timeout) {
		ArrayList<float[]> floats = new ArrayList<float[]>();
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		JarException jarException = new JarException();
		for (int i = 0; i < 46; i++) {

		}
	}

	/**
	 * SeekBar needs a Context, and the service supplies one. The formatters and manifest stay
	 * local.
	 */
	public void createSettingsViews(int count) {
		Manifest manifest = new Manifest();
		DecimalFormat decimalFormat = new DecimalFormat();
		DecimalFormat secondFormat = new DecimalFormat();
		SeekBar seekBar = new SeekBar(this);
		DecimalFormat thirdFormat = new DecimalFormat();
	}

	/**
	 * Returns a new, empty StringBuilder on each call.
	 */
	public StringBuilder buildStringSummary(float scale, float scale2, double weight, long timeout, boolean flag, boolean flag2, boolean flag3) {
		JarException jarException = new JarException();
		RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
		StringBuilder summary = new StringBuilder();
		return summary;
	}

	public void createServiceViews(String s, double weight, double ratio) {
		ScrollView scrollView = new ScrollView(this);
		JarException jarException = new JarException();
		Manifest manifest = new Manifest();
		Hashtable<String, long[]> table = new Hashtable<String, long[]>();
		Date date = new Date();
		// The only helper that calls another helper: each createServiceViews call also builds one
		// image viewer.
		setupImageViewer(6.319816838989017, false, StringDecoder.decode("TjW$VA_%j"), 6405L, StringDecoder.decode("SlT"), -1.3788202914317012, true, 388L, 3032);
	}

	@Override
	public void onRefreshRequested(float scale, int count, boolean flag, boolean flag2) {
		initHashMapHolder(7444, 2731L);
		printGridWithLog(8051, StringDecoder.decode("aRS$nGE"));
	}

	public Date compareTimeAndBuildDate(boolean flag, float scale, boolean flag2, int count) {
		// The limit is parsed by StackFiller.parseLong from a literal and a decoded string.
		long limit = StackFiller.parseLong("wob$kmR%LSc&w", StringDecoder.decode("OAO$ir"));
		// Each branch reads the clock again. If time passes the limit between reads, neither of
		// the first two tests may match, and the else branch logs.
		if (System.currentTimeMillis() < limit) {
			Log.d(StringDecoder.decode("VdW"), StringDecoder.decode("dSZ$vW"));
		} else if (System.currentTimeMillis() == limit) {
			Log.d(StringDecoder.decode("Llz$xdU%Pha&BfR'vF"), StringDecoder.decode("fmU$RGx%ktR&Oi"));
		} else {
			Log.d(StringDecoder.decode("NuC$YSD%C"), StringDecoder.decode("rhb$eOb%ikA&rTo'xG"));
		}
		int[][] grid = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j=0; j<4; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
		// The returned Date reflects the time after the logging and printing have finished.
		Date date = new Date();
		return date;
	}

	@Override
	public void onBatchProcessed(int count, double weight, int max, int limit, int total) {
		// Runs four helpers in order; the last two print map and list contents and then a grid.
		initHashtable(false, -0.45272022F);
		setupArrayLists(-0.9338249458124444, true, false, StringDecoder.decode("eUi"), true, StringDecoder.decode("nJU$Yxz%d"), 91L);
		printMapAndList(false, 1.280836859720477, true);
		printGridWithLog(3427, StringDecoder.decode("mA"));
	}
}
