/*
 * An Android Activity whose overridden lifecycle, window and lock-task callbacks each run a fixed
 * sequence of local helper methods with constant arguments and then delegate to the superclass.
 * The helpers build views and formatters with this activity as their Context, print small computed
 * integer sequences to standard output, and write debug log entries whose tags and messages come
 * from StringDecoder.decode or StringFormatter.format. The class has no fields, so no state
 * carries from one callback to the next. The only ordering the code sets up is within each
 * override: helpers first, super call last, except in onCreate, which calls super first.
 */
package chat.beltevik.videocall.diagnostics14.ui.screens.stub;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import stack.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Every helper is public and takes only primitive or String arguments, and many callbacks call the
 * same helpers, so changing a helper's output changes the output of every callback listed in its
 * callers.
 */
public class StubActivity extends Activity {
	/**
	 * Called from onCreate after setContentView, and also from onPause, onRestart,
	 * onUserInteraction and startLockTask; its boolean, int and double arguments are not read by
	 * the body.
	 */
	private void setUpViews(boolean firstFlag, int count,
			double firstValue, boolean secondFlag, double secondValue) {
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(StubActivity.this);
		GridView gridView = new GridView(StubActivity.this);
		Date date = new Date();
		HashMap<String, String> map = new HashMap();
		// Tag and message are both produced by StringDecoder.decode at call time, so each call
		// decodes again.
		Log.d(StringDecoder.decode("JGa"), StringDecoder.decode("sow$L_u%Gi"));
	}

	@Override
	public void closeContextMenu()
	{
		// computeSumUntilLimit prints 6 to standard output here before the context menu is closed
		// by the superclass.
		computeSumUntilLimit(-61L);
		initStackState();
		super.closeContextMenu();
	}

	public void buildGridState(float amount, double ratio, String label, long start, long end)
	{
		HashMap<String, String> map = new HashMap();
		GridView gridView = new GridView(StubActivity.this);
	}

