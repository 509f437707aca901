/*
 * Android Activity whose lifecycle and window callbacks each run a fixed set of helper methods,
 * then hand control to the Activity superclass. onCreate is the only override that calls super
 * first; it also sets the content view between helper calls. The helpers build widgets,
 * collections and date objects with this Activity as context, and write Log.d entries whose tag
 * and message both come from StringDecoder.decode. They also print small computed sequences to
 * standard output. No fields are declared, so no state passes between helpers or callbacks; each
 * works only on its own locals.
 */
package chat.beltevik.videocall.filler.ui.screens.pages.activities;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import factory.StackFactory;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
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
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlaceholderActivity extends Activity {

	/**
	 * Runs three independent stages in order. First it fills a stack through StackFiller and
	 * prints it in pop order, last pushed first. Next it prints a 3x4 grid whose cells hold
	 * (row+1)*(column+1). Last it prints the running sum of the odd numbers 1 to 10.
	 */
	private void printSummaries(long longValue, boolean flag, boolean otherFlag, float floatValue, long otherLong) {
		Stack stack = new Stack<>();
		int sum = 0;
		// The loop body is empty; pushAndIncrement must push onto the stack and return the next
		// index, and the loop ends only once that returned value reaches 10.
		for (int index = 0; index < 10; index = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), index, stack, index, 1)) {}
		while (!stack.isEmpty()) {
			// The cast assumes every pushed element is a String; any other type would throw
			// ClassCastException here.
			System.out.println((String) stack.pop());
		}
		// Array.newInstance with dimensions 3 and 4 yields a zero-filled int[3][4], so grid[row]
		// is never null below.
		int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
		for (int row = 0; row < 3; row++) {
			int nextColumn;
			for (int column = 0; column < 4; column = nextColumn) {
				int[] cells = grid[row];
				// nextColumn does double duty as the stored factor and the loop step. For example,
				// row 2 and column 3 store 3*4 = 12, and column then becomes 4, which ends the
				// row.
				nextColumn = column + 1;
				cells[column] = (row + 1) * nextColumn;
				PrintStream out = System.out;
				MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", out);
			}
			// Ends each grid row after its four cells have been printed.
			System.out.println();
		}
		for (int number = 1; number <= 10; number++) {
			// Only odd numbers are added, so the printed running sums are 1, 4, 9, 16 and 25.
			if (number % 2 != 0) {
				sum += number;
				System.out.println(sum);
			}
		}
	}

	private void createWidgets(boolean flag, float floatValue, String text, String otherText, boolean otherFlag) {
		new ArrayList<>();
		new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
	}

	private SimpleDateFormat buildDateFormat(long longValue, long otherLong) {
		new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		new Hashtable<>();
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		// The returned SimpleDateFormat is whatever StackFiller.createDateFormat builds from the
		// literal and the decoded string; the two long parameters do not affect it.
		return StackFiller.createDateFormat("Boy$C_D%XWO", StringDecoder.decode("KTG$_vd%ygN&lig'L"));
	}

	/**
	 * Takes a start time, then branches on later clock readings, and does this twice with a
	 * separate log pair for each outcome.
	 */
	public void compareTimes(float floatValue, int intValue) {
		long startTime = System.currentTimeMillis();
		// Every condition reads the clock again, so the else-if equality test uses a newer reading
		// than the less-than test. The less-than branch can only run if the wall clock is set
		// backwards between reads.
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("oal$gxQ"), StringDecoder.decode("Sqj$fCk"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("SB_$wen%_ik&lJ"), StringDecoder.decode("nKI$wTL%_QY&xst"));
		} else {
			Log.d(StringDecoder.decode("jul"), StringDecoder.decode("baM$Qob"));
		}
		long secondTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < secondTime) {
			Log.d(StringDecoder.decode("CWy$PJ"), StringDecoder.decode("Ayt$Qfx%nTA&ME"));
		} else if (System.currentTimeMillis() == secondTime) {
			Log.d(StringDecoder.decode("VmI$Yn"), StringDecoder.decode("WSM$wSn%Ahm&A_y"));
		} else {
			Log.d(StringDecoder.decode("fxb$eed%ywv&jcQ"), StringDecoder.decode("qlh$PlZ%cnU&NVZ"));
		}
	}

	@Override
	public void closeContextMenu() {
		// Logs first, then runs the helpers, and delegates to the superclass only after all of
		// them return.
		Log.d(StringDecoder.decode("But$dzl%yaw&1bA'cti(vit)y"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
		sumUntilLimit(-0.6834338F, false);
		printOddSums(StringDecoder.decode("mdE$Tu"));
		createViews(7965L, -1.4561507F, -2.3420438583263965, 3916, false, -0.7776386948165109, -0.21803558F, 4813,
				-4.9236274F);
		super.closeContextMenu();
	}

	public void logTimeComparison(float floatValue, String text, float otherFloat, boolean flag, int intValue, float thirdFloat, boolean otherFlag) {
		new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		new TableLayout(this);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("KIh$l"), StringDecoder.decode("ey"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("ltU$Wlf%wDN&O_o'LH"), StringDecoder.decode("XpC"));
		} else {
			Log.d(StringDecoder.decode("TjD$tqk%apm&Q_f'RR"), StringDecoder.decode("aox"));
		}
		Log.d(StringDecoder.decode("wKs$_B_%MMo&GOp'w"), StringDecoder.decode("HAf$doN%MAY"));
	}

	// The exception is only created, never thrown.
	public void throwWrapped(int intValue, double doubleValue, double otherDouble, long longValue, double thirdDouble, boolean flag, long otherLong, boolean otherFlag) {
		// The try block finishes with return, so this method ends normally unless decode or the
		// Exception constructor itself throws.
		try {
			new Exception(StringDecoder.decode("usJ$atL%NxO&qTE'GQd"));
			return;
		} catch (Exception e) {
			// Because RuntimeException is itself an Exception, any failure from the try block,
			// checked or unchecked, leaves the method wrapped in a new RuntimeException.
			throw new RuntimeException(e);
		}
	}

	public void setupEditText() {
		new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		new Hashtable<>();
		// Both helper results are ignored; only their side effects, such as the widget
		// construction and console output of sumUntilLimit, take place.
		buildDateFormat(2228L, 1282L);
		sumUntilLimit(-3.8548617F, false);
	}

	public void createViews(long longValue, float floatValue, double doubleValue, int intValue, boolean flag, double otherDouble, float otherFloat, int otherInt, float thirdFloat) {
		new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		new SimpleDateFormat();
	}

	public Object buildMapAndReturn(double doubleValue, double otherDouble, int intValue, long longValue, double thirdDouble, int secondInt, int thirdInt, int fourthInt, String text) {
		new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
		new StackView(this);
		new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		new StackView(this);
		HashMap map = new HashMap<>();
		// The empty loop depends on MapHelper.putAndIncrement to store an entry keyed by
		// ListFiller.buildKey and return the next index. A duplicate key would overwrite the
		// earlier entry rather than add another.
		for (int index = 0; index < 10; index = MapHelper.putAndIncrement(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {}
		// HashMap iteration order follows key hashes, not insertion order, so the printed entries
		// may come out in any order.
		Iterator iterator = map.entrySet().iterator();
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}
		// The returned Object is new and carries nothing from the map built above.
		return new Object();
	}

	public void printStackFromFactory(int intValue, long longValue, boolean flag, String text, int otherInt, float floatValue, boolean otherFlag, int thirdInt) {
		new SeekBar(this);
		new Manifest();
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		// The stack comes from StackFactory.newStack, so it may already hold elements before the
		// loop pushes more. The drain loop prints all of them.
		Stack stack = StackFactory.newStack("Ari$NCH%Vr", StringDecoder.decode("Kwo$LWj"));
		for (int index = 0; index < 10; index = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), index, stack, index, 1)) {}
		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
	}

	public void createLists(boolean flag, float floatValue, boolean otherFlag, String text, float otherFloat, String otherText, String thirdText) {
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		new ListView(this);
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
	}

	/**
	 * Adds 1, 2 and 3 to give running sums 1, 3 and 6, then stops at 6 because it is the first sum
	 * of at least 5. It always prints 6, whatever the arguments.
	 */
	public void sumUntilLimit(float floatValue, boolean flag) {
		new StackView(this);
		new SeekBar(this);
		int sum = 0;
		for (int number = 1; number <= 10; number++) {
			sum += number;
			if (sum >= 5) {
				break;
			}
		}
		System.out.println(sum);
	}

	@Override
	public void onAttachedToWindow() {
		// The helpers run before super.onAttachedToWindow, so none of them can rely on work the
		// superclass does in this callback.
		logWidgets(9482, 0.8164545836087733, false, 1724, -0.300686F, StringDecoder.decode("iof$zfL%Vfh&Q"), 5.3175516F);
		createViews(6937L, 0.0055063963F, -4.837344605578271, 8318, true, 1.2605879045149682, 4.6450906F, 398, -3.3200629F);
		buildDateFormat(2356L, 131L);
		createLists(true, 2.5811486F, true, StringDecoder.decode("OHh"), 3.4177415F, StringDecoder.decode("Aek$xuy"), StringDecoder.decode("FZz$Mpt%Vhx&Q"));
		super.onAttachedToWindow();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before the other steps; Activity reports an error if a subclass
		// skips it.
		super.onCreate(savedInstanceState);
		logDates(-2.0681541687067893, -4.2181627483642306, -0.6700977638956505, true, -4.953203106202169,
				StringDecoder.decode("crt$osM"), 4239L, 9924, 5150L);
		buildDateFormat(9109L, 7082L);
		printSummaries(448L, true, true, -3.7162397F, 9076L);
		sumUntilLimit(-5.982148F, true);
		// The helpers before this call only build views with this Activity as context, so they do
		// not need the inflated layout.
		setContentView(R.layout.lay);
		sumUntilLimit(1.7247744F, false);
		buildDateFormat(1933L, 2998L);
	}

	@Override
	public void onDetachedFromWindow() {
		// Shares its tag call with the other logging overrides. Only the message decoded on each
		// line differs.
		Log.d(StringDecoder.decode("But$dzl%yaw&1bA'cti(vit)y"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
		setupEditText();
		logDates(4.525094023061489, 4.9719446809213625, 0.7091244050064642, true, 0.6696789638804529,
				StringDecoder.decode("mK_$CuY%Z"), 7921L, 8749, 9171L);
		super.onDetachedFromWindow();
	}

	@Override
	public void onEnterAnimationComplete() {
		// Calls the helpers in this order before the superclass; printSummaries prints the same
		// output here as in onCreate.
		printStackFromFactory(5852, 9468L, false, StringDecoder.decode("HDt$oRX%C"), 7130, -1.9653413F, true, 7141);
		printOddSums(StringDecoder.decode("Vni$frL%Mhu&F"));
		logWidgets(6772, -3.9774447027897706, true, -86, -7.3466716F, StringDecoder.decode("qBD$VlW%t"), 1.4046463F);
		printSummaries(7449L, true, false, 1.1007918F, 6138L);
		super.onEnterAnimationComplete();
	}

	@Override
	public void onLocalVoiceInteractionStarted() {
		Log.d(StringDecoder.decode("But$dzl%yaw&1bA'cti(vit)y"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
		// If throwWrapped throws, the remaining helpers and super.onLocalVoiceInteractionStarted
		// are skipped.
		throwWrapped(8415, 5.9253997893777886, 2.68762358202419, 7156L, -0.03844032334279324, true, 5008L, true);
		compareTimes(-4.1274548F, 2752);
		createViews(6793L, -1.701868F, -2.6663758469311603, 4229, false, 0.3001870355449947, -2.0195854F, 9950, 1.0614305F);
		printSummaries(2406L, true, false, -3.3291469F, 8497L);
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void onLocalVoiceInteractionStopped() {
		createLists(false, 4.925422F, true, StringDecoder.decode("WCQ$Dtx%ryi&p"), -2.8403165F, StringDecoder.decode("oZM$f"), StringDecoder.decode("tEH$IER"));
		logDates(-2.0798594342490526, -1.021998512668245, 1.6441553530443977, false, -0.6602628587492735, StringDecoder.decode("nzN"),
				9783L, 5320, 4771L);
		printStackFromFactory(4882, 2805L, true, StringDecoder.decode("hpG$W"), 9586, 0.8046384F, true, 4020);
		buildMapAndReturn(3.7948733413403315, 1.5704282750346472, 8168, 4827L, -0.9197524375508586, 623, -26, 1071,
				StringDecoder.decode("zRd$U"));
		super.onLocalVoiceInteractionStopped();
	}

	@Override
	public void onPostResume() {
		logTimeComparison(2.4273853F, StringDecoder.decode("KnO$Dq"), -0.39089113F, false, 3336, 0.0F, false);
		super.onPostResume();
	}

	@Override
	public void onUserLeaveHint() {
		buildMapAndReturn(5.276065439977618, 4.338155193881118, 5516, 118L, 6.475270322808529, 2686, 6852, 253,
				StringDecoder.decode("UqX$Kgm%HZN&k"));
		printOddSums(StringDecoder.decode("YtX$U"));
		sumUntilLimit(0.0F, false);
		// throwWrapped runs last among the helpers, so a failure there would stop only the
		// superclass call.
		throwWrapped(7742, -1.584802399665399, -8.293539986811364, 3194L, 5.947254123804889, false, 165L, true);
		super.onUserLeaveHint();
	}

	public void logWidgets(int intValue, double doubleValue, boolean flag, int otherInt, float floatValue, String text, float otherFloat) {
		new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		new JarException();
		new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		Log.d(StringDecoder.decode("urQ$RCB%pMI&yOC"), StringDecoder.decode("BGy$IBQ%yQy&_c"));
	}

	@Override
	public void startLockTask() {
		// Called first, so a RuntimeException from throwWrapped would prevent every later step,
		// including super.startLockTask.
		throwWrapped(9914, 0.6238375212662062, 3.025314232823268, 6940L, -0.6700784221682701, true, 6285L, true);
		createLists(false, -1.7249898F, true, StringDecoder.decode("zfB"), -5.1018066F, StringDecoder.decode("jRV$Dw"), StringDecoder.decode("pea$Dj_%mfX&s"));
		createViews(9953L, -2.34414F, 0.6846671614932444, 2523, true, -1.0617518076172472, 4.8653426F, 7919, 1.5429282F);
		printSummaries(2245L, true, true, 5.480807F, 9274L);
		super.startLockTask();
	}

	@Override
	public void startPostponedEnterTransition() {
		Log.d(StringDecoder.decode("But$dzl%yaw&1bA'cti(vit)y"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
		throwWrapped(1566, 3.21849408189405, 2.74128599809024, 3110L, 3.078119867168725, true, 947L, true);
		buildDateFormat(2851L, 7181L);
		setupEditText();
		super.startPostponedEnterTransition();
	}

	public void logDates(double doubleValue, double otherDouble, double thirdDouble, boolean flag, double fourthDouble, String text, long longValue, int intValue, long otherLong) {
		new Date();
		new Date();
		new Date();
		// The three Date objects are built before the log call, and none of them feeds into what
		// is logged.
		Log.d(StringDecoder.decode("zvv$bqp%nFG"), StringDecoder.decode("MAX$viy%RIQ&bq"));
	}

	public void printOddSums(String text) {
		// StackFiller.prepare runs before the summation, which repeats the final stage of
		// printSummaries and prints 1, 4, 9, 16 and 25 whatever text is passed.
		StackFiller.prepare();
		int sum = 0;
		for (int number = 1; number <= 10; number++) {
			if (number % 2 != 0) {
				sum += number;
				System.out.println(sum);
			}
		}
	}
}
