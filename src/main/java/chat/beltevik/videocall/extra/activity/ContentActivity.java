/*
 * Activity whose lifecycle callbacks and transition hooks each run a fixed sequence of helper
 * methods with hard-coded arguments, before or after handing off to the Activity superclass. The
 * helpers build short-lived views and collections. They print a 3x4 multiplication grid, stack and
 * list contents, or running odd sums to standard output, and write debug lines whose tag and text
 * come from StringDecoder. The class declares no fields, so the helpers share no state beyond the
 * activity itself, which they pass as the Context to view constructors. Only onCreate sets a
 * layout, and it does so after the first printCollectedStrings call.
 */
package chat.beltevik.videocall.extra.activity;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.map.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

public class ContentActivity extends Activity {
	/**
	 * Each call builds a fresh empty String object, not the shared literal, and hands it back.
	 */
	public String newEmptyText() {
		String str = new String();
		return str;
	}

	/**
	 * Creates three wrapper views bound to this activity and returns a new empty StringBuilder, so
	 * callers always get an empty buffer.
	 */
	public StringBuilder buildTextBuffer(double weight, String label, float scale) {
		EditTextWrapper editText = new EditTextWrapper(this);
		CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
		CheckBoxWrapper secondCheckBox = new CheckBoxWrapper(this);
		for (int i = 0; i < 3; i++) {

		}
		// Recursion goes at most one level deep: the nested call passes exactly this constant, so
		// its own check fails. For example, postponeEnterTransition passes 0.0 and causes one
		// nested call, while a call that passes the constant returns at once.
		if (weight != 0.7815721829105673) {
			buildTextBuffer(0.7815721829105673, StringDecoder.decode("cKi$QjE%hzc&m"), 2.0075133F);
		}
		StringBuilder buf = new StringBuilder();
		return buf;
	}

	/**
	 * Builds two wrapper views and a map local to the call, then writes one debug line.
	 */
	private void logWrapperCreation(String tag, float scale, long delay, double weight) {
		HashMap<String, float[]> values = new HashMap<String, float[]>();
		RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
		ImageViewWrapper imageView = new ImageViewWrapper(this);
		Log.d(StringDecoder.decode("nnP"), StringDecoder.decode("hSW$QoA%u"));
	}

