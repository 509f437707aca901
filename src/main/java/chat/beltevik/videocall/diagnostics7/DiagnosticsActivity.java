/*
 * Implements an Android Activity whose onCreate runs a fixed startup sequence: a time-check log,
 * the startup log, view setup, setting the R.layout.lar content view, a manifest log, and printing
 * odd values. The listener callbacks and the two framework overrides forward to the same helpers
 * with literal arguments. Most helpers build view wrappers with this activity as their Context,
 * read System.currentTimeMillis into a local, compare it with a second clock read, and write a
 * debug line for one of three cases. The only shared state is mInStartupLayout, which stops
 * logStartup and initLinearLayout from calling each other without end.
 */
package chat.beltevik.videocall.diagnostics7;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import data.MapHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsActivity extends Activity implements ActivityEventListener, StatusListener {

	/**
	 * True only while logStartup's own call to initLinearLayout is running.
	 */
	private boolean mInStartupLayout;

	/**
	 * Private and called only from logStartup, which in turn calls back into logStartup; the flag
	 * ends that cycle after one round.
	 */
	private void initLinearLayout(float threshold) {
    	PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        
        logStartup(StringDecoder.decode("bPM$z"));
    }

	/**
	 * No argument is read; the stack is filled until the counter reaches 10, then popped, so
	 * entries print in reverse order of pushing.
	 */
	private void printStackContents(boolean label, boolean enabled, float rate, double maxSize, double delay, double weight, int retryCount, double data, boolean retryEnabled) {
    	PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    	SeekBar seekBar = new SeekBar(this);
        Stack<String> stack = new Stack<String>();
        int i1 = 0;
        while (i1 < 10) {
        	i1 = StackFiller.fillStack("Str$ing", (new StringBuilder()), i1, stack, i1, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

	@Override
	public void onInitialized() {
		// Builds the formatter objects first, then writes the startup logs, including one nested
		// round through initLinearLayout.
		createFormatters(2398, 0.1785109677514547, -6.236456229151503, 1.0481613272699688, 0.8939307506134234, 4.540217565454837, 3.8026121082103375);
        
        logStartup(StringDecoder.decode("lzi$OjN%lJp"));
	}

	@Override
	public void onCleared() {
		logStartup(StringDecoder.decode("rNC$XQC%Zbf&O"));
	}

	@Override
	public void onDataUpdated(String errorMessage, boolean enabled, float delay, float rate, float delay2, boolean label, float timeout) {
		logTimeComparison(StringDecoder.decode("lAY$jDi%M"), 0.5327851132084438, 0.75856715F, 7756, true);
	}

    public void initScrollViews() {
    	ScrollView scrollView1 = new ScrollView(this);
    	ScrollView scrollView2 = new ScrollView(this);
    	ScrollView scrollView3 = new ScrollView(this);
    	ScrollView scrollView4 = new ScrollView(this);
    	ScrollView scrollView5 = new ScrollView(this);
    	ScrollView scrollView6 = new ScrollView(this);
    	ScrollView scrollView7 = new ScrollView(this);
    	ScrollView scrollView8 = new ScrollView(this);
    	ScrollView scrollView9 = new ScrollView(this);
    	StackView stackView = new StackView(this);
    	HashMap<String, String> map = new HashMap<String, String>();
    }

	public void compareTimeAndLog(float retryCount, int delay, String tag) {
    	PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        
        // The threshold is read just before the comparisons, so a later read is usually equal or
        // greater; the first branch runs only if the wall clock is set back between reads.
        long threshold = System.currentTimeMillis();
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("Zbf$DAe%Zro&n"), StringDecoder.decode("UGp$FCy%l"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("ool$Ulh%eMW&Ng"), StringDecoder.decode("yBH$KDk%GQ"));
        } else {
            Log.d(StringDecoder.decode("JeD$WEj%LuJ&kie"), StringDecoder.decode("TEk$rpK"));
        }
    }

	/**
	 * Returns from inside the try block, so the RuntimeException wrap runs only if the decode call
	 * or the Exception constructor throws.
	 */
	public void throwWrappedException() {
        try {
        	final Exception e = new Exception(StringDecoder.decode("JO"));
        	return;
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
    }

	public void createFormatters(int maxSize, double limit, double delay, double timeout, double maxSize2, double threshold, double limit2) {
    	SimpleDateFormat datePattern = new SimpleDateFormat();
    	PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    	HashMap<String, String> map1 = new HashMap<String, String>();
    	HashMap<String, String> map2 = new HashMap<String, String>();
    	HashMap<String, String> map3 = new HashMap<String, String>();
}

    /**
     * Neither argument is read.
     */
    public void sumUntilLimit(int maxSize, float rate) {
    	ScrollView scrollView6 = new ScrollView(this);
    	PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    	PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    	try {
        	final Exception e = new Exception(StringDecoder.decode("Kol$lio%abS&zuY'w"));
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
    	
        int i = 1;
        int sum = 0;
        // Adds 1, 2, 3 in turn; the running sum goes 1, 3, 6, and the break at 6 means 6 is always
        // printed.
        while (i <= 10) {
            sum += i;
            if (sum >= 5) {
                break;
            }
            i++;
        }
        System.out.println(sum);
    }

	/**
	 * Runs the same three-way clock comparison as compareTimeAndLog after a try block that only
	 * builds an Exception; its five arguments are not read.
	 */
	public void logTimeComparison(String tag, double maxSize, float weight, int delay, boolean threshold) {
        try {
        	final Exception e = new Exception(StringDecoder.decode("FOO$gnz%ClP&pyw'kC"));
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
        
        long value = System.currentTimeMillis();
        if (System.currentTimeMillis() < value) {
            Log.d(StringDecoder.decode("ciw$qOY%qjm&Rwh"), StringDecoder.decode("eut$hZs%cU_&r"));
        } else if (System.currentTimeMillis() == value) {
            Log.d(StringDecoder.decode("qrA$SLo%aeN"), StringDecoder.decode("IUz$sLn%AnW&K"));
        } else {
            Log.d(StringDecoder.decode("qhg$gQp%L"), StringDecoder.decode("jN_$UWf%GfN&LeL'S"));
        }
    }

	/**
	 * The errorMessage argument is not read. The method writes a fixed debug line, runs a 39-step
	 * count loop and the three-way clock comparison, then makes one guarded call to
	 * initLinearLayout.
	 */
	public void logStartup(String errorMessage) {
    	PackageImageLayoutInflaterWrapper.EditTextWrapper editText1 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    	PackageImageLayoutInflaterWrapper.EditTextWrapper editText2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    	PackageImageLayoutInflaterWrapper.EditTextWrapper editText3 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    	StackView stackView1 = new StackView(this);
    	JarException jarException = new JarException();
        
        Log.d(StringDecoder.decode("Ydg$mux%mIB&JR"), StringDecoder.decode("HIx$OHl"));
        
        int i1 = 0;
        while (i1 < 39) {
            i1++;
        }
        
        long errorCode = System.currentTimeMillis();
        if (System.currentTimeMillis() < errorCode) {
            Log.d(StringDecoder.decode("Bws$Ik"), StringDecoder.decode("Oya$rIh%yer&vr"));
        } else if (System.currentTimeMillis() == errorCode) {
            Log.d(StringDecoder.decode("SCl$myB"), StringDecoder.decode("gze"));
        } else {
            Log.d(StringDecoder.decode("hOs$MOX%p_a&Gn"), StringDecoder.decode("Chs$YB"));
        }
        
        // initLinearLayout calls back into logStartup; the flag keeps that inner call from
        // starting initLinearLayout again.
        if (!mInStartupLayout) {
            mInStartupLayout = true;
            try {
                initLinearLayout(2.9587464F);
            } finally {
                // Reset in finally so an exception in the nested round cannot leave the flag true
                // and block later rounds.
                mInStartupLayout = false;
            }
        }
    }

	@Override
	public void onEventOccurred(double id, String tag, int elapsed, String tag2, long timeout, boolean errorCode, float threshold, int startTime) {
		compareTimeAndLog(-1.2493694F, 4702, StringDecoder.decode("QYa$uwm%BDI&e"));
	}

	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires the superclass onCreate to run before the activity's own setup.
		super.onCreate(savedInstanceState);
		
		logTimeCheck(-7.1379857F, true, StringDecoder.decode("eU"), false, true, 4527, 7120L, 5266L);
		
		logStartup(StringDecoder.decode("ewm$Xcw"));
		
		initImageViews(4402, 6533L, false);
		
		initScrollViews();
		
		// Sets the content view only after the earlier helpers have run; the two that follow run
		// with the layout in place.
		setContentView(R.layout.lar);
		
		logManifestInfo(0.6687672488853946, 1668, 2.1458897311905125);
		
		printOddValues(StringDecoder.decode("gYc$mlV%xrK"));
	}

	/**
	 * Builds an empty jar Manifest and a RadioButtonWrapper, then writes one debug line; the three
	 * arguments are not read.
	 */
	public void logManifestInfo(double value3, int startTime, double offset) {
    	Manifest manifest = new Manifest();
    	PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        
        Log.d(StringDecoder.decode("WFE$qqQ%INv"), StringDecoder.decode("hHZ$pXC%rgH&cDs'N"));
    }

    public void printOddValues(String label) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            int num = numbers[i];
            // Of 1 to 5, only 1, 3 and 5 pass this test and are printed.
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        
        long retryCount = System.currentTimeMillis();
        if (System.currentTimeMillis() < retryCount) {
            Log.d(StringDecoder.decode("OPZ$W"), StringDecoder.decode("h_f$Ai"));
        } else if (System.currentTimeMillis() == retryCount) {
            Log.d(StringDecoder.decode("oYk$D"), StringDecoder.decode("xRg$q_T%XzP&jLS'yb"));
        } else {
            Log.d(StringDecoder.decode("PXx$hfN%BL"), StringDecoder.decode("oT_$hdb%Ep"));
        }
    }

	/**
	 * None of the three arguments is read; the method builds two wrappers, then writes one line
	 * from the three-way clock comparison.
	 */
	public void initImageViews(int maxSize, long timeout, boolean label) {
    	PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    	PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        
        long value = System.currentTimeMillis();
        if (System.currentTimeMillis() < value) {
            Log.d(StringDecoder.decode("IKy$Ep"), StringDecoder.decode("Zwv$Chn%DP"));
        } else if (System.currentTimeMillis() == value) {
            Log.d(StringDecoder.decode("ttD$gja%XhW&OD"), StringDecoder.decode("JOD$KrU%R"));
        } else {
            Log.d(StringDecoder.decode("BYs"), StringDecoder.decode("cnh$Dtr%xWi&Dit"));
        }
    }

    public void sumOddNumbers(double rate, int retryCount, long maxSize, boolean label, double startTime) {
    	ListView listView1 = new ListView(this);
    	ListView listView2 = new ListView(this);
    	ListView listView3 = new ListView(this);
    	ListView listView4 = new ListView(this);
    	TableLayout tableLayout = new TableLayout(this);
    	DecimalFormat decimalFormat = new DecimalFormat();
    	
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Prints the running sum after each odd i, giving 1, 4, 9, 16 and 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Counts to 94 first, then runs the three-way clock comparison; none of the arguments is read.
     */
    public void logTimeCheck(float rate, boolean label, String tag, boolean retryEnabled, boolean enabled, int startTime, long elapsed, long offset) {
        
    	int i2 = 0;
        while (i2 < 94) {
            i2++;
        }
        long value = System.currentTimeMillis();
        if (System.currentTimeMillis() < value) {
            Log.d(StringDecoder.decode("fRw$QPp%ZnT&oMO"), StringDecoder.decode("Ypd$u_H%Iyd&AQk'F"));
        } else if (System.currentTimeMillis() == value) {
            Log.d(StringDecoder.decode("hEU$qtU%hws&BS"), StringDecoder.decode("xIc$jP_%G"));
        } else {
            Log.d(StringDecoder.decode("uRR$i_v"), StringDecoder.decode("AEN$Ebu%lAW&rul'fF"));
        }
    }

    public void printMapEntries(long delay) {
    	PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    	PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        int i = 0;
        while (i < 10) {
            // Keys come from ListFiller.buildKey and values go in through MapHelper.fillMap, whose
            // return value moves the counter toward 10. A repeated key replaces the earlier value.
            i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", (new StringBuilder()), i), i, 1);
        }
        // HashMap iteration order is unspecified, so entries, each printed as key=value, can
        // appear in any order.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

	@Override
	public void showLockTaskEscapeMessage() {
		// Writes a debug line and the manifest log before handing over to the framework's own
		// message.
		Log.d(StringDecoder.decode("Aje$zhk%w0a&Act'ivi(ty"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
		logManifestInfo(5.297989381270288, 7751, 0.0);
		super.showLockTaskEscapeMessage();
	}

	@Override
	public void startPostponedEnterTransition() {
		printMapEntries(5675L);
		// If throwWrappedException throws, the superclass call below is skipped and the transition
		// is not started.
		throwWrappedException();
		super.startPostponedEnterTransition();
	}

	@Override
	public void onStatusChanged(float delay, String errorMessage) {
		// The callback's delay and message are not used; the manifest log runs with fixed values.
		logManifestInfo(-1.1213433080539954, 2723, 1.7864461267057665);
	}
}
