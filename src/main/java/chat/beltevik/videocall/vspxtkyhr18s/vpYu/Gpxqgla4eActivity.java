/*
 * An Android Activity whose overridden framework callbacks, and the callbacks it implements for
 * ShowcaseListener and ShowcaseEvents, each run a fixed sequence of helper methods with hard-coded
 * arguments and ignore the parameters they receive. The helpers build widgets held only in local
 * variables with this Activity as context, print integer grids and an odd-number running sum to
 * standard output, write debug log lines, or pop and print a Stack filled through StackFiller. The
 * class declares no fields, so no state is shared between calls and every helper works only on its
 * own locals. The only call order the code keeps is that each overridden Activity method calls its
 * super method, and onCreate sets the content view between its helper calls.
 */
package chat.beltevik.videocall.vspxtkyhr18s.vpYu;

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
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Receives its callbacks both from the Android framework and through the two implemented
 * interfaces; none of the interface methods calls any other interface method.
 */
public class Gpxqgla4eActivity extends Activity implements ShowcaseListener, ShowcaseEvents
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		logClockState(8178, 4554, 7670, 3712, true);


		printStackEntries(-1.68051209863091, 0.48026228F, true, -3.3635778F, 5954, -1.802279F);


		setContentView(R.layout.lgm);

		throwWrapped(-0.87324744F, -6.4801564F, 1101, -1.1642308F, -0.13354829058978557, false, StringDecoder.decode("ccx$h_r"));
	}

	@Override
	public void onAttachedToWindow()
	{

		// Runs the helper before super.onAttachedToWindow(), so the widgets are constructed before
		// the framework finishes attaching the window.
		this.createSeekAndListViews(3020, StringDecoder.decode("anz$AMd%Vgc"), 3350, 3471, true, false, 1.2539961F, 0.855241139392364);


		super.onAttachedToWindow();
	}

	@Override
	public void onStart()
	{
		// Logs under a decoded tag, then prints the stack entries, all before super.onStart() is
		// called.
		Log.d(StringDecoder.decode("Gpx$qgl%a4e&Act'ivi(ty"), StringDecoder.decode("onS$tar%t"));

		printStackEntries(-0.2709478509243697, -3.9900074F, false, 5.112999F, 2195, 0.67375934F);

		idle();

		super.onStart();
	}

	@Override
	public void startLockTask()
	{

		// The label passed to createImageWrapper is built by StringFormatter.format from a literal
		// pattern, a decoded tag and a literal; the helper ignores it.
		this.createImageWrapper(2038, false, StringFormatter.format("sta$rtL%ock&Tas'k", StringDecoder.decode("Gpx$qgl%a4e&Act'ivi(ty"), "Q_W$PDc"), 4.1459F, true, -0.39832062F);

		throwWrapped(-0.46593356F, -5.908007F, 5603, -1.516537F, 0.4464362677703615, true, StringDecoder.decode("vtj$Dqc%xnA&d"));


		super.startLockTask();
	}

	@Override
	public void onUserInteraction()
	{
		Log.d(StringDecoder.decode("Gpx$qgl%a4e&Act'ivi(ty"), StringDecoder.decode("onU$ser%Int&era'cti(on"));

		printStackEntries(3.0491106869369267, -3.4338064F, false, 0.29986113F, 8061, -0.8475864F);

		throwWrapped(-3.6569433F, 1.5748582F, 1763, 0.6603699F, -1.5633602852023556, true, StringDecoder.decode("lmP$KeN%KGW&F"));


		super.onUserInteraction();
	}

	@Override
	public void runFormatTimeAndSeekViews(double x, boolean enabled, int count, int index, String label, double y, float scale, float offset, double ratio)
	{

		this.setupEditTextAndFormat(-1.2167948F, 336, 6460, 306);

		logTimeAndGetDate(9230, 3.9167964F, 0.95864475F, -2.3779287F, 4485, StringDecoder.decode("HXg"), 2.7595508F);

		this.createSeekAndListViews(4453, StringDecoder.decode("cIN"), 7848, 8722, false, true, -1.9945045F, 1.1494212322403878);


	}

	@Override
	public void printStack(String label, float scale, int count)
	{
		printStackEntries(-3.713056307550445, -1.1652255F, true, -3.2202892F, 7229, -2.1365566F);

	}

	@Override
	public void runFormatClockAndMatrices(String label, double x, double y, boolean enabled)
	{

		this.setupEditTextAndFormat(-0.014233232F, 545, 6791, 2148);

		logClockState(7142, 9233, 5351, 1122, false);

		printTwoMatrices(true, -3.759253F, 0.7370527F, StringDecoder.decode("GAo$S"));


	}

	@Override
	public void runFormatStackTableAndLists(long startTime, int count, double ratio, int index, boolean visible, boolean enabled, int size, long endTime)
	{

		this.setupEditTextAndFormat(-2.7249508F, 1991, 5029, 7665);

		printStackEntries(2.8966308527337428, 5.660989F, true, 0.45133567F, 9379, 4.322085F);

		this.createTableLayout(5749, StringDecoder.decode("Rn"));

		this.createListAndStackViews(2288, 5726, -3.830705425830428, true);


	}

	@Override
	public void logTime(boolean visible, boolean enabled, String title, String label)
	{

		logTimeAndGetDate(2133, -2.045042F, 0.10349989F, -3.241743F, 7602, StringDecoder.decode("Tgm$a_B%S"), -1.8505769F);

	}

	@Override
	public void runMatricesAndProgressBars(double ratio, boolean enabled)
	{

		printTwoMatrices(true, -1.1181402F, -2.8685493F, StringDecoder.decode("heB$hdU%s"));

		this.createProgressBarsAndGrid(StringDecoder.decode("ULJ$_B"), 6793, 9666, 0.7861691695664117, true, 8232, 2.8586534920176367, StringDecoder.decode("DjC"));


	}

	@Override
	public void runMatricesTableAndClock(double ratio, boolean enabled)
	{
		printTwoMatrices(false, 0, 1.9367934F, StringDecoder.decode("IcA$OAI%I"));

		this.createTableLayout(2547, StringDecoder.decode("rXZ$Fwq%IP"));

		logClockState(8711, 5907, 8549, 5819, false);


	}

	@Override
	public void runFormatAndGrid(boolean enabled, int count, double ratio, String label, float scale, long timestamp, int index, double offset, int size)
	{

		this.setupEditTextAndFormat(0, 9506, 8934, 6302);

		this.createGridView(0d, 5.3421936F, true, 4118, false);


	}

	@Override
	public void runListsFormatImageAndGrid(boolean enabled, String label)
	{

		this.createListAndStackViews(185, 7466, 3.2088150519100465, false);

		this.setupEditTextAndFormat(2.6081407F, 3398, 3787, 83);

		this.createImageWrapper(-65, true, StringDecoder.decode("Yu"), 0.9473261F, true, 2.4317355F);

		this.createGridView(-3.821960299004422, -3.025581F, false, 5138, false);


	}

	@Override
	public void runHooksExceptionAndLists(long startTime, int count, boolean enabled, String label, double ratio, long endTime)
	{
		// doNothing and idle have empty bodies, so only throwWrapped and createListAndStackViews
		// have effects in this sequence.
		doNothing();

		throwWrapped(-0.9735023F, 0.8426331F, 7462, -0.19163978F, -5.92356475942313, true, StringDecoder.decode("HUz$FBU%J"));

		this.createListAndStackViews(7884, 461, -1.5780546819363113, true);

		idle();


	}

	@Override
	public void runMatrixGridAndClock(boolean enabled, double ratio, String label)
	{

		// The literal 0x00001AA8 equals 6824 in decimal; the helper does not read it.
		printMatrixAndOddSum(0x00001AA8, false, -1.3098105F, 7824, 1368);

		this.createGridView(-0.16477150463212942, 2.614703F, false, 5885, false);

		logClockState(1705, 3065, 8434, 5839, true);


	}

	@Override
	public void onTableReset(String label, int count)
	{

		this.createTableLayout(888, StringDecoder.decode("CJl$pEp%iAY"));


	}

	@Override
	public void onTableRequested(double x, String label, boolean visible, double y, int count, boolean enabled, boolean animated)
	{

		this.createTableLayout(5739, StringDecoder.decode("Ysr$dWV"));


	}

	@Override
	public void runMatrixAndException(long startTime, float x, long duration, int count, float y, float z, long endTime, String label, float scale)
	{
		printMatrixAndOddSum(1047, true, -0.6829894F, 67, 6984);

		throwWrapped(-1.3064687F, 4.6934886F, 9185, -3.7363415F, 0.23195852964872143, false, StringDecoder.decode("lWr$Dpk%iWi"));

		doNothing();
	}

	@Override
	public void onUserLeaveHint()
	{
		// Runs its helpers before super.onUserLeaveHint(), so they finish before the framework
		// handles the hint.
		idle();

		logClockState(0x2c5, 5766, 6166, 3900, false);

		createListAndStackViews(0x1cfa, 1480, 0, false);

		this.createTableLayout(6725, StringDecoder.decode("ojA$iJa%JyR"));


		super.onUserLeaveHint();
	}

	/**
	 * Constructs an EditTextWrapper with this Activity as context and a default-locale
	 * DecimalFormat; neither is stored nor returned, and the four parameters are not read.
	 */
	public void setupEditTextAndFormat(float scale, int count, long startTime, long endTime)
	{
		PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

		DecimalFormat decimalFormat = new DecimalFormat();


	}

	/**
	 * Empty body, so calls to it have no effect.
	 */
	public void doNothing()
	{
	}

	/**
	 * Empty body, like doNothing.
	 */
	public void idle()
	{
	}

	/**
	 * Writes to System.out only and ignores all five parameters.
	 */
	public void printMatrixAndOddSum(int rows, boolean enabled, float scale, int columns, long timestamp)
	{
		int oddSum = 0;
		for (int i = 0; i < 37; i++);

		// Fills a fixed 3x4 grid where each cell is (row + 1) * (col + 1), so row 1, col 2 holds 2
		// * 3 = 6, and prints it row by row with a newline after each row.
		int[][] matrix = new int[3][4];
		for (int row = 0; row < matrix.length; row++)
		{
			for (int col = 0; col < matrix[row].length; col++)
			{
				matrix[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
			}
			System.out.println();
		}
		// Skips even i and adds each odd i to a running total, printing it after every addition:
		// 1, 4, 9, 16, 25 for i = 1, 3, 5, 7, 9.
		for (int i = 1; i <= 10; i++)
		{
			if (i % 2 == 0) continue;
			oddSum += i;
			System.out.println(oddSum);
		}
	}

	/**
	 * Returns a Date for the current time; the log line it writes first depends only on how two
	 * clock readings compare, and its parameters are not read.
	 */
	private Date logTimeAndGetDate(long timestamp, float x, float y, float z, long duration, String label, float scale)
	{
		long startTime = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time, so the first branch runs only if the clock is set
		// back between the two readings, and the second only when both fall in the same
		// millisecond.
		if (System.currentTimeMillis() < startTime)
			Log.d(StringDecoder.decode("ASx$jkv"), StringDecoder.decode("DU_$XnA%hjp&JIq'cPC"));
		else if (System.currentTimeMillis() == startTime)
			Log.d(StringDecoder.decode("xeV$kiQ"), StringDecoder.decode("Wq"));
		else
			Log.d(StringDecoder.decode("fYU"), StringDecoder.decode("Qwk$Fjd%J_h&vYK"));

		Date date = new Date();

		return date;
	}

	/**
	 * Returns normally unless evaluating the message throws, and its parameters, message included,
	 * are not read.
	 */
	public void throwWrapped(float x, float y, int count, float scale, double ratio, boolean enabled, String message)
	{
		try
		{
			// The Exception is created but not thrown, so the return is always reached once
			// construction succeeds.
			new Exception(StringDecoder.decode("AYH$KcJ%ehG&Jyt"));
			return;
		} catch (Exception e)
		{
			// Reached only if StringDecoder.decode or the Exception constructor throws; the cause
			// is wrapped so callers need no checked-exception handling.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Writes two debug log lines: one chosen by the clock comparison below and one fixed line. The
	 * Date, the Hashtable and every parameter go unused.
	 */
	public void logClockState(long startTime, long endTime, int width, int height, boolean enabled)
	{
		Date date = new Date();

		Hashtable table = new Hashtable();


		// Same three-way clock comparison as in logTimeAndGetDate: earlier only if the wall clock
		// moves back, equal within one millisecond.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			Log.d(StringDecoder.decode("wpC$Dfu%LAA&jsK'B"), StringDecoder.decode("ZoA"));
		else if (System.currentTimeMillis() == now)
			Log.d(StringDecoder.decode("V_P"), StringDecoder.decode("gkN$VPF%xRK&MCE"));
		else
			Log.d(StringDecoder.decode("yz_$Iv"), StringDecoder.decode("IXf$jEl%qQr&frM'W"));

		Log.d(StringDecoder.decode("PSC$Zor%yPj&Ojd'e"), StringDecoder.decode("DoN$LmI%J"));

	}

	/**
	 * Fills a Stack through StackFiller, then empties it to standard output and writes one debug
	 * log line.
	 */
	private void printStackEntries(double ratio, float x, boolean enabled, float y, long timestamp, float scale)
	{
		Hashtable table = new Hashtable();

		Stack stack = new Stack();
		// The loop body is empty; the counter advances only through StackFiller.fill's return
		// value, and the loop stops once that value reaches 10 or more.
		for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1))
			;

		// Pops until empty, so entries print in reverse push order; the cast means every entry
		// must be a String or a ClassCastException is thrown.
		while (stack.isEmpty() == false)
		{
			System.out.println((String) stack.pop());
		}

		Log.d(StringDecoder.decode("rCC$iWL%NcZ&P"), StringDecoder.decode("rbt$moX%Ic"));

	}

	/**
	 * Constructs a SimpleDateFormat, a SeekBar, a LinearLayoutWrapper, a ListView and a ScrollView
	 * bound to this context; none is added to a layout or returned.
	 */
	public void createSeekAndListViews(long startTime, String label, long duration, long endTime, boolean visible, boolean enabled, float scale, double ratio)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat();


		SeekBar seekBar = new SeekBar(this);


		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

		ListView listView = new ListView(this);

		ScrollView scrollView = new ScrollView(this);


	}

	/**
	 * Builds and prints two identical 3x4 grids with the same (row + 1) * (col + 1) rule as
	 * printMatrixAndOddSum, so the output is the same block twice; the parameters are not read.
	 */
	public void printTwoMatrices(boolean enabled, float x, float y, String label)
	{
		Hashtable table = new Hashtable();


		int[][] a = new int[3][4];
		for (int row = 0; row < a.length; row++)
		{
			for (int col = 0; col < a[row].length; col++)
			{
				a[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printValue(new StringBuilder(), a[row][col], " ", System.out);
			}
			System.out.println();
		}


		// Second grid, filled and printed exactly like the first, for example a final row of 3 6 9
		// 12.
		int[][] b = new int[3][4];
		for (int row = 0; row < b.length; row++)
		{
			for (int col = 0; col < b[row].length; col++)
			{
				b[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printValue(new StringBuilder(), b[row][col], " ", System.out);
			}
			System.out.println();
		}


	}

	/**
	 * Constructs a ListView and a StackView with this Activity as context; the parameters are not
	 * read.
	 */
	public void createListAndStackViews(long timestamp, int count, double ratio, boolean enabled)
	{
		ListView listView = new ListView(this);

		StackView stackView = new StackView(this);


	}

	/**
	 * The JarException is constructed but not thrown, so the method always returns normally once
	 * construction succeeds.
	 */
	public void createImageWrapper(int count, boolean visible, String label, float x, boolean enabled, float y)
	{
		JarException jarException = new JarException();


		PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);


	}

	/**
	 * Creates two HashMaps, a Hashtable and a TableLayout as locals; timestamp and label are not
	 * read.
	 */
	public void createTableLayout(long timestamp, String label)
	{
		HashMap firstMap = new HashMap();

		Hashtable table = new Hashtable();

		HashMap secondMap = new HashMap();


		TableLayout tableLayout = new TableLayout(this);


	}

	/**
	 * Constructs eight ProgressBarWrapper instances, a RadioButtonWrapper and a GridView, all with
	 * this Activity as context, then prints the twin grids and writes a debug line.
	 */
	public void createProgressBarsAndGrid(String title, int count, long startTime, double ratio, boolean enabled, long endTime, double scale, String label)
	{
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar1 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);



		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar2 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar3 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar4 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar5 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar6 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar7 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar8 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);


		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);


		GridView gridView = new GridView(this);


		Hashtable table = new Hashtable();

		// Passes its own literals, not this method's parameters, so the printed grids are the same
		// on every call.
		printTwoMatrices(true, -0.40485215F, -0.4715619F, StringDecoder.decode("iBG$d"));
		Log.d(StringDecoder.decode("ftk$TYQ%tNs&YeC"), StringDecoder.decode("aZa$fHc%Du"));

	}

	/**
	 * Constructs one GridView with this Activity as context and reads none of its parameters.
	 */
	public void createGridView(double ratio, float scale, boolean visible, int count, boolean enabled)
	{
		GridView gridView = new GridView(this);


	}
}
