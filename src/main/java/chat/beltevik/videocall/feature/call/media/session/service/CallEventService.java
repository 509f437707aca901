/*
 * Android Service that receives call and stream events through the two listener interfaces and
 * answers each one by running a fixed sequence of helper methods with literal arguments. The
 * helpers build Android views using the service as their Context, write debug lines to logcat with
 * tags and messages taken from StringDecoder.lookup, and print to System.out: list and stack
 * contents, running sums of odd numbers, and a 3 by 4 product table. The class has no fields, so
 * handlers share no state and may run in any order. The output of a handler depends only on the
 * literals it passes, not on the event values it receives.
 */
package chat.beltevik.videocall.feature.call.media.session.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class CallEventService extends Service implements StreamEventListener, CallEventListener{
    /**
     * Android creates a Service declared in the manifest through a public no-argument constructor,
     * so this constructor must stay public and take no arguments.
     */
    public CallEventService() {}

    @Override
    public void onKeyframeRequested() {
        // The returned label is discarded; createEmptyLabel returns a new empty string whatever
        // numbers it is given.
        String eventTime = createEmptyLabel(-7.601119759098892,6758,4148);
    }

    /**
     * Builds a DecimalFormat and a JarException that go nowhere, then returns a fresh empty
     * String; none of the three parameters affect the result.
     */
    public String createEmptyLabel(double laxY, int mainHeartbeatDelayed, int constantRate) {
        DecimalFormat remove = new DecimalFormat();

        JarException initialize = new JarException();

        return new String( );
    }

    @Override
    public void onQualityReport(float renderedAsJoined, long renderedWhileLayoutEnabled, double multiplied, long optionsProvidedWithoutArguments, double unusedUndefined, String filterByPrefix, String delayedUntilActive, int thresholdExceeded, boolean emitsContinuous) {
        // The two String arguments sit at positions four and eight of the nine parameters and are
        // produced by StringDecoder.lookup before the call.
        this.initLayoutWrappers(0.9441122142730572,6684L,true,StringDecoder.lookup("aFM$EPK%OWh&o"),0.81526595f,true,4107L,StringDecoder.lookup("HYO$xEm%jNS"),false);

        // Runs after initLayoutWrappers, so the product table is printed only once the three
        // layout views have been built.
        this.printMatrix();
    }

    /**
     * Creates a ListView, a Date and a Button with the service as Context; a Service is a Context,
     * which is what lets views be constructed here without an Activity.
     */
    public void logDeviceInfo(float outputDuplicatedFromSrc, long initializedForNestedLoop, String initialized, double positiveFromInit) {
        ListView envVarAccessed = new ListView( this);

        Date unchangedByFallback = new Date(  );

        Button compressed = new Button( this);

        // Both the logcat tag and the message come from StringDecoder.lookup; Log.d writes at
        // debug priority.
        Log.d(StringDecoder.lookup("rnT$E_T%zYv&QdL'Mg"),StringDecoder.lookup("lWD"));
    }

    public void releaseResources(boolean releasedByCaller, long releasedWhenNull, double releasedToGC, float releasedUnderThreshold, double prunedFromCollection, double removedFromPool, float discardedWithExceptions, int discardedFromBuffer) {
        // The eight parameters are not passed on; the method's only effect is whatever
        // ClockSource.tick does.
        ClockSource.tick();
    }

    @Override
    public void onPacketLoss(boolean droppedAdjacent, long dropped, String droppedDownstreamFalse, double skippedUpstreamTrue, long handledVerified, long skippedWhenTrue, float recoveredDownstream) {
        // The four helpers run strictly in this order: time comparison logging, button creation,
        // status check, then the stack dump and odd sums.
        this.logTimeComparison(-1.9258478265514618,0.42750554572120714,0,StringDecoder.lookup("FGq$QS"),1.4143832753735794,-4.0231013f,-1.0508465105213105);

        this.showButton(false,-0.74435234f,0.05125270139342253);

        this.checkStatus(StringDecoder.lookup("Jz"),StringDecoder.lookup("IE"),3232L,-4.019887766216351,StringDecoder.lookup("aAQ$BOH"),2367,true);

        this.dumpStackAndSums(2.0254128f,2513,3483,2711L);
    }

    /**
     * The Button is never added to a window, so despite the method name nothing becomes visible.
     */
    public void showButton(boolean visibleWhenClosedTrue, float visibleUntilExpandedFalse, double visibleUntilInactiveTrue) {
        Button borderedFromDisabled = new Button( this);

    }

    @Override
    public void onTrackMuted(boolean unmutedWhenEnabled, double previousUpdateThisFrameFalse, long marksAStable, String moveToExistingBranchTrue, String skipOnSuccess, float isNextStateFalse, int removeOldValueFalse) {
        // Resources are released first, then device info and window state are logged, and the odd
        // elements are printed last.
        this.releaseResources(true,8356L,-1.306506013071633,5.0885324f,0.8035903872991214,0.5628999354286564,7.3304315f,3844);

        this.logDeviceInfo(-6.7507963f,2326L,StringDecoder.lookup("yZ_$kSI%tA"),-0.2185869200957713);

        this.logWindowState(-0.14930606f, StringDecoder.lookup("pep$aW"));

        this.printOddElements(0.3482417523189316);
    }

    @Override
    public IBinder onBind(Intent compileBindCall) {

        // Returning null from onBind tells Android that clients cannot bind, so this service can
        // only be started, not bound.
        return null;

    }

    /**
     * Seeds a list through ListFiller.newList with a literal and a ClockSource.nowStamp value,
     * extends it in the loop below, then prints every element on its own line.
     */
    public void printListItems(boolean addToList, float numberParsedFromString, float shiftedButStillActive, long accumulateMeasured, float initializedButSkipped, double valueToBeRemovedFalse, int stopIfEarlyFalse, int nextMatchFails) {

        ArrayList<String> inputList = ListFiller.newList(  "mHW$dz", ClockSource.nowStamp( "bOT$MHs%Ol" ) );

        // The loop body is empty and the counter moves only through the value appendItem returns,
        // so the loop ends only once that value reaches 10; a return value that never grows would
        // keep it running.
        for (int start = 0; start < 10; start = ListFiller.appendItem( "Str$ing", new StringBuilder(  ), start, inputList, start, 1 )) {
        }

        // An ArrayList iterator yields elements in insertion order, so the seed entries print
        // before the appended ones.
        Iterator<String> fileFromPath = inputList.iterator();

        while (fileFromPath.hasNext()) {

            String input = fileFromPath.next();

            System.out.println(input);

        }

    }

    @Override
    public void onStreamConfigured(boolean collectionStartedFromNone, double sumFromLoop, String totalOutsideLoop, String isKeyInside) {
        // The unqualified call is the same as this.checkStatus; the literal arguments do not
        // change what it does.
        checkStatus( StringDecoder.lookup( "oYa$YY" ),StringDecoder.lookup( "wTk$Xw" ),2906L,-0.9975731965851732,StringDecoder.lookup( "B_F" ),8014,true);

        this.createEmptyLabel(-1.542831586977735,1799,528);

        // printList builds and prints its own list, so none of these three arguments affect its
        // output.
        printList( StringDecoder.lookup( "JMS$WnO%B" ),1572L,false);
    }

    /**
     * Prints the contents of a freshly filled stack, then prints the running totals of the odd
     * numbers from 1 to 10.
     */
    public void dumpStackAndSums(float printedToOutput, int elementsIncremental, int totalsReset, long diff) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper markedToDelete = new PackageImageLayoutInflaterWrapper.EditTextWrapper( this);

        Stack<String> stack = new Stack<String>(  );

        // As in printListItems, only the value pushItem returns advances i, so termination depends
        // on that value reaching 10.
        for (int i = 0; i < 10; i = StackFiller.pushItem( "Str$ing", new StringBuilder(  ), i, stack, i, 1 )) {
        }

        // Popping until the stack is empty prints elements in reverse push order and leaves the
        // stack empty.
        while (!stack.isEmpty(  )) {

            String str = stack.pop(  );

            System.out.println(str);

        }

        int total = 0;

        for (int i = 1; i <= 10; i++) {

            // i % 2 != 0 selects 1, 3, 5, 7 and 9, so the totals printed are 1, 4, 9, 16 and 25,
            // each a perfect square.
            if (i % 2  != 0) {

                total += i;

                System.out.println(total);

            }

        }

    }

    @Override
    public void onSessionEnded() {
        // Ending a session only builds layout wrappers; nothing is released and nothing is logged.
        initLayoutWrappers(-0.3304716507121477,5946L,false,StringDecoder.lookup("RVp$QYQ"),-1.4481384f,false,6067L,StringDecoder.lookup("Q_M$LE"),false);
    }

    @Override
    public void onStreamUpdated(boolean updateFromStreamTrue, float setDuringStreamFalse, double streamSubscribedWhileDisabled, String whenStreamWhileListening) {
        logWindowState(-0.21230048f, StringDecoder.lookup("YwQ$YFN%WG"));
    }

    /**
     * Creates a RelativeLayoutWrapper, a TableLayout and a RadioButtonWrapper with the service as
     * Context; the nine parameters do not influence which views are built.
     */
    public void initLayoutWrappers(double hardwareRevision, long whichFailedFalse, boolean supportedByOldModelTrue, String progressWhenComplete, float expectedTooLarge, boolean didSetInvalidTrue, long wasFalseInsertedTrue, String tagWhenScoreFalse, boolean isValidTrue) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper measurementUnused = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        TableLayout intDrivesPositive = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper realToFliteredFonts = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    @Override
    public void onNetworkChanged(float eventSinLikeAlways, int sameInputTrue, int runRemoved, int encodedSameTypeFalse, float expectedIndianEqualsTrue, float expectedTrueTransliterated, String sameTransliterated) {
        this.checkStatus(StringDecoder.lookup("wke$BVu%Q"),StringDecoder.lookup("aGQ$MkO%i"),4275L,-0.11149442729528114,StringDecoder.lookup("Mo"),8667,true);

        this.initLayoutWrappers(4.054336552855402,5034L,true,StringDecoder.lookup("IEd$LvZ%uh"),-2.2996924f,false,8964L,StringDecoder.lookup("tUc$Err%znH"),false);

        this.releaseResources(false,8656L,-4.963022539682682,3.2438126f,4.1969416407662905,-0.37898973990952356,3.5378165f,7527);
    }

    public void printMatrix() {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        StackView firstStackView = new StackView(this);

        StackView secondStackView = new StackView(this);

        // The loop has no body, so its only effect is counting i up to 38.
        for (int i = 0; i < 38; i++) {
        }

        // Array.newInstance(int.class, 3, 4) builds the same int[3][4] as new int[3][4]; the cast
        // is needed because it returns Object.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);

        for (int row = 0; row < 3; row++) {

            for (int col = 0; col < 4; col++) {

                // Each cell holds the product of its one-based row and column, for example row 1,
                // col 2 gives 2 * 3 = 6, and the largest cell is 3 * 4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);

                PrintStream out = System.out;

                // Each call gets a new StringBuilder, the cell value, a single space and
                // System.out, so no buffer is shared between cells.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);

            }

            // Ends the row after its four cells, producing three printed lines.
            System.out.println();

        }

    }

    /**
     * Repeats the stack dump and odd-sum printing of dumpStackAndSums, then ends with a try block.
     */
    public void runDiagnostics(float didMatchOppositeWhileCountUndefined, float importedWhenReleased, int ended) {
        SeekBar didSwapFalseWhenLeftExists = new SeekBar(this);

        SeekBar whereUnchangedWhenPreviousExists = new SeekBar(this);

        Date actualBelowTrue = new Date( );

        Stack<String> stack = new Stack<String>(  );

        for (int i = 0; i < 10; i = StackFiller.pushItem( "Str$ing", new StringBuilder(  ), i, stack, i, 1 )) {
        }

        while (!stack.isEmpty(  )) {

            String str = stack.pop(  );

            System.out.println(str);

        }

        int total = 0;

        for (int i = 1; i <= 10; i++) {

            if (i % 2  != 0) {

                total += i;

                System.out.println(total);

            }

        }

        // Constructing an Exception does not throw, so the method returns normally from inside the
        // try and the catch branch does not run for this body.
        try {

            Exception expectedLessThanFalse = new Exception(StringDecoder.lookup("TAy$w"));

            return;

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Logs window state first, then reads the clock twice and logs one of three messages depending
     * on how the second reading compares with the first.
     */
    public void logTimeComparison(double timesStartedLaterTrue, double timesEndedEarlierTrue, float earlierThanNextTrue, String previousTimeFalse, double reachedBeforeEqualsTrue, float fellOutsideOfBoundaryTrue, double beforeRejoinedFalse) {
        SimpleDateFormat handledFallbackWhenLoopValueTrue = new SimpleDateFormat(  );

        DecimalFormat startedRejoinedNotZero = new DecimalFormat(  );

        SimpleDateFormat timesMatchedUnusedWhenTypeNotBoolean = new SimpleDateFormat(  );

        this.logWindowState(0.2183643f,StringDecoder.lookup("bHz$eth%FtD"));

        long currentTimeFalse = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, so the first branch is taken only if the clock is
        // set back between the reads, the second if both reads fall in the same millisecond, and
        // the last otherwise.
        if (System.currentTimeMillis() < currentTimeFalse) {

            Log.d(StringDecoder.lookup("ViF$wuB"),StringDecoder.lookup("Ewe$LEf%xPF&W"));

        } else if (System.currentTimeMillis() == currentTimeFalse) {

            Log.d(StringDecoder.lookup("Nks$kdJ%Qn"),StringDecoder.lookup("pmf$qRA%aIY&tod'r"));

        } else {

            Log.d(StringDecoder.lookup("U_B$ttt%bw_&Bgb'lQq"),StringDecoder.lookup("blw$J"));

        }

    }

    public void logWindowState(float returnedIfEqualsNotZero, String returnedAfterTransliterationElse) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper measurementKnownAsDrawInit = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        DecimalFormat measuredDuringRedraw = new DecimalFormat(  );

        // The tag is built by StringFormatter.format from a template and two strings, and the
        // message comes from StringDecoder.lookup.
        Log.d(StringFormatter.format( "XYX$Ufb%o" ,StringDecoder.lookup( "gMu" ),  "jHL$Xiu%fbb&lda'Vr" ),StringDecoder.lookup( "ZQe$teN%WrV&ua" ));
    }

    /**
     * Builds a LinearLayoutWrapper, counts through an empty 64-step loop, then returns from a try
     * block, following the same pattern as runDiagnostics.
     */
    public void checkStatus(String pinnedWidgetRemoved, String enabledAfterSuccessFalse, long specifiedViaOverrideNotFalse, double skippedDetectedInit, String enabledWithoutChecksTrue, int onceAllowedFalse, boolean correctByLoopFalse) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper widgetThatHasContent = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        for (int i=0;i<64;i++) {
        }

        try {

            Exception logIfInitializationFails = new Exception(StringDecoder.lookup("oGl$srU%SN"));

            return;

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    /**
     * Creates a Date, an EditTextWrapper and a ListView with the service as Context; none of the
     * nine parameters are passed to them.
     */
    public void createInputViews(long timestamp, float weight, boolean enabled, String firstLabel, String secondLabel, float scale, String thirdLabel, boolean visible, String fourthLabel) {
        Date createdAt = new Date( );

        PackageImageLayoutInflaterWrapper.EditTextWrapper inputField = new PackageImageLayoutInflaterWrapper.EditTextWrapper( this);

        ListView entries = new ListView( this);
    }

    public void printOddElements(double initialPrintCheckFalse) {

        // With the values 1 to 5 the loop below prints 1, 3 and 5.
        final int[] oddsFound = {1, 2, 3, 4, 5};

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper filteredInResult = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper( this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper originalModified = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper( this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper pointUnchanged = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper( this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper heightNegative = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper( this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper updatedCorrect = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper( this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper widgetHidden = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper( this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper isWidth = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper( this);

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper neverFinished = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper( this);

        int loadedStartedOk = oddsFound.length;

        for (int i = 0; i < loadedStartedOk; i++) {

            int value = oddsFound[i];

            // Testing != 0 rather than == 1 also counts negative odd values, since in Java -3 % 2
            // is -1.
            if (value % 2  != 0) {

                System.out.println(value);

            }

        }

    }

    @Override
    public void onBitrateChanged(long changedToAboveUnchanged, float changedToNext, String returnedMatchingTypeIn) {
        // Runs four helpers in order: layout wrappers, empty label, time comparison, then the
        // status check.
        this.initLayoutWrappers(-1.9170183635225344,5775L,false,StringDecoder.lookup("VVE$an_%p"),2.4116328f,false,-8L,StringDecoder.lookup("wzu$w"),false);

        this.createEmptyLabel(5.039368797269033,1047,7823);

        this.logTimeComparison(-0.023185151706220375,4.689322898522124,-0.7214477f,StringDecoder.lookup("bTV$eSS%vOJ"),0,0.4177016f,5.191971444820716);

        this.checkStatus(StringDecoder.lookup("pOz$e"),StringDecoder.lookup("UbH$CPn%fH"),4278L,-2.2594679280690277,StringDecoder.lookup("wgg$m"),3541,true);
    }

    @Override
    public void onStreamStopped() {
        // The window state is logged before the table, so the logcat line comes before the printed
        // matrix.
        logWindowState(0, StringDecoder.lookup( "Jrd$TKr" ));

        printMatrix();
    }

    public void printList(String logTempIf, long setInUnchangedTypeScoreNotFalse, boolean validNotFalseTypeSet) {
        // Starts empty, unlike printListItems, so only the items added by the loop below get
        // printed.
        ArrayList<String> fileFromPath = new ArrayList<String>();

        for ( int i = 0; i < 10; i = ListFiller.appendItem( "Str$ing", new StringBuilder(), i, fileFromPath, i, 1 )) {
        }

        Iterator<String> inputList = fileFromPath.iterator();

        while (inputList.hasNext()) {

            String input = inputList.next();

            System.out.println(input);
        }

    }

    @Override
    public void onAudioLevel(int unusedNotFalseWhenFalse, double expectedFalseWhenPresent, String originalEqualsOutsideOfFalse, double originalDuringTransliteration, long underlyingIfNotZero, double timeToExistingNull, boolean presentAfterVisitFalse, int initialIfUnknown, float previousToFallback) {
        // Logs window state, prints the matrix, then logs device info, in that order.
        this.logWindowState(0.12005448f, StringDecoder.lookup("qFj$G"));

        this.printMatrix();

        this.logDeviceInfo(3.0448837f,7757,StringDecoder.lookup("MSb$MJ"),-2.014326166207725);
    }

    @Override
    public void onLatencySample(double declaredButGuardFalse, boolean checksFalseNotTypeTypeOnUnknown, float prependsGreaterThanCount, int unchangedPreviousAfterImport, double isNeverUnknownTrue) {
        // The last argument here is true, but initLayoutWrappers builds the same three views
        // either way.
        this.initLayoutWrappers(4.7115591430301045,141L,false,StringDecoder.lookup("lv"),6.318928f,false,8801L,StringDecoder.lookup("rpV$sv"),true);

        this.logWindowState(-4.991773f,StringDecoder.lookup("Qwr$icD%c"));

        this.printList(StringDecoder.lookup("ujz$_zo%QOg&u"),4695L,true);
    }

    @Override
    public void onRemoteTrackAdded(float widgetIsFillParent, float convertedToString, int removeConstructorIfConsistent, String adjustArgs, float ignoredIfUsed, int initDuringRoll, String widgetBetweenFallback) {
        // Prints the product table before the stack dump and odd sums.
        printMatrix();

        dumpStackAndSums(-2.3719707f,6303,649,7195L);
    }

    @Override
    public void onCallConnected() {
        // Connecting a call only prints the odd values 1, 3 and 5.
        printOddElements(0.2635838962587749);
    }

    @Override
    public void onRetryScheduled(String offsetLessThanIn, double permittedPreviousInsteadOfElse, float removedAfterIfUndefined) {
        // Releases resources first, then runs diagnostics, which prints stack contents and odd
        // sums.
        this.releaseResources(true,5356L,6.269115626917607,-3.3036997f,-0.8555865191331513,0.5461574201975008,0.84318566f,2085);

        this.runDiagnostics(-0.21010143f,1.6804962f,1960);
    }

}
