package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

/**
 * Activity that listens for call, media and network events. Each callback and lifecycle override
 * runs a fixed sequence of helper routines with constant arguments. Most helpers create views or
 * wrappers with this activity as their context and print to standard output.
 */
public class DiagnosticsActivity extends Activity implements CallEventListener, MediaStateListener, NetworkStateListener {

    /**
     * Prints a 3 by 4 table in which cell (i, j) holds (i + 1) * (j + 1), one row per line.
     */
    private void printMultiplicationTable(float param, final long param1, final long param2, final long param3, final int param4, final String param5, final String param6, final int param7) {
        new java.util.jar.JarException();
        java.util.Date fillTheStack = new java.util.Date();
        java.util.Hashtable<Integer, Float> fillTheStack1 = new java.util.Hashtable<>();
        int size = 3;
        int size1 = 4;
        int[][] array2 = new int[size][size1];
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size1; j++) {
                // Example: the last row is 3 6 9 12, so the largest cell is 12.
                array2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array2[i][j], " ", System.out);
            }
            // Ends each row of four cells, so the output is always three lines.
            System.out.println();
        }
    }

    private void buildTable(final int param, final long param1, final double param2, final int param3, final long param4, final double param5, final long param6) {
        java.util.Date fillTheStack = new java.util.Date();
        final android.widget.TableLayout fillTheStack1 = new android.widget.TableLayout(DiagnosticsActivity.this);
    }

    private void initWrappers() {
        android.app.Activity fillTheStack3 = DiagnosticsActivity.this;
        // Every wrapper takes this activity as its context, so it lives no longer than the
        // activity.
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper fillTheStack2 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(fillTheStack3);
        android.app.Activity fillTheStack5 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper fillTheStack4 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(fillTheStack5);
        java.util.HashMap<String, Object> fillTheStack = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack6 = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack7 = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack8 = new java.util.HashMap<>();
    }

    @Override
    public void onRemoteJoined(final boolean param, final String param1, final long param2) {
        printMultiplicationTable(2.637477f, 5742, 1961, 6602, 5096, StringDecoder.decode("tsN$rG"), StringDecoder.decode("gNJ$bZw%sVw&C"), 504);

        printOddSums(8249);
    }

    @Override
    public void onCallMuted(final int param, final float param1) {
        setupSeekBars(StringDecoder.decode("Lis"), 4463, 8776, -0.42732282788325426);

        runTimeChecks(true, StringDecoder.decode("XEs$e"), true);

        initTextView(3341);

        buildTable(4447, 8914, -1.59576313777333, 664, -78, -4.281369464622706, 7386);
    }

    @Override
    public void onCallEnded(final long param, final boolean param1, final long param2, final boolean param3, final double param4, final float param5, final boolean param6) {
        printOddSums(8417);

        setupSeekBars(StringDecoder.decode("eqc$OWp"), 581, 6981, 3.5316429276029107);

        setupTableView(6196, 2.7656298f, 1688, -3.483164108985433);

        runDiagnostics(false, false);
    }

    @Override
    public void onParticipantLeft(final long param, final int param1, final double param2) {
        buildTable(8862, 3037, 1.5197453641752725, 8094, 7953, 1.6776321506533751, 3421);

        initTextView(1037);

        runTimeChecks(true, StringDecoder.decode("bmP$Ygs%cF"), false);

        runDiagnostics(true, true);
    }

    @Override
    public void onCallReset() {
        printOddSums(9999);

        runDiagnostics(true, true);
    }

    public void setupTableView(final long param, final float param1, final long param2, final double param3) {
        java.util.HashMap<String, Object> fillTheStack = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack11 = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack12 = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack13 = new java.util.HashMap<>();
        final android.widget.TableLayout fillTheStack1 = new android.widget.TableLayout(DiagnosticsActivity.this);
    }

    @Override
    public void onCallStarted(final long param) {
        setupEditText(-0.6653358f, -3.534708729191048);

        runTimeChecks(true, StringDecoder.decode("Hm"), false);

        setupSeekBars(StringDecoder.decode("fyj"), 5173, 666, 0.0);
    }

    /**
     * Builds six SeekBars and an image wrapper on this activity's context, then counts to 17. Any
     * exception is rethrown unchecked.
     */
    public void setupSeekBars(final String param, final int param1, final long param2, final double param3) {
        java.util.Hashtable<String, Object> fillTheStack = new java.util.Hashtable<>();
        java.util.Hashtable<String, Object> fillTheStack16 = new java.util.Hashtable<>();
        final android.widget.SeekBar fillTheStack1 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.widget.SeekBar fillTheStack17 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.widget.SeekBar fillTheStack18 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.widget.SeekBar fillTheStack19 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.widget.SeekBar fillTheStack20 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.widget.SeekBar fillTheStack21 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.app.Activity fillTheStack24 = DiagnosticsActivity.this;
        final PackageImageLayoutInflaterWrapper.ImageViewWrapper fillTheStack25 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(fillTheStack24);
        try {
            new Exception(StringDecoder.decode("LkE$N_p%GKN&LJk'yGn"));
            int i = 0;
            final int param4 = 17;
            // Ends with i equal to 17. The bound is fixed, so the loop always runs exactly 17
            // times.
            while (i < param4) {
                i++;
            }
        } catch (java.lang.Exception param8) {
            // The original exception is kept as the cause, and the method needs no throws clause.
            throw new java.lang.RuntimeException(param8);
        }
    }

    /**
     * Creates frame, progress and scroll views on this activity's context, logs according to clock
     * ordering, prints running odd sums, then fills and prints a list.
     */
    public void runDiagnostics(final boolean param, final boolean param1) {
        final android.app.Activity fillTheStack46 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack46);
        final android.app.Activity fillTheStack47 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack3 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack47);
        final android.app.Activity fillTheStack48 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack4 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack48);
        final android.app.Activity fillTheStack49 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack5 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack49);
        final android.app.Activity fillTheStack50 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack6 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack50);
        final android.app.Activity fillTheStack51 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack7 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack51);
        final android.app.Activity fillTheStack52 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack8 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack52);
        final android.app.Activity fillTheStack53 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack9 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack53);
        final android.app.Activity fillTheStack54 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack10 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack54);
        final android.app.Activity fillTheStack57 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper fillTheStack13 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(fillTheStack57);
        final android.app.Activity fillTheStack58 = DiagnosticsActivity.this;
        final android.widget.ScrollView fillTheStack14 = new android.widget.ScrollView(fillTheStack58);

        // The clock is read again for each comparison. The first branch runs only if the wall
        // clock steps backwards between reads, because currentTimeMillis is not monotonic. The
        // second runs when both reads fall in the same millisecond.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("VFD"), StringDecoder.decode("ILl$A"));
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d(StringDecoder.decode("EcM$axi%TBC&LII'm"), StringDecoder.decode("SvO$TEe%gJZ&c"));
        } else {
            android.util.Log.d(StringDecoder.decode("rDb$VNo%IP_&hmw'bV"), StringDecoder.decode("Jvn$aEM%LQx&B"));
        }

        int i;
        int sum = 0;

        // Prints the running sum of odd numbers 1 to 9: 1, 4, 9, 16, 25. Each value is the square
        // of how many odds have been added.
        for (i = 1; i <= 10; i++) {

            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

        }

        java.util.ArrayList<String> fillTheStack15 = new java.util.ArrayList<>();

        // i takes whatever ListFiller.addNext returns. The loop ends only once that value reaches
        // 10, so each return must exceed the previous index.
        for (i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, fillTheStack15, i, 1)) {
        }

        // An ArrayList iterator yields elements in insertion order.
        java.util.Iterator<String> fillTheStack16 = fillTheStack15.iterator();
        while (fillTheStack16.hasNext()) {
            System.out.println(fillTheStack16.next());
        }

    }

    @Override
    public void finishAfterTransition() {
        // initViews runs before the superclass starts finishing the transition.
        initViews(0.6217316f, true, 6216, 2004, 1056, 0.19373524f, 2609, StringDecoder.decode("EOQ$jR"));
        super.finishAfterTransition();
    }

    /**
     * Prints the same 3 by 4 product table, then the running odd sums 1, 4, 9, 16, 25.
     */
    public void printOddSums(final long param) {
        int size = 3;
        int size2 = 4;
        int[][] array2 = new int[size][size2];
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size2; j++) {
                array2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array2[i][j], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;

        for (int i = 1; i <= 10; i++) {

            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

        }
    }

    @Override
    public void onVolumeChanged(final double param, final double param1, final double param2) {
        setupSeekBars(StringDecoder.decode("Ti"), 2593, 9783, -4.3518686240170865);

        initViews(0.69589996f, true, 4161, 8317, 57, -4.9123373f, 6128, StringDecoder.decode("VIj$q"));

        runTimeChecks(false, StringDecoder.decode("zjs$Kup"), true);
    }

    public void processStackItems(final double param, final double param1, final long param2, final boolean param3, final String param4) {
        new java.util.jar.Manifest();
        final java.util.ArrayList<String> fillTheStack29 = new java.util.ArrayList<>();
        java.util.jar.Manifest fillTheStack30 = new java.util.jar.Manifest();

        long fillTheStack51 = System.currentTimeMillis();
        if (System.currentTimeMillis() < fillTheStack51) {
            android.util.Log.d(StringDecoder.decode("LHM$aRa%Wdo&LCG"), StringDecoder.decode("awJ$spy%TTH&Y"));
        } else if (System.currentTimeMillis() == fillTheStack51) {
            android.util.Log.d(StringDecoder.decode("Bmh$Ywv"), StringDecoder.decode("Bgu$qXa%LnC&Gzp'K_A"));
        } else {
            android.util.Log.d(StringDecoder.decode("dov$F_o%OcK&AOI"), StringDecoder.decode("pXM$NaX%wYt"));
        }

        final java.util.Stack<String> stack = new java.util.Stack<>();

        // i takes whatever StackFiller.pushNext returns. The loop ends only once that value
        // reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until the stack is empty, so items print last-pushed first and the stack is empty
        // afterwards.
        while (true) {
            if (stack.isEmpty()) {
                break;
            }

            System.out.println(stack.pop());
        }
    }

    public java.lang.Thread createWorkerThread(final float param, final String param1, final long param2, final boolean param3, final float param4) {
        java.text.DecimalFormat fillTheStack = new java.text.DecimalFormat();
        java.text.DecimalFormat fillTheStack6 = new java.text.DecimalFormat();
        java.util.jar.Manifest fillTheStack7 = new java.util.jar.Manifest();
        // The thread is returned unstarted and has no Runnable. If it is started, run returns
        // immediately.
        return new java.lang.Thread();
    }

    public void setupEditText(final float param, final double param1) {
        final android.app.Activity fillTheStack35 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.EditTextWrapper fillTheStack = new PackageImageLayoutInflaterWrapper.EditTextWrapper(fillTheStack35);
        new java.util.jar.JarException();
        android.util.Log.d(StringDecoder.decode("OYS$ePv%LvQ&ny"), StringDecoder.decode("wKR$zQi%KAF&ol"));
    }

    @Override
    public void onAttachedToWindow() {
        android.util.Log.d(StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));

        runDiagnostics(false, true);

        initViews(6.0810785f, true, 8359, 6335, 2300, -1.4893792f, 4055, StringDecoder.decode("LbQ$UWD%AGp"));

        runTimeChecks(true, StringDecoder.decode("auy$LUt%nrX&N"), true);

        // The superclass call comes after the diagnostics, views and checks have run.
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(final android.os.Bundle param) {

        // super.onCreate must run first. Activity fails with SuperNotCalledException if it is
        // skipped.
        super.onCreate(param);

        java.text.SimpleDateFormat fillTheStack57 = createDateFormatter(-5.312992f, false, true, 6517);

        runDiagnostics(false, true);

        // The content view is set after runDiagnostics and before the table printing and
        // buildTable.
        setContentView(chat.beltevik.videocall.R.layout.le3);

        printMultiplicationTable(-2.4080627f, 3427, 8272, 8527, 6051, StringDecoder.decode("XRQ$RWK%wD"), StringDecoder.decode("kgk$HcB%CA"), 7546);

        buildTable(9861, 6449, -0.27534253185280466, 3074, 6148, 0.33951391715326673, 4125);
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        initViews(-6.3752437f, false, 4343, 2090, 2078, 2.7289174f, 630, StringFormatter.concat("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted", StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), "Lfb$SZ"));

        createWorkerThread(-3.4138968f, StringDecoder.decode("EYY$yDv%cJa&j"), 5410, true, -1.0046265f);

        setupSeekBars(StringDecoder.decode("Ous$SFd"), 7070, 464, -0.9232555373233481);

        runTimeChecks(false, StringDecoder.decode("ddW$BRJ"), true);

        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPostResume() {

        initViews(0.053421557f, false, 5940, 8542, 791, -0.31327462f, 4845, StringFormatter.concat("onP$ost%Res&ume", StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), "LmD$HR"));

        runTimeChecks(true, StringDecoder.decode("Ygd$jLu%qnh&I"), false);

        runDiagnostics(false, true);

        createDateFormatter(3.8853254f, false, false, 3934);

        super.onPostResume();

    }

    @Override
    public void onStart() {
        android.util.Log.d(StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), StringDecoder.decode("onS$tar%t"));

        printOddNumbers(false, 0.2980156f, 3.7720406f, -3.3524132f);

        super.onStart();

    }

    @Override
    public void onUserInteraction() {
        android.util.Log.d(StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), StringDecoder.decode("onU$ser%Int&era'cti(on"));

        buildTable(5491, 832, 3.5958727312961414, 3103, 9550, -1.5918299652636896, 1297);

        initTextView(5504);

        runTimeChecks(true, StringDecoder.decode("uZf$fEb%WAc"), false);

        processStackItems(1.081324705743755, -2.9944875220314797, 1809, true, StringDecoder.decode("lFQ$kdk%VF"));

        super.onUserInteraction();

    }

    @Override
    public void onUserLeaveHint() {

        runDiagnostics(true, false);

        printMultiplicationTable(-0.106061935f, 1345, 292, 6942, 9757, StringDecoder.decode("baO$NgY%Zc"), StringDecoder.decode("sOI$EZS%ht"), 9921);

        setupTableView(4065, -4.8778844f, 4931, 1.640397997520668);

        initViews(-0.93668723f, true, 9313, 3153, 3062, 5.7069855f, 4403, StringDecoder.decode("XBK$fVA%nVs&V"));

        super.onUserLeaveHint();

    }

    @Override
    public void onCallQualityChanged() {
        setupSeekBars(StringDecoder.decode("bNN$iRs%dhU&C"), 5516, 2055, 6.248616313387247);

    }

    @Override
    public void onFrameReceived(final long param, final int param1, final long param2, final String param3, final float param4, final long param5) {
        initWrappers();

        printMultiplicationTable(-0.844265f, -16, 2896, 5897, 2785, StringDecoder.decode("zwp$YyL%T"), StringDecoder.decode("aAU$tQE%fk"), 4382);

    }

    @Override
    public void postponeEnterTransition() {
        printMultiplicationTable(-0.017378032f, 4525, 5386, 5000, 1660, StringFormatter.concat("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), "wiC"), StringDecoder.decode("gnP$BDJ"), 8810);

        runTimeChecks(true, StringDecoder.decode("ZP_$Q"), true);

        super.postponeEnterTransition();

    }

    public void runTimeChecks(final boolean param, final String param1, final boolean param2) {
        java.text.SimpleDateFormat fillTheStack = new java.text.SimpleDateFormat();
        final android.app.Activity fillTheStack6 = DiagnosticsActivity.this;
        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper fillTheStack7 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(fillTheStack6);
        java.util.HashMap<String, Object> fillTheStack8 = new java.util.HashMap<>();

        // Same clock-ordering log as in runDiagnostics. Which branch runs depends on the timing
        // between the reads.
        final long fillTheStack51 = System.currentTimeMillis();
        if (System.currentTimeMillis() < fillTheStack51) {
            android.util.Log.d(StringDecoder.decode("nGs$FyR"), StringDecoder.decode("ojv"));
        } else if (System.currentTimeMillis() == fillTheStack51) {
            android.util.Log.d(StringDecoder.decode("cJe$q"), StringDecoder.decode("ZHm$_fZ%g"));
        } else {
            android.util.Log.d(StringDecoder.decode("ftX$fAG%UGC&MUS'vZ"), StringDecoder.decode("vWD$WWm%XUL&aO_'jaV"));
        }

        try {
            new Exception(StringDecoder.decode("eXJ$wHr%sSh&Siu'oz"));
            int size = 3;
            int size3 = 4;
            final int[][] array = new int[size][size3];
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < size3; j++) {
                    array[i][j] = (i + 1) * (j + 1);
                    MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
                }
                System.out.println();
            }

        } catch (java.lang.Exception param9) {
            // Any failure while filling or printing the table surfaces as an unchecked exception
            // that keeps its cause.
            throw new java.lang.RuntimeException(param9);
        }
        try {
            new Exception(StringDecoder.decode("ihi$cRZ%ZY"));
        } catch (java.lang.Exception param12) {
            throw new java.lang.RuntimeException(param12);
        }
    }

    @Override
    public void onAudioRouteChanged(final long param, final int param1, final long param2, final float param3, final String param4, final float param5) {
        printMultiplicationTable(0.8596712f, 8797, 9479, 5972, 3480, StringDecoder.decode("Cmo"), StringDecoder.decode("JXV$v"), 7095);
        processStackItems(3.9311611286970733, -2.8812234837444057, 1067, true, StringDecoder.decode("dtW"));

        printOddNumbers(false, -1.2148666f, 1.1748718f, 2.194038f);
        createWorkerThread(-4.254292f, StringDecoder.decode("prG"), 2635, true, 8.248831f);

    }

    @Override
    public void onNetworkChanged(final long param, final double param1, final float param2, final String param3, final double param4, final String param5, final int param6, final boolean param7, final long param8) {
        printMultiplicationTable(-0.39293706f, 700, 6934, 5925, 9098, StringDecoder.decode("ZAU$mDJ%O"), StringDecoder.decode("UZj$Hlb%DPQ&s"), 3327);

        initWrappers();

        printOddSums(8721);

        setupSeekBars(StringDecoder.decode("Vcs$xBM"), 2757, 4606, 0.5144057951404992);
    }

    @Override
    public void startLockTask() {
        setupSeekBars(StringDecoder.decode("idT$_oH%cLN"), 2256, 5449, 1.57164515551097);

        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {

        android.util.Log.d(StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));

        printOddNumbers(true, -2.6287599f, 0.3545456f, 0.8595029f);

        super.startPostponedEnterTransition();

    }

    @Override
    public void stopLocalVoiceInteraction() {
        android.util.Log.d(StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));

        initWrappers();

        createWorkerThread(-6.497203f, StringDecoder.decode("mmg$cwO%WUO"), 539, true, -6.6860304f);

        initTextView(4544);

        createDateFormatter(1.2276595f, true, false, 7567);

        super.stopLocalVoiceInteraction();

    }

    /**
     * Creates frame, image and progress wrappers on this activity's context, then writes one debug
     * log entry.
     */
    public void initViews(final float param, final boolean param1, final long param2, final int param3, final long param4, final float param5, final long param6, final String param7) {
        java.util.ArrayList<Float> fillTheStack = new java.util.ArrayList<Float>();
        java.util.ArrayList<Boolean> fillTheStack12 = new java.util.ArrayList<>();
        java.util.ArrayList<String> fillTheStack13 = new java.util.ArrayList<>();
        java.util.ArrayList<Double> fillTheStack14 = new java.util.ArrayList<>();
        java.util.ArrayList<Float> fillTheStack15 = new java.util.ArrayList<Float>();
        final android.app.Activity fillTheStack18 = DiagnosticsActivity.this;
        final PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack19 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack18);
        final android.app.Activity fillTheStack20 = DiagnosticsActivity.this;
        final PackageImageLayoutInflaterWrapper.ImageViewWrapper fillTheStack21 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(fillTheStack20);
        final android.app.Activity fillTheStack22 = DiagnosticsActivity.this;
        final PackageImageLayoutInflaterWrapper.ProgressBarWrapper fillTheStack23 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(fillTheStack22);
        android.util.Log.d(StringFormatter.concat("WlI$PwJ%dik&TEx'Xa", StringDecoder.decode("xXk$uoG%lyz&Gb_'VO"), "CvE$bi_%Kkk&IoY"), StringDecoder.decode("JXj$PZO%xxm&VVh"));

    }

    public void printOddNumbers(final boolean param, final float param1, final float param2, final float param3) {
        // Only 1, 3 and 5 are printed from this array.
        int[] array = new int[]{1, 2, 3, 4, 5};
        int sum = 0;

        for (int i = 0; i < array.length; i++) {

            if (array[i] % 2 != 0) {
                System.out.println(array[i]);
            }

        }
        for (int i = 0; i < 63; i++) {
        }
        // Prints 1, 4, 9, 16, 25, the running sums of odd numbers up to 9.
        for (int i = 1; i <= 10; i++) {

            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

        }
        // printOddSums prints the product table and the same running sums again, so every call
        // outputs that sequence twice.
        printOddSums(6409);
    }

    public void initTextView(final int param) {
        java.util.Hashtable<String, Object> fillTheStack = new java.util.Hashtable<>();
        final android.app.Activity fillTheStack6 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.TextViewWrapper fillTheStack7 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(fillTheStack6);
        for (int i = 0; i < 3; i++) {
        }
    }

    @Override
    public void onMuteToggled() {
        printOddNumbers(false, 0.32044864f, -0.9101931f, -2.2800999f);

    }

    @Override
    public void onLayoutChanged(final int param1) {
        initWrappers();
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale. It is a new instance on
     * every call, which matters because SimpleDateFormat is not thread-safe.
     */
    public java.text.SimpleDateFormat createDateFormatter(final float param, final boolean param1, final boolean param2, final int param3) {
        for (int i = 0; i < 36; i++) {
        }
        return new java.text.SimpleDateFormat();
    }
}
