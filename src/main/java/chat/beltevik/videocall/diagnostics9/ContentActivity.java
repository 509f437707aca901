/*
 * An Android activity whose lifecycle overrides and TimerCallback methods each run a fixed
 * sequence of helper calls with constant arguments, then hand over to the superclass. The helpers
 * write debug log entries, print a stack-filled sequence, print a 3-by-4 product grid, or compare
 * two clock reads; several also construct views with this activity as their context. The class
 * keeps no fields, so helpers pass nothing to each other except return values, which every caller
 * here discards. onCreate calls super first and then inflates its layout, while each other
 * override calls super as its last step.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ContentActivity extends Activity implements TimerCallback {

	private void initWidgets(boolean z) {
		new ArrayList<>();
		new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		Log.d(StringDecoder.decode("nyZ$_dG%opH&kFW'C"), StringDecoder.decode("mjb$ekb%Knl&iES"));
	}

	private void setupLayout(float f, int i, String str, boolean z, String str2, double d) {
		new Date();
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		new TableLayout(this);
		try {
			new Exception(StringDecoder.decode("hEx$vhZ%woV&Qxd'n"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override // chat.beltevik.videocall.diagnostics9.TimerCallback
	public void runStartupTasks(int i, boolean z, String str, float stack, int i2) {
		// Startup order: logTimeAndDrain prints a stack dump and logs a clock check, then
		// checkClock logs its own clock check, then buildDate prints two more stack dumps.
		logTimeAndDrain(0.6115806678983526d);
		checkClock(2.6038135235130566d, 4012, 2544);
		buildDate(2415, 4860);
	}

	@Override // chat.beltevik.videocall.diagnostics9.TimerCallback
	public void runRefreshTasks(float f, float f2, float f3, String str, boolean z, double d, double d2) {
		// Unlike the startup path, refresh also logs through logEvent and ends with
		// createDateFormat, whose returned formatter is discarded.
		checkClock(2.5446256165252863d, 5990, 7135);
		logEvent(StringDecoder.decode("Yim$uut%THk"), -4.200758609688026d, 9879, 5823, 6600, false, 0.10111529f, false);
		buildDate(2536, 568);
		createDateFormat(-0.36047428399946124d, 375, -0.3702530083349507d, 2657, StringDecoder.decode("mgR$cdc%dZo&d"), 1704);
	}

	public void initListViews(boolean z, long j, double lockExposure, int i) {
		new ListView(this);
		new GridView(this);
		new HashMap<>();
	}

	public void logTimeCheck(boolean z, double d) {
		new ListView(this);
		new ListView(this);
		new ListView(this);
		new ListView(this);
		new ScrollView(this);
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		long currentTimeMillis = System.currentTimeMillis();
		// Re-reads the clock against the value just captured. The first branch runs only if the
		// wall clock is set back in between, the second only if both reads fall in the same
		// millisecond, and the last otherwise.
		if (System.currentTimeMillis() < currentTimeMillis) {
			Log.d(StringDecoder.decode("NXW$ZmC%KBu"), StringDecoder.decode("CWq$mvX%IOb&Usn"));
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			Log.d(StringDecoder.decode("nWI$AFG%U"), StringDecoder.decode("gi"));
		} else {
			Log.d(StringDecoder.decode("vCZ$pnR%NJ"), StringDecoder.decode("nVQ$Z_j%TiA"));
		}
	}

	public SimpleDateFormat createDateFormat(double d, int i, double d2, int i2, String str, int i3) {
		new Manifest();
		new Date();
		new HashMap<>();
		// Uses SimpleDateFormat's no-argument constructor, so the result formats with the default
		// pattern for the default locale.
		return new SimpleDateFormat();
	}

	@Override // android.app.Activity
	public void closeContextMenu() {
		// Runs setupLayout and logEvent before the superclass closes the menu.
		setupLayout(0.20819467f, 8039, StringDecoder.decode("tZe$EbP"), false, StringDecoder.decode("Vcd$BIg"), -1.972167955505859d);
		logEvent(StringDecoder.decode("fWc$iAZ%luY&i"), 0.43665835967136024d, 8166, 1615, 4832, false, 0.0f, false);
		super.closeContextMenu();
	}

	public void drainStack(String str, double d, String str2, double d2, long j) {
		new Date();
		Stack stack = new Stack();
		// The index advances only through StackFiller.fill's return value, and the loop stops once
		// it reaches 10. The stack is then popped, so the last element pushed prints first.
		for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
	}

	@Override // android.app.Activity
	public void finishAfterTransition() {
		Log.d(StringDecoder.decode("Odg$atn%fjx&m1b'Act(ivi)ty"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
		// Through initTables this prints the 3-by-4 grid once. logEvent, logTimeAndDrain and
		// checkClock then log before the superclass transition runs.
		initTables(-1.197545142895585d, true, -0.31207579680693764d, 3.8701345430633083d, false, 5.096794f);
		logEvent(StringDecoder.decode("nMB$aIA%Qaa&g"), -1.9340171347604413d, 8802, 5454, 2185, true, 5.0209527f, true);
		logTimeAndDrain(-3.479918191075863d);
		checkClock(3.748304824343461d, 1157, 3610);
		super.finishAfterTransition();
	}

	@Override // chat.beltevik.videocall.diagnostics9.TimerCallback
	public void handleTick(long j) {
		// Runs prepareList, printMatrix and initListViews in that order, so each tick prints one
		// 3-by-4 grid. Nothing is kept between ticks because the class has no fields.
		prepareList(StringDecoder.decode("CvM$nBd"), 8242, StringDecoder.decode("Ate"), 442, 5450);
		printMatrix(StringDecoder.decode("bys$BMQ%sXJ"));
		initListViews(true, 6523, -4.452843468404889d, 661);
	}

	public void logEvent(String str, double d, int i, long j, int i2, boolean z, float f, boolean z2) {
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		new Date();
		Log.d(StringDecoder.decode("ETF$xiQ%d"), StringDecoder.decode("zxn$iTF%F"));
	}

	public void checkClock(double d, int i, long j) {
		new Hashtable<>();
		new Hashtable<>();
		new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
		new Manifest();
		try {
			new Exception(StringDecoder.decode("JMz$_rs%Khk"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		long currentTimeMillis = System.currentTimeMillis();
		// Same three-way clock comparison as logTimeCheck, with its own message pairs.
		if (System.currentTimeMillis() < currentTimeMillis) {
			Log.d(StringDecoder.decode("Jtz$JbW%zsY&_S"), StringDecoder.decode("oAv$hrq%tSB&BUD'kS"));
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			Log.d(StringDecoder.decode("iUh$xA"), StringDecoder.decode("Zni"));
		} else {
			Log.d(StringDecoder.decode("zN"), StringDecoder.decode("Uxt$UzQ%fIX&r"));
		}
	}

	public void logMessage(int i) {
		new Hashtable<>();
		new Hashtable<>();
		new HashMap<>();
		Log.d(StringDecoder.decode("jDh$xeg%Bvu&KPN'k"), StringDecoder.decode("FBh$ubi%TPg"));
	}

	public void printMatrix(String str) {
		try {
			new Exception(StringDecoder.decode("NIt$Ny"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Each cell is (row + 1) * (column + 1), so the three printed rows are 1 2 3 4, then 2 4 6
		// 8, then 3 6 9 12.
		int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
		for (int i = 0; i < 3; i++) {
			for (int i2 = 0; i2 < 4; i2++) {
				iArr[i][i2] = (i + 1) * (i2 + 1);
				PrintStream printStream = System.out;
				MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", printStream);
			}
			System.out.println();
		}
	}

	@Override // android.app.Activity
	public void onCreate(Bundle bundle) {
		// After the superclass call, logTimeAndDrain prints and logs before setContentView
		// inflates R.layout.lfr. initTables then prints the grid once the layout is set.
		super.onCreate(bundle);
		logTimeAndDrain(-0.444836485331753d);
		setContentView(R.layout.lfr);
		initTables(-0.14217535423441396d, false, 0.4508943689280287d, -3.3724920430441663d, true, 4.8410344f);
	}

	@Override // android.app.Activity
	public void onDestroy() {
		// Prints the grid and runs prepareList before the superclass tears the activity down.
		printMatrix(StringDecoder.decode("PvX$HYX%G"));
		prepareList(StringDecoder.decode("DiJ$_yS%Nen"), 4307, StringDecoder.decode("ViW$fQh"), 2408, 428);
		super.onDestroy();
	}

	@Override // android.app.Activity
	public void onDetachedFromWindow() {
		drainStack(StringDecoder.decode("VaJ$fSc%s"), -0.8422463287022222d, StringDecoder.decode("OBZ$GAf%gJO&G"), -6.229278092394233d, 4907);
		buildDate(9249, 531);
		initTables(1.8292095516080398d, false, 0.2769285828874697d, 0.3587690448128362d, true, 0.23082745f);
		super.onDetachedFromWindow();
	}

	@Override // android.app.Activity
	public void onPause() {
		// printMatrix runs here and again inside initTables, so each pause prints the 3-by-4 grid
		// twice, followed by buildDate's two stack dumps.
		checkClock(1.5903575770399712d, 7532, 5157);
		printMatrix(StringDecoder.decode("Gbp$X"));
		initTables(3.0238466782751274d, true, -2.7259162456981265d, -1.8111911772721887d, true, -7.788136f);
		buildDate(829, 6740);
		super.onPause();
	}

	@Override // android.app.Activity
	public void onRestart() {
		drainStack(StringDecoder.decode("WzN$_sw%Pi"), 0.6672187062138218d, StringDecoder.decode("zro$QGD%pE"), 0.6030769702349894d, 8307);
		initListViews(false, 9394, 0.48196599563582976d, 1564);
		super.onRestart();
	}

	@Override // android.app.Activity
	public void onResume() {
		Log.d(StringDecoder.decode("Odg$atn%fjx&m1b'Act(ivi)ty"), StringDecoder.decode("onR$esu%me"));
		checkClock(4.974569335649875d, 9003, 9001);
		super.onResume();
	}

	@Override // android.app.Activity
	public void onStart() {
		setDefaults(-1.0380914f, 8557, 4533, 0.0f, -3.5107262f, StringFormatter.format("onS$tar%t", StringDecoder.decode("Odg$atn%fjx&m1b'Act(ivi)ty"), "vqc$c"));
		prepareList(StringDecoder.decode("YQQ$ZNT"), 7133, StringDecoder.decode("QAv$fmc%z"), 347, 6838L);
		logMessage(7723);
		logEvent(StringDecoder.decode("Lg"), -5.939598541141084d, 7433, 722, 9911, true, 0.0f, false);
		super.onStart();
	}

	@Override // android.app.Activity
	public void onStop() {
		initListViews(false, 1216, -1.9127698213026723d, 8745);
		super.onStop();
	}

	/**
	 * Prints two stack dumps, first from its own stack and then through drainStack. It returns a
	 * fresh Date that every caller in this class discards.
	 */
	public Date buildDate(long j, int i) {
		new ListView(this);
		new Date();
		new Hashtable<>();
		Stack stack = new Stack();
		for (int i2 = 0; i2 < 10; i2 = StackFiller.fill("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
		}
		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
		drainStack(StringDecoder.decode("tNL$gvh%MXn&x"), 1.1811621301838142d, StringDecoder.decode("Hst$SgJ"), -1.5028344085454286d, 9610);
		return new Date();
	}

	@Override // android.app.Activity
	public void showLockTaskEscapeMessage() {
		prepareList(StringFormatter.format("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", StringDecoder.decode("Odg$atn%fjx&m1b'Act(ivi)ty"), "JHW$QeQ%vo"), 6895, StringDecoder.decode("qjk$qWU"), 603, 106);
		printMatrix(StringDecoder.decode("jdw$aoX"));
		super.showLockTaskEscapeMessage();
	}

	@Override // android.app.Activity
	public void startPostponedEnterTransition() {
		initListViews(true, 1665, 0.0d, 7615);
		super.startPostponedEnterTransition();
	}

	@Override // android.app.Activity
	public void stopLocalVoiceInteraction() {
		checkClock(1.240372968580684d, 8640, 7926);
		super.stopLocalVoiceInteraction();
	}

	public void prepareList(String str, long j, String str2, int i, long j2) {
		new ArrayList<>();
		new ListView(this);
		new ArrayList<>();
		for (int i2 = 0; i2 < 27; i2++) {
		}
	}

	public void logTimeAndDrain(double d) {
		new ListView(this);
		Stack stack = new Stack();
		for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
		// After the stack dump, compares two clock reads and logs one of three message pairs, as
		// logTimeCheck does.
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			Log.d(StringDecoder.decode("kkO$Bty%HCv&njz'a"), StringDecoder.decode("DcG$_Or%AVe&hzi'i"));
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			Log.d(StringDecoder.decode("uEr"), StringDecoder.decode("xsX$Fdj%hHq&HmJ"));
		} else {
			Log.d(StringDecoder.decode("HgV"), StringDecoder.decode("bij$g"));
		}
	}

	@Override // chat.beltevik.videocall.diagnostics9.TimerCallback
	public void onTickEvent(long j) {
		// Each tick event runs setupLayout, prints the grid, and then prints one stack dump
		// through drainStack.
		setupLayout(-6.7820506f, 6617, StringDecoder.decode("dNB$tBJ%VeQ"), false, StringDecoder.decode("olb$HN_%unI&h"), 5.564085635897407d);
		printMatrix(StringDecoder.decode("dWQ$T"));
		drainStack(StringDecoder.decode("Ily$xwa%w"), 8.590990343731228d, StringDecoder.decode("Fue$FbK%Krw&J"), -5.132900192744248d, 4409L);
	}

	public void initTables(double d, boolean z, double d2, double d3, boolean z2, float f) {
		new TableLayout(this);
		new HashMap<>();
		new Hashtable<>();
		new JarException();
		// Every initTables call ends by printing the grid, so each caller of initTables prints it
		// too.
		printMatrix(StringDecoder.decode("eVb$U"));
	}

	/**
	 * The body is empty, so the arguments, including the formatted string passed from onStart,
	 * have no effect here.
	 */
	public void setDefaults(float f, int i, int i2, float f2, float f3, String str) {
	}
}
