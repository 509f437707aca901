/*
 * Builds and prints small fixed numeric tables to standard output from an Android Service that
 * clients cannot bind to. Most public methods repeat the same 3×4 grid loop, where each cell is
 * the product of its 1-based row and column, and several also print a running sum of odd numbers.
 * Calls go one way: printOddValues ends in printMultiplicationTable, and startDemo places
 * printOddSums between two debug logs. No fields are kept, so the methods share no state and can
 * run in any order; every widget and collection they build stays local.
 */
package chat.beltevik.videocall.demo.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Extends Service, so it is itself a Context, which is why the widgets below can be built with
 * "this".
 */
public class GridPrintService extends Service
{
	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null from onBind tells Android that no client may bind to this service.
		return null;
	}

	private void prepare()
	{
		// Resets StackFiller before the empty loop that follows.
		StackFiller.reset();
		for (int i=0;i<34;i++) {}
	}

	public void printOddValues(double odd1, double odd2, int odd3, String odd4, boolean odd5)
	{
		int[] ov = {1,2,3,4,5};
		// Only odd entries pass the od%2 test, so this prints 1, 3 and 5 before the table.
		for (int od: ov) if (od%2!=0) System.out.println(od);
		printMultiplicationTable(true);
	}

	public void printMultiplicationTable(boolean mt1)
	{
		Log.d(StringDecoder.decode("vYZ$Xaw%kqs&Xo"),StringDecoder.decode("aZw$PHv%VE"));
		// Three rows by four columns; the bounds of both loops below must match these sizes or the
		// index goes out of range.
		int[][] grid = new int[3][4];
		for (int i = 0 ; i < 3; ++i) {
			for (int j = 0 ; j < 4; ++j) {
				// The (i+1)*(j+1) rule fills rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; for example i=2,
				// j=3 gives 3*4=12.
				grid[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			// Ends the row after its four cells, so the grid appears as three lines.
			System.out.println();
		}
	}

	public void logValues(int logv1, double logv2, float logv3, long logv4, long logv5, double logv6, double logv7, String logv8)
	{
		Log.d(StringDecoder.decode("tEm$yhQ%skz&MSf'_ZQ"),StringDecoder.decode("pmt"));
	}

	public void printTableAndSum()
	{
		SeekBar seekBar = new SeekBar(this);
		PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		Button button = new Button(this);

		int[][] grid = new int[3][4];
		for (int i = 0 ; i < 3; ++i) {
			for (int j = 0 ; j < 4; ++j) {
				grid[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
		int ov = 0;
		// ov keeps its value across iterations and only odd od are added, so the printed running
		// totals are 1, 4, 9, 16 and 25.
		for (int od=1;od<11;od++) if (od%2!=0) System.out.println(ov+=od);
	}

	public void printSumAndTable(double sn1, long sn2, boolean sn3, boolean sn4, float sn5, float sn6, long sn7, int sn8, int sn9)
	{
		SeekBar seekBar = new SeekBar(this);
		ListView listView = new ListView(this);

		Hashtable<Integer, int[]> ht = new Hashtable<Integer, int[]>();
		Hashtable<String, int[]> ht1 = new Hashtable<String, int[]>();

		try {
			// The Exception is only constructed and never thrown, so the catch runs only if
			// building its message throws, and then rethrows it wrapped in a RuntimeException.
			new Exception(StringDecoder.decode("yGC$rBi%hWf&Nv"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		try {
			new Exception(StringDecoder.decode("tQs$Qra%iai&LoF'fX"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		int ovf = 0;
		for (int oi=1;oi<11;oi++) if (oi%2!=0) System.out.println(ovf+=oi);

		int[][] grid = new int[3][4];
		for (int i = 0 ; i < 3; ++i) {
			for (int j = 0 ; j < 4; ++j) {
				grid[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	public void printTwoTables(int pt1, double pt2, boolean pt3, float pt4, int pt5, boolean pt6, int pt7)
	{
		ListView listView = new ListView(this);
		ListView listView1 = new ListView(this);
		ListView listView2 = new ListView(this);
		ListView listView3 = new ListView(this);
		ListView listView4 = new ListView(this);
		ListView listView5 = new ListView(this);
		ListView listView6 = new ListView(this);
		ListView listView7 = new ListView(this);

		int[][] grid = new int[3][4];
		for (int i = 0 ; i < 3; ++i) {
			for (int j = 0 ; j < 4; ++j) {
				grid[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
		// A second grid built by the same rule, so the table prints twice in a row.
		int[][] g = new int[3][4];
		for (int i = 0 ; i < 3; ++i) {
			for (int j = 0 ; j < 4; ++j) {
				g[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), g[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	public SimpleDateFormat printGridAndFormat(int g1, int g2)
	{
		JarException jarException = new JarException();

		int[][] grid = new int[3][4];
		for (int i = 0 ; i < 3; ++i) {
			for (int j = 0 ; j < 4; ++j) {
				grid[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
		// Returns whatever StackFiller.createDateFormat builds; the grid above is printed first as
		// a side effect.
		return StackFiller.createDateFormat("Nsj$BZz%IUo&F", StringDecoder.decode("dUq$d"));
	}

	public void printOddSums(double os1, long os2)
	{
		Log.d(StringFormatter.format("OPK$qjt%wPo",StringDecoder.decode("ZcL"),"DLx"),StringDecoder.decode("zPc$eGs%GAp&zsA'sQv"));
		int ov = 0;
		for (int od=1;od<11;od++) if (od%2!=0) System.out.println(ov+=od);
	}

	public void startDemo()
	{
		JarException jarException = new JarException();
		HashMap<String, Long> hashMap = new HashMap<String, Long>();
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		StackView stackView = new StackView(this);

		Log.d(StringDecoder.decode("LFc$JVI%GRe"),StringDecoder.decode("KRB$pGB"));
		// The argument values are fixed here and are not used by printOddSums itself.
		printOddSums(-2.9478559834115075,8868);
		Log.d(StringDecoder.decode("UtN$XAE%faf&Z"),StringDecoder.decode("MPR$cxi%nfi&xMf'XQ"));
	}

	public void failOnException(String foe1, float foe2)
	{
		try {
			new Exception(StringDecoder.decode("mBc$T"));
			// The normal path always returns here, so the method ends without a result or an
			// exception unless the decode call throws.
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void createStackView(double sv1, String sv2, double sv3)
	{
		StackView stackView = new StackView(this);
	}

	public void createWidgets(boolean wf1, boolean wf2, float wf3, double wf4, String wf5) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		HashMap<Long, String> hashMap = new HashMap<Long, String>();
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox1 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
	}

	public void drainStack(boolean ds1, String ds2, boolean ds3, float ds4, double ds5, int ds6)
	{
		Stack<String> stack = MapHelper.createStack();
		// The loop never changes i itself; StackFiller.pushNext returns its next value, and the
		// loop stops once that is 10 or more.
		for (int i=0;i<10;i=StackFiller.pushNext("Str$ing",new StringBuilder(),i,stack,i,1)) {}
		while (!stack.isEmpty()) System.out.println(stack.pop());
	}

	public Object createPlaceholder(String cp1, long cp2, float cp3, String cp4, double cp5)
	{
		Hashtable<Integer, String> hashtable = new Hashtable<Integer, String>();
		JarException jarException = new JarException();
		Date date = new Date();
		Date date1 = new Date();
		Date date2 = new Date();
		Date date3 = new Date();
		List<String> list = new ArrayList<String>();
		Object obj = new Object();
		// Each call returns a new plain Object; the dates, list and table above are discarded.
		return obj;
	}

	public GridPrintService()
	{
	}
}
