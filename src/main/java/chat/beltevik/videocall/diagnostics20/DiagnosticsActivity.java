/*
 * An Android Activity that also receives SessionCallbacks and PlaybackCallbacks events. Each
 * lifecycle override and each callback runs a fixed chain of helper methods with constant numbers
 * and decoded strings. The framework overrides call their superclass method, last in every case
 * except onCreate, which calls it first. The helpers build views with this activity as their
 * Context, log decoded pairs chosen by comparing two clock reads, print a 3x4 product table, or
 * print strings gathered by StackFiller and ListFiller. The activity holds no fields, so the
 * helpers share no state and their order only decides the order of the output.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Activity whose callbacks and overrides all route into the helper methods below. Every callback
 * passes constant arguments rather than the values it receives.
 */
public class DiagnosticsActivity extends Activity implements SessionCallbacks,
		PlaybackCallbacks {

	/**
	 * Fills a new stack through StackFiller.fillStack, whose return value alone moves i toward 10.
	 * It then pops and prints every entry, so the strings come out in reverse of the order they
	 * were pushed.
	 */
	private void printStackItems(int min, String manufacturer) {
		int i;
		Stack stack = new Stack();
		for (i = 0; i < 10; i = StackFiller.fillStack("Str$ing",
				new StringBuilder(), i, stack, i, 1))
			;

		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
	}

	@Override
	public void onRefreshRequested(long max, boolean feature2, float extra) {
		this.setupStackViews(4.776600785895612, -0.6996960099113716,
				1.9142628f);
		this.printMatrixAt(743, StringDecoder.decode("KQh$GS_%ARN&G"));
	}

	@Override
	public void onDataSync(int extra, boolean feature2, int element, double altitude, long totalCount, double radius,
			double maxLatitude, int max) {
		this.printMatrixAt(6120, StringDecoder.decode("VCh$ZVY%h"));
		this.setupTextViews(132, StringDecoder.decode("EBZ$tdJ%z"), 2429L,
				StringDecoder.decode("wtF$gia%juG&m"), false);
		this.createLayouts(6291L, -7.830751316888507);
		this.checkTimeAndCreate(-1.9756955020635294, 375, 8449L, false);
	}

	@Override
	public void onSessionEnd(double maxLatitude, int startIndex) {
		this.logTimeDelta(8115L);
		this.createLayouts(1907L, 0.0);
		this.printStackItems(8991, StringDecoder.decode("KbN$gFZ%dYC"));
	}

	@Override
	public void onSetupComplete() {
		this.createLayouts(2190L, 3.3054268849599655);
		this.logTimeDelta(4809L);
		this.buildLabel(StringDecoder.decode("lRE$QPl%whr&x"),
				StringDecoder.decode("MKa"), 3299);
		this.initManifests(StringDecoder.decode("LcW$vz"),
				StringDecoder.decode("KQj$Ybl%Yh"),
				StringDecoder.decode("Mws$SFt%RBg"), -0.9133733611826417, 708L,
				StringDecoder.decode("ouc$xWQ"), 62L, false, 4718L);
	}

	@Override
	public void onStatusChanged(int source, String altitude, String delayDays) {
		this.buildMessage(-6.595872315137655, 8000L, 0.0, false, 8116,
				StringDecoder.decode("WwB"), StringDecoder.decode("dRc$Ec"),
				-0.986827333010885);
	}

	@Override
	public void onFeedLoad() {
		this.discardArguments(311, false, 1.9079931f, 204, false, true,
				StringDecoder.decode("yGH$Ldl%pr"),
				StringDecoder.decode("wBW$Id"), 6775);
	}

	@Override
	public void onProfileUpdate(long node, String extra, String extra2,
			boolean include, String extra3, double maxLatitude, float radius,
			double arcLength, String dictionary) {
		this.discardArguments(7411, false, 1.7739179f, 3057, false, true,
				StringDecoder.decode("BWf$jaX%E"),
				StringDecoder.decode("aIU"), 8615);
	}

	/**
	 * Always returns a new, empty StringBuilder, whatever the arguments are.
	 */
	public StringBuilder buildLabel(String pathname, String templatePath,
			int amount) {
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		return new StringBuilder();
	}

	/**
	 * Builds a ListView bound to this activity, calls discardArguments and prints one running
	 * total. It then returns a new SimpleDateFormat with the default pattern.
	 */
	public SimpleDateFormat createTimestampFormat(String timestampFormat, String pathname, double arcLength, String compactedDatePattern, float minPrecision, String packageName) {
		ListView listView = new ListView(this);
		ArrayList arrayList = new ArrayList();
		this.discardArguments(1157, false, -1.3100071f, 8972, true, false,
				StringDecoder.decode("zub$Fk"),
				StringDecoder.decode("ohw$kCe%v"), 4949);
		int sum = 0;
		// Stops at the first running total that is at least 5: the sum goes 1, 3 and then 6 at i =
		// 3, so the println after the loop prints 6.
		for (int i = 1; i <= 10; i++) {
			sum += i;
			if (sum >= 5) {
				break;
			}
		}
		System.out.println(sum);
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		return dateFormat;
	}

	/**
	 * The table is always 3 by 4 whatever rows and cols are; rows and cols never reach the loops.
	 */
	public void printMatrixAt(int rows, String cols) {
		int[][] matrix = new int[3][4];
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 4; ++j) {
				// Each cell holds (row+1)*(column+1), so the first row is 1 2 3 4 and the last
				// cell is 3*4 = 12.
				matrix[i][j] = (i + 1) * (j + 1);
				PrintStream dst = System.out;
				MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", dst);
			}
			System.out.println();
		}
	}

	@Override
	public void closeContextMenu() {
		// The first argument is built by StringFormatter.format from two literal strings around
		// one decoded string. All three helpers run before super.closeContextMenu, so the
		// framework's own handling comes after their output.
		this.createTimestampFormat(StringFormatter.format("clo$seC%ont&ext'Men(u", StringDecoder.decode("Hic$nyj%bqw&0aA'cti(vit)y"), "cmS$my"), StringDecoder.decode("HF_$Jl"), 1.653563196772357,
				StringDecoder.decode("AKn$jAQ%JM_&D"), 0.4660294f, StringDecoder.decode("AwJ$t"));
		this.buildMessage(3.481388815493824, 4253L, 8.066610570421952,
				true, 2903, StringDecoder.decode("Mtd$CIH%P"),
				StringDecoder.decode("MRJ$rsK"), 0.330881373904929);
		this.showMatrix(1.486273116686319);
		super.closeContextMenu();
	}

	public void logTimeDelta(long finishTime) {
		int i;
		// Logs once at every call, then once more on exactly one of the three clock branches
		// below.
		Log.d(StringDecoder.decode("JKt$XFl%QLm"), StringDecoder.decode("bTS$DsG%Qf"));
		for (i = 0; i < 4; ++i) {
		}
		long l = System.currentTimeMillis();
		// The second read is lower only if the system clock is set back between the reads, equal
		// if both fall in the same millisecond, and higher otherwise.
		if (System.currentTimeMillis() < l) {
			Log.d(StringDecoder.decode("BH"), StringDecoder.decode("HI"));
		} else if (System.currentTimeMillis() == l) {
			Log.d(StringDecoder.decode("v_W$SpW"),
					StringDecoder.decode("QTb$ejv%Ove&zVk'DE"));
		} else {
			Log.d(StringDecoder.decode("TVT$yTS%bM"),
					StringDecoder.decode("tDI$oJT%llI&CR"));
		}
		try {
			new Exception(
					StringDecoder.decode("MHM"));
			return;
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Builds a TableLayout and an EditTextWrapper with this activity as Context; neither one is
	 * added to a parent or kept here.
	 */
	public void createLayouts(long min, double phase) {
		TableLayout tableLayout = new TableLayout(this);
		PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
	}

	@Override
	public void onWidgetUpdate(float amount, double depth) {
		// Builds the widgets first, then the manifests; the float and double it receives are not
		// passed on.
		this.createWidgets(1812L, StringDecoder.decode("izh$bya"), 7950L,
				0.667442818214623, 469L, 0.0, -1.2909048f,
				StringDecoder.decode("HRV$pWi%qgz&I"), 9340);
		this.initManifests(StringDecoder.decode("SWp$Ezs%m"),
				StringDecoder.decode("afd$ZtP%nb"),
				StringDecoder.decode("pTP$_vI%WpO"), -0.766115579839506, 3860L,
				StringDecoder.decode("Mdi"), 4717L, true, 2362L);
	}

	@Override
	public void finishAfterTransition() {
		// Runs the text views, the time log, the stack views and the manifests in that order.
		// super.finishAfterTransition comes last, so all their output appears before the
		// transition finishes.
		this.setupTextViews(2704,
				StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Hic$nyj%bqw&0aA'cti(vit)y"),
						"UOs$j"),
				3955L, StringDecoder.decode("rxV$zbN%jWC&w"), false);
		this.logTimeDelta(1331L);
		this.setupStackViews(-2.3190116532248233, 3.872544107747605,
				2.1996996f);
		this.initManifests(StringDecoder.decode("BYC$nfz"),
				StringDecoder.decode("VrC$EQ"), StringDecoder.decode("wkE$ta_%Vkm"), -0.2554088967191426, 1875L,
				StringDecoder.decode("TJf$nYd"), 2220L, false, 6390L);
		super.finishAfterTransition();
	}

	public void showMatrix(double elevation) {
		this.printMatrixAt(3022, StringDecoder.decode("USB$sL_%yI"));
	}

	/**
	 * Before building the Thread, prints the StackFiller strings in reverse push order. The
	 * returned Thread is not started and has no Runnable, so starting it runs an empty run method.
	 */
	public Thread startWorkerThread() {
		try {
			new Exception(StringDecoder.decode("jzq$wmS"));
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
		Stack stack = new Stack();
		for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing",
				new StringBuilder(), i, stack, i, 1))
			;
		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
		return new Thread();
	}

	/**
	 * Builds a SeekBar, a TableLayout, a Button and two CheckBoxWrapper instances, all with this
	 * activity as Context. Nothing is returned, and none of the views is stored or attached.
	 */
	public void createWidgets(long maxLatitude, String destinationPath, long point,
							  double elevation, long amount, double extra, float radius, String version, int padding) {
		SeekBar seekBar = new SeekBar(this);
		TableLayout tableLayout = new TableLayout(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		Button button = new Button(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
	}

	@Override
	public void onConfigUpdate(String timestamp, float length,
							   int uniqueId, float depth, float startLongitude, String versionName, float altitude, int size) {
		// Runs the layouts, discardArguments, buildMessage and buildLabel in order. The results of
		// buildMessage and buildLabel are dropped.
		this.createLayouts(9638L, -1.796677224291849);
		this.discardArguments(9133, false, 3.0728416f, 4910, true, false,
				StringDecoder.decode("rdZ$Y_z%h"),
				StringDecoder.decode("tLi$a"), 3700);
		this.buildMessage(4.5139006849896255, 6650L, 0.5280944055455533,
				true, 3401, StringDecoder.decode("uep"),
				StringDecoder.decode("eBG$chN%aCy&a"), -1.6725011023077974);
		this.buildLabel(StringDecoder.decode("ED"),
				StringDecoder.decode("LYT$GD"), 1573);
	}

	public void setupTextViews(int amount, String altitude, long buildTime, String templatePath, boolean timestamp) {
		// Each new TextViewWrapper replaces the one before it in the same variable, so eight are
		// built. After that, the method prints the odd running sums, the product table and the
		// ListFiller strings, in that order.
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		HashMap map = new HashMap();
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			// Even values of i are skipped, so the printed sums are 1, 4, 9, 16 and 25.
			if (i % 2 == 0) continue;
			sum += i;
			System.out.println(sum);
		}
		int[][] matrix = new int[(3)][4];
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 4; ++j) {
				// Same 3x4 products as printMatrixAt, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
				matrix[i][j] = (i + 1) * (j + 1);
				PrintStream dst = System.out;
				MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", dst);
			}
			System.out.println();
		}
		ArrayList next = new ArrayList();
		// i changes only through the return value of fillList, and the loop exits once that value
		// reaches 10 or more.
		for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, next, i, 1)) {
		}
		Iterator stack = next.iterator();
		while (stack.hasNext()) {
			// Each element is cast to String, so any other type in the list would throw
			// ClassCastException.
			String decimalFormat = (String) stack.next();
			System.out.println(decimalFormat);
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		// The framework requires super.onCreate, and it runs first. Four helpers follow before
		// setContentView installs R.layout.lgq, and four more run after it.
		super.onCreate(bundle);
		this.buildLabel(StringDecoder.decode("b_O$AOt%rWD&d"), StringDecoder.decode("MjH"), 9172);
		this.logTimeDelta(845L);
		this.initManifests(StringDecoder.decode("ck_$Hk"),
				StringDecoder.decode("poN$Zp"), StringDecoder.decode("yuw$ykL%cEW&k"), -0.914500842411703, 7120L,
				StringDecoder.decode("bhM$YMN"), 7339L, true, 1790L);
		this.setupStackViews(-3.5094355056931725, -0.5397773507848551,
				-3.6341584f);
		this.setContentView(R.layout.lgq);
		this.buildMessage(1.2363884918995587, 9870L, 1.3835399613072048,
				true, 6590, StringDecoder.decode("tJ"),
				StringDecoder.decode("GUA$FLR%I_c"), -0.8303713034105734);
		this.logTimeDelta(9881L);
		this.buildLabel(StringDecoder.decode("Vxd"),
				StringDecoder.decode("dTl$Edy%W"), 2807);
		this.printMatrixAt(7043, StringDecoder.decode("cNX"));
	}

	@Override
	public void onRestart() {
		// Builds the layouts before handing on to super.onRestart.
		this.createLayouts(5481L, 0.23415855706008726);
		super.onRestart();
	}

	@Override
	public void onStop() {
		// The seventh argument combines literal and decoded strings through
		// StringFormatter.format, and it is evaluated even though discardArguments ignores it.
		// super.onStop runs last.
		this.discardArguments(6397, true, 0.13053131f, 4610, false, false,
				StringFormatter.format("onS$top", StringDecoder.decode("Hic$nyj%bqw&0aA'cti(vit)y"), "JSH$VTL%_v"), StringDecoder.decode("VVk$O"),
				6120);
		super.onStop();
	}

	@Override
	public void onUserLeaveHint() {
		// Logs through logTimeDelta and prints the stack strings before super.onUserLeaveHint.
		this.logTimeDelta(3747L);
		this.printStackItems(7020, StringDecoder.decode("CFv"));
		super.onUserLeaveHint();
	}

	@Override
	public void stopLockTask() {
		this.discardArguments(5141, true, 6.2633743f, 8404, false, true,
				StringDecoder.decode("rVb$gBQ"),
				StringDecoder.decode("u_J$dsH%LmN"), 2605);
		// The Thread returned here is dropped without being started; only the stack strings that
		// startWorkerThread prints take effect.
		this.startWorkerThread();
		this.initManifests(StringDecoder.decode("tl"),
				StringDecoder.decode("H_M"), StringDecoder.decode("XZR$DnL%TwV&x"), 3.196713049802217,
				9972L, StringDecoder.decode("CfN"), 8773L, false, 4727L);
		this.printMatrixAt(4319, StringDecoder.decode("EIr$Dt"));
		super.stopLockTask();
	}

	/**
	 * Logs one of three decoded pairs, chosen by comparing two clock reads, then builds a set of
	 * widgets through createWidgets.
	 */
	public void checkTimeAndCreate(double cpuThreshold, int min, long finishTime, boolean methodName) {
		long l = System.currentTimeMillis();
		if (System.currentTimeMillis() < l) {
			Log.d(StringDecoder.decode("ExM$lOj%ldY&Us"), StringDecoder.decode("sbQ$NDH%AML&_B"));
		} else if (System.currentTimeMillis() == l) {
			Log.d(StringDecoder.decode("KnR$zbI%Es"), StringDecoder.decode("jK"));
		} else {
			Log.d(StringDecoder.decode("onM$PEW%udH&Quw"), StringDecoder.decode("GZK$PHu%MuJ&Ngx"));
		}
		try {
			new Exception(StringDecoder.decode("OYJ$dKL%CmO&Pyt'mH"));
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
		this.createWidgets(9909L, StringDecoder.decode("Dfp$TOq%Ye"), 1477L, -1.2818334645881637, 9226L,
				-0.08793396906938189, 2.1471124f, StringDecoder.decode("BMk$mg"), 7279);
	}

	@Override
	public void onPlaybackChange(int mediaId, int progress, boolean feature2, double minLatitude, boolean feature3, float min) {
		this.buildLabel(StringDecoder.decode("tAA$eaH"), StringDecoder.decode("sUt$bqC%GR"), 8471);
		this.setupStackViews(-0.5694166398500823, -1.6668988065670456,
				5.2018495f);
	}

	/**
	 * Builds two StackViews and a FrameLayoutWrapper with this activity as Context, logs a pair
	 * chosen by the clock-read order and prints the 3x4 product table. It finishes with one more
	 * Log.d call that happens at every call.
	 */
	public void setupStackViews(double endDate, double endLongitude, float endTime) {
		StackView stackView = new StackView(this);
		StackView stackView2 = new StackView(this);
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
		long one = System.currentTimeMillis();
		if (System.currentTimeMillis() < one) {
			Log.d(StringDecoder.decode("yIr$AFv"), StringDecoder.decode("mnK$aDO%AG"));
		} else if (System.currentTimeMillis() == one) {
			Log.d(StringDecoder.decode("ohg$_CI"), StringDecoder.decode("XUr$NjT"));
		} else {
			Log.d(StringDecoder.decode("kvz$yx"), StringDecoder.decode("Msi$a"));
		}
		int[][] frameLayout2 = new int[(3)][4];
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 4; ++j) {
				frameLayout2[i][j] = (i + 1) * (j + 1);
				PrintStream dst = System.out;
				MatrixPrinter.printCell(new StringBuilder(), frameLayout2[i][j], " ", dst);
			}
			System.out.println();
		}
		Log.d(StringDecoder.decode("Aho$YkF"), StringDecoder.decode("LbN$fG"));
	}

	/**
	 * Always returns a new, empty String, whatever the arguments are.
	 */
	public String buildMessage(double q, long source, double totalEntryCount,
							   boolean include, int altitudes, String versionName, String compatibleVersionNames, double maxLatitude) {
		TableLayout tableLayout = new TableLayout(this);
		Date date = new Date();
		String string = new String();
		return string;
	}

	/**
	 * The body is empty, so a call does nothing beyond evaluating the argument expressions at the
	 * call site.
	 */
	public void discardArguments(int startZoom, boolean debuggable, float maxRatio, int mediaId, boolean notification, boolean generateAudioWatermark, String modelHash, String backgroundType, int visibility) {
	}

	/**
	 * Creates three empty java.util.jar.Manifest objects and keeps none of them.
	 */
	public void initManifests(String title, String anotherArg, String type, double hex, long headers,
							  String timestamp, long extra, boolean javaTemplateEngine, long locale) {
		Manifest manifest = new Manifest();
		Manifest manifest2 = new Manifest();
		Manifest manifest3 = new Manifest();
	}
}
