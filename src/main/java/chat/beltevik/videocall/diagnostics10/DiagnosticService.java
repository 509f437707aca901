/*
 * Runs an Android Service whose four listener callbacks each call a fixed sequence of helpers with
 * local literal values in place of the arguments they receive. The helpers build views, formatters
 * and collections using this service as the Context, write debug lines through Log.d, print a 3x4
 * product grid and running sums to standard output, or fill and empty a Stack through StackFiller.
 * No fields are declared, so calls share no state and can run in any order; their only lasting
 * effects are log entries and printed text. onBind returns null, so the service offers no binding
 * interface.
 */
package chat.beltevik.videocall.diagnostics10;

import static app.StringDecoder.decode;

import app.StackFiller;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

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
 * The four overridden callbacks below are the entry points; each hands off to the public helpers
 * further down.
 */
public class DiagnosticService extends Service implements StateListener, ServiceCallbacks {
    /**
     * Builds four ScrollViews and a SeekBar on this Context, then runs an empty loop 43 times;
     * none of the three arguments is read. Only onStateChanged calls it.
     */
    private void createScrollViews(String param1, String param2, boolean param3) {
        ScrollView scrollWrapper = new ScrollView(this);
        ScrollView scrollWrapperTwo = new ScrollView(this);
        ScrollView scrollWrapperThree = new ScrollView(this);
        ScrollView scrollWrapperFour = new ScrollView(this);
        SeekBar probe = new SeekBar(this);
        for (int i = 0; i < 43; i++) {
        }
    }

    /**
     * Android creates a Service through a public no-argument constructor, so this one must stay.
     */
    public DiagnosticService() {
    }

    /**
     * Calls buildScrollPanel, createScrollAndMap, touchDecimalFormats and logEvent in that order,
     * passing locally declared literals; param1 to param3 are never consulted.
     */
    @Override
    public void onStatusChanged(double param1, float param2, boolean param3) {
        boolean enableFlag = false;
        double messyEnergy = 4.4407505193434185;
        float baseline = -3.1422498f;
        String tag = decode("Ny");
        boolean isHello = true;
        float waveform = 0.15520966f;
        boolean highVolume = false;
        buildScrollPanel(enableFlag, messyEnergy, baseline, tag, isHello, waveform, highVolume);
        createScrollAndMap();
        String entropy = decode("xBZ$BjA%_RI&U");
        long pulseTime = 2809l;
        boolean callActive = true;
        String mood = decode("rhs$Fds");
        int clutter = 1192;
        touchDecimalFormats(entropy, pulseTime, callActive, mood, clutter);
        long reflectionId = 9190l;
        float reflectionStrength = -4.689903f;
        String reflectionNote = decode("afO$gw_%Ulq&b");
        logEvent(reflectionId, reflectionStrength, reflectionNote);
    }

    /**
     * Writes one debug entry through logEvent, then builds the six DecimalFormats; the literals
     * exist only to fill the helper signatures.
     */
    @Override
    public void onRefreshRequested() {
        long bpm = 9856l;
        float swing = -2.6520126f;
        String bpmNote = decode("slP$o");
        logEvent(bpm, swing, bpmNote);
        String danceId = decode("kGP$vI");
        long partyTrigger = 9155l;
        boolean hasDrink = false;
        String energyNote = decode("Lnw$JL");
        int vibeScore = 7425;
        touchDecimalFormats(danceId, partyTrigger, hasDrink, energyNote, vibeScore);
    }

    /**
     * Creates one DecimalFormat and one ScrollView; none of the seven arguments changes what
     * happens, so callers such as buildRadioPanel and runStackAndSum get the same effect whatever
     * they pass.
     */
    public void buildScrollPanel(boolean param1, double param2, float param3, String param4, boolean param5, float param6, boolean param7) {
        DecimalFormat scratch = new DecimalFormat();
        ScrollView panel = new ScrollView(this);
    }

    /**
     * Writes a single debug entry whose tag and message both come from decode; the id, strength
     * and note passed in do not reach the output.
     */
    public void logEvent(long param1, float param2, String param3) {
        Log.d(decode("vhv$bkx%smJ&VUv'D"), decode("UME$eDt%vT_&vbJ"));
    }