	@Override
	public void finishAfterTransition()
	{
		// The label is formatted from the callback's own name plus two other strings, the same
		// pattern used in onAttachedToWindow, onEnterAnimationComplete and stopLockTask.
		initFrameFormat(6.9848084F, 0.3111957912500163D, 6166L, StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), "beQ$Qv"), 3.52414F, -1.2287613157973323D, 1.9271953F, 2393L, 7911);
		super.finishAfterTransition();
	}

	/**
	 * Called from nine places, among them onCreate, onResume, onStop and onUserInteraction, so its
	 * constructors run on each of those callbacks.
	 */
	public void initStackState()
	{
		Hashtable table = new Hashtable();
		JarException jarException = new JarException();
		Date date = new Date();
		StackView stackView = new StackView(StubActivity.this);
	}

	public void printMatrices(String label, double ratio, long timestamp, float scale, String extra)
	{
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(StubActivity.this);
		// Each cell holds (row + 1) * (column + 1), so row 2, column 3 gives 3 * 4 = 12 and the
		// printed rows are 1 2 3 4, 2 4 6 8, 3 6 9 12.
		int[][] firstMatrix = new int[3][4];
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 4; column++) {
				firstMatrix[row][column] = ((row + 1) * (column + 1));
				// Each value is written through MatrixPrinter.formatInt with a single-space
				// separator, and the println after the inner loop ends the row.
				MatrixPrinter.formatInt(new StringBuilder(), firstMatrix[row][column], " ", System.out);
			}
			System.out.println();
		}
		// Fills and prints the same values as the first matrix, so each call prints the
		// twelve-value table twice.
		int[][] secondMatrix = new int[3][4];
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 4; column++) {
				secondMatrix[row][column] = ((row + 1) * (column + 1));
				MatrixPrinter.formatInt(new StringBuilder(), secondMatrix[row][column], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * None of the four parameters affects the log entry; each call writes the same decoded tag and
	 * message.
	 */
	public void logDebugMessage(float scale, int count, double ratio, int limit)
	{
		Log.d(StringDecoder.decode("rnj$lUi%NhP"), StringDecoder.decode("zbd$ZBW%zZW&TmZ'z"));
	}

	public void runArithmeticChecks(int first, long duration, int second, double ratio, int third, double factor, int fourth)
	{
		SeekBar seekBar = new SeekBar(StubActivity.this);
		// Only odd i are added, so the printed running sums are 1, 4, 9, 16, 25.
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		// An exception thrown while building the message, for example from StringDecoder.decode,
		// is rethrown wrapped in a RuntimeException and ends the method before the timing log.
		try
		{
			new Exception(StringDecoder.decode("iPY$Hne%Y"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		long startTime = System.currentTimeMillis();
		// The first branch is taken only if the wall clock moves backwards between the two reads,
		// the second when both reads fall in the same millisecond, and the third otherwise, so
		// exactly one of three entries is logged.
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("XbI$SLm%h"), StringDecoder.decode("VpG"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("s_d$_RV%XPp&O"), StringDecoder.decode("Fky$htJ%Zw"));
		} else {
			Log.d(StringDecoder.decode("Ri"), StringDecoder.decode("GCn$Ols%lKB&API'sLz"));
		}
	}

	public String computeSumUntilLimit(long value)
	{
		// MapHelper.initialize runs on every call, and this method is called from onCreate,
		// closeContextMenu, onLocalVoiceInteractionStopped, startLockTask and
		// startPostponedEnterTransition.
		MapHelper.initialize();
		int sum = 0;

		for (int index = 0; index < 20; index++) {
		}

		// The loop stops as soon as sum reaches 5: index 1 gives 1, index 2 gives 3, index 3 gives
		// 6, so 6 is printed whatever value is passed.
		for (int index = 1; (index <= 10) && (sum < 5); index++) {
			sum += index;
		}
		System.out.println(sum);
		return new String();
	}

	/**
	 * Combines the three-way clock comparison of runArithmeticChecks with the same odd-number
	 * running sum, logging one entry and then printing 1, 4, 9, 16, 25.
	 */
	public void logTimeAndOddSum(double ratio, long duration, int count, String label, float scale, String extra, boolean enabled, int limit)
	{
		HashMap<String, String> map = new HashMap();
		ArrayList list = new ArrayList();
		long startTime = System.currentTimeMillis();
		// As in runArithmeticChecks, the branch depends on whether the clock stepped back, stayed
		// in the same millisecond or advanced between two reads.
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("jEq$GA"), StringDecoder.decode("EyS$vuZ%Jmt"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("VF"), StringDecoder.decode("CDN"));
		} else {
			Log.d(StringDecoder.decode("qWE$cFV%C"), StringDecoder.decode("RYO$_TW%ry"));
		}
		int sum = 0;

		for (int number = 1; number <= 10; number++) {
			if (number % 2 != 0) {
				sum += number;
				System.out.println(sum);
			}
		}
	}

	@Override
	public void onAttachedToWindow()
	{
		initFrameFormat(7.410605F, -5.3143351767736995D, 6815L, StringFormatter.format("onA$tta%che&dTo'Win(dow", StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), "rzV$T"), 0.0F, 2.1419869566241805D, -4.3419895F, 2788L, 7263);
		initStackState();
		super.onAttachedToWindow();
	}

	/**
	 * All helper work here runs on the main thread, so it adds to the time taken to create the
	 * activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The superclass call comes first so the activity is initialised before setContentView and
		// the view-building helpers run.
		super.onCreate(savedInstanceState);
		initTableLayout(6789, StringDecoder.decode("xmB"), 7667);
		logDebugMessage(2.8834314F, 3729, -1.1365880710444363D, 8615);
		initProgressGrid(5.1924396F, 7.4152865F, 1.9236585922313498D);
		initStackState();
		// Helpers called before this line build their views with the activity as Context and do
		// not depend on the layout being set.
		setContentView(R.layout.lav);
		setUpViews(true, 6382, 0.5638132863206822D, false, -0.43540887520910454D);
		handlePlaceholder(0.7975176843904572D, StringDecoder.decode("JRm$ucW"), 0.0F);
		buildGridState(-1.9402803F, -0.7536724731284293D, StringDecoder.decode("XTH$LJW%UqZ&C"), 5018L, 551L);
		computeSumUntilLimit(6555L);
	}

	/**
	 * The logging and printing run before super.onDestroy, while the activity is still in its
	 * destroy callback.
	 */
	@Override
	public void onDestroy()
	{
		logTimeAndOddSum(2.2291338082856416D, 8878L, 4828, StringFormatter.format("onD$est%roy", StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), "Ywq$jJ"), -3.2558448F, StringDecoder.decode("QXS$qSe"), true, 8457);
		super.onDestroy();
	}

	@Override
	public void onDetachedFromWindow()
	{
		handleNoop(-1.111143037354422D, 4405, 6002);
		initProgressGrid(2.9750104F, -0.72035104F, -1.4328394798211614D);
		buildGridState(-2.23319F, -3.437619494333188D, StringDecoder.decode("nYX$znt%na"), 9433L, 9541L);
		initTableLayout(7033, StringDecoder.decode("dlq$ale%Mwl&k"), 1120);
		super.onDetachedFromWindow();
	}

	@Override
	public void onEnterAnimationComplete()
	{
		initFrameFormat(0.9059207F, -1.9472455746214692D, 1382L, StringFormatter.format("onE$nte%rAn&ima'tio(nCo)mpl*ete", StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), "Rc"), -1.5740949F, 0.0D, -2.413937F, 4160L, 8845);
		super.onEnterAnimationComplete();
	}

	/**
	 * Each voice-interaction callback first logs a fixed decoded tag with the decoded callback
	 * name, then runs its helpers.
	 */
	@Override
	public void onLocalVoiceInteractionStarted()
	{
		Log.d(StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
		handleNoop(-0.8054865951566041D, 2426, 4814);
		buildGridState(4.162235F, 0.0D, StringDecoder.decode("zMr$fRd%vRA"), 7449L, 4311L);
		handlePlaceholder(5.890602360377837D, StringDecoder.decode("ile$fxj%G"), 0.6665331F);
		logDebugMessage(-1.1630919F, 2908, 0.0D, 2247);
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void onLocalVoiceInteractionStopped()
	{
		Log.d(StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
		computeSumUntilLimit(7813L);
		runArithmeticChecks(9211, 861L, 4269, 2.8578197140222548D, 6631, -2.4736980865027647D, 7093);
		super.onLocalVoiceInteractionStopped();
	}

	@Override
	public void onPause()
	{
		setUpViews(false, 4827, -1.9299516182856404D, false, 3.706589009007547D);
		logTimeAndOddSum(0.5193230268544624D, 8979L, 2538, StringDecoder.decode("OwA"), 1.4485242F, StringDecoder.decode("IQj$t"), false, 2014);
		logDebugMessage(2.5401206F, 4465, 0.8067874137277183D, 1319);
		super.onPause();
	}

	/**
	 * Runs after the activity's resume has finished, printing the two matrices on each resume.
	 */
	@Override
	public void onPostResume()
	{
		buildGridState(2.922492F, -0.32997531668492963D, StringDecoder.decode("tje$E"), 5705L, 4920L);
		printMatrices(StringDecoder.decode("Yrl$Kyb%WEH"), -1.9437590084658662D, 8373L, -1.982512F, StringDecoder.decode("PnO$S"));
		handleNoop(-2.0493195655369907D, 2215, 4029);
		initProgressGrid(-0.4340105F, -0.35968208F, -0.18671689873617603D);
		super.onPostResume();
	}

	@Override
	public void onRestart()
	{
		Log.d(StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), StringDecoder.decode("onR$est%art"));
		setUpViews(false, 9519, -0.25672205426794215D, true, 0.9360645443168032D);
		super.onRestart();
	}

	@Override
	public void onResume()
	{
		Log.d(StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), StringDecoder.decode("onR$esu%me"));
		initTableLayout(3117, StringDecoder.decode("sVy$Ol"), 3851);
		logTimeAndOddSum(-0.22413571030566593D, 5700L, 5172, StringDecoder.decode("MYV$Ycz"), 2.5632584F, StringDecoder.decode("eyD$FRF"), false, 9037);
		initStackState();
		super.onResume();
	}

	@Override
	public void onStart()
	{
		handleEmptyEvent(9212, StringDecoder.decode("IeJ$Os"));
		super.onStart();
	}

	@Override
	public void onStop()
	{
		Log.d(StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), StringDecoder.decode("onS$top"));
		handleEmptyEvent(3608, StringDecoder.decode("QZ"));
		buildGridState(0.6451535F, 1.806961577457892D, StringDecoder.decode("ESD$l"), 7588L, 411L);
		initStackState();
		super.onStop();
	}

	/**
	 * Android calls this for each key, touch or trackball event dispatched to the activity, so
	 * these constructors and the stack setup repeat on every input event.
	 */
	@Override
	public void onUserInteraction()
	{
		initProgressGrid(-0.961879F, -0.5501687F, -6.644993978212149D);
		handleNoop(2.841067003394172D, 8440, 5277);
		setUpViews(true, 2462, 2.082535416486708D, false, -1.1330828400309096D);
		initStackState();
		super.onUserInteraction();
	}

	@Override
	public void postponeEnterTransition()
	{
		logDebugMessage(1.7338064F, 5613, 1.8735942099862521D, 6584);
		initTableLayout(4146, StringDecoder.decode("YHh$PS_%tV"), 6677);
		super.postponeEnterTransition();
	}

	@Override
	public void showLockTaskEscapeMessage()
	{
		printMatrices(StringDecoder.decode("zY"), -4.3373910295660725D, 9612L, 3.4114456F, StringDecoder.decode("mMu$wXs%dn"));
		handleNoop(1.0623479153593847D, 4126, 3897);
		super.showLockTaskEscapeMessage();
	}

	/**
	 * Builds a DecimalFormat and a FrameLayoutWrapper tied to this activity; none of the nine
	 * parameters is read.
	 */
	public void initFrameFormat(float scale, double ratio, long duration, String label, float offset, double factor, float weight, long timestamp, int count)
	{
		DecimalFormat decimalFormat = new DecimalFormat();
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(StubActivity.this);
		for (int i = 0; i < 19; i++) {
		}
	}

	@Override
	public void startLockTask()
	{
		Log.d(StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), StringDecoder.decode("sta$rtL%ock&Tas'k"));
		computeSumUntilLimit(2567L);
		setUpViews(true, 4754, 2.1594137237806272D, false, -1.967158062544347D);
		buildGridState(7.227893F, -2.352282778274603D, StringDecoder.decode("TAa$jMA%Mj"), 3871L, 6225L);
		super.startLockTask();
	}

	@Override
	public void startPostponedEnterTransition()
	{
		Log.d(StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
		runArithmeticChecks(8320, 1405L, 7018, -0.5694591872879937D, 1886, 0.483110188021317D, 6941);
		printStackItems(0.0F, false, 4653L, 1.7459522468979483D, StringDecoder.decode("aZx$Q_w%V"), StringDecoder.decode("FGT$MQ"), StringDecoder.decode("Tpb$Ka"), 3222L, -1.3293582F);
		computeSumUntilLimit(902L);
		super.startPostponedEnterTransition();
	}

	@Override
	public void stopLocalVoiceInteraction()
	{
		initProgressGrid(1.3253341F, 0.0F, -0.6414996808625523D);
		super.stopLocalVoiceInteraction();
	}

	@Override
	public void stopLockTask()
	{
		initFrameFormat(4.406316F, 6.1171248032963685D, 1058L, StringFormatter.format("sto$pLo%ckT&ask", StringDecoder.decode("Avh$wmq%xkg&1bA'cti(vit)y"), "PL"), 0.69478184F, -2.371183421439981D, -2.7035694F, 4364L, 964);
		initStackState();
		super.stopLockTask();
	}

	public void initTableLayout(int rows, String label, int columns)
	{
		TableLayout tableLayout = new TableLayout(StubActivity.this);
		Manifest manifest = new Manifest();
	}

	public void initProgressGrid(float progress, float secondaryProgress, double ratio)
	{
		GridView gridView = new GridView(StubActivity.this);
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(StubActivity.this);
	}

	/**
	 * Fills a stack through StackFiller and then drains it, printing each element on its own line.
	 */
	public void printStackItems(float scale, boolean enabled, long duration, double ratio, String first, String second, String third, long timestamp, float weight)
	{
		DecimalFormat decimalFormat = new DecimalFormat();
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		// The first string is passed to createStack as written while the second is decoded first.
		Stack stack = StackFactory.createStack("UoB$PyQ%dWq&eE", StringDecoder.decode("aBU"));
		// the helper fills the stack and returns the next loop index
		for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		// Pops until empty, so the elements are printed in the reverse of their push order and the
		// stack is left empty.
		for (;;) {
			if (stack.isEmpty()) {
				break;
			}
			// The cast requires every element pushed by fillStack to be a String; any other type
			// raises ClassCastException here.
			System.out.println((String) stack.pop());
		}
	}

	public void handlePlaceholder(double ratio, String label, float scale)
	{
	}

	public void handleEmptyEvent(int code, String label)
	{
	}

	public void handleNoop(double ratio, int first, int second)
	{
	}
}