	public void printMatrixWithList(double weight, int count, String s, String s1, long timeout, int max, String s2, String s3) {
		ListView listView = new ListView(this);
		int[][] grid = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j=0; j<4; j++) {
				// Each cell is the product of its 1-based row and column, so i=2, j=3 holds 3*4=12
				// and the table spans 1 to 12.
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			// Ends each row of four cells, so the output forms three lines.
			System.out.println();
		}
		for (int i = 0; i < 49; i++) {

		}
	}

	/**
	 * Creates a ScrollView and nine empty lists that live only for this call.
	 */
	public void initScrollLists(float scale, long delay, int count, boolean flag, long timeout, String label, double weight, long limit, int max) {
		ScrollView scrollView = new ScrollView(this);
		ArrayList<float[]> floats = new ArrayList<float[]>();
		ArrayList<long[]> longs = new ArrayList<long[]>();
		ArrayList<int[]> ints = new ArrayList<int[]>();
		ArrayList<String[]> strings = new ArrayList<String[]>();
		ArrayList<float[]> moreFloats = new ArrayList<float[]>();
		ArrayList<int[]> moreInts = new ArrayList<int[]>();
		ArrayList<long[]> moreLongs = new ArrayList<long[]>();
		ArrayList<float[]> extraFloats = new ArrayList<float[]>();
		ArrayList<double[]> doubles = new ArrayList<double[]>();
	}

	/**
	 * Prints the grid, then the contents of a stack, then the contents of a list, each filled by a
	 * collect or app helper.
	 */
	public void printDemoData(long stamp) {
		for (int i = 0; i < 66; i++) {

		}
		int[][] grid = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j=0; j<4; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
		Stack<String> stack = new Stack<String>();
		// The counter takes whatever StackFiller.push returns, so the loop ends only once that
		// value reaches 10, and the stack holds only what the helper pushed.
		for (int i = 0; i < 10; i = StackFiller.push("Str$ing", new StringBuilder(), i, stack, i, 1)) {

		}
		while (!stack.isEmpty()) {
			// Popping prints entries in the reverse of their push order and leaves the stack
			// empty.
			System.out.println(stack.pop());
		}
		ArrayList<String> strings = new ArrayList<String>();
		for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, strings, i, 1)) {

		}
		Iterator<String> iterator = strings.iterator();
		while(iterator.hasNext()) {
			// Unlike the stack, the list prints in insertion order.
			System.out.println(iterator.next());
		}
	}

	@Override
	public void onLocalVoiceInteractionStarted() {
		// The placeholder is built and discarded before the superclass runs its own handling.
		createPlaceholder(3.691769F, -90L, StringDecoder.decode("dTs$paV%i"), 0.10443199F, -0.44710762876179333, 6002L, -3.2710763676314185);
		super.onLocalVoiceInteractionStarted();
	}

	public void placeholderTransition(double weight, String label, int count, int max, double ratio, long timeout, double ratio2, double ratio3, long limit) {

	}

	@Override
	public void postponeEnterTransition() {
		// The four helpers run in this order before super. Passing 0.0 makes buildTextBuffer
		// perform its one nested call.
		buildTextBuffer(0.0, StringDecoder.decode("qBj$qEY"), -5.885358F);
		createPlaceholder(4.679042F, 6059L, StringDecoder.decode("oXc$bEn"), 1.0749208F, 2.915370803882826, 6216L, -0.929622955169666);
		placeholderTransition(1.1592228861062175, StringDecoder.decode("idd$mv"), 7142, 873, 1.0949555706619085, 9790L, -2.964841085999728, -0.5406610523007833, 8274L);
		printDemoData(3943L);
		super.postponeEnterTransition();
	}

	public void printMatrixAndMap(boolean flag, int count, double weight, int max, long timeout, int limit) {
		int[][] grid = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j=0; j<4; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
		// The map comes from StackFactory.create and uses raw types, so keys and values are plain
		// Objects.
		HashMap map = StackFactory.create("EOA$w", StringDecoder.decode("QhB$DBF%EtI&PMS'VB"));
		// Keys come from ListFiller.keyFor, and the counter advances by MapHelper.put's return
		// value, so the map's size and keys depend on those two helpers.
		for (int i = 0; i < 10; i = MapHelper.put(i, map, ListFiller.keyFor("Key", new StringBuilder(), i), i, 1)) {

		}
		// Print order follows whatever iteration order the returned map provides.
		Iterator entries = map.entrySet().iterator();
		while(entries.hasNext()) {
			System.out.println(entries.next());
		}
	}

	@Override
	public void startPostponedEnterTransition() {
		// The label passed to currentDate is built by StringFormatter from a literal and a decoded
		// string. The returned Date is dropped.
		currentDate(9391L, 2749, -1.673967942737351, StringFormatter.format("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on", StringDecoder.decode("Xdp$mg1%bAc&tiv'ity"), "Jdc"));
		// This weight differs from buildTextBuffer's constant, so that call recurses once.
		buildTextBuffer(5.125684137370172, StringDecoder.decode("JKl$gts%BPF"), -1.7072314F);
		super.startPostponedEnterTransition();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate to run. The print that follows touches no views, so it
		// can come before setContentView.
		super.onCreate(savedInstanceState);
		printCollectedStrings(-6.725849211724153, 4985L, 3898L, 7685, false, 1065L, true, 0.14286107734237907);
		// Inflates the layout resource. Views that later helpers create stay detached from it.
		setContentView(R.layout.lh1);
		initScrollLists(2.559844F, 765L, 820, true, 4741L, StringDecoder.decode("LYF$RIV%mq"), 0.7981227114765685, 183L, 8180);
		createStackView(4137L, 4124L);
		printCollectedStrings(-1.843469943119414, 2361L, 8914L, 8455, true, 3267L, true, -4.295162687935163);
		printOddSums(6.835487010489949, true, 2.089975408102368, true, true);
	}

	public void logStartup() {
		for (int i = 0; i < 20; i++) {

		}
		// Writes a single debug line.
		Log.d(StringDecoder.decode("Cl"), StringDecoder.decode("cMT$JHw%M"));
	}

	private void printCollectedStrings(double weight, long delay, long timeout, int count, boolean flag, long limit, boolean flag2, double ratio) {
		ArrayList<String> strings = new ArrayList<String>();
		// The counter advances by ListFiller.fill's return value, so the list's contents come from
		// that helper.
		for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, strings, i, 1)) {

		}
		Iterator<String> iterator = strings.iterator();
		while(iterator.hasNext()) {
			System.out.println(iterator.next());
		}
	}

	public void createStackView(long delay, long timeout) {
		// The StackView is built with this activity as Context and never added to the layout.
		StackView stackView = new StackView(this);
	}

	@Override
	public void onAttachedToWindow() {
		// Prints the demo data and builds an empty string before the window attach is handed to
		// super.
		printDemoData(580L);
		newEmptyText();
		super.onAttachedToWindow();
	}

	/**
	 * Returns a new plain Object on each call, whatever the arguments.
	 */
	public Object createPlaceholder(float scale, long delay, String label, float scale2, double weight, long timeout, double ratio) {
		Object placeholder = new Object();
		return placeholder;
	}

	/**
	 * Returns the time at the moment of the call. The LinearLayoutWrapper is created first, bound
	 * to this activity.
	 */
	public Date currentDate(long stamp, int count, double weight, String label) {
		LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
		Date date = new Date();
		return date;
	}

	public void printOddSums(double weight, boolean flag, double ratio, boolean flag2, boolean flag3) {
		EditTextWrapper editText = new EditTextWrapper(this);
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			// Keeps only the odd values 1, 3, 5, 7 and 9, so the running totals printed are 1, 4,
			// 9, 16 and 25.
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		// The second pass starts again from zero, so it prints the same five totals.
		int secondSum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				secondSum += i;
				System.out.println(secondSum);
			}
		}
	}

	public void compareClockAndLog(boolean flag, boolean flag2, boolean flag3, float scale, int count, double weight, float scale2) {
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		ArrayList<String> emptyList = new ArrayList<String>();
		ArrayList<String> strings = new ArrayList<String>();
		// The list is filled by ListFiller.fill and printed in insertion order.
		for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, strings, i, 1)) {

		}
		Iterator<String> iterator = strings.iterator();
		while(iterator.hasNext()) {
			System.out.println(iterator.next());
		}
		long now = System.currentTimeMillis();
		// A second clock read follows now. The first branch runs only if the system clock was set
		// back in between, the second when both reads fall in the same millisecond, and otherwise
		// the third.
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("VKq$b"), StringDecoder.decode("oOs$g"));
		} else if (System.currentTimeMillis() == now) {
			Log.d(StringDecoder.decode("GiU$uYc"), StringDecoder.decode("FEf$lEH%IoF&o"));
		} else {
			Log.d(StringDecoder.decode("RYs$HnD%Oex&A"), StringDecoder.decode("QhK$s"));
		}
		try {
			new Exception(StringDecoder.decode("OJg$Brq%j"));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