    /**
     * Prints a 3x4 table in which each cell is (row+1)*(col+1), then prints a running sum of 1..10
     * that stops once it reaches 5; block and the other arguments are not read.
     */
    public void printGridAndSum(int block, boolean param2, String param3, String param4, float param5, boolean param6, long param7, double param8, float param9) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper wrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        ListView listView = new ListView(this);
        int[][] dancePad = new int[3][4];
        int gridSum = 0;
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                dancePad[r][c] = (r + 1) * (c + 1);
                // Each cell gets a fresh StringBuilder, so no text carries over between cells. The
                // println after each row of four closes the line, giving rows 1 2 3 4, 2 4 6 8 and
                // 3 6 9 12.
                MatrixPrinter.printCell(new StringBuilder(), dancePad[r][c], " ", System.out);
            }
            System.out.println();
        }
        // Trace: gridSum goes 1, 3, 6, and at i = 3 the value 6 meets the threshold of 5, so the
        // loop breaks and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            gridSum += i;
            if (gridSum >= 5) {
                break;
            }
        }
        System.out.println(gridSum);
    }

    /**
     * Creates a RadioButtonWrapper and five StackViews, then enters a try block that constructs an
     * Exception and returns.
     */
    public void failStackViews(float param1, long param2, boolean param3, String param4) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        StackView stackOne = new StackView(this);
        StackView stackTwo = new StackView(this);
        StackView stackThree = new StackView(this);
        StackView stackFour = new StackView(this);
        StackView stackFive = new StackView(this);
        try {
            // The Exception is only constructed, never thrown, so control reaches return. The
            // catch runs only if decode or the constructor itself throws, and it rethrows that
            // failure wrapped in an unchecked RuntimeException.
            new Exception(decode("qe"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date holding the moment of the call; the nine arguments and the Manifest built
     * first have no effect on it.
     */
    public Date currentDate(float param1, int param2, long param3, String param4, boolean param5, long param6, double param7, float param8, boolean param9) {
        Manifest manifestHolder = new Manifest();
        Date issuedAt = new Date();
        return issuedAt;
    }

    /**
     * Follows the same try-and-return pattern as failStackViews after building two TextViewWrapper
     * instances. It returns normally unless decode or the Exception construction throws.
     */
    public void failTextViews(boolean param1, int param2, float param3) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textWrapperTwo = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        try {
            new Exception(decode("hSr$AEV%o_D&fU"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a list, a Date and seven JarException objects but throws none of them, so it
     * completes normally unless an allocation fails.
     */
    public void touchJarExceptions(String param1, boolean param2, float param3, boolean param4) {
        ArrayList<String> decoyList = new ArrayList<>();
        Date placeholder = new Date();
        JarException jarOne = new JarException();
        JarException jarTwo = new JarException();
        JarException jarThree = new JarException();
        JarException jarFour = new JarException();
        JarException jarFive = new JarException();
        JarException jarSix = new JarException();
        JarException jarSeven = new JarException();
    }

    /**
     * Fills a Stack through StackFiller.pushNext, prints its contents, and returns a
     * SimpleDateFormat built with the default pattern and locale; param1 does not affect it.
     */
    public SimpleDateFormat createDumpFormatter(long param1) {
        Stack<String> stack = new Stack<>();
        // The loop body is empty. pushNext receives the stack and the current index, and its
        // return value becomes the next index, so the loop ends only once pushNext returns 10 or
        // more.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack is last-in first-out, so this prints entries in reverse push order and leaves the
        // stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        SimpleDateFormat result = new SimpleDateFormat();
        return result;
    }

    /**
     * Calls createDumpFormatter, printGridAndSum, sumOddsWithView and runStackAndSum in that order
     * with local literals; the nine incoming parameters are not read.
     */
    @Override
    public void onConfigApplied(String param1, String param2, float param3, int param4, boolean param5, int param6, String param7, long param8, float param9) {
        long clutterLimit = 9036l;
        // Because this runs first, its stack dump appears in standard output before the grid from
        // printGridAndSum.
        SimpleDateFormat style = createDumpFormatter(clutterLimit);
        int noiseScale = 3735;
        boolean warmupFlag = false;
        String primaryBuffer = decode("wbM$MgR%l");
        String secondaryBuffer = decode("tAx$AZn%aK");
        float clutterIntensity = 0.50681144f;
        boolean grindFlag = false;
        long churnIntensity = 2540l;
        double rollUpEnergy = -6.047350515343754;
        float rippleHalf = -2.6038039f;
        printGridAndSum(noiseScale, warmupFlag, primaryBuffer, secondaryBuffer, clutterIntensity, grindFlag, churnIntensity, rollUpEnergy, rippleHalf);
        boolean geomFlag = true;
        long ringSize = 6653l;
        int membrane = 944;
        long archLength = 3791l;
        boolean torusFlag = true;
        long helixLength = 9266l;
        int weaveWidth = 4840;
        double volumeRatio = -4.365544130136005;
        boolean manifoldToggle = false;
        sumOddsWithView(geomFlag, ringSize, membrane, archLength, torusFlag, helixLength, weaveWidth, volumeRatio, manifoldToggle);
        float instability = -1.688908f;
        boolean edgeToggle = true;
        float fracture = 0.77737594f;
        boolean driftToggle = false;
        int crackValue = 918;
        boolean leakFlag = true;
        String leakLabel = decode("lZU$oiy%S");
        runStackAndSum(instability, edgeToggle, fracture, driftToggle, crackValue, leakFlag, leakLabel);
    }

    /**
     * Builds a radio wrapper, a Hashtable, two formatters and a JarException, then calls
     * buildScrollPanel with true and fixed values; its own four arguments are not forwarded.
     */
    public void buildRadioPanel(int param1, boolean param2, double param3, float param4) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioLayer = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Hashtable<String, Object> warehouse = new Hashtable<>();
        DecimalFormat styleProbe = new DecimalFormat();
        JarException paintToggle = new JarException();
        SimpleDateFormat rackSeal = new SimpleDateFormat();
        double topCoat = -0.30897702985417075;
        float sheenLevel = -2.530384f;
        String fabricDesc = decode("xCO$Rzh%dy");
        boolean matteVeil = true;
        float laceDensity = 2.6170857f;
        boolean satinEdge = false;
        buildScrollPanel(true, topCoat, sheenLevel, fabricDesc, matteVeil, laceDensity, satinEdge);
    }

    /**
     * Calls initHashMap, printGridAndSum, createScrollAndMap and createScrollViews in sequence,
     * ignoring param1 and param2.
     */
    @Override
    public void onStateChanged(boolean param1, float param2) {
        boolean param1Override = true;
        String param3Description = decode("YjZ$yiI%wGy&p");
        initHashMap(param1Override, param3Description);
        int param1Override1 = 7130;
        String param3DescriptionOne = decode("JII$azX%_gA&R");
        String param3DescriptionTwo = decode("wb");
        long flag = 1926l;
        float ratio = -0.2929902f;
        double predicate = -0.6357349285179239;
        float multiplier = 0.8847156f;
        boolean param1Override2 = false;
        // param1Override2 fills both boolean slots of printGridAndSum, and that method reads
        // neither of them.
        printGridAndSum(param1Override1, param1Override2, param3DescriptionOne, param3DescriptionTwo, ratio, param1Override2, flag, predicate, multiplier);
        createScrollAndMap();
        boolean param1Override3 = true;
        String param2DescriptionOne = decode("dTF$vk");
        String param2DescriptionTwo = decode("gaA");
        createScrollViews(param2DescriptionOne, param2DescriptionTwo, param1Override3);
    }

    /**
     * Builds a label with StringFormatter from a literal fragment, a decoded suffix and a third
     * literal, and passes it to buildScrollPanel. It then prints odd running sums and a Stack
     * dump.
     */
    public void runStackAndSum(float param1, boolean param2, float param3, boolean param4, int param5, boolean param6, String param7) {
        SimpleDateFormat chaosFormat = new SimpleDateFormat();
        StackView skeletonView = new StackView(this);
        SimpleDateFormat echoChamber = new SimpleDateFormat();
        double dropRatio = 3.9019922386079875;
        float driftRatio = -0.17896318f;
        String nebulaFragment = "qbC$S";
        String nebulaSuffix = decode("Qsa$uyl%Wtw&veq");
        String nebulaLabel = StringFormatter.format(nebulaFragment, nebulaSuffix, "Pe");
        boolean smearFlag = true;
        float newtonSignal = -1.5578558f;
        boolean latchFlag = false;
        buildScrollPanel(latchFlag, dropRatio, driftRatio, nebulaLabel, smearFlag, newtonSignal, latchFlag);
        int dance = 0;
        // Only odd i are added, so the printed values are 1, 4, 9, 16 and 25. The last one is
        // 1+3+5+7+9.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                dance += i;
                System.out.println(dance);
            }
        }
        Stack<String> buzz = new Stack<>();
        // Uses the same StackFiller fill-and-drain as createDumpFormatter, on a stack local to
        // this call.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, buzz, i, 1)) {
        }
        while (!buzz.isEmpty()) {
            System.out.println(buzz.pop());
        }
    }

    /**
     * Creates a Date and a StackView, then prints the odd running sums 1, 4, 9, 16 and 25; none of
     * the nine arguments is read.
     */
    public void sumOddsWithView(boolean param1, long param2, int param3, long param4, boolean param5, long param6, int param7, double param8, boolean param9) {
        Date marker = new Date();
        StackView jitterWrapper = new StackView(this);
        int loop = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                loop += j;
                System.out.println(loop);
            }
        }
    }

    /**
     * Builds a ScrollView, an empty HashMap and a Date that all stay inside the call; both
     * onStatusChanged and onStateChanged call it.
     */
    public void createScrollAndMap() {
        ScrollView scrollDecoy = new ScrollView(this);
        HashMap<String, Object> mapDecoy = new HashMap<>();
        Date dateDecoy = new Date();
    }

    /**
     * Creates six DecimalFormat instances for the default locale; none of the five arguments is
     * read.
     */
    public void touchDecimalFormats(String param1, long param2, boolean param3, String param4, int param5) {
        DecimalFormat alpha = new DecimalFormat();
        DecimalFormat beta = new DecimalFormat();
        DecimalFormat gamma = new DecimalFormat();
        DecimalFormat delta = new DecimalFormat();
        DecimalFormat epsilon = new DecimalFormat();
        DecimalFormat zeta = new DecimalFormat();
    }

    /**
     * Returning null from onBind tells Android that clients cannot bind to this service and get an
     * IBinder.
     */
    @Override
    public IBinder onBind(Intent param1) {
        return null;
    }

    /**
     * Creates an empty HashMap local to the call; the flag and string passed from onStateChanged
     * do not reach it.
     */
    public void initHashMap(boolean param1, String param2) {
        HashMap<String, Object> map = new HashMap<>();
    }
}
