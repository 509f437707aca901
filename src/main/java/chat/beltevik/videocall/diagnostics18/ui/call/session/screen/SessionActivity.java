/*
 * An Android activity whose lifecycle overrides and callback-interface methods each run a fixed
 * series of helper methods with literal arguments. The helpers build Android views, date
 * formatters, collections and a Manifest in local variables, print loop results to standard
 * output, and write debug log lines whose tags and messages come from StringDecoder. The class
 * declares no fields, so the helpers share no state and each call stands alone. The order of calls
 * within a sequence only sets the order of console and log output. onCreate is the one place the
 * content view is set, from R.layout.lgr.
 */
package chat.beltevik.videocall.diagnostics18.ui.call.session.screen;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import collect.KeyBuilder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SessionActivity extends Activity implements StartupCallbacks, EventCallbacks, ConfigCallbacks 
{


	/**
	 * All four parameters are ignored. It builds a Button, a JarException and a ListView tied to
	 * this activity, then sums the odd numbers from 1 to 10, printing the running total after each
	 * addition.
	 */
	private void printOddSum(int param, float r1, boolean bool, boolean TAG) {
		Button mButton1 = new Button(this);	
		JarException javaClass1588 = new JarException();
		ListView mListView = new ListView(this);
		int sum = 0;
		// Only i = 1, 3, 5, 7, 9 pass the test, so the printed totals are 1, 4, 9, 16, 25. The sum
		// is neither returned nor stored.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum = sum + i;
				System.out.println(sum);
			}
		}
		
		
	}

	@Override
	public void runStartupSequence() {

		// The startup sequence ignores nothing of its own (it has no parameters) and runs two
		// helpers whose arguments are all literals.
		initCollections(true, 0.8719179441039653, 8959L, 2.485193601208949, 0.0, StringDecoder.decode("Dhi"));
		printOddSum(1671, -4.5126424f, true, false);
    }

	/**
	 * None of the six parameters is read. It creates a Manifest and fourteen raw ArrayLists, and
	 * none of them is returned or stored, so callers get nothing back.
	 */
	private void initCollections(boolean word2, double longv, long at, double readonly, double showApiCall, String sb) {
		Manifest bookModel = new Manifest();	
		List fList = new ArrayList();	
		List goods = new ArrayList();	
		List packageList = new ArrayList();	
		List mList = new ArrayList();	
		List myWordList = new ArrayList();	
		List systemSet = new ArrayList();	
		List myWordList1 = new ArrayList();	
		List records = new ArrayList();	
		List myWordList2 = new ArrayList();	
		List list_3 = new ArrayList();	
		List words = new ArrayList();	
		List record4 = new ArrayList();	
		List methodList = new ArrayList();	
		
	}

	/**
	 * The parameters are ignored. The list starts empty and is filled only by
	 * KeyBuilder.appendStep, which the loop header calls with the list and the current counter.
	 */
	public void printBuiltList(String drawableId, double ownReciver, float set, double writer, String method, float PROP_VALUE_OVERRIDE, long v, long time_time) {
		Date tempDate1 = new Date();
		ArrayList<String> mSystemUpdateList = new ArrayList<>();
		// the loop counter is advanced by the helper
		for (int i = 0; i < 10; i = KeyBuilder.appendStep("Str$ing", new StringBuilder(), i, mSystemUpdateList, i, 1)) {
		}
		// The loop above has an empty body, so everything printed here was added by appendStep.
		// The loop stops only once appendStep returns 10 or more. Elements print in list index
		// order.
		for (String str : mSystemUpdateList) {
			System.out.println(str);
		}
		
	}

	@Override
	public void runRefreshSequence(long v, double contact, long sLimitSpeed, boolean speedTest, float avg, long name, String stop, float text) {

		// The eight parameters are unused. The four helpers run in this order, and the values
		// returned by createTableObject and createProperties are discarded.
		printStackAndLog(-0.99869853f);
		createTableObject(6320L, StringDecoder.decode("rh"), StringDecoder.decode("f_S$UCC%x"));
		createProperties(6211L, 1093, false, 6833L, false, -4.4860454f, false);
		runCheckedSequence(StringDecoder.decode("rNt$p"), false, false, -7.198214944053872, -2.895392699375302);
		
		
		
	
    }

	@Override
	public void runSyncSequence(long amount, boolean z, double count, int depth, String id, double ROTATION, float MSGTYPE) {

		// The seven parameters are unused. It builds checkbox and seek-bar views, then prints the
		// list built by printBuiltList.
		createCheckBoxes(StringDecoder.decode("iLn$iOx%Ce"), 0.5227994470249115, 7755L, -2.535746919499658);
		printBuiltList(StringDecoder.decode("u_l"), -4.8212029069367155, 0.0f, -2.574939933971936, StringDecoder.decode("jem$Hiw%Kr"), 1.0683897f, 3920L, 9433L);
		
		
		
	}

	/**
	 * Each try block only constructs an Exception with a decoded message and never throws it. The
	 * catch, which wraps the error in a RuntimeException, can run only if StringDecoder.decode or
	 * the Exception constructor itself throws.
	 */
	private void runCheckedSequence(String string, boolean on, boolean currentYearOnly, double pageWidth, double LAT) {
		JarException mJavaClass = new JarException();
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper mRadioButtonDrawable = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
	    SimpleDateFormat r1 = new SimpleDateFormat();
		ListView mListView = new ListView(this);
		try {
			Exception mJavaClass2 = new Exception(StringDecoder.decode("Jkh$vQC%eO_&v"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		try {
			Exception mJavaClass3 = new Exception(StringDecoder.decode("qae$gef%l"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void runLoadSequence(float firstHeight) {

		// Both helpers that log or print run before prepareViewsA, so the log lines from
		// logTimeComparison come first in the output.
		logTimeComparison(9735L, 706L, StringDecoder.decode("Prc$cnI%qX"), false, 0.7231342130892787, -2.909844f, 8143L, 2063, -1.2430408f);
		printListItems(-4.064075726921908, StringDecoder.decode("cXC$HeK%ZM"), 6991, StringDecoder.decode("aZ_$AZ"), 5301L, -22L);
		prepareViewsA(4548L, 6872L, 1.5256106266706613, 552, StringDecoder.decode("g_m$ubt%IDs"), false);
		
		
		
	
    }

	/**
	 * It builds a radio-button wrapper, a ListView, a SimpleDateFormat with the default pattern
	 * and a Date holding the current time, all as locals. The parameters are not read.
	 */
	public void prepareViewsA(long p1, long viewId, double showMode, int fileUri, String width, boolean type_int) {
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper mRadioButtonDrawable = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
		ListView mListView = new ListView(this);
	    SimpleDateFormat sdf = new SimpleDateFormat();
		Date date = new Date();
		
	}

	/**
	 * The parameters are ignored. It creates nine default-pattern SimpleDateFormat instances, a
	 * ScrollView, a JarException and an image-view wrapper. The list stays empty.
	 */
	public void prepareFormatters(boolean bool, double missingRequired, boolean beenSet, int cnt, int row, boolean mAnimating) {
		List<Object> strList = new ArrayList<>();
		SimpleDateFormat sdf3 = new SimpleDateFormat();
		SimpleDateFormat sdf4 = new SimpleDateFormat();
		SimpleDateFormat sdf5 = new SimpleDateFormat();
		SimpleDateFormat sdf6 = new SimpleDateFormat();
		SimpleDateFormat sdf7 = new SimpleDateFormat();
		SimpleDateFormat sdf8 = new SimpleDateFormat();
		SimpleDateFormat sdf9 = new SimpleDateFormat();
		SimpleDateFormat sdf10 = new SimpleDateFormat();
		SimpleDateFormat sdf11 = new SimpleDateFormat();
		ScrollView scrollView1 = new ScrollView(this);
		JarException javaClass_JarException = new JarException();
		PackageImageLayoutInflaterWrapper.ImageViewWrapper mImageViewDrawable = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		
	
	}

	@Override
	public void runUpdateSequence(boolean secure, int close, float TOTAL_SCORE) {

		// prepareFormatters runs first. printStackAndLog's output and log line therefore come
		// before the time-state log line.
		prepareFormatters(true, 2.437648582645951, true, 6312, 217, false);
		printStackAndLog(-0.16003704f);
		logTimeState(0.12267650503887018, 6127);
		
		
	}

	@Override
	public void runBindSequence(String string, double offset, long sdate, boolean lastVisitTime) {

    	// The value returned by createDateFormat is discarded, and so is the Object returned by
    	// createTableObject.
    	printBuiltList(StringDecoder.decode("cIr$hnu%kzM"), -3.7172498326996655, -0.3642497f, 1.0036785471919205, StringDecoder.decode("XPj$rUe%tHI&L"), 0.5346346f, 5080L, 1278L);
		createDateFormat(-0.55101013f, 9599, 1.2761463f, -4.2130537f, -1.7437137f, 1.0834128f, false, -0.87430143f);
		createTableObject(283L, StringDecoder.decode("gzc$Aiv%eMb"), StringDecoder.decode("zhi$X"));
		
		
	}

	/**
	 * The float argument is ignored. The stack is filled through StackFiller.pushStep in the loop
	 * header, then drained and printed, and a single debug line is logged last.
	 */
	public void printStackAndLog(float x) {
		Manifest bookModel = new Manifest();	
		Stack<Object> stack = new Stack<>();
		// the loop counter is advanced by the helper
		for (int index = 0; index < 10; index = StackFiller.pushStep("Str$ing", new StringBuilder(), index, stack, index, 1)) {
		}
		// Popping gives last-in, first-out order, so elements print in the reverse of the order
		// pushed. The cast means a non-String entry would throw ClassCastException.
		while (!stack.isEmpty()) {
			System.out.println((String) stack.pop());
		}
		Log.d(StringDecoder.decode("vYI$xcF"), StringDecoder.decode("UpT"));
		
	}

	/**
	 * It counts k from 0 to 13 with an empty body, and produces no result or side effect visible
	 * here.
	 */
	public void runIdleLoop() {
        for(int k = 0; k < 14; k++) {}
    }

	@Override
	public void runResumeSequence(long p1) {

		// The method runs four helpers. Only printStackAndLog and printBuiltList write output;
		// createDateFormat's result is dropped.
		printStackAndLog(0.0f);
		createDateFormat(-0.07836419f, 9637, 4.0763564f, -7.216773f, -3.509195f, -3.735468f, true, 1.5394554f);
		printBuiltList(StringDecoder.decode("Meq$eVi%wC"), -1.047510521069644, -2.1058197f, 0.7134970001666339, StringDecoder.decode("oRi$RL"), -2.9713337f, 3892L, 4046L);
		prepareFormatters(false, -0.7251662882253124, true, 5331, 646, true);
		
		
	}

	@Override
	public void runCleanupSequence(float f1, String mNameKey, float dist) {
        
		// The list is printed before the idle loop. The parameters f1, mNameKey and dist are not
		// used.
		printListItems(0.28089560766114474, StringDecoder.decode("cPE$xrT%a"), 2534, StringDecoder.decode("MwJ$zhz"), 1095L, 7830L);
		runIdleLoop();
		
	}


    @Override
    public void runDispatchSequence(String filename, String id, int errorCode, int size, int limit) {

		// Four log-producing helpers run in sequence: a time-state line, the stack printout plus
		// its log line, the two comparison lines, and then the table views are built.
		logTimeState(-3.8251520825304883, 3418);
		printStackAndLog(0.0f);
		logTimeComparison(2614L, 4383L, StringDecoder.decode("FTu$xCe%svu&x"), true, -4.889769650752343, -0.8993602f, 495L, 1753, 4.4240856f);
		createTableObject(4753L, StringDecoder.decode("ypO$s"), StringDecoder.decode("wl"));
		
		
		
		
    }

	@Override
	public void runRestoreSequence(String state, String name1, boolean disabled, long flag, double BBB) {

		// The restore sequence prints list items, then writes the time-comparison log lines and a
		// time-state log line. Its own parameters are not read.
		printListItems(4.3792436949775535, StringDecoder.decode("sUu$jwo%SHv"), 3840, StringDecoder.decode("Zyw$W"), 3438L, 8877L);
		logTimeComparison(8440L, 7813L, StringDecoder.decode("RQL$N"), true, 2.5992622846197806, 3.8291025f, 3612L, 3898, 0.38525987f);
		logTimeState(-2.910444099825701, 5731);
		
		
	}



	/**
	 * The parameters are ignored. The list comes from KeyBuilder.createList, given a literal and a
	 * decoded string, is extended by appendStep until the counter reaches 10, and then each
	 * element is printed through an iterator.
	 */
	public void printListItems(double DeatTime, String number2, int RESULT_CODE, String messge, long MSGID, long accuracy) {
		ArrayList arrIntegers = KeyBuilder.createList("oJP$NMb%hra&h", StringDecoder.decode("edM$lGY%eKe"));
		// the loop counter is advanced by the helper
		for (int i3 = 0; i3 < 10; i3 = KeyBuilder.appendStep("Str$ing", new StringBuilder(), i3, arrIntegers, i3, 1)) {
		}
		Iterator iterator = arrIntegers.iterator();
		while (iterator.hasNext()) {
			// The cast to String assumes every element createList and appendStep put in the raw
			// list is a String.
			System.out.println((String) iterator.next());
		}
		
	}

	/**
	 * It calls prepareFormatters first, then compares a fresh clock reading against curtime. The
	 * first branch fires only if the wall clock moved backwards between reads, the second if both
	 * reads fall in the same millisecond, and the third otherwise. Either way the line after the
	 * if logs too, so every call writes exactly two debug lines.
	 */
	public void logTimeComparison(long time1, long time2, String timeFormat, boolean useUTC, double longitude, float tideZone, long timeZone, int druation, float delay) {
		prepareFormatters(false, -6.423468232154188, true, 8363, 8521, true);
		long curtime = System.currentTimeMillis();
		if (System.currentTimeMillis() < curtime) {
			Log.d(StringDecoder.decode("KWs$Cze%NLI"), StringDecoder.decode("P_e$eEe"));
		} else if (System.currentTimeMillis() == curtime) {
			Log.d(StringDecoder.decode("Lfm$LCt%dqF&YhO"), StringDecoder.decode("Q_A$LKy%vAA&c"));
		} else {
			Log.d(StringDecoder.decode("KAT$_Ap"), StringDecoder.decode("nFQ$qcc%kIT&UZS"));
		}
		Log.d(StringDecoder.decode("woB$amA%D"), StringDecoder.decode("GIh$NkT%Oe"));
		
	}

	/**
	 * It builds a FrameLayout wrapper, then uses the same three-way clock comparison as
	 * logTimeComparison but with no trailing log, so each call writes exactly one debug line. The
	 * parameters are unused.
	 */
	public void logTimeState(double from, int SdkVer) {
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper wrapperLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
		long currentTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTime) {
			Log.d(StringDecoder.decode("CIq$aRk%FbO&Ca"), StringDecoder.decode("sVN"));
		} else if (System.currentTimeMillis() == currentTime) {
			Log.d(StringDecoder.decode("Si"), StringDecoder.decode("XUW$urA%b"));
		} else {
			Log.d(StringDecoder.decode("gUP$IVS%KHw&HLU'zay"), StringDecoder.decode("S_J$g"));
		}
	}


    /**
     * The parameters are ignored. It builds a checkbox wrapper and a SeekBar tied to this
     * activity.
     */
    public void createCheckBoxes(String s1, double activeZone, long liveHis, double topZone) {
		PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxDrawableCHECK_IN = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
		SeekBar seekBarHORIZONTAL = new SeekBar(this);
		
	}

		/**
		 * Six table layouts, a ListView and a formatter are created but not attached. Each call
		 * returns a new plain Object, unrelated to the arguments.
		 */
		public Object createTableObject(long startTime, String tag, String description) {
			TableLayout pImageView2 = new TableLayout(this);
			ListView pListView = new ListView(this);
		    SimpleDateFormat pData = new SimpleDateFormat();
			TableLayout tableLayout1 = new TableLayout(this);
			TableLayout tableLayout2 = new TableLayout(this);
			TableLayout tableLayout3 = new TableLayout(this);
			TableLayout tableLayout4 = new TableLayout(this);
			TableLayout tableLayout5 = new TableLayout(this);
			
			return new Object();
		}

	    @Override
	    public void onCreate(Bundle savedInstanceState) 
	    {
	        // super.onCreate runs before any helper. Views built by the helpers before
	        // setContentView are locals and are not part of the inflated layout.
	        super.onCreate(savedInstanceState);
	        runIdleLoop();
			prepareFormatters(false, -1.3963048789939516, false, 5106, 9500, false);
			printListItems(1.2821026272053184, StringDecoder.decode("UVb$u"), 2747, StringDecoder.decode("Lc"), 5797L, 1348L);
			setContentView(R.layout.lgr);
			logTimeState(-6.728312698306131, 6413);
			createCheckBoxes(StringDecoder.decode("qlq$llS%DuD&z"), 0.49126234578565964, 8566L, -1.4293061131678075);
			
	        
	    }
	    
	    @Override
	    public void onAttachedToWindow() {
			// Both helpers run before super.onAttachedToWindow, so their objects exist before the
			// superclass handles the attach.
			prepareViewsA(3739L, 188L, 0.0, 9088, StringDecoder.decode("aVF$ypp"), true);
			createDateFormat(1.6309644f, 9474, 0.63375056f, 0.81761634f, 1.3613575f, -6.97519f, false, -1.4632572f);
	        super.onAttachedToWindow();
	    }
	    
	    @Override 
	    public void onPostResume() {
			// The string from KeyValueHelper.resolve, built from two literals and a decoded
			// string, becomes createCheckBoxes' s1, which that method never reads.
			createCheckBoxes(KeyValueHelper.resolve("onP$ost%Res&ume", StringDecoder.decode("Hfl$srp%tgw&d1b'Act(ivi)ty"), "VXL$uGm%z"), 2.886856897307795, 3970L, -0.1379023734059608);
			
			
	    	super.onPostResume();
	    }
	    
	    @Override 
	    public void onUserInteraction() {
			// The resolved string is passed as the tag argument, which createTableObject ignores.
			// The stack printout follows before the superclass call.
			createTableObject(958L, KeyValueHelper.resolve("onU$ser%Int&era'cti(on", StringDecoder.decode("Hfl$srp%tgw&d1b'Act(ivi)ty"), "xNI$UlO"), StringDecoder.decode("Hvb$zl"));
			printStackAndLog(5.2344327f);
			
	    	super.onUserInteraction();
	    }

	    @Override
		public void onEnterAnimationComplete() {
			// The resolved string goes in as number2, which printListItems does not use.
			printListItems(0.6055464074265722, KeyValueHelper.resolve("onE$nte%rAn&ima'tio(nCo)mpl*ete", StringDecoder.decode("Hfl$srp%tgw&d1b'Act(ivi)ty"), "i_O$dDI%e"), 2616, StringDecoder.decode("sNz$S"), 7437L, 8159L);
			prepareFormatters(false, -5.58615394832969, true, 7263, 8545, false);
			logTimeState(-0.7587895773616986, 5825);
			super.onEnterAnimationComplete();
		}

		@Override
		public void showLockTaskEscapeMessage() {
			// The resolved string becomes initCollections' last parameter, which is ignored. The
			// stack printout runs before the superclass shows its message.
			initCollections(true, -0.7401893683780375, 8288L, 0.0, -0.1835222792736526, KeyValueHelper.resolve("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", StringDecoder.decode("Hfl$srp%tgw&d1b'Act(ivi)ty"), "uvS$vbp%R"));
			printStackAndLog(4.271849f);
			super.showLockTaskEscapeMessage();
		}

		@Override
		public void startLockTask() {
			// Both helpers run before super.startLockTask.
			initCollections(true, 0.0, 2305L, 1.6731394474699102, 1.4617037901013794, StringDecoder.decode("l_s$B"));
			createCheckBoxes(StringDecoder.decode("CWm$vS"), 3.68564568126709, 8711L, 1.0147326370668455);
			super.startLockTask();
		}

		@Override
		public void stopLocalVoiceInteraction() {
			// Four helpers run before the superclass call, and the Properties object created here
			// is discarded.
			printOddSum(323, -1.8531697f, false, true);
			initCollections(true, 4.8056016692807555, 1507L, -1.5640777475925636, 0.5326502082566251, StringDecoder.decode("T_v$Uud%hsp&t"));
			prepareFormatters(false, 5.875043843485607, false, 2451, 9612, false);
			createProperties(7267L, 7158, true, 3289L, false, 5.737067f, false);
			super.stopLocalVoiceInteraction();
		}

		/**
		 * All seven parameters are ignored. Each call returns a new, empty Properties.
		 */
		public Properties createProperties(long lastModified, int priority, boolean alwaysUpdate, long hostCheckInterval, boolean reuse, float focus, boolean refetch) {
			Properties mProperties = new Properties();
			return mProperties;
		}

		/**
		 * None of the eight parameters is used. Each call returns a new SimpleDateFormat with the
		 * default pattern for the default locale.
		 */
		public SimpleDateFormat createDateFormat(float f9, int i, float seconds, float hour, float minute, float dayOfMonth, boolean is12hFormat, float weekOfYear) {
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			return dateFormat;
		}

		@Override
		public void runPlaybackSequence(boolean isWifi, boolean mSaveData, double percent, long vPlayer) {
			// The playback sequence runs just one list printout, and its parameters are unused.
			printListItems(3.6187362782539703, StringDecoder.decode("YOa$a"), 112, StringDecoder.decode("zBY$Ohy%IUn&J"), 2548L, 4849L);
		}

		@Override
		public void runInitSequence(int pidl1, int pidl2) {
			// Three helpers run here, and only printOddSum writes output.
			printOddSum(8149, -1.0264752f, true, false);
			initCollections(true, 1.2996654416354987, 8349L, 0.6861808754969156, -1.7553250440842842, StringDecoder.decode("Yrw"));
			prepareFormatters(true, 0.0, true, 9311, 3915, true);
		}

		@Override
		public void runShutdownSequence(boolean timeout, String vol, float v, float v2) {
			// The odd sums print before the list items. The idle loop runs last.
			printOddSum(4024, -1.5775627f, false, true);
			printListItems(-4.532347312823927, StringDecoder.decode("RfD$jfR%T"), 8304, StringDecoder.decode("uXu$ND"), 4378L, 7642L);
			runIdleLoop();
		}

		@Override
		public void runPrepareSequence(double R, String deunit, boolean usTempUnit, int option, boolean last_speed, double cpu) {
			// Stack output comes first, then the list items, and initCollections ends the sequence
			// without output.
			printStackAndLog(5.5275116f);
			printListItems(0.5872351237568365, StringDecoder.decode("Hfl"), 6429, StringDecoder.decode("OeU$wPb%jUE&k"), 7280L, 7258L);
			initCollections(false, 0.0, 3343L, 4.64481261324095, 2.184082736874366, StringDecoder.decode("pzu$_Rb"));
		}
}
