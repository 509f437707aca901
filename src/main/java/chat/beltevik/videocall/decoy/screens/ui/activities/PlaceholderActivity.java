package chat.beltevik.videocall.decoy.screens.ui.activities;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Every lifecycle override here runs its own calls first and calls the superclass method last, so
 * that work always happens before the framework's handling of the same event.
 */
public class PlaceholderActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate to run before anything else touches the activity's
		// window or views.
		super.onCreate(savedInstanceState);
        // updateStatusFlag and configureSettings have empty bodies, so these calls and the ones
        // around setContentView change no state.
        updateStatusFlag(2.8170693f, 1062, false);

        configureSettings(StringDecoder.decode("uQj$qlr%Ck_&w"), 8938L, 1450, 3530L, 0.0f, 8251L, true);

        // Views in the lam layout exist only after this call, so any lookup of them must come
        // after this line.
        setContentView(R.layout.lam);

        configureSettings(StringDecoder.decode("bLQ"), 6358L, 9803, 1596L, -0.75504005f, 1993L, false);

	}


    /**
     * None of the parameters is read. The returned Date holds the time after the table has been
     * printed, not the time of the call.
     */
    public Date createDateWithLoop(int param, int param2, float param3, int param4, long param5) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (row + 1) * (column + 1), so the rows print as 1 2 3 4, 2 4 6 8 and
                // 3 6 9 12, and the largest value is 12.
                iArr[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][j], " ", System.out);
            }
            // Ends the row after its four cells, giving three printed lines in total.
            System.out.println();
        }
        return new Date();
    }


    public void bindTextView(String param, long param2, float param3, int param4, String param5, int param6, double param7, long param8, double param9) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

    }

    /**
     * Prints the same 3 by 4 product table as createDateWithLoop, after one debug log line.
     */
    public void printMultiplicationTable() {
        Log.d(StackFactory.decode("uzB"), StringDecoder.decode("VKx$WMp%X_i&cv"));
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * None of the parameters is read, and each call returns a new, distinct Object.
     */
    public Object buildPlaceholderObject(double param, String param2, int param3, String param4) {
        new SimpleDateFormat();
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        try {
            new Exception(StringDecoder.decode("AmO$gnT%GXR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    public void logTimeAndPrintTable(String param, boolean param2, boolean param3, String param4, long param5, boolean param6) {
        new Manifest();
        // The timestamp is taken before the comparisons, so each later read of the clock can only
        // be equal to it or, after a wall clock change, smaller or larger.
        long placeholderTimeStamp = System.currentTimeMillis();
        // This branch is reached only if the system clock was set back between the two reads,
        // because currentTimeMillis follows wall time.
        if (System.currentTimeMillis() < placeholderTimeStamp) {
            Log.d(StringDecoder.decode("Whz$rLF%mpg&FZf'jHE"), StringDecoder.decode("FhS$kko%_CK&rH"));
        } else if (System.currentTimeMillis() == placeholderTimeStamp) {
            Log.d(StringDecoder.decode("ICk$GnY%Wx"), StringDecoder.decode("VCa$opT%KE"));
        } else {
            Log.d(StringDecoder.decode("HL_$vyX%BvU&IGq"), StringDecoder.decode("suw$yAP%Uyh&FlK'J"));
        }

        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Neither parameter is read, and both loops have empty bodies.
     */
    private void waitBriefly(long param, float param2) {
        for (int i = 0; i < 6; i++) {
        }
        for (int i = 0; i < 47; i++) {
        }
    }

    public void setupListArea(long param, float param2, long param3, String param4) {
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    /**
     * Each call returns a new SimpleDateFormat with the default pattern for the default locale.
     * Because that class is not thread safe, separate instances keep callers from sharing mutable
     * state.
     */
    public SimpleDateFormat createDateFormatter(double param) {
        new Date();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        for (int i = 0; i < 92; i++) {
        }
        return new SimpleDateFormat();
    }

    public void setupRadioGroup(boolean param, long param2, int param3, boolean param4) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        for (int i = 0; i < 93; i++) {
        }

    }

    public void setupSeekBarControls(float param, int param2, String param3, String param4, double param5, double param6, long param7, String param8) {
        new SeekBar(this);
        new Manifest();
        new DecimalFormat();
    }

    /**
     * The body is empty, so calls with any arguments, including null strings, have no effect.
     */
    public void configureSettings(String param, long param2, int param3, long param4, float param5, long param6, boolean param7) {
    }

    public void printStringList(double param) {
        try {
            new Exception(StringDecoder.decode("WkB$iPQ%PXh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The list starts empty on every call, so entries never carry over between calls.
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry for the index and returns the next index
        for (int i = 0; i < 10; i = ListFiller.appendNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Prints in insertion order, one entry per line. With ten indices added with a step of 1,
        // that is ten lines.
        for (String placeholderElement : list) {
            System.out.println(placeholderElement);
        }
    }

    /**
     * The body is empty, so the flag arguments are not stored anywhere.
     */
    public void updateStatusFlag(float param, int param2, boolean param3) {
    }

    /**
     * The fixed arguments below do not depend on this method's parameters.
     */
    public void initLayoutSection(double param, boolean param2, float param3, boolean param4, int param5) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        printStringList(4.3343005294251045);
        buildPlaceholderObject(-0.9224222918033355, StringDecoder.decode("hYw$w_y%s"), 728, StringDecoder.decode("lYn$XLO"));
    }

    public void initWidgetViews(int param, float param2, double param3, String param4, int param5, double param6, boolean param7, long param8) {
        new Date();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }


    @Override
    public void closeContextMenu() {
        // The log call and the helper calls come before super, so they run even if the superclass
        // closes no menu.
        Log.d(StringDecoder.decode("Aab$ri2%cAc&tiv'ity"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
        initLayoutSection(0.031627537172178144, false, -2.742619f, true, 695);
        buildPlaceholderObject(-0.22119860252412815, StringDecoder.decode("LdS$a"), 5605, StringDecoder.decode("gEy$rk"));
        super.closeContextMenu();
    }

    @Override
    public void finishAfterTransition() {
        logTimeAndPrintTable(StringDecoder.decode("dkP$Gca%L"), true, true, StringDecoder.decode("b_P$ogS%K"), 7274L, true);
        updateStatusFlag(1.9640378f, 4331, false);
        setupSeekBarControls(-0.76214117f, 529, StringDecoder.decode("f_J$mMQ%iuM&z"), StringDecoder.decode("eW"), 5.672124492255744, -6.7832928144322215, 429L, StringDecoder.decode("ZFU$uFr%_LR&A"));
        createDateWithLoop(1048, 3278, 0.0f, 656, 5305L);
        super.finishAfterTransition();
    }

    @Override
    public void onDetachedFromWindow() {
        // Printing happens here, after the window is detached, so it must not touch any view.
        Log.d(StringDecoder.decode("Aab$ri2%cAc&tiv'ity"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        printMultiplicationTable();
        setupListArea(8793L, -4.4597654f, 4764L, StringDecoder.decode("hOO$hmT%fT"));
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        bindTextView(StringDecoder.decode("uUS$zYF%Rh"), 5635L, 1.5009191f, 4604, StringDecoder.decode("xHn$MPs"), 1828, -1.379456544938884, 1610L, -4.428982970019714);
        setupSeekBarControls(0.7619543f, 7743, StringDecoder.decode("FlB$Cv"), StringDecoder.decode("PJv$g"), -2.9882190228130625, -3.6104260758458877, 6774L, StringDecoder.decode("HKD$mA"));
        initLayoutSection(5.41825771985075, false, -3.6582327f, true, 9249);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        printStringList(-0.7008757366160179);
        initLayoutSection(1.0503260035344182, false, -0.07318497f, false, 5578);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        bindTextView(StringDecoder.decode("CaM$VCK%l"), 8797L, 4.3087654f, 1781, StringDecoder.decode("JWs$q"), 1463, 0.07256192858531785, 1871L, 0.0);
        initWidgetViews(3363, 6.468996f, -0.9014973867656925, StringDecoder.decode("RKm$_Qj%bhF"), 626, -0.1764184774638745, false, 8310L);
        setupSeekBarControls(0.005038023f, -81, StringDecoder.decode("fZT$mF"), StringDecoder.decode("Pts$S"), -0.17317267382781898, -6.540674014966291, 4735L, StringDecoder.decode("GUi$LZB%Ph"));
        createDateFormatter(-1.8953370715398614);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // The formatted string is built on every pause, even though setupListArea does not read
        // its last argument.
        setupListArea(257L, -4.8919673f, 1485L, StringFormatter.format("onP$aus%e", StringDecoder.decode("Aab$ri2%cAc&tiv'ity"), "RHB$msL%OWE"));
        printStringList(4.023811014269953);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        createDateFormatter(5.648814889453596);
        printStringList(-3.1617090854815775);
        logTimeAndPrintTable(StringDecoder.decode("FJX$e_I%z"), true, true, StringDecoder.decode("jgo"), 6255L, false);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        configureSettings(StringDecoder.decode("bL"), 8385L, 810, 1189L, -3.6032777f, 2127L, false);
        printStringList(-6.20967782610981);
        super.onRestart();
    }

    @Override
    public void onStart() {
        setupSeekBarControls(-0.3208443f, -26, StringDecoder.decode("dNL$G"), StringDecoder.decode("re_$xN"), 2.890619633793322, -0.3152938484882446, 1483L, StringDecoder.decode("nbb$iqy%pW_&H"));
        // waitBriefly returns immediately because its loops do no work, so it does not delay
        // onStart.
        waitBriefly(6646L, -2.3703046f);
        printMultiplicationTable();
        printStringList(2.5186454128885245);
        super.onStart();
    }

    @Override
    public void onStop() {
        createDateFormatter(-0.4116542908581655);
        bindTextView(StringDecoder.decode("GSm$gDF%Cav"), 404L, 0.59515536f, 4997, StringDecoder.decode("Wsz"), 4535, -4.263278112987457, 4063L, 1.5127117815450408);
        setupRadioGroup(false, 6449L, 7058, true);
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        printMultiplicationTable();
        // onUserInteraction runs on every touch, key or trackball event, so everything here
        // repeats that often on the main thread.
        logTimeAndPrintTable(StringDecoder.decode("trc$XZc"), false, false, StringDecoder.decode("jQn"), 3158L, true);
        buildPlaceholderObject(3.612137374466867, StringDecoder.decode("dzs$Ecj%ZPF"), 8108, StringDecoder.decode("KPh$RMM%c"));
        printStringList(-1.9779749308457069);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        createDateFormatter(1.7877505421706872);
        setupSeekBarControls(-2.8181646f, 3319, StringDecoder.decode("Aso$h"), StringDecoder.decode("VKX$QtD%lH"), -2.012499764854239, 0.5257807021519678, 9247L, StringDecoder.decode("mCx"));
        configureSettings(StringDecoder.decode("Un"), 6507L, 8040, 6386L, -0.011074483f, 2543L, true);
        updateStatusFlag(2.7617147f, 5095, true);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        Log.d(StringDecoder.decode("Aab$ri2%cAc&tiv'ity"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));
        printMultiplicationTable();
        setupSeekBarControls(3.4636338f, 7560, StringDecoder.decode("mkl$Py"), StringDecoder.decode("zp_$Efp%Sv"), 4.610450788520086, 0.12356822346368868, 818L, StringDecoder.decode("ny_$ECQ%UM"));
        logTimeAndPrintTable(StringDecoder.decode("Iql$lU"), false, false, StringDecoder.decode("YXC$TAz%vu"), 6233L, true);
        printStringList(-0.44023335951686793);
        super.postponeEnterTransition();
    }

    @Override
    public void startLockTask() {
        setupListArea(8511L, 0.36034262f, 9992L, StringFormatter.format("sta$rtL%ock&Tas'k", StringDecoder.decode("Aab$ri2%cAc&tiv'ity"), "Byf"));
        buildPlaceholderObject(-0.34990731327734625, StringDecoder.decode("aIy$ZOh%VH"), 4543, StringDecoder.decode("cSs$paU"));
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        bindTextView(StringFormatter.format("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on", StringDecoder.decode("Aab$ri2%cAc&tiv'ity"), "GQd$Yyh%lC"), 1105L, 5.556849f, 2985, StringDecoder.decode("cQo$TzR"), 6214, 2.013090634899175, 6162L, -7.276028409337315);
        setupListArea(3518L, -0.6160599f, 4881L, StringDecoder.decode("QzF$TCo%PBM"));
        initLayoutSection(-4.8011973462353525, true, 1.3358326f, false, 2057);
        buildPlaceholderObject(0.10054242774369704, StringDecoder.decode("kxM$i"), 1817, StringDecoder.decode("KgA$WrD%Oh"));
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        configureSettings(StringDecoder.decode("FZn$Uwf"), 5523L, 9744, 3192L, 4.9721794f, 7357L, true);
        createDateFormatter(1.820486967150492);
        waitBriefly(9601L, 0.5443841f);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        logTimeAndPrintTable(StringFormatter.format("sto$pLo%ckT&ask", StringDecoder.decode("Aab$ri2%cAc&tiv'ity"), "TLC$aua%c"), true, false, StringDecoder.decode("ulB$grB%PlR"), 1971L, true);
        buildPlaceholderObject(1.1957941229294453, StringDecoder.decode("sAC$gjK%SJq&i"), 3796, StringDecoder.decode("mPc"));
        configureSettings(StringDecoder.decode("aLK$FBi"), 5888L, 1964, 5882L, -2.1786108f, 4536L, true);
        updateStatusFlag(-2.0405912f, 1431, true);
        super.stopLockTask();
    }
}
