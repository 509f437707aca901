/*
 * An Android Service that handles call lifecycle callbacks from CallEventListener, each by running
 * a fixed chain of helper methods with constant arguments. The helpers build view wrappers and
 * java.util objects on this service as Context, write debug lines through Log with tags and
 * messages from StringDecoder, and print collections or a small product matrix to standard output.
 * The class declares no fields, so helpers pass nothing to one another. onBind returns null, so
 * the service cannot be bound.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Declares no instance fields, so every callback works only on its own locals plus whatever the
 * static helpers keep.
 */
public class CallEventService extends Service implements CallEventListener {

	/**
	 * Android creates services through a public no-argument constructor, so this must stay;
	 * anything needing the Context belongs in the callbacks, not here.
	 */
	public CallEventService() {
	}

	/**
	 * Builds a relative and a frame layout wrapper on this service, plus eight Date objects each
	 * holding the time of its own construction, then writes one debug line.
	 */
	public void createLayouts(double scale, int count){
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
		Date firstDate = new Date();
		Date secondDate = new Date();
		Date thirdDate = new Date();
		Date fourthDate = new Date();
		Date fifthDate = new Date();
		Date sixthDate = new Date();
		Date seventhDate = new Date();
		Date eighthDate = new Date();
		Log.d(StringDecoder.decode("Wep$Nw_%ItA&Lr"), StringDecoder.decode("hLr$tpf%jIi"));
	}

	/**
	 * Startup order is a start log line, a date formatter (which prints its stack while being
	 * built), the layout objects, then the progress bars.
	 */
	@Override
	public void onStartup(long timestamp, double value, boolean enabled, int count, double factor) {
		logStart();
		SimpleDateFormat dateFormat = createDateFormatter(8221, 2.25093102005707, -1.2970015F);
		createLayouts(-2.5374730910019814, 6305);
		createProgressBars(-2.964818F, 1.150948F);
	}

	/**
	 * Its only step builds a throwaway placeholder through createPlaceholder.
	 */
	@Override
	public void onVolumeChanged(float level, double amount, float ratio, boolean enabled, boolean visible, long timestamp, String label, double factor) {
		Object placeholder = createPlaceholder(-5.0843472F, 1929, 9298);
	}

	/**
	 * Logs the start marker and a status line, then runs createViews, which also prints every map
	 * entry it fills.
	 */
	@Override
	public void onMediaReady(boolean enabled, int count, long timestamp, float ratio) {
		logStart();
		logStatus(StringDecoder.decode("SZz$vcS"), 4.2263203F, true, 7765L, 0.9492952986083782, 4276, 2837, -0.52178067F, 5956);
		createViews(0.5855117F, 0.0F, StringDecoder.decode("VqV$se"));
	}

	@Override
	public void onEventReceived(String label, double amount, float ratio) {
		Object placeholder = createPlaceholder(-1.2301753F, 146, 4418);
	}

	/**
	 * Delegates to showGrid, which only builds a GridView and a Hashtable.
	 */
	@Override
	public void onPauseEvent() {
		showGrid(-2.9254138F, -1.3273973520976623, StringDecoder.decode("Dcj$CgY%IEp&P"), 2304);
	}

	/**
	 * handleNoop has an empty body, so the clock comparison in checkClockSkew is the only step
	 * here with an effect.
	 */
	@Override
	public void onCallStarted(boolean enabled, boolean visible, String label, double amount, String title, long timestamp, float ratio) {
		handleNoop(true, true, StringDecoder.decode("sZW$YFb%RsD&U"), -0.7769064F, 4.383090621497207);
		checkClockSkew();
	}

	/**
	 * Runs the clock check first, then the start log, the formatter with its printed stack, and
	 * finally three printed matrix rows.
	 */
	@Override
	public void onRefresh(long timestamp, double amount, long duration) {
		checkClockSkew();
		logStart();
		SimpleDateFormat dateFormat = createDateFormatter(1011, 0.4514981800373591, -0.07939714F);
		printMatrix(false, 2257, 7779, 6357, 5800L, -2.659025887702428, 8648, true, 5755);
	}

	@Override
	public void onNetworkChanged(int type, String label, float ratio, int count, int index, boolean enabled, double amount, int limit) {
		checkClockSkew();
		createLayouts(-3.5404444012288163, 7283);
		SimpleDateFormat dateFormat = createDateFormatter(9081, -0.47891677341501615, 7.1129313F);
	}

	/**
	 * Returns a new, unstarted Thread built without a Runnable; starting it runs Thread's default
	 * run, which returns at once.
	 */
	public Thread startWorkerThread(float ratio, int count, boolean enabled, float scale, int index) {
		Date date = new Date();
		Manifest manifest = new Manifest();
		Log.d(StringDecoder.decode("faW$Svg%pB"), StringDecoder.decode("bOF$gez%xAr&MDf'E"));
		for(int i=0;i<23;i++){
		}
		return new Thread();
	}

	/**
	 * Compares the current time with a time read back through StackFiller.readTime and logs one of
	 * three outcomes.
	 */
	public void checkClockSkew() {
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		Manifest manifest = new  Manifest();
		DecimalFormat decimalFormat = new DecimalFormat();
		 ArrayList<String> list = new ArrayList<String>();
		for(int i=0;i<71;i++){
		}
		// The value is compared directly with System.currentTimeMillis, so it must be epoch
		// milliseconds for the branches to mean anything.
		long storedTime = StackFiller.readTime("cfM", StringDecoder.decode("veo$SJI%eeW&gNi"));
		// The clock is read again for each test: with storedTime 1000, a first read of 1000 skips
		// this branch, and a second read of 1001 fails the equality test, so a tie can be logged
		// as "after".
		if (System.currentTimeMillis() < storedTime) {
			Log.d(StringDecoder.decode("zUA$amj%vAK&Vp"), StringDecoder.decode("aW"));
		} else if (System.currentTimeMillis() == storedTime) {
			Log.d(StringDecoder.decode("cSD$_dN%xoK&_PG'ET"), StringDecoder.decode("wpJ$s_p%HI"));
		} else {
			Log.d(StringDecoder.decode("RbZ$_rJ%oNp&eNr"), StringDecoder.decode("QTr$viB%Emx&x_b"));
		}
	}

