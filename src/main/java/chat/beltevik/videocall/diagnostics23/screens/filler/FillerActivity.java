/*
 * An activity whose lifecycle overrides and listener callbacks each run a fixed sequence of helper
 * calls with literal arguments, then hand off to the matching superclass method. The helpers build
 * views, formatters and wrappers with the activity as their context. They write debug lines
 * through Log.d, with tags and messages produced by StringDecoder.decode or
 * StringFormatter.format, and print a list and a small matrix to standard output. The class
 * declares no fields, so no state carries from one callback to the next. Several helpers chain
 * into each other: failWithError reaches relayToDelegate, which reaches delegateCheck, which
 * reaches prepareCheckBox.
 */
package chat.beltevik.videocall.diagnostics23.screens.filler;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * The overrides that never call super (onLevelChanged, onPrepareViews, onRefreshState,
 * onValuesReported, onTimingChanged, onStatsReported) implement the two listener interfaces; each
 * one only calls helpers of this class.
 */
public class FillerActivity extends Activity implements ActivityEventListener, ActivityEventCallback {

	/**
	 * Builds a date format and a StackView on this activity, then writes one debug line whose tag
	 * and message come from the literals below rather than from the parameters.
	 */
	private void logTimestamp(long time, boolean enabled, float alpha, float scale, double offset, double factor, String message) {
		final SimpleDateFormat dateFormat = new SimpleDateFormat();
		final StackView stackView = new StackView(this);

		// The tag is StringFormatter.format applied to a literal, a decoded string and a second
		// literal; the message is a separately decoded literal.
		Log.d(StringFormatter.format("gVs$iRv%_qc",
				StringDecoder.decode("cmU$XWR%wCC&_k"), "dmL$BYO%pgU&_oI'tR"), StringDecoder.decode("rRB$EkH%xmf&sND"));
		return;
	}

	/**
	 * Constructs a radio-button wrapper, a date format and a linear-layout wrapper, each bound to
	 * this activity, and returns without storing them.
	 */
	private void createWrappers(double offset, float alpha, int count, long delay, float scale, int width, int height, double factor, boolean visible) {
		final PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		final SimpleDateFormat dateFormat = new SimpleDateFormat();
		final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

		return;
	}

	/**
	 * Calls StackFiller.fill and runs a fixed 47-step loop with an empty body, so the result never
	 * depends on the arguments.
	 */
	private String buildLabel(float width, float height, int count, long delay, String title, String subtitle, boolean enabled, boolean visible) {
		StackFiller.fill();
		// Empty busy loop.
		for (int i = 0; i < 47; i++) {}
		// Callers always receive a new empty string.
		String label = new String();
		return label;
	}

	/**
	 * Returns at once, but the caller still evaluates every argument first, so any decode or
	 * format call written in a placeholder call still runs.
	 */
	private void placeholder(boolean enabled, float alpha, float scale, long delay, float rotation, int count, String message) {
		
		return;
	}

	@Override
	public void showLockTaskEscapeMessage() {
		// The result is an empty string; before returning, failWithError passes through
		// relayToDelegate, delegateCheck and prepareCheckBox.
		final String errorText = this.failWithError(StringDecoder.decode("luI$GN"), 4767, false, false, 
				StringDecoder.decode("Ama$V"), false, 8280L);
		
		this.createWrappers(-3.8647164534153498, 1.753726F, 9348, 9420L, 3.1287098F, 7221, 4114, -0.9450521744679192, true);
		
		this.logTimeComparison(6038, StringDecoder.decode("vTZ$KtS%Hm"), 
				false, -2.7027571248181417, true, 8504L, 7688, true);
		placeholder(true, -5.97859F, -5.818234F, 7396L, 0.09687734F, 9964, StringDecoder.decode("ciw$Mbf%f"));
		// Each lifecycle override here finishes by calling super, so the helper work runs before
		// the framework's own handling.
		super.showLockTaskEscapeMessage();
	}

