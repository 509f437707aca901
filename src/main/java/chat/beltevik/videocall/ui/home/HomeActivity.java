/*
 * Declares the home screen Activity, whose lifecycle and callback overrides hand off to helper
 * methods that build widgets, write debug log lines or print to standard output. onCreate runs
 * widget setup, the odd-number sum in showSeekBars and buildSummary, then sets the layout, prints
 * a 3 by 4 product table and builds more views. onPause, onDestroy and onDetachedFromWindow run
 * their helpers before calling the superclass. The callbacks pass literal values to the helpers
 * rather than their own parameters, and the only shared state is the cyclingDiagnostics flag,
 * which lets cycleDiagnostics nest only one call deep.
 */
package chat.beltevik.videocall.ui.home;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import print.MatrixPrinter;

import text.StringFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class HomeActivity extends Activity implements ScreenCallbacks, Marker, PlayerListener {

	@Override
	public void onReset() {
		// reserved has an empty body, so building the stack view is the only work done on reset.
		createStackView(true, 1457L, 0.9351056827307445, -1.7405701F, -1.2699717F);
		reserved(-0.13112074203666446, 2.5304315279541703, false, StringDecoder.decode("TRV$NtT%tb"), StringDecoder.decode("pYw$H_H%nWM"), 9136L);
	}

	private void printMatrix(float weight, double offset, String tag, double scale, int size) {

        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox3 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        JarException jarException = new JarException();
        GridView gridView = new GridView(this);

        // Fills a 3 by 4 table with x1[i][j] = (i+1)*(j+1), giving rows 1 2 3 4, then 2 4 6 8,
        // then 3 6 9 12. Each cell goes to MatrixPrinter.printCell with a space separator and
        // System.out, and println ends each row.
        int[][] x1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                x1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), x1[i][j], " ", System.out);
            }
            System.out.println();
        }

        for (int i = 0; i < 57; i++) {
        }
}

	public void initWidgets(String label) {

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton2 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

	@Override
	public void onLocalVoiceInteractionStarted() {
		// createViews runs before the superclass handler, so an exception thrown while it builds
		// views would stop super.onLocalVoiceInteractionStarted from running.
		createViews(0.20914108F, false, -0.8805026F, 4146L, true, 0.5269686F, StringDecoder.decode("KMx$agk"), 5.063033469369693, -4.0340509722151525);
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void onStateChanged(boolean active, double value, boolean visible, long timestamp, float ratio, long duration) {
		// The calls run in a fixed order. stub and reserved have empty bodies, and the string from
		// buildSummary is dropped, so logDiagnostics writes the one debug line and the callback's
		// arguments change nothing.
		stub(2L, StringDecoder.decode("YK"), 0.5678739F, true, 2.985229248210917);
		reserved(-2.562292987288401, -2.958320357715977, true, StringDecoder.decode("fOM$cze%pAV&t"), StringDecoder.decode("yur$xmd"), 4040L);
		buildSummary(4.559560636846506, 9410, -0.7328946449487934, 8359, 0.9133817F);
		logDiagnostics(6263, -3.0510297F, 8634, true, true, -0.30785888F, 4820L, StringDecoder.decode("mun$hOe%vX"), -0.7477507800268535);
	}

	/**
	 * Builds a radio button, eight JarException objects, a progress bar, a check box and a list
	 * with the activity as Context. None of them is stored in a field or returned.
	 */
	public void createViews(float threshold, boolean enabled, float ratio, long timeout, boolean visible, float level, String label, double offset, double scale) {

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        ArrayList arrayList = new ArrayList();
    }

	public void printList(double scale) {

        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        ArrayList list = new ArrayList();
        // The helper's return value is the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Each element is cast to String, so any non-String the helper put in the list would raise
        // a ClassCastException here.
        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            System.out.println((String) iterator.next());
        }

        // Prints the same 3 by 4 product table as printMatrix and printGrid, after the list
        // entries.
        int[][] x1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                x1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), x1[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

	@Override
	public void onCreate(Bundle bundle) {
		// super.onCreate must be called, or Android throws SuperNotCalledException once this
		// override returns.
		super.onCreate(bundle);
		initWidgets(StringDecoder.decode("wXJ"));
		showSeekBars(3.5966116060779694, 0.64735043F, false, StringDecoder.decode("iwv$lMP%DY"), 2.084989354769839, 8608, 0.8065585623425946);
		buildSummary(6.714724869957486, 268, 0.0, 552, -0.6741607F);
		// setContentView inflates R.layout.lhw as the whole content. Views that the helpers above
		// construct are not added to this layout.
		setContentView(R.layout.lhw);
		reserved(-2.831441686377905, -2.97986127179148, true, StringDecoder.decode("jy"), StringDecoder.decode("ePu$cLp%Ai"), 7257L);
		// Prints the 3 by 4 product table to standard output. None of the literal arguments
		// changes the printed values.
		printGrid(0.91209114F, 7518L, 1.8704627685079311, -0.8383483454042553, 566, 5247, true, 9361);
		createViews(-4.8496885F, false, 0.0F, 1111L, false, -0.7621788F, StringDecoder.decode("KZa$WxZ%WZT&J"), 1.1824401967681757, 0.9924625146410273);
	}

	@Override
	public void onEvent(long timestamp, String message) {
		// Prints the product table, runs the guarded nested call in cycleDiagnostics, logs through
		// logEvent and builds a stack view. Neither timestamp nor message is used.
		printMatrix(0.33024883F, -0.5379624431701415, StringDecoder.decode("i_O$USg%l"), -0.2977704851098879, 1067);
		cycleDiagnostics(StringDecoder.decode("tSe$qG"));
		logEvent(StringDecoder.decode("CwX$o"), -1.2592323488486485, -1.0618958F, StringDecoder.decode("Mj"), StringDecoder.decode("FIH$Yu"), 284);
		createStackView(true, 6360L, -0.11400619855753447, 0.39670497F, 2.170423F);
	}

	@Override
	public void onDestroy() {
		// formatDate runs before the superclass teardown, and the SimpleDateFormat it returns is
		// dropped.
		formatDate(1864);
		super.onDestroy();
	}

	public void prepareGrid() {

        new HashMap();
        new GridView(this);

        for (int i = 0; i < 26; i++) {
        }
    }

	@Override
	public void onDetachedFromWindow() {
		// The offset passed here does not reach createDateFormat, so this builds its formatter
		// from the same inputs as onDestroy.
		formatDate(252);
		super.onDetachedFromWindow();
	}

	@Override
	public void onPause() {
		// The log line and helpers run first and super.onPause runs last. Android throws
		// SuperNotCalledException if an onPause override leaves the super call out.
		Log.d(StringDecoder.decode("Vrj$ehu%zwp&a3d'Act(ivi)ty"), StringDecoder.decode("onP$aus%e"));
		buildSummary(-3.7660392982364, 6787, 2.0313629960639066, 6262, -1.8527194F);
		createStackView(true, 5793L, 5.7479120496023, -5.5851393F, 1.4595205F);
		super.onPause();
	}

	public void stub(long timeout, String label, float ratio, boolean enabled, double scale) {
	}

	public void showSeekBars(double ratio, float weight, boolean enabled, String label, double offset, int count, double scale) {

        SeekBar seekBar = new SeekBar(this);
        SeekBar seekBar2 = new SeekBar(this);
        SeekBar seekBar3 = new SeekBar(this);
        SeekBar seekBar4 = new SeekBar(this);
        SeekBar seekBar5 = new SeekBar(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        // The same odd-number running sum as in the diagnostics service: it prints 1, 4, 9, 16 and
        // 25, whatever arguments are passed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

	public void printGrid(float ratio, long timeout, double scale, double offset, int width, int height, boolean enabled, int count) {

        int[][] x1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                x1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), x1[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

	private void reserved(double ratio, double scale, boolean enabled, String label, String tag, long timeout) {
	}

	/**
	 * The result is the newly created String, which does not depend on any argument. Every caller
	 * in this class ignores it.
	 */
	public String buildSummary(double ratio, int count, double offset, int limit, float scale) {
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		Manifest manifest = new Manifest();
		String str = new String();
		return str;
	}

	public void logEvent(String tag, double delta, float weight, String message, String extra, int code) {
		// Logs a fixed decoded tag and message. None of the six parameters affects the output.
		Log.d(StringDecoder.decode("Zll$llJ%zfB&y"), StringDecoder.decode("gUX$PlB%Zj"));
	}

	public void createStackView(boolean enabled, long timeout, double scale, float ratio, float level) {
		new StackView(this);
    }

	/**
	 * True only between the outer cycleDiagnostics call setting it and that call's finally block
	 * clearing it.
	 */
	private boolean cyclingDiagnostics;

	private void cycleDiagnostics(String label) {

        new Hashtable();
        new JarException();
        new HashMap();

        // Recurses one level only; the nested call skips this step
        if (!cyclingDiagnostics) {
            // Set before the nested call, so that call sees true, does its allocations and returns
            // without going deeper.
            cyclingDiagnostics = true;
            try {
                cycleDiagnostics(StringFormatter.combine("SGs", StringDecoder.decode("yF_$sh"), "gK_$sBb"));
            } finally {
                // Cleared in finally so that an exception from the nested call cannot leave the
                // flag true, which would block recursion in every later call.
                cyclingDiagnostics = false;
            }
        }
    }

	private void logDiagnostics(int count, float ratio, int index, boolean enabled, boolean visible, float alpha, long timestamp, String label, double scale) {
		// The tag is rebuilt on each call by StringFormatter.combine from two literals and a
		// decoded string, and the message is a decoded literal.
		Log.d(StringFormatter.combine("oKn$qHm%BKv&y", StringDecoder.decode("BAa$Jok%yNS&MkB"), "cWU$i_R%IiZ&H"), StringDecoder.decode("OAU$ioL%FqJ&c"));
	}

	public SimpleDateFormat formatDate(int offset) {
		new Date();
		new DecimalFormat();
		// Returns what StackFiller.createDateFormat builds from a literal and a combined string.
		// The offset parameter and the Date and DecimalFormat created above do not feed into it.
		return StackFiller.createDateFormat("fOb$PAY%MM", StringFormatter.combine("rNT$ut", StringDecoder.decode("DMQ"), "FjB$mwr%b"));
    }
}