	/**
	 * The tag is composed by StringFormatter.compose from a pattern, a decoded part and a literal;
	 * the message is decoded separately.
	 */
	public void logStart() {
		Log.d(StringFormatter.compose("CIB$zoI%lrz&jQW'UOu", StringDecoder.decode("nuA$Ohv%FVP"), "fB_$o"), StringDecoder.decode("zVl$HpM%gE"));
	}

	/**
	 * The catch only sees an exception raised while decoding the message or constructing the
	 * Exception; such a failure is rethrown unchecked and logStart is skipped.
	 */
	public void failWithException(String label, double amount) {
		try {
			Exception exception = new Exception(StringDecoder.decode("kIR$zpF%V"));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
		logStart();
	}

	/**
	 * The second construction replaces the first wrapper reference, so only the later instance is
	 * held when the log line is written.
	 */
	public void createProgressBars(float progress, float secondaryProgress) {
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		Hashtable table = new Hashtable();
		progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		Log.d(StringDecoder.decode("YUt$O"), StringDecoder.decode("MZz$HcS%aPM&xOG"));
	}

	/**
	 * Each call returns a distinct plain Object after building a DecimalFormat and two view
	 * wrappers.
	 */
	public Object createPlaceholder(float ratio, int width, int height) {
		DecimalFormat decimalFormat = new DecimalFormat();
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		return new Object();
	}

	/**
	 * Builds a seek bar, a button, seven radio buttons, a check box and a list view, then fills
	 * and prints a map.
	 */
	public void createViews(float progress, float offset, String label) {
		SeekBar seekBar = new SeekBar(this);
		Button button = new Button(this);
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper firstRadio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper secondRadio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper thirdRadio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper fourthRadio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper fifthRadio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper sixthRadio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper seventhRadio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		ListView listView = new ListView(this);
		// Filled by the loop below, whose index is replaced by putNext's return value until it
		// reaches 10; keys come from ListFiller.buildKey with prefix "Key" and the index.
		HashMap map = new HashMap();
		// MapHelper.putNext stores the entry and returns the next index
		for(int i=0;i<10;i=MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)){
		}
		// HashMap iteration order is not insertion order, so entries print as key=value in an
		// order that may differ from how they were added.
		Iterator iterator = map.entrySet().iterator();
		while (iterator.hasNext()) {
			System.out.println(iterator.next());
		}
	}

	/**
	 * Prints a 3 by 4 table of products; the arguments do not change its size or contents.
	 */
	public void printMatrix(boolean enabled, int rows, int columns, int count, long timestamp, double amount, int index, boolean visible, int limit) {
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		int[][] matrix = new int[3][4];
		for(int row=0;row<3;row++){
			for(int column=0;column<4;column++){
				// Each cell is the product of the one-based row and column: row 2, column 3 gives
				// 3*4 = 12, so the rows read 1 2 3 4, 2 4 6 8, 3 6 9 12.
				matrix[row][column] = (row+1)*(column+1);
				MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * Only builds a GridView and a Hashtable; nothing is shown or returned.
	 */
	public void showGrid(float ratio, double amount, String label, int count) {
		GridView gridView = new GridView(this);
		Hashtable table = new Hashtable();
	}

	/**
	 * Fills a stack through StackFiller.pushNext and prints it, then returns a formatter.
	 */
	public SimpleDateFormat createDateFormatter(int count, double amount, float ratio) {
		ArrayList<String> list = new ArrayList<String>();
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		Stack<String> stack = new Stack<>();
		for(int i=0;i<10;i=StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)){
		}
		// Stack pops in last-in-first-out order, so strings print in the reverse of the order they
		// were pushed.
		while (!stack.isEmpty())
			System.out.println(stack.pop());
		// A no-argument SimpleDateFormat uses the default pattern and locale.
		return new SimpleDateFormat();
	}

	public void logStatus(String label, float ratio, boolean enabled, long timestamp, double amount, int count, int index, float scale, int limit) {
		Hashtable table = new Hashtable();
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		Log.d(StringDecoder.decode("Cvj$YdL%lHm&mz"), StringDecoder.decode("egQ$chT%e"));
	}

	/**
	 * The body is empty, so calls to it have no effect whatever arguments they pass.
	 */
	public void handleNoop(boolean enabled, boolean visible, String label, float ratio, double amount) {
	}

	public void createProgressBar() {
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
	}

	/**
	 * The only step with an effect is the debug line written by initRadioState.
	 */
	@Override
	public void onSessionEvent() {
		handleNoop(true, false, StringDecoder.decode("BPJ$IRH%HK"), 1.1493294F, 1.0091670096987309);
		initRadioState(3053, true, 2.4328141F, 7765, 5950L, true, -0.92654765F, -3.534634F, 0.0);
	}

	public void initRadioState(int count, boolean enabled, float ratio, int index, long timestamp, boolean visible, float scale, float offset, double amount) {
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		Log.d(StringDecoder.decode("tre$Fxb%aPr&VrH'E_k"), StringDecoder.decode("bNy"));
	}

	/**
	 * Returning null tells Android that no client may bind, so the service can only be started.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