	@Override
	public void onLevelChanged(float level, int count, boolean enabled) {
		// Four helper calls run in order; the two string results come back empty and are dropped.
		this.createListView(StringDecoder.decode("UCE$IFD%COY"), 2681, -0.3043023442320236, 9120L, 4.64638760475041, true);
		this.placeholder(true, -3.9484763F, -1.0437694F, 8053L, 6.7264752F, 922, StringDecoder.decode("SSi$vet%xd"));
		final String checkBoxLabel = this.prepareCheckBox(true, 1681, -1.4461421968524983, 6591L, StringDecoder.decode("Rdd$U_j"));
		this.logTimeComparison(904, StringDecoder.decode("BJb$wau%M"), true, 8.45946667529525, false, 8694L, 7627, true);
	}

	@Override
	public void finishAfterTransition() {
		this.logTimeComparison(4685, StringDecoder.decode("izu$_zI%uF"), false, -2.8000969683567005, true, 3286L, 3400, false);
		// The two integers are not forwarded; relayToDelegate calls delegateCheck with its own
		// fixed literals.
		this.relayToDelegate(7790, 6391);
		this.setupGrid(-2.0753512F, -1.7188116466215355);
		super.finishAfterTransition();
	}

	@Override
	public void stopLockTask() {
		final String checkBoxLabel = this.prepareCheckBox(true, 463, -2.2007825307948496, 1434L, StringDecoder.decode("pxY$Njm"));
		this.delegateCheck(8716L, 4.398221644190394, -5.771317687419418, 4611, 1462L, 
				1.4440682939036487, StringDecoder.decode("dnA"), StringDecoder.decode("uTj$nHL%org"), -1.0802962954174133);
		this.setupScroll(StringDecoder.decode("IDr"), 
				6670, -0.67040616F, -1.6877028F, 4255L, StringDecoder.decode("GAF$TiR%gZ"), -0.35495615F, 2.720499F, 6909);
		super.stopLockTask();
	}

