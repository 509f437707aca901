/*
 * Android service whose overridden actions each ignore any arguments they take and instead call a
 * fixed sequence of helpers with constant arguments. Between them, the helpers fill a Stack or
 * ArrayList through StackFiller or ListFiller and print the entries to standard output. They also
 * write debug log lines whose tags and messages come from StringDecoder. Some compare the clock
 * with a start time or with a timestamp from StackFiller, and some construct views and wrappers
 * with the service as their Context. No fields are declared, so each method works only on locals
 * and on what it calls. onBind returns null, so binding clients get no interface.
 */
package chat.beltevik.videocall.support.core.internal.runtime.service;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

public class BackgroundService extends Service implements ServiceCallbacks, ServiceActions {
    /**
     * Reads a start time, then reads the clock at most twice more to pick one of three debug
     * lines. The earlier-than-start branch runs only if the system clock was set back between
     * reads. The equal branch runs when the reads fall in the same millisecond, and the last
     * branch runs otherwise. None of the parameters are read.
     */
    private void checkClock(String label, float width, float height, String tag, double ratio) {
        new Manifest();
        new HashMap<>();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("WH_$GI_%xvT&XYA'd"), StringDecoder.decode("wVx$aRZ%msA&mB"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("j_f$Qw_%WKV&SAR'pq"), StringDecoder.decode("VbE$PZD%IvE&AcX'eH"));
        } else {
            Log.d(StringDecoder.decode("POq$AZP%e"), StringDecoder.decode("vVB$FOa"));
        }

