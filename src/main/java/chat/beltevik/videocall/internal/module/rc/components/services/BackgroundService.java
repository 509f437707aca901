/*
 * An Android Service with no fields, so its methods share no state and can be called in any order.
 * Each method creates Android views or helper wrappers with the service as their Context, fills a
 * stack, list or map through helper calls and prints the contents to standard output, or writes
 * debug log lines chosen by comparing the clock with a reference time. Apart from restartSequence
 * calling itself once, no method calls another. Log tags and messages come from
 * StringDecoder.decode.
 */
package chat.beltevik.videocall.internal.module.rc.components.services;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class BackgroundService extends Service {

	public BackgroundService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void unusedPlaceholder(float firstFloat, String text, int count,
			boolean flag, float secondFloat, double number, float thirdFloat) {

	}

	public void restartSequence(double number, String text, boolean firstFlag,
			long longValue, boolean secondFlag, boolean thirdFlag) {
		// Both wrappers take the service itself as their Context, so each call, including the
		// nested one, builds a fresh pair.
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(
				this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(
				this);
		for (int i = 0; i < 21; i++)
			;
		// Calls itself only when firstFlag is set; the nested call passes false, so it stops there.
		if (firstFlag)
			this.restartSequence(-0.6740240753998262, StringDecoder.decode("EGX"),
					false, 2124L, true, false);

	}

	public void emptyHandler(double number, String firstText, String secondText) {
	}

	public void printStackAndMatrix(boolean flag, float floatValue,
			long firstLong, long secondLong, double number, String text) {
		Stack stack = StackFactory.createStack("Oum$xzq",
				StringDecoder.decode("zOC$mjU%QOc&a"));
		int n = 10;
		// i advances only by the value fillStack returns, given i twice and a step of 1; the loop
		// ends once that value reaches 10, so a helper that never returns at least 10 would loop
		// forever.
		for (int i = 0; i < n; i = StackFiller.fillStack("Str$ing",
				new StringBuilder(), i, stack, i, 1))
			;
		// Popping until empty prints the strings in reverse push order; the cast assumes every
		// element is a String and would throw ClassCastException otherwise.
		while (!stack.isEmpty())
			System.out.println((String) stack.pop());

		// 3x4 multiplication table, printed row by row.
		int[][] aj = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				// Each cell is the product of its 1-based row and column, e.g. i=2, j=3 gives
				// 3*4=12; the rows read 1..4, 2..8 and 3..12.
				aj[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printValue(new StringBuilder(), aj[i][j], " ",
						System.out);
			}
			// Ends the row after its four values so each table row prints on its own line.
			System.out.println();
		}
	}

	public void printListAndMatrix(String text, boolean flag, long longValue,
			double firstDouble, double secondDouble, float firstFloat,
			float secondFloat, float thirdFloat, double thirdDouble) {
		Manifest man = new Manifest();
		GridView gv = new GridView(this);
		new Date();

		ArrayList list = new ArrayList<>();
		int n = 10;
		// Same index-advance pattern as the stack fill: k moves only by what fillList returns,
		// until it reaches 10.
		for (int k = 0; k < n; k = ListFiller.fillList("Str$ing",
				new StringBuilder(), k, list, k, 1))
			;
		// An ArrayList iterates in insertion order, so items print in the order they were added,
		// unlike the stack version.
		for (Object item : list)
			System.out.println((String) item);

		Log.d(StringDecoder.decode("RdC$G_U%tVp&F"),
				StringDecoder.decode("boU$EFW%b_W&EaH"));

		// Builds and prints the same 3x4 product table as printStackAndMatrix.
		int[][] aj = new int[3][4];
		for (int k = 0; k < 3; k++) {
			for (int j = 0; j < 4; j++) {
				aj[k][j] = (k + 1) * (j + 1);
				MatrixPrinter.printValue(new StringBuilder(), aj[k][j], " ",
						System.out);
			}
			System.out.println();
		}

	}

	public void printMapEntries(String text, double firstDouble,
			double secondDouble, float firstFloat, float secondFloat) {
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(
				this);

		HashMap map = new HashMap<>();
		int n = 10;
		// Each key comes from buildKey with the prefix and the current index, and fillMap returns
		// the next index to try.
		for (int i = 0; i < n; i = MapHelper.fillMap(i, map,
				ListFiller.buildKey("Key", new StringBuilder(), i), i, 1))
			;
		// HashMap iteration order is unspecified, so entries need not print in insertion order;
		// each entry prints in key=value form.
		for (Object entry : map.entrySet()) {
			System.out.println(entry);
		}

		for (int i = 0; i < 16; i++)
			;

	}

	public void logTimeComparison(double number, boolean flag, String firstText,
			int firstInt, float floatValue, String secondText, int secondInt) {
		Date customDate = new Date();
		Button builtButton = new Button(this);
		Button builtButton2 = new Button(this);

		// The reference time in milliseconds is whatever parseTime returns for a literal and a
		// decoded string.
		long dateMs = StackFiller.parseTime("aKq$TDe%buN&dVd'Q",
				StringDecoder.decode("OWL$fQ"));

		// The clock is read again in each condition, so the equality test uses a later reading
		// than the first comparison and can be missed if the millisecond changes in between.
		if (System.currentTimeMillis() < dateMs)
			Log.d(StringDecoder.decode("hLx$IEh%OfZ&_J"),
					StringDecoder.decode("riN$LJT%BJO&NtP'sO"));
		else if (System.currentTimeMillis() == dateMs)
			Log.d(StringDecoder.decode("jsM$rqY%hPn&EhO'Mz"),
					StringDecoder.decode("IXz$KhM%xW"));
		else
			Log.d(StringDecoder.decode("cYG$RFo%zpQ&Vmc'Yim"),
					StringDecoder.decode("XgY$BID%Q"));
	}

	public void initJarException(boolean firstFlag, boolean secondFlag,
			boolean thirdFlag, int count, long longValue) {
		JarException autoEx = new JarException();
	}

	public void failWithException(boolean flag, double firstDouble,
			String text, double secondDouble, long longValue) {
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(
				this);
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper autoBtn1 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(
				this);
		Date createdDate = new Date();
		DecimalFormat decimalFormat = new DecimalFormat();
		// The exception is only constructed, never thrown, so the method returns normally; the
		// catch runs only if building the message throws, and it rethrows the cause wrapped in an
		// unchecked RuntimeException.
		try {
			new Exception(StringDecoder.decode("KGs$hFR%ieR&h"));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void initWrappers(float firstFloat, boolean firstFlag,
			boolean secondFlag, int count, float secondFloat,
			boolean thirdFlag, boolean fourthFlag, double number,
			boolean fifthFlag) {
		JarException jarException = new JarException();
		Date date = new Date();
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(
				this);
	}

	public StringBuilder buildLabel(int count) {
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper formatterW = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(
				this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lnWrapperMain = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(
				this);
		Date createdDate = new Date();
		// The returned builder is whatever StringFormatter.format gives for a literal pattern and
		// one decoded argument; the wrappers and date created above take no part in it.
		return StringFormatter.format("UGH$umk%iAW&BS",
				StringDecoder.decode("bB"));
	}

	private void logDebugMessage(int firstInt, double firstDouble,
			int secondInt, boolean firstFlag, double secondDouble,
			boolean secondFlag) {
		Log.d(StringDecoder.decode("shq$U_J"), StringDecoder.decode("ihh$E"));
	}

	private void initProgressWrapper(int firstInt, long firstLong,
			int secondInt, int thirdInt, long secondLong, int fourthInt) {
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(
				this);
		ArrayList<String> msgList = new ArrayList<String>();
		int completedInit;
		try {
			// Because the catch always rethrows, completedInit is definitely assigned to 0
			// whenever the loop below is reached.
			new Exception(StringDecoder.decode("Mte$ysW%Y"));
			completedInit = 0;
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
		// Counts completedInit from 0 up to 56 with an empty body before the log line is written.
		for (; completedInit < 56; completedInit++)
			;
		Log.d(StringDecoder.decode("GBw$tYS%Mic&ATb'l"),
				StringDecoder.decode("VFt$QnE%UDj&Xwu'ST"));
	}

	public void createScrollView(float floatValue, boolean firstFlag,
			boolean secondFlag, double firstDouble, double secondDouble,
			boolean thirdFlag, long longValue) {
		ScrollView scrollView = new ScrollView(this);
		Date date = new Date();
	}

	public void logMatrixAndTiming(String firstText, String secondText,
			long longValue, double firstDouble, float floatValue,
			int firstInt, String thirdText, double secondDouble, int secondInt) {
		int[][] aj = new int[3][4];
		for (int j = 0; j < 3; j++) {
			for (int k = 0; k < 4; k++) {
				aj[j][k] = (j + 1) * (k + 1);
				MatrixPrinter.printValue(new StringBuilder(), aj[j][k], " ",
						System.out);
			}
			System.out.println();
		}

		// timeNow is read before the fresh reading it is compared with, so the first branch runs
		// only if the wall clock is set back between the two reads, and the second only when both
		// reads fall in the same millisecond.
		long timeNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNow)
			Log.d(StringDecoder.decode("YPY$OgN%Hs"),
					StringDecoder.decode("xf"));
		else if (System.currentTimeMillis() == timeNow)
			Log.d(StringDecoder.decode("EOH$jQ"),
					StringDecoder.decode("ufW$n"));
		else
			Log.d(StringDecoder.decode("xMZ"), StringDecoder.decode("BBx$oL"));

		// Repeats the same three-way check with a new baseline and different log strings.
		long timeNowSecond = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeNowSecond)
			Log.d(StringDecoder.decode("jKi$u"),
					StringDecoder.decode("EeP$v"));
		else if (System.currentTimeMillis() == timeNowSecond)
			Log.d(StringDecoder.decode("Wl"),
					StringDecoder.decode("JuN$jnd%cS_&YxB"));
		else
			Log.d(StringDecoder.decode("hxw$_Ko%SMA&y"),
					StringDecoder.decode("XLw"));

	}

}