	@Override
	public void stopLocalVoiceInteraction() {
		// The first argument is formatted from a literal, the same decoded string used in many
		// other callbacks, and a second literal.
		final String errorText = this.failWithError(StringFormatter.format("sto$pLo%cal&Voi'ceI(nte)rac*tio+n", StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), "LMi$twY%ook&a"), 8193, true, true, 
				StringDecoder.decode("FbY$qZR%TE"), true, 3068L);
		this.relayToDelegate(8492, 3499);
		this.logTimestamp(8070L, false, 0.99372065F, -0.86102235F, -3.9614935395521726, 1.3207723532034974, StringDecoder.decode("kDy$HyV%sKY&j"));
		this.createListView(StringDecoder.decode("kqw$koA%zQ"), 4815, 0.0, 1746L, 0.8974703751531492, true);
		super.stopLocalVoiceInteraction();
	}

	@Override
	public void startPostponedEnterTransition() {
		// buildBuffer also logs through logDebugInfo and prints ten list entries to standard
		// output.
		final StringBuilder buffer = this.buildBuffer(0.99451625F, StringDecoder.decode("Zwf"), 746L, 5610, false, 1.8717274429695059);
		super.startPostponedEnterTransition();
	}

	@Override
	public void startLockTask() {
		// The label is always empty; the call matters only for StackFiller.fill and the format and
		// decode calls in its arguments.
		final String label = this.buildLabel(-4.828581F, -0.7135869F, 3046, 9845L, 
				StringFormatter.format("sta$rtL%ock&Tas'k", StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), "UE"), 
				StringDecoder.decode("MKn$_Jo"), true, false);
		super.startLockTask();
	}

	@Override
	public void onResume() {
		this.placeholder(true, 6.251243F, -3.7531595F, 4194L, -3.2704148F, 858, 
				StringFormatter.format("onR$esu%me", StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), "pxt"));
		final String errorText = this.failWithError(StringDecoder.decode("Qtz$mzV%klG&b"), 2058, false, true, 
				StringDecoder.decode("CDR$mZW"), false, 8719L);
		this.delegateCheck(2857L, 2.0986920828587303, -1.4264385662811951, 3135, 
				537L, -0.9909224928725419, 
				StringDecoder.decode("VoL$bXf%Q"), StringDecoder.decode("DQM$L"), -0.6735460588530953);
		// Activity requires onResume to reach super.onResume; without it the framework throws
		// SuperNotCalledException.
		super.onResume();
	}

	@Override
	public void onUserLeaveHint() {
		// The title is formatted at the call site; createListView then builds a list view, a
		// layout wrapper, a date and a date format.
		this.createListView(StringFormatter.format("onU$ser%Lea&veH'int", StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), "SBR$Yaz"), 3884, 3.443902732470838, 9312L, 
				-0.41603013782047094, true);
		final String label = this.buildLabel(7.740461F, -0.6449726F, 2830, 7502L, 
				StringDecoder.decode("mSC$W"), StringDecoder.decode("WO"), true, true);
		this.logTimestamp(6204L, false, 5.9748087F, -1.1593034F, -0.4807998750891186, -8.942352956001457, StringDecoder.decode("CBC"));
		this.setupGrid(0.7009127F, -0.7180246720701131);
		super.onUserLeaveHint();
	}

	@Override
	public void onUserInteraction() {
		final String errorText = this.failWithError(StringFormatter.format("onU$ser%Int&era'cti(on", StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), "hXr$xjW%Nu"), 9699, false, false, 
				StringDecoder.decode("rFe$lK"), false, 5652L);
		final String checkBoxLabel = this.prepareCheckBox(true, 2663, -0.6456547952269946, 715L, StringDecoder.decode("zhm$AjP%_S"));
		this.placeholder(true, 2.8412929F, 1.6173258F, 119L, -1.2436974F, 3512, StringDecoder.decode("jRK$eDX"));
		super.onUserInteraction();
	}

	@Override
	public void onStop() {
		// setupScroll builds a manifest, a scroll view and a date format, none of which leave the
		// method.
		this.setupScroll(StringFormatter.format("onS$top", StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), "FsO$oG"), 
				4792, 1.0528972F, -7.2446365F, 6509L, StringDecoder.decode("tXJ$_z"), -2.1358902F, 0.56666994F, 1726);
		this.setupGrid(3.9292872F, -0.6985040174657727);
		this.placeholder(false, 0.3471821F, -0.5796144F, 3054L, 2.6573286F, -82, StringDecoder.decode("GSe$DfT%IyL&G"));
		this.createListView(StringDecoder.decode("iOj$zte"), 204, 1.7406752216803154, 3444L, -6.961295659371576, true);
		super.onStop();
	}

	@Override
	public void onStart() {
		// Runs the relayToDelegate chain, then setupGrid, before the framework's onStart.
		this.relayToDelegate(7158, 4793);
		this.setupGrid(-4.775916F, -3.8389041509915907);
		super.onStart();
	}

	@Override
	public void onRestart() {
		// logTimestamp logs once, then delegateCheck and relayToDelegate each reach
		// prepareCheckBox, so this callback builds two check-box wrappers.
		this.logTimestamp(8254L, false, 3.892866F, -4.8251443F, 4.972775771194458, -2.574926056161068, StringDecoder.decode("sIJ$n"));
		this.delegateCheck(5229L, -1.9631638580429804, -1.256350805849032, -54, 
				9665L, 2.8338095386482727, 
				StringDecoder.decode("jww$yNH%pH"), StringDecoder.decode("Ukd$X"), 1.0065444471725726);
		this.relayToDelegate(8376, 3372);
		super.onRestart();
	}

	@Override
	public void postponeEnterTransition() {
		final String checkBoxLabel = this.prepareCheckBox(false, 7998, -8.862753975348149, 9296L, 
				StringFormatter.format("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), "byM$taB%i"));
		super.postponeEnterTransition();
	}

	@Override
	public void onPause() {
		// Which of three debug lines appears depends on successive clock reads inside
		// logTimeComparison.
		this.logTimeComparison(9535, 
				StringFormatter.format("onP$aus%e", StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), "KFv$fSZ"), 
				true, 2.394443964005905, false, 6566L, 6846, false);
		super.onPause();
	}

	@Override
	public void onLocalVoiceInteractionStopped() {
		this.placeholder(false, -2.4946353F, 1.8260884F, 7637L, 1.3503599F, 5088, StringDecoder.decode("GHD$ZMF%dOd"));
		this.createListView(StringDecoder.decode("E_y$Tv"), 5599, 1.2533826693136527, 4788L, -7.267247049464609, true);
		final String checkBoxLabel = this.prepareCheckBox(false, 9082, -1.8481006834109395, 7755L, StringDecoder.decode("UIr$vdH%mOd"));
		super.onLocalVoiceInteractionStopped();
	}

	@Override
	public void onDetachedFromWindow() {
		this.placeholder(false, -0.90260243F, 4.8119464F, 820L, 3.175833F, 7886, 
				StringFormatter.format("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), "dte$o"));
		this.relayToDelegate(5268, 365);
		this.logTimestamp(6292L, true, -2.298922F, -2.146935F, 0.1440535132735915, 2.6284618937359907, StringDecoder.decode("Hut$Gli%QVG&m"));
		super.onDetachedFromWindow();
	}

	@Override
	public void onEnterAnimationComplete() {
		this.delegateCheck(1675L, 0.9936551299259453, -0.24762736263713925, 83, 
				8333L, 1.1379603923823471, StringDecoder.decode("iiV$sNJ%KHI"), StringDecoder.decode("MuB$euu%Goj&C"), -0.8841110964195456);
		super.onEnterAnimationComplete();
	}

	@Override
	public void onLocalVoiceInteractionStarted() {
		final String errorText = this.failWithError(StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted", StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), "gRw$ums"), 1690, false, 
				false, StringDecoder.decode("wVh$vUY"), true, 5976L);
		this.logTimestamp(5294L, false, 0.24716038F, 0.6331376F, 1.52966937159324, -5.178549188529398, StringDecoder.decode("rXw$Gda%QtH&P"));
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void onDestroy() {
		// The list and matrix printout goes to standard output, then logDebugInfo writes to the
		// log, both before super.onDestroy.
		this.printListAndMatrix(StringDecoder.decode("WKp$NRs"), 1754L);
		this.logDebugInfo();
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must come first, because the framework requires it before the activity
		// sets its content view.
		super.onCreate(savedInstanceState);
		this.logTimestamp(9896L, true, 1.8082092F, -6.182683F, 
				-3.327935590379453, -1.9031611054790094, StringDecoder.decode("zV_$Dvp%V"));
		this.createListView(StringDecoder.decode("DZV"), 4302, 5.859058755403031, 
				1610L, 5.591304758279739, true);
		final StringBuilder buffer = this.buildBuffer(-0.6781152F, StringDecoder.decode("pLT$_Mb"), 4213L, 2720, false, 1.7784474737934912);
		this.createWrappers(6.099438732389955, -2.834908F, 9107, 4464L, -0.9855672F, 8803, 3818, -0.32808524805788175, false);
		// The helper calls above build views with the activity as context but never attach them;
		// this call installs the real layout.
		setContentView(R.layout.lgg);
		this.logTimestamp(9682L, true, 1.2974875F, -0.08027339F, 
				-0.7448358278676728, -1.6938830466050914, StringDecoder.decode("Isj$r"));
		final String label = this.buildLabel(-4.609017F, -4.614034F, 417, 1966L, 
				StringDecoder.decode("eJg$RtE%FqQ&b"), StringDecoder.decode("fbJ"), false, true);
		// Runs after setContentView, with a delay argument of -92 and an offset of 0.0.
		this.createWrappers(0.0, 0.519073F, 6004, -92L, 4.7267313F, 4664, 9484, -2.8289579879679483, false);
	}

	@Override
	public void onPrepareViews(long delay, double ratio, String label, int count, boolean enabled, boolean visible, long timeout, double factor) {
		// This callback's own parameters are not passed on; both helper calls use literals.
		this.prepareCheckBox(true, 5768, 4.219282144966177, 2901L, StringDecoder.decode("OOm$cCR"));
		this.setupScroll(StringDecoder.decode("KDr$KVS%S"), 6895, -0.6164811F, 3.437221F, 8810L, StringDecoder.decode("Eyj$Qxy%asS"), 0.61137736F,
				-0.7478032F, 1398);
	}

	@Override
	public void onRefreshState(double ratio, boolean enabled, double factor, String label, long start, long end, boolean visible, String detail) {
		this.logTimeComparison(6514, StringDecoder.decode("nnG$kZB%iGn&I"), false, 2.7282044706750748, false, 7662L, 4507, true);
		this.createWrappers(0.8457611246720111, -0.59860164F, 4217, 6276L, -0.44017792F, 2498, 7390, 2.638718843365953, true);
		this.buildBuffer(-2.3565755F, StringDecoder.decode("K_j$SFw%N"), 9825L, 9624, false, -1.9675187380612746);
		this.relayToDelegate(8410, 6030);
	}

	@Override
	public void onValuesReported(int count, double first, double second, double third, float scale, String label, double factor, long time) {
		// logDebugInfo logs here directly, and delegateCheck adds one more prepareCheckBox call.
		this.prepareCheckBox(false, 8678, -1.8041998681411706, 6346L, StringDecoder.decode("qc"));
		this.logDebugInfo();
		this.delegateCheck(8616L, 3.674942520865852, 0.7082486529785609, 4667, 659L, -0.6496317163648506, StringDecoder.decode("pqg$pC"),
				StringDecoder.decode("OIs$bHj%efa"), -0.39118093597133374);
		this.setupGrid(-2.3766406F, -0.4052955099553339);
	}

	/**
	 * Builds a hashtable and a check-box wrapper on this activity; each call returns a new empty
	 * string.
	 */
	public String prepareCheckBox(boolean checked, int count, double factor, long delay, String label) {
		final Hashtable<Object, Object> table = new Hashtable<>();
		final PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		return new String();
	}

	/**
	 * The title is decoded with MapHelper.decode while the subtitle uses StringDecoder.decode;
	 * width and height do not reach delegateCheck.
	 */
	public void relayToDelegate(int width, int height) {
		this.delegateCheck(8246L, 2.130695743007778, 1.4024725989026834, 2201, 475L, 5.810317680087483, MapHelper.decode("Zrx"),
				StringDecoder.decode("z_w$dTC"), -1.0538490257235882);
	}

	/**
	 * Builds a decimal format and a date format, then writes one debug line from two decoded
	 * literals.
	 */
	public void logDebugInfo() {
		final DecimalFormat decimalFormat = new DecimalFormat();
		final SimpleDateFormat dateFormat = new SimpleDateFormat();
		Log.d(StringDecoder.decode("vBV$uJQ%Fp_&GNc'rp"), StringDecoder.decode("DDA$Zsz%TEF&wkO'Fk"));
	}

	@Override
	public void closeContextMenu() {
		this.setupGrid(0.16406316F, 2.2144378965668725);
		super.closeContextMenu();
	}

	@Override
	public void onTimingChanged(long start, boolean enabled, long end, float scale) {
		this.logTimeComparison(8129, StringDecoder.decode("QED$zyP%Lw"), true, -1.8283765492365287, true, 7441L, 4410, true);
	}

	/**
	 * Constructs a manifest, a scroll view and a date format with this activity as context;
	 * nothing is returned or stored.
	 */
	public void setupScroll(String title, int count, float scrollX, float scrollY, long delay, String subtitle, float alpha, float scale, int limit) {
		final Manifest manifest = new Manifest();
		final ScrollView scrollView = new ScrollView(this);
		final SimpleDateFormat dateFormat = new SimpleDateFormat();
	}

	/**
	 * Creates a seek bar and an extra list, then fills and prints one list and prints a 3 by 4
	 * grid of products.
	 */
	public void printListAndMatrix(String label, long delay) {
		final ArrayList<Object> unusedList = new ArrayList<>();
		final SeekBar seekBar = new SeekBar(this);
		ArrayList list = new ArrayList<>();
		// ListFiller.addAndAdvance receives the list and the current index and returns the next
		// index; the loop ends once that value reaches 10.
		for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			// Each element is cast to String; an element of any other type would throw
			// ClassCastException here.
			System.out.println((String) iterator.next());
		}
		// Array.newInstance with dimensions 3 and 4 yields three rows of four zeros, which the
		// loops below overwrite.
		int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
		for (int row = 0; row < 3; row++) {
			int next;
			// The increment happens inside the body through next, so the stored value can use col
			// + 1 before the loop advances.
			for (int col = 0; col < 4; col = next) {
				int[] rowValues = matrix[row];
				next = col + 1;
				// Each cell is (row + 1) * (col + 1); for row 2 the cells are 3, 6, 9 and 12.
				rowValues[col] = (row + 1) * next;
				PrintStream out = System.out;
				// MatrixPrinter.printCell gets a fresh builder, the cell value, a space separator
				// and standard output.
				MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
			}
			// Ends each row's line, so the grid prints as three lines of four cells.
			System.out.println();
		}
	}

	/**
	 * Builds an edit-text wrapper and a progress-bar wrapper, then logs and prints before
	 * returning an empty builder.
	 */
	public StringBuilder buildBuffer(float alpha, String text, long delay, int capacity, boolean reset, double factor) {
		final PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		final PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		// Every buildBuffer call writes the logDebugInfo line first.
		this.logDebugInfo();
		try {
			// The exception is only created, never thrown.
			new Exception(StringDecoder.decode("yEH$Bw"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Same fill-and-print sequence as printListAndMatrix, giving a second batch of list output
		// on standard output.
		ArrayList list = new ArrayList<>();
		for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			System.out.println((String) iterator.next());
		}
		// The caller gets a new empty builder that does not depend on the text or capacity
		// arguments.
		return new StringBuilder();
	}

	@Override
	public void onStatsReported(long start, long end, double average, int count, double max, int limit, double min, long duration) {
		this.prepareCheckBox(false, 5493, -3.9693533893607555, 4174L, StringDecoder.decode("NbS$nKc%IhY"));
		this.buildLabel(5.3914866F, -1.4735739F, 6418, 2673L, StringDecoder.decode("oJa$ylE"), StringDecoder.decode("kRr$iMx%kS"), true, false);
	}

	/**
	 * Chooses one of three debug lines by comparing a saved timestamp with later clock reads; none
	 * of the parameters affects the outcome.
	 */
	public void logTimeComparison(int count, String message, boolean enabled, double factor, boolean visible, long delay, int limit, boolean repeat) {
		// Saved once; each condition below reads the clock again.
		long currentTimeMillis = System.currentTimeMillis();
		// True only if the clock moved backwards. For example, with 1000 saved, a second read of
		// 1000 fails this test; a third read of 1001 then fails the equality test, so the last
		// branch logs.
		if (System.currentTimeMillis() < currentTimeMillis) {
			Log.d(StringDecoder.decode("tII$gfb%ZIc&YAi'I"), StringDecoder.decode("xxq$Q_p%K"));
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			Log.d(StringDecoder.decode("sdZ$DLc%YVm&ggw'a"), StringDecoder.decode("Oeb$Qgz%GDv&Fg"));
		} else {
			Log.d(StringDecoder.decode("EtX$UHB%wJn"), StringDecoder.decode("cXX$Wtl%Edh&bi"));
		}
	}

	/**
	 * None of the nine parameters is read; the call always passes a title decoded by
	 * ClockSource.decode to prepareCheckBox.
	 */
	public void delegateCheck(long start, double ratio, double offset, int count, long delay, double factor, String title, String subtitle, double scale) {
		this.prepareCheckBox(false, 7827, 0.19395176128935976, 1089L, ClockSource.decode("XN_$Dv"));
	}

	@Override
	public void onAttachedToWindow() {
		// Uses the same decoded tag string that the other callbacks pass into
		// StringFormatter.format.
		Log.d(StringDecoder.decode("Etj$xqv%m4e&Act'ivi(ty"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
		this.relayToDelegate(1249, 3265);
		this.logDebugInfo();
		super.onAttachedToWindow();
	}

	/**
	 * Returns an empty string after running the relayToDelegate chain, whatever the code, flags or
	 * delay passed in.
	 */
	public String failWithError(String message, int code, boolean fatal, boolean retry, String detail, boolean notify, long delay) {
		// This call runs before the exception is constructed, so the check-box wrapper is built on
		// every call.
		this.relayToDelegate(9157, 1122);
		try {
			// The exception is only created, never thrown.
			new Exception(StringDecoder.decode("Fzl$Dx"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return new String();
	}

	/**
	 * Builds a grid view, five JarException objects and a seek bar; nothing is thrown or returned.
	 */
	public void setupGrid(float spacing, double ratio) {
		final GridView gridView = new GridView(this);
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		final SeekBar seekBar = new SeekBar(this);
	}

	/**
	 * Records the current date, builds a list view, a layout wrapper and a date format on this
	 * activity, and returns nothing.
	 */
	public void createListView(String title, int count, double ratio, long delay, double offset, boolean visible) {
		final Date date = new Date();
		final ListView listView = new ListView(this);
		final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		final SimpleDateFormat dateFormat = new SimpleDateFormat();
	}

}
