/*
 * An Android activity that takes callbacks from three listener interfaces and from its own
 * lifecycle, and sends each one to a fixed sequence of helper methods. Those helpers build view
 * wrappers tied to this activity, write a debug log line picked by comparing the clock with a
 * reference time, and print to standard output a 3-by-4 grid and lists filled by library helpers.
 * The class has no fields, so calls share no state and any order of callbacks gives the same
 * output. onCreate runs two helpers before setContentView and the rest after it; onPause and
 * onResume run their helpers before calling the superclass.
 */
package chat.beltevik.videocall.feature.call.screen.events;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * Every callback passes fixed literal arguments to its helpers instead of its own parameters, so
 * the output of a callback does not depend on the event data it receives.
 */
public class EventListenerActivity extends Activity implements CallStateListener2, MediaEventListener8, ScreenEventListener2 {
    /**
     * Ends in createCheckBoxes, so any RuntimeException raised there reaches callers such as
     * onCreate, onMeasurement and onRecordEvent.
     */
    private void prepareLists(double value, long time) {
        new ArrayList();
        this.createCheckBoxes();
    }

    private void logTimeCheck(String first, String second, long time, String third, int width, int height, String fourth) {
        new RelativeLayoutWrapper(this);
        new HashMap();
        // now is read once, but each condition reads the clock again, so the first branch runs
        // only if the clock goes backwards.
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("xbw$AGL%lQx&cbr'T"), StringDecoder.decode("l_r$myK%JHv&_jz'v"));
        }
        else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("uPF$f"), StringDecoder.decode("woe$rtt%NY"));
        }
        else {
            Log.d(StringDecoder.decode("lcZ$kUv%GHM&G"), StringDecoder.decode("RMF$Axp"));
        }
    }

    /**
     * Uses the same three-way clock test as logTimeCheck, after building Manifest, Date and two
     * StackView objects bound to this activity.
     */
    private void logStackViewTiming(String first, boolean flag, float ratio, String second, int width, float scale, int height, double value, float alpha) {
        new Manifest();
        new Manifest();
        new Date();
        new StackView(this);
        new StackView(this);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("JJV$LBI"), StringDecoder.decode("qrb$BXl"));
        }
        else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("B_C$l"), StringDecoder.decode("tNk$D"));
        }
        else {
            Log.d(StringDecoder.decode("GOP$NDh%TKV&j"), StringDecoder.decode("RJi$AFS%e_b&lAL'PRY"));
        }
    }

    /**
     * The helpers run in order: the empty handler, then the EditText and ScrollView setup, then
     * the StringFormatter reset.
     */
    @Override
    public void onLabeledValues(String label, double first, double second, long time) {
        this.emptyHandler(8.496819701833163, StringDecoder.decode("Gka$IcO%qer"), -0.87144756f);
        this.createEditTextAndScroll(0.3257516f, 4685, false, 2.221699769393984, false, 3361, 2.782424603029083, 0.9449622f, 8512);
        this.runLibraryCheck(StringDecoder.decode("CSA$qUo"), 4041, 6701, false, 6762);
    }

    @Override
    public void onLabeledLevel(String label, int level, float ratio) {
        this.createWrappersAndFillStack(false, false, 2453, 2456, 4.934277f, 7397, 2.0209861780921887, 0.9956919019420502);
        this.runLibraryCheck(StringDecoder.decode("IRt$pby%rp"), 5135, 3100, false, 1667);
    }

    /**
     * The formatter reset runs before the grid and list printing.
     */
    @Override
    public void onCodeReceived(int code) {
        this.runLibraryCheck(StringDecoder.decode("Tds$DvT%v"), 3451, 1990, false, 2005);
        this.printMatrixAndList(6.651239609887536, -6.192655362015181, 1.482090580369499, 9513, StringDecoder.decode("Fhf$erh%hpT"), StringDecoder.decode("MFW$qwO%Yk"), 0.6091998339184478);
    }

    /**
     * The arguments are fixed literals, so each toggle writes the same log output whatever the
     * value of enabled.
     */
    @Override
    public void onToggle(boolean enabled) {
        this.logTimeCheck(StringDecoder.decode("RdK$WGr%Q"), StringDecoder.decode("B_t$mct"), 6644, StringDecoder.decode("sVs$fo"), 8505, -97, StringDecoder.decode("bgX$_wa%SGl"));
    }

    @Override
    public void onFlagsReceived(double value, String label, int count, boolean first, boolean second, boolean third, boolean fourth, boolean fifth) {
        this.printMatrixAndList(4.577600862105585, -0.6810089903324723, 0.35994418348155954, 3353, StringDecoder.decode("j_S$hnr%ePX"), StringDecoder.decode("hB"), -0.40112838877440904);
    }

    /**
     * Both loops run their full counts (95 passes, then 54) with empty bodies, so the one visible
     * effect is the debug line, whose tag StringFormatter.format builds from a pattern and two
     * strings.
     */
    public void runWarmupLoops() {
        int index;
        for(index = 0; index < 95; ++index) {
        }

        for(index = 0; index < 54; ++index) {
        }

        Log.d(StringFormatter.format("CaX$Gym%Rmi&Iqg'AS", StringDecoder.decode("sSw$Nes"), "QzK$Lvk%CrM&M_g'G"), StringDecoder.decode("VIn"));
    }

    public void printMatrixAndList(double first, double second, double third, int count, String label, String tag, double extra) {
        new ImageViewWrapper(this);
        new Manifest();
        new DecimalFormat();
        Log.d(StringDecoder.decode("rAI$bor%K"), StringDecoder.decode("uDo$HLn%Usx&WQh"));
        // Each cell holds (column + 1) * (row + 1): row index 1, column index 2 gives 3 * 2 = 6,
        // and the last cell, [2][3], gives 4 * 3 = 12. So each printed row is a multiplication row
        // from 1x up to 4x.
        int[][] matrix = new int[3][4];
        int index;
        for(index = 0; index < 3; ++index) {
            int column;
            for(column = 0; column < 4; ++column) {
                matrix[index][column] = (column + 1) * (index + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[index][column], " ", System.out);
            }

            // Ends the grid row once all four cells have been printed.
            System.out.println();
        }

        for(index = 0; index < 45; ++index) {
        }

        ArrayList list = new ArrayList();
        // the helper returns the next index
        for(index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }

        // Every element is cast to String as it is printed, so the list must hold only strings or
        // a ClassCastException ends the method.
        Iterator iterator = ((Iterable)list).iterator();
        while(iterator.hasNext()) {
            System.out.println(((String)iterator.next()));
        }
    }

    /**
     * Runs the warm-up loops and their log line first, then the checkbox creation, which can throw
     * a RuntimeException.
     */
    @Override
    public void onMixedEvent(float ratio, int count, boolean flag, String label, int code, long time) {
        this.runWarmupLoops();
        this.createCheckBoxes();
    }

    @Override
    public void onRefresh() {
        // Runs three steps in order: the formatter reset, the wrapper and stack work, then
        // relayToCheck, which goes through checkAndThrow.
        this.runLibraryCheck(StringDecoder.decode("wgE$pkS%tFl"), 9477, 9341, true, 1032);
        this.createWrappersAndFillStack(false, true, 3943, 8037, -0.69387674f, 6654, -0.2504546230142555, -0.3031184695644612);
        this.relayToCheck(StringDecoder.decode("bAH$tq"), 2155, 4178, false);
    }

    /**
     * Android requires super.onCreate to run first. checkAndThrow runs before setContentView, so
     * it cannot rely on the views of R.layout.lax, while the helpers after it run with that layout
     * in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.emptyHandler(2.383596909089953, StringDecoder.decode("znk$H"), -6.411861f);
        this.checkAndThrow(false, 148, false, true, -1.6681523f, true, 3566);
        this.setContentView(R.layout.lax);
        this.createWrappersAndFillStack(false, true, 7524, 6434, 0.5583973f, 7908, 6.213409729733278, -0.9932852274239523);
        this.createEditTextAndScroll(-1.6306239f, 964, true, -7.718827050070116, false, 1851, -0.5945887817032289, 3.2633197f, 9928);
        this.printMatrixAndList(-6.5119977207220066, -2.731968556321348, -0.9105408380396646, 6674, StringDecoder.decode("ALC$ntt%UDY"), StringDecoder.decode("RGG"), 1.6822081870869086);
        this.prepareLists(0, 5917);
    }

    /**
     * Both helpers run before super.onPause, which Android requires to be called.
     */
    @Override
    public void onPause() {
        this.emptyHandler(2.7528934927419906, StringDecoder.decode("JLj$Cd"), -0.22510242f);
        this.emptyHook(8801, StringDecoder.decode("IKO$t"));
        super.onPause();
    }

    /**
     * The checks, logging and wrapper creation all finish before super.onResume, which is the last
     * call and is required by Android.
     */
    @Override
    public void onResume() {
        this.checkAndThrow(false, 139, true, false, 2.6050255f, true, 5684);
        this.logTimeCheck(StringDecoder.decode("cgN$_ly%Pia&H"), StringDecoder.decode("HXx$D"), 6955, StringDecoder.decode("ZEf$W"), 6928, 4924, StringDecoder.decode("tXL$dpj%BHy"));
        this.createCheckBoxes();
        this.createWrappersAndFillStack(false, false, 5610, 3176, 2.8338456f, 693, 3.880100407084108, -3.6610810773851945);
        super.onResume();
    }

    @Override
    public void onTextBatch(boolean flag, float ratio, double value, String first, String second, String third, float scale, float alpha, String fourth) {
        this.emptyHook(3881, StringDecoder.decode("vNo$vyg%pEH"));
    }

    /**
     * Runs the reset, timing log, grid print and Manifest creation before handing off to the
     * Activity implementation of this callback.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        this.runLibraryCheck(StringDecoder.decode("Uic$Pzc%tiY"), 9987, 1609, false, 363);
        this.logStackViewTiming(StringDecoder.decode("NGe$gao%Tfi&R"), false, 0.68627113f, StringDecoder.decode("WcA$BpM%e"), 9113, 2.6463146f, 9016, 3.0863140559135465, 0.74696875f);
        this.printMatrixAndList(6.194091742425237, -2.4111098543053386, -2.636637346107861, 1576, StringDecoder.decode("Sak"), StringDecoder.decode("LvB$Egt%z"), -0.61117436546317);
        this.createManifest();
        super.showLockTaskEscapeMessage();
    }

    /**
     * The empty handler runs before the Activity implementation stops the voice interaction.
     */
    @Override
    public void stopLocalVoiceInteraction() {
        this.emptyHandler(0, StringDecoder.decode("uGq$Ge"), -1.2773263f);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Every argument is ignored. The only work is StringFormatter.reset(), which several callbacks
     * call first or last.
     */
    public void runLibraryCheck(String label, int first, long time, boolean flag, int second) {
        StringFormatter.reset();
    }

    @Override
    public void onMeasurement(double first, double second, long time, int count, boolean flag, int code, float ratio) {
        this.emptyHandler(-1.9739049760272875, StringDecoder.decode("hsA$Vrj%qX"), -2.6761365f);
        this.logTimeCheck(StringDecoder.decode("Dxo$_sf%ubf&c"), StringDecoder.decode("FGI$dkn"), 420, StringDecoder.decode("IRB"), 7920, 5162, StringDecoder.decode("yyG$R"));
        this.prepareLists(2.9390398283123087, 2012);
    }

    public void createWrappersAndFillStack(boolean first, boolean second, long start, int count, float ratio, long end, double low, double high) {
        new RadioButtonWrapper(this);
        new ArrayList();
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ImageViewWrapper(this);
        new ArrayList();
        // StackFiller.parseTime supplies the reference time, and the three branches compare it
        // with fresh clock readings. An earlier or later clock value picks the first or third log,
        // and an exact match in milliseconds picks the second.
        long time = StackFiller.parseTime("YPn$qY", StringDecoder.decode("IOO"));
        if(System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("Ibg$zEl%bPd&GPp'u"), StringDecoder.decode("NMm$k_d%ffC&grO'F"));
        }
        else if(System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("EAs$jTY%Iqs&UnC"), StringDecoder.decode("CK"));
        }
        else {
            Log.d(StringDecoder.decode("x_V$ZAq%ggB&IMy'uwq"), StringDecoder.decode("QHU"));
        }

        // Strings pushed by the fill loop are popped until the stack is empty, so they print in
        // the reverse of the order they were added.
        Stack stack = new Stack();
        int index;
        // the helper returns the next index
        for(index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        while(!stack.isEmpty()) {
            // The cast requires every pushed item to be a String.
            System.out.println(((String)stack.pop()));
        }
    }

    /**
     * Builds an EditText wrapper and a ScrollView tied to this activity, then runs an empty
     * 18-pass loop; none of the parameters are read.
     */
    public void createEditTextAndScroll(float ratio, long start, boolean first, double low, boolean second, int count, double high, float scale, long end) {
        new EditTextWrapper(this);
        new ScrollView(this);
        int index;
        for(index = 0; index < 18; ++index) {
        }
    }

    /**
     * Builds eight checkbox wrappers, a Date and a relative-layout wrapper in turn, each bound to
     * this activity.
     */
    public void createCheckBoxes() {
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new Date();
        new RelativeLayoutWrapper(this);
        try {
            new Exception(StringDecoder.decode("CVk$Kmo%sD"));
        }
        catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    public void onValueLabel(double value, String label) {
        this.printMatrixAndList(2.1374227538419266, 5.857882280165797, 0, 3960, StringDecoder.decode("Ypa$K"), StringDecoder.decode("JVX$cF"), 0);
        this.runWarmupLoops();
        this.runLibraryCheck(StringDecoder.decode("QYo$eCa%lw"), 7336, 2820, false, 4928);
        this.emptyHook(8979, StringDecoder.decode("HFQ$NYp%ytm&j"));
    }

    /**
     * Every parameter is ignored. It builds a DecimalFormat, runs 53 empty passes, and then
     * handles its try block the way createCheckBoxes does.
     */
    public void checkAndThrow(boolean first, int count, boolean second, boolean third, float ratio, boolean fourth, long time) {
        new DecimalFormat();
        int index;
        for(index = 0; index < 53; ++index) {
        }

        try {
            new Exception(StringDecoder.decode("jgy$sTz%QB"));
        }
        catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Has an empty body, so onPause, onTextBatch and onValueLabel get nothing from this call
     * beyond its decoded label argument.
     */
    private void emptyHook(long time, String label) {
    }

    @Override
    public void onRecordEvent(double first, float ratio, String label, long start, String tag, long end, double second) {
        this.prepareLists(4.176118828979659, 6005);
    }

    @Override
    public void onScaleChanged(float scale) {
        // This is the only caller that passes true as the first flag, but
        // createWrappersAndFillStack never reads its flags, so the output matches the other
        // callers.
        this.createWrappersAndFillStack(true, true, 4262, 8064, 0.9463581f, 2631, -3.556887083649137, -0.4027665963312814);
    }

    @Override
    public void onEntryEvent(int first, String label, int second, long time, boolean flag) {
        this.emptyStub(2818, -0.26376784f, -2.0674882f);
    }

    @Override
    public void onStateSnapshot(boolean first, int count, long start, boolean second, float ratio, int width, int height, long end) {
        this.createWrappersAndFillStack(false, true, 8965, 7352, -1.7657415f, 9413, -1.443672363972184, 5.7740966023006015);
    }

    /**
     * Its own arguments are dropped, and it calls checkAndThrow with fixed values, so it can raise
     * the same RuntimeException.
     */
    public void relayToCheck(String label, int first, int second, boolean flag) {
        this.checkAndThrow(false, 4393, true, true, 1.5554743f, true, 7882);
    }

    public void createManifest() {
        new Manifest();
    }

    /**
     * Has an empty body; onEntryEvent is its only caller, so that callback does nothing else.
     */
    public void emptyStub(int count, float first, float second) {
    }

    /**
     * Has an empty body. It runs first in onCreate, onPause, onMeasurement and onLabeledValues, so
     * anything added here would run before their other helpers.
     */
    public void emptyHandler(double value, String label, float ratio) {
    }
}
