/*
 * Runs fixed sequences of helper methods from the Activity lifecycle callbacks and from the three
 * CallEventListener callbacks, then hands off to the superclass. The helpers construct views and
 * PackageImageLayoutInflaterWrapper wrappers with this Activity as their Context. They also write
 * debug log lines, or print a running odd sum, a 3×4 table, a stack and a map. The only layout
 * installed is R.layout.lfe in onCreate. No fields are shared, so helper order matters only where
 * setupViewsOrFail or throwRuntime throw a RuntimeException. Such an exception ends the calling
 * callback before its super call.
 */
package chat.beltevik.videocall.diagnostics13.ui.screens.widgets;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class WidgetDemoActivity extends Activity implements CallEventListener {

	/**
	 * Builds a TableLayout and four FrameLayoutWrapper views bound to this Activity. None is added
	 * to a parent, so nothing appears on screen, and the parameters are not read.
	 */
	private void buildTableLayout(boolean justlocal, boolean sendAnonymously, float reliability, boolean sendToLog, float warmupIterations, float progressPercent) {
		TableLayout standardUITableLayout= new TableLayout(this);
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper lowerLeftView = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper upperLeftView = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper lowerRightView = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper upperRightView = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
	
		for (int i=0; i<30; i++)
		{
		}
	
	}

	/**
	 * Builds several wrapper views and a Button with this Activity as Context, then returns from
	 * inside the try. If StringDecoder.decode or the Exception constructor throws, the catch
	 * rethrows it wrapped in a RuntimeException. That exception aborts whichever lifecycle
	 * callback called this method before its super call, for example onResume before
	 * super.onResume.
	 */
	private void setupViewsOrFail(long fatal, double variance, double redHerring, double magnitude) {
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper controller = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		Button button1 = new Button(this);
		Exception newNormalException = new JarException();
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper bar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper targetView = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper clockDisplay = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper display = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper textView = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);


		// The exception is only created, never thrown
		try {
			Exception unthrown = new java.lang.Exception(StringDecoder.decode("dtS$Aze%K"));
			return;
		} catch (Exception crushToTop){
			RuntimeException crushedException = new RuntimeException(crushToTop);
			throw crushedException;
		}
		
	}
	
	/**
	 * Creates a ScrollView, a ListView, an empty list and an empty Hashtable locally. None is
	 * attached to the layout.
	 */
	private void buildScrollList(long progressValue, int progressMax) {
		ScrollView list = new ScrollView(this);
   		ListView listView = new ListView(this);
   		ArrayList<String> values = new ArrayList<String>();
   		Hashtable<Integer, Activity> displayName = new Hashtable<Integer, Activity>();
	}

	/**
	 * Ignores every event argument and always builds a grid view, a stack view and a table layout
	 * using fixed constants.
	 */
	@Override
	public void onCallEvent(double reliability, boolean doShowFullOnboarding, long longitude, String imageAlt, String startTimestamp, String location, float latitude, double duration, double something2) {
		buildGridView(8560, false, -1.5928328F);
		buildStackView(-5.780555F, 8893, 288, false, -3.2019581988848325, -98, -5.64774F);
		buildTableLayout(false, false, -4.220921F, false, -2.1306884F, -0.6916258F);
	}

	/**
	 * Ignores its arguments, prints the stack and the 3×4 table, then builds a grid view.
	 */
	@Override
	public void onMediaEvent(int declinations, boolean averages, boolean decimals, double semicolons, boolean contraction, long aftermath, int great) {
		printMatrixAndStack(true, -3.3129253F, true, 1.7997327F, false, StringDecoder.decode("Gsm"));
		buildGridView(5762, false, -1.0234641F);
    }

	/**
	 * Ignores its arguments and runs four helpers in a fixed order, of which only
	 * printMatrixAndStack produces visible output.
	 */
	@Override
	public void onNetworkEvent(long progressMax, long progressValue, double totalSize, boolean deepScan, long oldFileSize, long currentFileSize, long decimalPlaces) {
		logEditRelative(StringDecoder.decode("FK"), -3.5660783304167127, -4.044793F, 9559, -0.9068765712470267, false, -0.9218957613621823, -3.2631192F);
		buildScrollList(502, 9676);
		printMatrixAndStack(true, -7.693266F, true, -2.2738695F, false, StringDecoder.decode("upt$Ph"));
		buildTableAndBuilder(false, 2234, 927, false, 5.004898992715017, -0.5388614324200016, 1387);
	}
	
	/**
	 * throwRuntime runs before super.closeContextMenu, so if it throws, the superclass call is
	 * skipped.
	 */
	@Override
	public void closeContextMenu() {
		buildScrollList(4587, 4169);
		printMapEntries(968, true, true, true, -0.5483941950423402);
		buildStackView(0.0F, 7047, 4662, false, -3.494254154149057, 3029, -2.4436216F);
		throwRuntime(8634);
		super.closeContextMenu();
	}
	
	@Override
	public void finishAfterTransition() {
		buildStackView(4.174049F, 76, 7021, false, -4.135663605901994, 4794, -8.654608F);
		printMatrixAndStack(true, 0.5483129F, false, 0.85682106F, false, StringDecoder.decode("GeX$gKJ%tV"));
		super.finishAfterTransition();
	}

	/**
	 * Creates a LinearLayoutWrapper and two Dates, then runs an empty loop; the parameters are not
	 * read.
	 */
	public void createLinearLayout(long id, double claim2, float claim3, String claim4, String claim5, int claim6, int claim7, int claim8, boolean claim9) {
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linear2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		Date d1 = new java.util.Date();
		Date d2 = new java.util.Date();
		for (int i=0; i<45; i++) {
		}
    }

	/**
	 * Prints the stack contents in reverse push order, then the 3×4 table. The DecimalFormat and
	 * SeekBar are local and are not shown on screen.
	 */
	public void printMatrixAndStack(boolean showTimestamp, float windingCount, boolean isXMLData, float isConfigBlob, boolean isValidatedConfigBlob, String unrelatedData) {
		
		DecimalFormat doubleDecimalFormat = new DecimalFormat();
		SeekBar seeker = new SeekBar(this);
		
		
		// For printing a stack...
		Stack stack = new Stack();
		// The loop counter comes back from StackFiller.pushAndAdvance, so the loop ends only when
		// that helper returns a value of 10 or more.
		for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		while (!stack.isEmpty()){
			// The cast fails with ClassCastException if the helper pushed anything other than a
			// String.
			String top = (String) stack.pop();
			System.out.println(top);
		}

		// For printing an array...
		int[][] numbers = (int[][]) java.lang.reflect.Array.newInstance(int.class,3,4);
		for(int i=0;i<numbers.length;i++) {
			for(int j=0;j<4;j++) {
				// Cell (i, j) holds (i+1)·(j+1), so the last row prints 3 6 9 12.
				numbers[i][j]=(j+1)*(i+1);
				MatrixPrinter.printCell(new StringBuilder(), numbers[i][j], " ", System.out);
			}
		
			System.out.println();
		}

	}

	public void buildGridView(int incomeSupport, boolean lifeInsurance, float multiple) {
		
		
		GridView dashboard = new GridView(this);
		
		SimpleDateFormat arrivalDate = new SimpleDateFormat();
		PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewer = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		
    }

	/**
	 * Fills a raw HashMap through MapHelper.putAndAdvance, whose return value is the next loop
	 * counter, then prints each entry. HashMap iteration order makes the printed order
	 * unpredictable.
	 */
	public void printMapEntries(long incomeMax, boolean beIgnored, boolean sendToLog, boolean onlyRun, double standardDeviation) {
		
		// For printing a hashmap...
		HashMap hm = new HashMap();
		for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, hm, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1))
		{
		}
		for(Object me : hm.entrySet()){
			System.out.println(me);
		}
		
	}

	/**
	 * Uses the same create-and-return try block as setupViewsOrFail; only a failure inside the try
	 * leaves the method, as a RuntimeException. processId is not read.
	 */
	public void throwRuntime(int processId) {
		
		// The exception is only created, never thrown
		try {
			Exception unthrown = new java.lang.Exception(StringDecoder.decode("qti$TXb%_y"));
			return;
		} catch (Exception crushToTop){
			RuntimeException crushedException = new RuntimeException(crushToTop);
			throw crushedException;
		}
    }

	/**
	 * Prints the running sum of the odd numbers 1 to 9, which is 1, 4, 9, 16, 25. The GridView
	 * stays local.
	 */
	public void buildGridAndSum(boolean lifeInsurance, long risk, boolean risk2, String risk3, long risk4, boolean risk5, boolean risk6, String risk7) {
		
		
		GridView gridView = new GridView(this);
		
		int a=1;
        int b=0;
        while (a<=10){
            if(a%2!=0)
            {
                b+=a;
                System.out.println(b);
            }
            a++;
        }
        
	}
	

	/**
	 * throwRuntime runs before super.onAttachedToWindow, so if it throws, the superclass is never
	 * notified.
	 */
	@Override
	public void onAttachedToWindow() {
		throwRuntime(5285);
		super.onAttachedToWindow();
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Activity requires super.onCreate to be called, and calling it first gives the helpers
		// below an initialised Context for constructing views.
		super.onCreate(savedInstanceState);
		buildStackView(0.01600033F, 5486, -60, false, 0.3242780463210595, 3047, -4.9885015F);
		initHashtables(false, StringDecoder.decode("rOT$qAn"), false, true, -1.8715689892216774);
		buildGridAndSum(false, 3351, true, StringDecoder.decode("LFn$oH"), 871, true, true, StringDecoder.decode("ihv$Ljd%ecg&x"));
		// Runs before setContentView. If it throws, the layout is never installed and onCreate
		// ends early.
		setupViewsOrFail(5850, -5.873938909656478, -2.211974320775005, 5.958054572963771);
		// Installs R.layout.lfe. The helpers after this line build their own detached views and
		// never touch the inflated layout.
		setContentView(R.layout.lfe);
		buildStackView(1.9878795F, 2631, 7680, false, -2.802099386051729, 2678, 0.342171F);
		buildTextViewStack(StringDecoder.decode("shL$oYv%L"), 2527, 8546, -2.4880943F, 1.9186392F, 4109, -2.0347903F, StringDecoder.decode("AXK$KgG%ol"), 8340);
		logEditRelative(StringDecoder.decode("TDi$gUS%Bbi"), 0.0, 1.7671577F, 21, -0.17752252156708903, true, -0.12505083654451798, -1.7228043F);
		buildTableAndBuilder(true, 3792, 5245, true, -7.576107925574392, 0.3930310421949682, 2010);
		
	}

	/**
	 * Logs, runs four helpers, and calls super.onDestroy last. An exception from setupViewsOrFail
	 * would skip that superclass call.
	 */
	@Override
	public void onDestroy() {
		
		Log.d(StringDecoder.decode("Mko$tao%yht&3dA'cti(vit)y"), StringDecoder.decode("onD$est%roy"));
		buildTableAndBuilder(false, 7491, 2826, false, 4.144105214490022, -0.17649056195542023, 5852);
		createLinearLayout(1813, 5.970438200491447, -7.3855047F, StringDecoder.decode("LVy$FqG%Nk"), StringDecoder.decode("zfA$pKQ"), 7055, 343, 5242, true);
		setupViewsOrFail(1743, 1.4670945738837085, -6.156067180129375, -0.4107345253381469);
		printMapEntries(4663, false, true, false, -3.219576350419025);
		super.onDestroy();
	}

	/**
	 * Logs the pause, builds detached views, then calls super.onPause. None of the helpers here
	 * can throw on purpose.
	 */
	@Override
	public void onPause() {
		Log.d(StringDecoder.decode("Mko$tao%yht&3dA'cti(vit)y"), StringDecoder.decode("onP$aus%e"));
		buildScrollList(6128, 214);
		buildTextViewStack(StringDecoder.decode("GPU"), 7748, 3880, 1.076766F, -1.7153088F, 2423, -0.7741574F, StringDecoder.decode("TvX$B"), 5516);
		super.onPause();
	}

	/**
	 * Builds a grid view, a text label whose returned builder is discarded, and three hashtables,
	 * all before super.onRestart.
	 */
	@Override
	public void onRestart() {
		
		buildGridView(8746, true, 1.3511513F);
		buildTextLabel(StringDecoder.decode("LR"), true, 5933, 1.3533733F, -1.7921512802098822, false, true, 0.0F, -4.0406046F);
		initHashtables(true, StringDecoder.decode("Bhc$Nw"), false, true, -0.9783331772676525);
		super.onRestart();
	}
	
	/**
	 * The label text passed to buildTextLabel comes from StringFormatter.combine on three strings.
	 * buildTextLabel does not use it.
	 */
	@Override
	public void onResume() {
		
		buildTextLabel(StringFormatter.combine("onR$esu%me", StringDecoder.decode("Mko$tao%yht&3dA'cti(vit)y"), "jU_$pCe%j"), true, 2793, 0.999891F, -3.109380608773553, false, true, -0.71528864F, -4.775897F);
		buildTableLayout(true, false, 2.1828833F, false, 0.0F, -8.353413F);
		buildTextViewStack(StringDecoder.decode("lMP$ZIv%H"), 3413, 6773, 0.6793576F, -0.24317336F, 8164, -4.3525023F, StringDecoder.decode("yJI$CTb%c"), 8490);
		// setupViewsOrFail runs before super.onResume. If it throws, the superclass resume never
		// runs.
		setupViewsOrFail(3677, 4.286349840131898, -0.13241516613662285, 2.5239527556484798);
		super.onResume();
	}

	
    /**
     * Both setupViewsOrFail and throwRuntime run before the super call, so an exception from
     * either one prevents super.postponeEnterTransition.
     */
    @Override
	public void postponeEnterTransition() {
		logEditRelative(StringFormatter.combine("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Mko$tao%yht&3dA'cti(vit)y"), "RIQ$sRm%Yo_&K"), 2.0958709461317673, 1.8045256F, 7956, -2.598250233674298, false, 0.49731855955559845, -1.5843204F);
		setupViewsOrFail(8411, 0.49221499277858516, -1.4835483654973511, 0.006774803527493489);
		throwRuntime(1007);
		buildTableLayout(false, true, 0.0F, false, -4.986671F, 0.0F);
		
		super.postponeEnterTransition();
	}


	/**
	 * Builds a grid view and prints the odd sum, then calls setupViewsOrFail. An exception from it
	 * skips super.showLockTaskEscapeMessage.
	 */
	@Override
	public void showLockTaskEscapeMessage() {
		buildGridAndSum(false, 6705, false, StringDecoder.decode("PLX"), 8608, false, true, StringDecoder.decode("BbB$UWU%myw"));
		setupViewsOrFail(7216, 1.3932006270036048, 0.8224278973087787, -1.7026762002027205);
		super.showLockTaskEscapeMessage();
	}
	
	/**
	 * Builds three hashtables, prints the stack and table, and builds a table layout before
	 * handing off to super.startPostponedEnterTransition.
	 */
	@Override
	public void startPostponedEnterTransition() {
		initHashtables(true, StringFormatter.combine("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on", StringDecoder.decode("Mko$tao%yht&3dA'cti(vit)y"), "AcK"), true, false, 0.4103425491626702);
		printMatrixAndStack(true, 0.26638877F, true, -1.8151084F, false, StringDecoder.decode("mew$Adc%c_m&y"));
		buildTableAndBuilder(false, 5611, 7040, true, -3.711497634393167, -0.13999231544473711, 1685);
		super.startPostponedEnterTransition();
	}


	/**
	 * Runs three helpers that build local views and print the odd sum, then calls
	 * super.stopLocalVoiceInteraction.
	 */
	@Override
	public void stopLocalVoiceInteraction() {
		initHashtables(false, StringFormatter.combine("sto$pLo%cal&Voi'ceI(nte)rac*tio+n", StringDecoder.decode("Mko$tao%yht&3dA'cti(vit)y"), "xmg$Xxp%SDu"), false, false, -4.5389911025561);
		buildTextViewStack(StringDecoder.decode("cnG$wCL%XAK&c"), 5220, 2216, 3.198969F, 0.46765298F, 2887, -0.8983507F, StringDecoder.decode("NT"), 5878);
		buildGridAndSum(true, 958, false, StringDecoder.decode("ymg$Ci"), 9, true, true, StringDecoder.decode("sPW"));
		super.stopLocalVoiceInteraction();
	}

	@Override
	public void stopLockTask() {
		buildStackView(5.610265F, 366, 8137, false, 6.0003925283356585, 4890, -0.119625926F);
		super.stopLockTask();
	}
	
	
	
	
	/**
	 * Always returns a new empty StringBuilder, whatever arguments are given. The wrapper and
	 * format built here do not affect the result, and the only shown caller discards it.
	 */
	public StringBuilder buildTextLabel(String titleAttributeXml, boolean descrAttributeXml, long durationAttributeXml, float ratingAttributeXml, double idValue, boolean showBackgroundValue, boolean showForegroundValue, float imageAlphaValue, float textColorValue) {
		
		DecimalFormat colorFormat = new DecimalFormat();
		
		PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapped = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		
		return new StringBuilder();
	}
	
	/**
	 * Also returns a new empty StringBuilder, with a detached TableLayout and DecimalFormat built
	 * alongside; every shown caller ignores the result.
	 */
	public StringBuilder buildTableAndBuilder(boolean postAttributeXml, long dateAttributeXml, int comments, boolean maxValue, double minValue, double fontOffsetValue, int isActive) {
		
		TableLayout nav = new TableLayout(this);
		DecimalFormat titleTextColor = new DecimalFormat();
		
		
		return new StringBuilder();
	}
	
	/**
	 * Builds a TextViewWrapper, a StackView and a SimpleDateFormat as locals; none is attached to
	 * the layout.
	 */
	public void buildTextViewStack(String titleAttributeXml, int minTimeoutValue, int height, float minBarValue, float fontValue, int numTicksValue, float fontSizeValue, String Id, long TagId) {
		
		PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapped = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		StackView stack = new StackView(this);
		
		SimpleDateFormat dueDate = new SimpleDateFormat();
    }
	
	/**
	 * Builds a StackView, three JarExceptions that are never thrown, and a Date; none leaves the
	 * method.
	 */
	public void buildStackView(float maxBarValue, int autoConfigAttributeXml, long BarValue, boolean jumpValue, double bValue, long dateValue, float EREFlagValue) {
		StackView stack = new StackView(this);
		Exception newENE = new JarException();
		Exception enb = new JarException();
		Exception VSN = new JarException();
		Date createdDate = new java.util.Date();
	}

	/**
	 * After creating nine Dates and two wrappers, runs the three-way clock check. Because the
	 * reference time is read just before the comparisons, the equal or later branch normally logs,
	 * and the earlier branch needs the system clock to be set back.
	 */
	public void logEditRelative(String ImageNameAttributeXml, double xValue, float isRequiredValue, long widthAttributeXml, double btnOffsetValue, boolean isEnabledAttributeValue, double childValue, float maxOverflowValue) {
		
		PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapped2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		Date date1 = new java.util.Date();
		Date date2 = new java.util.Date();
		Date date3 = new java.util.Date();
		Date date4 = new java.util.Date();
		Date date5 = new java.util.Date();
		Date date6 = new java.util.Date();
		Date date7 = new java.util.Date();
		Date date8 = new java.util.Date();
		Date date9 = new java.util.Date();
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapped = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		
		long fakeClockNumber = System.currentTimeMillis();
    
		if (System.currentTimeMillis() < fakeClockNumber) {
							Log.d(StringDecoder.decode("qVW"), StringDecoder.decode("xz_$DU"));
					} else if (System.currentTimeMillis() == fakeClockNumber) {
						Log.d(StringDecoder.decode("pUI$rhj%LZm"), StringDecoder.decode("Hpm$Ygw%NDO&ZwH'W"));
					} else {
						Log.d(StringDecoder.decode("JPg$qHC%Y"), StringDecoder.decode("CNC$zVm%Hzo&ZBJ'Rov"));
					}
	}

	/**
	 * Creates three empty Hashtables keyed by String or Integer. They are discarded on return, and
	 * the parameters are not read.
	 */
	private void initHashtables(boolean userLoggedIn, String UserNameDomain, boolean enforceCheck, boolean hideSettings, double causeValue) {
		
		Hashtable<String,String> basicUserInfo = new Hashtable<String,String>();
		Hashtable<Integer,String> badgeUserInfo = new Hashtable<Integer,String>();
		Hashtable<String,String> extraUserInfo = new Hashtable<String,String>();
		
		
	}

}