        try {
            new Exception(StringDecoder.decode("qyQ$Mds%LEa&TQ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a GridView and a TextViewWrapper with the service as Context and writes one fixed
     * debug line; none of the nine parameters change what happens.
     */
    private void logGridView(float scale, String label, int columns, long delay, int rows, boolean visible, boolean enabled, int spacing, String tag) {
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Log.d(StringDecoder.decode("DPN$zfH%zcF&N"), StringDecoder.decode("JnO$DnN"));
    }

    /**
     * Fills a stack through StackFiller and prints it. It then logs one of three clock-dependent
     * lines followed by one fixed line. The parameters are not read.
     */
    private void printStackAndLog(String label, boolean enabled, double ratio, int count, double offset) {
        // The filling loop below stops only if pushNext returns an index larger than the one
        // passed; an index that never reaches 10 keeps the loop running.
        Stack stack = new Stack<>();

        // the filler pushes one entry per step and returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        // Popping prints entries in reverse push order, so the last entry pushed is printed first.
        while (!stack.isEmpty()) {
            // Every entry StackFiller pushed must be a String, or this cast throws
            // ClassCastException.
            System.out.println((String) stack.pop());
        }

        // Same three-way clock comparison as checkClock, so the first branch needs the clock to
        // move backwards.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("uLs"), StringDecoder.decode("c_Z$nuR"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("rYm$hui%NOc&Du_'X"), StringDecoder.decode("lyD$vBd%ZsW&LX"));
        } else {
            Log.d(StringDecoder.decode("uip$gsd%aig&bB"), StringDecoder.decode("sZ"));
        }

        Log.d(StringDecoder.decode("cjj$siu"), StringDecoder.decode("rkV$daH%cvf&d"));
    }

    /**
     * The constants passed do not change the output, because logTimestamp reads none of its
     * parameters.
     */
    @Override
    public void logTimestampEvent(String label, float scale, double ratio) {
        this.logTimestamp(2714L, 7.902351581864615D, StringDecoder.decode("BMW$tNe%AXw"), true, 2.2743191056635D);
    }

    @Override
    public void buildWrappers(double ratio, long delay, double offset, long timeout, float scale, double factor, String label) {
        this.createWrappers(5.3679843F, StringDecoder.decode("eTG$Iyv%z"), 2.177813F, StringDecoder.decode("V_D$FBR%YUR&F"), 8820L, StringDecoder.decode("SRq$_yD%mIe&q"), 3606);
    }

    /**
     * Runs four helpers in order. Standard output gets two blocks of stack entries, from
     * printStackAndLog and then fillAndPrintStack, with the timestamp log lines written last.
     */
    @Override
    public void runFullCycle(long delay, double ratio, String label, double offset, double factor, long timeout) {
        this.printStackAndLog(StringDecoder.decode("vcI$KNK%eJe&r"), false, 6.375596208489582D, 259, -1.6724427805553894D);
        this.fillAndPrintStack(6209L, true, -3.4719675481534216D, -5.70631F, 0.5402626469678831D, 0.0D, 1.3802583F, 0.0F);
        this.createWrappers(5.7558737F, StringDecoder.decode("iaP$Zxf"), -0.3284592F, StringDecoder.decode("nVM$N"), 6264L, StringDecoder.decode("IDU$TuX%ANo&R"), 2498);
        this.logTimestamp(5756L, -2.2836283019720045D, StringDecoder.decode("ONF$jNw"), false, 1.7089580465477687D);
    }

    /**
     * The helpers chain further. createRadioButton also writes the timestamp log, and
     * createStackView fills and prints a stack, so output is list entries followed by stack
     * entries.
     */
    @Override
    public void showListAndButtons(String label) {
        this.printList();
        this.createRadioButton(-6.5622964F, StringDecoder.decode("uIb$QHy%CT"), false, -0.39856303F, false);
        this.createStackView(2.785489F, true, 0.6655952109247725D, -4.234222F, 0.04131067490604157D);
    }

    /**
     * sumOdds prints the running totals 1, 4, 9, 16 and 25 after the radio button's timestamp log.
     */
    @Override
    public void showRadioAndSum(boolean enabled, String label, long delay, boolean visible, int count, boolean checked, String tag) {
        this.createRadioButton(-0.30296874F, StringDecoder.decode("HkT$Am"), false, 0.17817199F, false);
        this.sumOdds(StringDecoder.decode("vCg"), 834L);
    }

    /**
     * The timestamp log lines appear twice here, once from inside createRadioButton and once from
     * the direct call.
     */
    @Override
    public void showControls(long delay, String label) {
        this.createRadioButton(0.7906802F, StringDecoder.decode("Tvx$DQJ%hk"), true, 2.2536645F, true);
        this.logTimestamp(4465L, -4.188354619566997D, StringDecoder.decode("Bae$H"), false, 5.025043173201946D);
        this.logGridView(3.7691092F, StringDecoder.decode("hbW$YCT%A"), 3497, 2000L, 3016, false, true, 5611, StringDecoder.decode("SGg$TYd"));
        this.createSeekBars(-7.217245671923304D, -0.45028245F);
    }

    /**
     * Prints two stack blocks: one from the fillAndPrintStack call inside createStackView and one
     * from the direct call.
     */
    @Override
    public void showStackAndFrame(double ratio, boolean enabled, int count, String label, String tag) {
        this.createStackView(-1.8681887F, true, 0.5774830007304139D, 0.049634397F, 0.0D);
        this.createFrameLayout(true, -0.006472741811601623D, 1532L, 3119, 7886L);
        this.fillAndPrintStack(3970L, false, 6.933896381686216D, -4.619157F, -3.057832672784721D, 0.0D, 3.9681814F, 0.16979456F);
    }

    /**
     * Only the first call prints; the map and grid helpers produce no standard output.
     */
    @Override
    public void showGridAndMap(String label, int count, long delay, boolean enabled) {
        this.printStackAndLog(StringDecoder.decode("fUG$eS"), true, -1.7126755471516564D, 6600, 1.890283836188218D);
        this.createHashMap(4.60559F, 7437L, 3.548F, -0.5112216609180982D, true, 0.08674435994357443D);
        this.logGridView(-4.2441025F, StringDecoder.decode("Hju$HVW"), 7870, 6876L, 7198, true, false, 5270, StringDecoder.decode("xA"));
    }

    /**
     * runChecks adds the odd values 1, 3 and 5 after the stack printed by printStackAndLog.
     */
    @Override
    public void refreshLogs(long delay, String label) {
        this.logTimestamp(8299L, -1.7728867769638685D, StringDecoder.decode("Cyo$tGx%P"), false, 2.147346587227059D);
        this.printStackAndLog(StringDecoder.decode("yUF"), true, 0.9310704834311151D, 5431, -3.9760134347793725D);
        this.runChecks();
        this.createSeekBars(0.8647866104950646D, -4.329929F);
    }

    /**
     * createDateFormat also builds two SeekBars through createSeekBars.
     */
    @Override
    public void printStackAndFormat(String label, boolean enabled, int count) {
        this.printStackAndLog(StringDecoder.decode("lsc$WUi%fjB"), true, 5.148546259984771D, 9391, -3.2914780598138407D);
        this.createDateFormat();
    }

    /**
     * The radio button call writes the timestamp log lines between the stack output and the
     * wrapper creation.
     */
    @Override
    public void buildLayouts(boolean enabled, double ratio, int count, double offset, int limit, float scale, double factor, String label, long delay) {
        this.fillAndPrintStack(4722L, true, -4.385556304991576D, 0.0F, -0.7249947320150771D, 0.7328800760432439D, 0.07899088F, 5.6623287F);
        this.createFrameLayout(true, -2.58814057581736D, 211L, 6911, 1818L);
        this.createRadioButton(-0.9257682F, StringDecoder.decode("nTp$cgb%zR"), false, -0.40590632F, false);
        this.createWrappers(-1.7553008F, StringDecoder.decode("tOu$p"), -2.9768353F, StringDecoder.decode("KAu$Dxw%Jko"), 9888L, StringDecoder.decode("cCt$ojK%YzX"), 4009);
    }

    /**
     * Output order is list entries, then stack entries, then the odd values from runChecks.
     */
    @Override
    public void printAll() {
        this.printList();
        this.fillAndPrintStack(7029L, false, 0.7465611804135516D, -3.688895F, 0.3069060427974397D, 1.4822542991715077D, -1.5065606F, -1.1438626F);
        this.runChecks();
    }

    @Override
    public void buildWrappersAndMap(String label) {
        this.createWrappers(-4.8486776F, StringDecoder.decode("YP"), -5.5677414F, StringDecoder.decode("FPC$xdA%j"), 1052L, StringDecoder.decode("xEt$Yso%mfr"), 2358);
        this.createHashMap(0.28819776F, 3813L, 0.97182226F, 0.6907903721615596D, false, -3.7355180393777534D);
    }

    @Override
    public void showGridAndFormat(String label, float scale, boolean enabled, String tag, int count, int limit) {
        this.logGridView(-4.050099F, StringDecoder.decode("AEO$pfv"), 7336, 6166L, 6748, false, false, 2279, StringDecoder.decode("ceK$keo"));
        this.createDateFormat();
    }

    @Override
    public void printStack(double ratio, boolean enabled, String label, boolean visible, float scale) {
        this.printStackAndLog(StringDecoder.decode("yrj$wKJ%EuB"), true, -2.638114548437928D, 9851, -0.4655304410849286D);
    }

    @Override
    public void printItems() {
        this.printList();
    }

    /**
     * Fills an ArrayList through ListFiller and prints the entries in insertion order through its
     * iterator.
     */
    public void printList() {
        new DecimalFormat();
        // As with the stack loops, the filling loop below ends only if addNext returns increasing
        // indexes that reach 10.
        ArrayList list = new ArrayList<>();

        // the filler adds one entry per step and returns the next index
        for (int index = 0; index < 10; index = ListFiller.addNext("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            // Every entry ListFiller added must be a String for this cast to succeed.
            String item = (String) iterator.next();
            System.out.println(item);
        }

    }

    /**
     * Builds two separate TextViewWrapper instances, each with the service as Context; the
     * parameters are not read.
     */
    public void createWrappers(float scale, String label, float offset, String tag, long delay, String note, int count) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Logs one of three clock-dependent lines, then prints the odd entries of a fixed array.
     */
    public void runChecks() {
        new ArrayList<>();
        new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("AKu$Kv"), StringDecoder.decode("JgD$evT%UeV"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("In_$Qxg"), StringDecoder.decode("O_A$Jpm"));
        } else {
            Log.d(StringDecoder.decode("jZz$ehV%Or"), StringDecoder.decode("iYE$VZY%NiT&nCk'Ma"));
        }

        int[] values = new int[]{1, 2, 3, 4, 5};

        for (int index = 0; index < values.length; ++index) {
            // An odd value leaves remainder 1, so from the values 1 to 5 only 1, 3 and 5 are
            // printed.
            if (values[index] % 2 != 0) {
                System.out.println(values[index]);
            }
        }

        try {
            new Exception(StringDecoder.decode("QYq$Vi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the current time with a timestamp from StackFiller.readTimestamp rather than with a
     * fresh clock read, so the branch depends on that value. A timestamp in the future selects the
     * first line, and a past one selects the last. The parameters are not read.
     */
    public void logTimestamp(long delay, double ratio, String label, boolean enabled, double offset) {
        long timestamp = StackFiller.readTimestamp("JDC$sns%CmD&wwq", StringDecoder.decode("yZF$w"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("LMv$Y_s%lbZ&QyL"), StringDecoder.decode("wKS$W_b%DNh&YmV"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("zeg$WDT%QSM&Hp"), StringDecoder.decode("cyS$CPh%m"));
        } else {
            Log.d(StringDecoder.decode("hbT$yEC%XAJ&WDS'e"), StringDecoder.decode("dfy$nvU%Zz"));
        }

        // Written on every call, whichever branch ran above.
        Log.d(StringDecoder.decode("wPK$x"), StringDecoder.decode("PYw$BM"));
    }

    /**
     * Creates formatters and a GridView, then fills and prints a stack exactly as printStackAndLog
     * does, but without any logging.
     */
    public void fillAndPrintStack(long delay, boolean enabled, double ratio, float scale, double offset, double factor, float width, float height) {
        new SimpleDateFormat();
        new DecimalFormat();
        new GridView(this);
        Stack stack = new Stack<>();

        // Ends only when pushNext's returned index reaches 10.
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

    }

    public void sumOdds(String label, long delay) {
        // MapHelper.init runs before the summing loop on every call.
        MapHelper.init();
        int sum = 0;

        // Adds only odd numbers and prints the total after each one: 1, then 1+3=4, 4+5=9, 9+7=16,
        // 16+9=25. Even numbers print nothing, so five lines appear.
        for (int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

    }

    /**
     * Every call also runs logTimestamp, so any action that creates a radio button writes the
     * timestamp log lines too.
     */
    public void createRadioButton(float scale, String label, boolean checked, float offset, boolean enabled) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        this.logTimestamp(8912L, -6.465504734070215D, StringDecoder.decode("xkr$NMI%g"), false, 1.0387691717878527D);
    }

    public void createSeekBars(double ratio, float scale) {
        new SeekBar(this);
        new SeekBar(this);
        new HashMap<>();
        new ArrayList<>();
    }

    /**
     * Returns a new empty String, which the shown callers discard.
     */
    public String createFrameLayout(boolean enabled, double ratio, long delay, int count, long timeout) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new ArrayList<>();
        return new String();
    }

    /**
     * Besides the two views, runs a full fillAndPrintStack, so each call prints one stack block.
     * The final loop has an empty body and only counts to three.
     */
    public void createStackView(float scale, boolean enabled, double ratio, float offset, double factor) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new StackView(this);
        this.fillAndPrintStack(3112L, false, 1.7600436143393474D, 3.8350568F, -0.869199475470172D, 0.6880593505775207D, 1.4395387F, -0.6374872F);

        for (int index = 0; index < 3; ++index) {
        }

    }

    /**
     * Chains into createSeekBars, so each call builds two SeekBars.
     */
    public void createDateFormat() {
        new SimpleDateFormat();
        this.createSeekBars(-0.5401319687030406D, 3.2390504F);
    }

    /**
     * Public no-argument constructor, which Android needs in order to instantiate a service.
     */
    public BackgroundService() {
    }

    private void createHashMap(float scale, long delay, float offset, double ratio, boolean enabled, double factor) {
        new HashMap<>();
    }

    /**
     * Its arguments are ignored; the seek bars are always built with the same constants.
     */
    @Override
    public void addSeekBars(boolean enabled, double ratio, float scale, int count, boolean visible) {
        this.createSeekBars(0.00933980704303261D, -5.97408F);
    }

    /**
     * Its arguments are ignored; each call prints one stack block through createStackView.
     */
    @Override
    public void addStackView(double ratio, int count, double offset, boolean enabled, String label, long delay) {
        this.createStackView(-0.7309125F, true, 6.417416513906202D, -3.8576212F, -2.686597855271705D);
    }

    /**
     * Returning null gives clients that try to bind no interface, so the service is usable only
     * when started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
