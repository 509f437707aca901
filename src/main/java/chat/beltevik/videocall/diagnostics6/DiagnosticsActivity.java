/*
 * An Android activity whose lifecycle and window callbacks each run a fixed sequence of helper
 * methods before handing off to the Activity superclass. The helpers build views bound to this
 * activity without attaching them. They write debug logs through Log.d, with tags and messages
 * from StringDecoder.decode, and print small computed results to standard output: a multiplication
 * table, running sums of odd numbers, and the contents of a stack or list filled by StackFiller or
 * ListFiller. No fields are declared, so the helpers share no state and their call order does not
 * matter to one another. Only onCreate sets a content view.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;

/**
 * Extends Activity directly; each override below still calls the matching super method, so the
 * base class keeps doing its own handling after the helpers run.
 */
public class DiagnosticsActivity extends Activity{

	/**
	 * Runs three steps in order: a clock-comparison log, printing a stack filled by StackFiller,
	 * and printing running sums of odd numbers; the returned SimpleDateFormat has the default
	 * pattern and locale, and both callers here discard it.
	 */
	private java.text.SimpleDateFormat printOddNumbersSum() {
		// The frame layout wrapper takes this activity as its context and is not added to any view
		// hierarchy here.
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
		long startTime = System.currentTimeMillis();
		// startTime is read before this second clock read, so the less-than branch runs only if
		// the wall clock is set back between the two reads.
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("wJl$Vou%lLb&fn"), StringDecoder.decode("QjN$_T_%M"));
		} else {
			// Each branch reads the clock again, so this equality holds only when this read still
			// falls in the same millisecond as startTime; any later millisecond falls through to
			// the last branch.
			if (System.currentTimeMillis() == startTime) {
				Log.d(StringDecoder.decode("ejX$bRn%Dfa"), StringDecoder.decode("C_q$vXj%nQ_&AGi'H"));
			} else {
				Log.d(StringDecoder.decode("Xet$tp"), StringDecoder.decode("cTH$v"));
			}
		}
		java.util.Stack<String> stack = new java.util.Stack<>();
		// The loop has no body; the value returned by pushNext becomes the next i, and the loop
		// ends once that value is 10 or more, so ending depends on pushNext advancing i.
		for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		// Popping until empty prints the entries in reverse order of pushing and leaves the stack
		// empty.
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
		int sum = 0;
		// Trace: i=1 makes sum 1, i=3 makes 4, i=5 makes 9, i=7 makes 16, i=9 makes 25; even i
		// values are skipped, so exactly five lines are printed.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum = sum + i;
				System.out.println(sum);
			}
		}
		return new java.text.SimpleDateFormat();
	}

	/**
	 * Builds three buttons bound to this activity, then logs one of three messages depending on
	 * how the current time compares with a value from StackFiller.parseTime.
	 */
	private void refreshButtonsAndLog(float first, boolean flag, float second) {
		Button firstButton = new Button(this);
		Button secondButton = new Button(this);
		Button thirdButton = new Button(this);
		// The loop body is empty; it only counts i from 0 to 66.
		for (int i = 0; i < 67; i++) {
		}
		// Unlike the other helpers, the comparison point here comes from parseTime instead of an
		// earlier clock read, so the branch taken depends on whether that value is before, at or
		// after now.
		long threshold = StackFiller.parseTime("aro$GNJ%_i", StringDecoder.decode("XQJ$Jw"));
		if (System.currentTimeMillis() < threshold) {
			Log.d(StringDecoder.decode("ffG$zGt%KZm&Sv"), StringDecoder.decode("ESC$Zy"));
		} else {
			if (System.currentTimeMillis() == threshold) {
				Log.d(StringDecoder.decode("LsT"), StringDecoder.decode("RYP$eGX%kr"));
			} else {
				Log.d(StringDecoder.decode("vLg$FEm%VlM&f"), StringDecoder.decode("tlh$KDh%rfO&aOe'Ds"));
			}
		}
	}

	/**
	 * Constructs a seek bar, a grid view and two wrapped views for this activity, then runs the
	 * same before, equal or after clock check as printOddNumbersSum.
	 */
	private void createWidgetsAndLog(String label, double value, float first, float second, long count) {
		SeekBar seekBar = new SeekBar(this);
		GridView gridView = new GridView(this);
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("cNg"), StringDecoder.decode("Qzb$pfI%t"));
		} else {
			if (System.currentTimeMillis() == startTime) {
				Log.d(StringDecoder.decode("PLg$iH"), StringDecoder.decode("Xd"));
			} else {
				Log.d(StringDecoder.decode("wEz$gfi%vCi"), StringDecoder.decode("zCz$eU"));
			}
		}
	}

	/**
	 * Prints a 3 by 4 product table, runs the clock check, then logs one more message whatever
	 * branch was taken.
	 */
	private void printTableWithLog(boolean flag, double value, String label, float amount, long firstLong, int firstInt, int secondInt, int thirdInt, long secondLong) {
		PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		int[][] table = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				// Each cell is (row+1)*(column+1); for example, row index 2 and column index 3
				// store 3*4 = 12, so the first row prints 1 2 3 4 and the last prints 3 6 9 12.
				table[i][j] = (i + 1) * (j + 1);
				PrintStream out = System.out;
				MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", out);
			}
			// Ends each row of four cells with a line break, giving three printed lines.
			System.out.println();
		}
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("vL"), StringDecoder.decode("dOw$VC"));
		} else {
			if (System.currentTimeMillis() == startTime) {
				Log.d(StringDecoder.decode("MZa$Pvw%hbN&Ye"), StringDecoder.decode("Hxk$J"));
			} else {
				Log.d(StringDecoder.decode("Oae"), StringDecoder.decode("eaM$xdd%vmf&dag'cGX"));
			}
		}
		Log.d(StringDecoder.decode("xx_$BiV%tJY&GW"), StringDecoder.decode("fmx$T"));
	}

	/**
	 * Builds an Exception object without throwing it; the catch only sees an unchecked exception
	 * raised while decoding the message, and it rethrows that wrapped in a RuntimeException, so
	 * callers need no throws clause.
	 */
	public void checkExceptionHandling(long firstLong, float firstFloat, boolean firstFlag, long secondLong, int count, double firstDouble, boolean secondFlag, float secondFloat, double secondDouble) {
		try {
			Exception exception = new Exception(StringDecoder.decode("Ula$Oq"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void closeContextMenu() {
		checkExceptionHandling(685, -0.37470436f, true, 621, 6998, -0.5478287075533622, false, 1.4314651f,0.8886753701379924);
		applyFlag(false);
		createTextViewsAndPrint();
		super.closeContextMenu();
	}

	/**
	 * Logs through refreshButtonsAndLog and one fixed message, then prints the same 3 by 4 product
	 * table as printTableWithLog; the Hashtable stays empty.
	 */
	public void showTable() {
		Hashtable<String, String> table = new Hashtable<>();
		refreshButtonsAndLog(-3.4897664f, true,-5.0441647f);
		Log.d(StringDecoder.decode("mrs$vNP%VeV&hEZ'm"), StringDecoder.decode("NgU$DEo%won&y"));
		applyFlag(false);
		int[][] values = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				values[i][j] = (i + 1) * (j + 1);
				PrintStream out = System.out;
				MatrixPrinter.printCell(new StringBuilder(), values[i][j], " ", out);
			}
			System.out.println();
		}
	}


	@Override
	public void finishAfterTransition() {
		logAndPrintList(StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion", StringDecoder.decode("Poj$nx1%bAc&tiv'ity"), "GXM$U"), StringDecoder.decode("ngf$Ze"), StringDecoder.decode("aYd$CmW%z"), -3.4225092f, -1.3782823f, StringDecoder.decode("iRE$ktm%KjP"), false, -0.2545163466883089);
		super.finishAfterTransition();
	}

	/**
	 * Runs the clock-comparison log, then fills a list through ListFiller.addNext and prints it in
	 * insertion order, unlike the stack helpers, which print in reverse.
	 */
	public void logAndPrintList(String first, String second, String third, float firstFloat, float secondFloat, String fourth, boolean flag, double value) {
		SeekBar seekBar = new SeekBar(this);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("Wlt$wfv%Ww"), StringDecoder.decode("qZQ$lNi"));
		} else {
			if (System.currentTimeMillis() == startTime) {
				Log.d(StringDecoder.decode("UPg$aNr%YXZ&g"), StringDecoder.decode("WHt$sbh%ZXb&JcO'W"));
			} else {
				Log.d(StringDecoder.decode("UJA$SqV%xTp&opS'nf"), StringDecoder.decode("zEg$ugQ%lHc&tZE'N"));
			}
		}
		java.util.ArrayList<String> list = new java.util.ArrayList<>();
		// As with pushNext, the loop index is the value returned by addNext, and the loop ends
		// once it reaches 10.
		for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}
		for (String str : list) {
			System.out.println(str);
		}
	}

	/**
	 * Constructs an edit text wrapper and a StackView bound to this activity and attaches neither.
	 */
	public void createStackViewWidgets(double value, float amount) {
		PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		StackView stackView = new StackView(this);
	}

	/**
	 * Constructs four check box wrappers and a grid view for this activity; none is added to a
	 * layout.
	 */
	public void createCheckBoxes(boolean firstFlag, boolean secondFlag, String firstLabel, int firstCount, boolean thirdFlag, String secondLabel, float amount, int secondCount) {
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper firstCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper secondCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper thirdCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper fourthCheckBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		GridView gridView = new GridView(this);
	}

	/**
	 * Constructs nine text views, a scroll view, a JarException and a DecimalFormat, then fills a
	 * stack through StackFiller and prints it in reverse order, as printOddNumbersSum does.
	 */
	public void createTextViewsAndPrint() {
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView1 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView3 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView4 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView5 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView6 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView7 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView8 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView9 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		ScrollView scrollView = new ScrollView(this);
		JarException jarException = new JarException();
		java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
		java.util.Stack<String> stack = new java.util.Stack<>();
		for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	}

	/**
	 * Runs the clock-comparison log and returns a new empty Properties; every caller in this class
	 * discards it.
	 */
	public Properties logAndCreateProperties(long firstLong, boolean firstFlag, long secondLong, long thirdLong, int count, boolean secondFlag, long fourthLong, long fifthLong) {
		PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("lMz$AyM%zlq&E"), StringDecoder.decode("mxO$DEO%XUr&NJy'O"));
		} else {
			if (System.currentTimeMillis() == startTime) {
				Log.d(StringDecoder.decode("oHT$kjw"), StringDecoder.decode("Rfa$WwG%gFN&VvB'z"));
			} else {
				Log.d(StringDecoder.decode("pJp$oyj%j"), StringDecoder.decode("LBN$bsc%ye_&yQb'U"));
			}
		}
		return new Properties();
	}

	@Override
	public void onAttachedToWindow() {
		createWidgetsAndLog(StringDecoder.decode("dHS$UNo"), 6.004919400273561, -0.27348685f, -3.6049738f, 7250);
		applyFlag(true);
		checkExceptionHandling(9245, -1.587597f, false, 3091, 6318, -3.6494877498209686, true, -1.0077083f,1.0050412441501397);
		super.onAttachedToWindow();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showTable();
		logAndPrintList(StringDecoder.decode("cnl$VuX"), StringDecoder.decode("sbf$htG%Zw"), StringDecoder.decode("FLY$Bsf"), 6.1013827f, 0.9537442f, StringDecoder.decode("vyL$vZm%vR_&u"), true, -3.4235567087119496);
		// Inflates layout lfx as this activity's content; the second list, the stack-view widgets
		// and the table printed after this line run with that layout in place.
		setContentView(R.layout.lfx);
		logAndPrintList(StringDecoder.decode("qpa$E"), StringDecoder.decode("nBK$v"), StringDecoder.decode("lcM$Pnd%h"), 1.2327958f, -1.6935415f, StringDecoder.decode("oPe$h_y%o"), false, -3.3253266549727534);
		createStackViewWidgets(1.8949617490083501, 0.7781397f);
		printTableWithLog(false, -0.943669476743918, StringDecoder.decode("Qsr$mX"), 0.94849634f, 8328, 7214, 5679, 2767, 1904);
	}

	@Override
	public void onDestroy() {
		// Prints one list through logAndPrintList before the base class tears the activity down.
		logAndPrintList(StringDecoder.decode("cHW"), StringDecoder.decode("jRq$HRn"), StringDecoder.decode("jlT$wA_%e"), 0.0f, 3.1747038f, StringDecoder.decode("xbe$yre%OwX"), true, -1.4564907864391095);
		super.onDestroy();
	}

	@Override
	public void onDetachedFromWindow() {
		applyFlag(true);
		createStackViewWidgets(0.20651124173641, 5.277978f);
		refreshButtonsAndLog(-1.2061753f, true, -2.120525f);
		super.onDetachedFromWindow();
	}

	@Override
	public void onEnterAnimationComplete() {
		Log.d(StringDecoder.decode("Poj$nx1%bAc&tiv'ity"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
		showTable();
		createTextViewsAndPrint();
		createCheckBoxes(false, false, StringDecoder.decode("Jn"), 8995, true, StringDecoder.decode("dqG$Ejn%pzi"), -0.69406843f, 4349);
		super.onEnterAnimationComplete();
	}

	@Override
	public void onLocalVoiceInteractionStarted() {
		logAndCreateProperties(5048, false, 2689, 2772, 1377, true, 4643, 3263);
		showTable();
		createDecimalFormats(1154, -0.0018236109177900417, 1048);
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void onLocalVoiceInteractionStopped() {
		Log.d(StringDecoder.decode("Poj$nx1%bAc&tiv'ity"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
		logAndCreateProperties(4053, false, 2640, 4627, 8524, false, 3989, 3382);
		printOddNumbersSum();
		showTable();
		applyFlag(false);
		super.onLocalVoiceInteractionStopped();
	}

	/**
	 * @see android.app.Activity#onPostResume()
	 */
	@Override
	public void onPostResume() {
		// The exception check runs before super.onPostResume; the base call must stay, because
		// Activity verifies that it happens.
		checkExceptionHandling(533, -0.7021837f, true, 7507, 4110, -1.979908503266543, true, -1.9327304f, 6.0714892536583775);
		super.onPostResume();
	}

	/**
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	public void onRestart() {
		// applyFlag has an empty body, so onRestart behaves like the base method alone.
		applyFlag(false);
		super.onRestart();
	}

	/**
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		// Only the exception check runs before the base resume handling.
		checkExceptionHandling(6669, 0.028258502f, true, 6658, 8155, 0.4263276992529881, true, -6.122034f, 1.6943596329084414);
		super.onResume();
	}

	/**
	 * @see android.app.Activity#onStart()
	 */
	@Override
	public void onStart() {
		// Activity throws SuperNotCalledException if super.onStart is skipped, so the final call
		// must stay after the table printing.
		printTableWithLog(true, 0.21185799402547523, StringDecoder.decode("SdS$W"), -3.798046f, 8990, 6562, 1318, 6692, 4107);
		super.onStart();
	}

	/**
	 * @see android.app.Activity#onStop()
	 */
	@Override
	public void onStop() {
		// Logs a fixed message and discards a new Properties before the required base onStop call.
		Log.d(StringDecoder.decode("Poj$nx1%bAc&tiv'ity"), StringDecoder.decode("onS$top"));
		logAndCreateProperties(4168, false, 6761, 5129, 9544, true, 7845, 5029);
		super.onStop();
	}

	/**
	 * @see android.app.Activity#onUserInteraction()
	 */
	@Override
	public void onUserInteraction() {
		// Runs the radio button helper, applyFlag and the table printing on each user interaction,
		// before the base method.
		createRadioButton(StringDecoder.decode("pvY$yoE%aj"), -0.46760854240061267, -6.992304f, -4.6720738026309085, StringDecoder.decode("pSu$d"), false, 1641, true, 3111);
		applyFlag(false);
		showTable();
		super.onUserInteraction();
	}

	/**
	 * @see android.app.Activity#onUserLeaveHint()
	 */
	@Override
	public void onUserLeaveHint() {
		// Logs, then calls applyFlag and the button, stack-view and check box helpers before the
		// base hint handling.
		Log.d(StringDecoder.decode("Poj$nx1%bAc&tiv'ity"), StringDecoder.decode("onU$ser%Lea&veH'int"));
		applyFlag(true);
		refreshButtonsAndLog(3.2313492f, true, -2.2223978f);
		createStackViewWidgets(2.0824580129901804, 1.4930892f);
		createCheckBoxes(true, true, StringDecoder.decode("RnJ$c"), 1802, true, StringDecoder.decode("fxf$Pfk"), -0.33310694f, 2517);
		super.onUserLeaveHint();
	}

	@Override
	public void postponeEnterTransition() {
		checkExceptionHandling(8815, 4.6235127f, true, 2196, 9953, 7.6031064222010345, false, -2.6498523f,1.3055265215410579);
		super.postponeEnterTransition();
	}

	/**
	 * Constructs an empty list, eight DecimalFormat instances and a check box wrapper; the three
	 * arguments do not affect what it builds.
	 */
	public void createDecimalFormats(int count, double value, long time) {
		ArrayList<String> list = new ArrayList<>();
		DecimalFormat format1 = new DecimalFormat();
		DecimalFormat format2 = new DecimalFormat();
		DecimalFormat format3 = new DecimalFormat();
		DecimalFormat format4 = new DecimalFormat();
		DecimalFormat format5 = new DecimalFormat();
		DecimalFormat format6 = new DecimalFormat();
		DecimalFormat format7 = new DecimalFormat();
		DecimalFormat format8 = new DecimalFormat();
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
	}

	@Override
	public void showLockTaskEscapeMessage() {
		checkExceptionHandling(2100, -6.054949f, false, 4449, 356, -5.863760467625735, true, -0.68314093f,-0.8962618261813554);
		createWidgetsAndLog(StringDecoder.decode("MMH$xeQ"), -3.5719614695831825, 2.329602f, -0.96082f, 5297);
		super.showLockTaskEscapeMessage();
	}

	/**
	 * @see android.app.Activity#startLockTask()
	 */
	@Override
	public void startLockTask() {
		// The SimpleDateFormat returned by printOddNumbersSum is not kept.
		printOddNumbersSum();
		super.startLockTask();
	}

	/**
	 * @see android.app.Activity#startPostponedEnterTransition()
	 */
	@Override
	public void startPostponedEnterTransition() {
		// Logs, prints the table, calls applyFlag and prints a list before the base method starts
		// the transition.
		Log.d(StringDecoder.decode("Poj$nx1%bAc&tiv'ity"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
		showTable();
		applyFlag(true);
		logAndPrintList(StringDecoder.decode("Riz$BQX%aW"), StringDecoder.decode("ESx$lRF%tiW&d"), StringDecoder.decode("JC"), 6.6443872f, -1.4421768f, StringDecoder.decode("pv_$gco%uQ"), true, -2.232964144136814);
		super.startPostponedEnterTransition();
	}

	/**
	 * @see android.app.Activity#stopLocalVoiceInteraction()
	 */
	@Override
	public void stopLocalVoiceInteraction() {
		// Chains five helpers: logging with Properties, widget creation, text views with stack
		// printing, and button creation, followed by the base call.
		Log.d(StringDecoder.decode("Poj$nx1%bAc&tiv'ity"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
		logAndCreateProperties(8522, false, 1396, 5903, 8461, true, 4176, 496);
		createWidgetsAndLog(StringDecoder.decode("YbV$App"), -1.3081876863607076, -3.8885746f, 2.2551374f, 8192);
		createTextViewsAndPrint();
		refreshButtonsAndLog(-2.565068f, false, -0.40315443f);
		super.stopLocalVoiceInteraction();
	}

	@Override
	public void stopLockTask() {
		createRadioButton(StringFormatter.format("sto$pLo%ckT&ask",StringDecoder.decode("Poj$nx1%bAc&tiv'ity"),"ykC$lIC"), 0.8030727452181107, 4.207177f, 0.07421259817990156, StringDecoder.decode("mWJ$oHy%pR"), true, 1911, true, 4217);
		createWidgetsAndLog(StringDecoder.decode("jhk$mjA%Gv"), 0.744283309307243, 0.2735837f, -6.7348866f, 1319);
		logTimeStatus(3663, -0.6809829082450396, 7.7446523f, StringDecoder.decode("EjX$nof%ptq&A"), StringDecoder.decode("tRF$Pq"), 7595, 4566);
		super.stopLockTask();
	}

	/**
	 * Reads the clock once into now and picks one of three logs by comparing now with a fresh
	 * read, then writes a log that always runs; the parameters do not affect the output.
	 */
	public void logTimeStatus(long time, double value, float amount, String first, String second, int count, long duration) {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(StringDecoder.decode("uhj"), StringDecoder.decode("PWy"));
		} else {
			if (System.currentTimeMillis() == now) {
				Log.d(StringDecoder.decode("f_H$tOI%rfg"), StringDecoder.decode("Q_r$OPE"));
			} else {
				Log.d(StringDecoder.decode("BPy$aeU%gqW"), StringDecoder.decode("JdK$G"));
			}
		}
		Log.d(StringDecoder.decode("hZU$nky%B"), StringDecoder.decode("yi"));
	}

	/**
	 * Builds a radio button wrapper and an empty list, then calls logAndCreateProperties with
	 * fixed literals instead of its own arguments, so its behavior is the same for any input.
	 */
	public void createRadioButton(String first, double firstDouble, float amount, double secondDouble, String second, boolean firstFlag, long time, boolean secondFlag, int count) {
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		ArrayList<String> list = new ArrayList<>();
		logAndCreateProperties(541, true, 4051, 3054, 4441, true, 6564, 1928);
	}

	/**
	 * The body is empty, so every call above returns at once, whether it passes true or false.
	 */
	public void applyFlag(boolean flag) {
	}
}
