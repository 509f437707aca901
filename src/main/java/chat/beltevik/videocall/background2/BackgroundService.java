/*
 * An Android Service that answers the PlaybackCallbacks and ServiceCallbacks callbacks by calling
 * its own helpers with fixed arguments. The helpers build widgets against the service context and
 * print a 3x4 product table and list entries to standard output. They also write debug log lines,
 * picking one of three by comparing the wall clock with a reference time, and tick ClockSource.
 * There are no fields, so calls share no state and can come in any order. onBind returns null, so
 * the service gives binding clients no interface.
 */
package chat.beltevik.videocall.background2;

import app.StackFiller;

import common.StringDecoder;

import formatting.StringFormatter;

import printing.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class BackgroundService extends Service implements PlaybackCallbacks, ServiceCallbacks {

    private void verifyLayout() {
        TableLayout verifylayout = new TableLayout(this);
        try {

            new Exception(StringDecoder.decode("SUw$tnV%PPC&bQF'OFK"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The only action is ClockSource.tick(); every caller in this class passes fixed constants.
     */
    private void runCheck(int validInt, boolean validBool) {

        ClockSource.tick();

    }



    /**
     * Each frame update runs the same fixed steps: checkDeadlineLog with constant arguments, then
     * createBuilder.
     */
    @Override
    public void onFrameUpdate(float p0, double p1, long p2, boolean p3, int p4) {
        checkDeadlineLog(-1.3841779f, false, false, StringDecoder.decode("cny$I"), 4.759994f, -3.9256501f, -0.50706935f, 9683);
        createBuilder(1.430476f, 2518, -3.5998187f);
    }

    /**
     * Builds several widgets on the service context, prints list items through printListItems,
     * then logs one of three lines from a clock comparison.
     */
    public void initWidgetsAndCheckTime() {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper widget1 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper widget2 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper widget3 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        StackView widget4 = new StackView(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper widget5 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        boolean bool = false;
        int listfrom = 6232;
        int listto = 9330;
        printListItems(-2.5670469f, bool, listfrom, listto);

        // The time is read once here and again in each condition below. The first branch runs only
        // if the wall clock stepped backward between reads. The second runs if both reads fall in
        // the same millisecond, for example 1000 and 1000. Otherwise the last branch runs, for
        // example 1000 then 1001.
        long diffcurrentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < diffcurrentTime)
            Log.d(StringDecoder.decode("CLF$cON%RBO&Yd"),StringDecoder.decode("GyH$Xgh%qmq&JCL'rLc"));
        else if (System.currentTimeMillis() == diffcurrentTime)
            Log.d(StringDecoder.decode("UIb$QZu%h"),StringDecoder.decode("RPh"));
        else
            Log.d(StringDecoder.decode("bKV$eVI%THd&Xlv"),StringDecoder.decode("Rkh"));

    }

    public void logStatus(boolean logstatusflag, double logstatusvalue1, boolean logstatusvalue3, long p3, int p4) {
        HashMap<String, Double> map = new HashMap<>();
        try {
            new Exception(StringDecoder.decode("s_j$fG"));
        }catch (Exception e){
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("OwM$cgf%lCM&stm"),StringDecoder.decode("gMu$ZjX%IFJ"));

    }

    /**
     * Reads a stored timestamp through StackFiller and logs whether the current time is before,
     * at, or after it.
     */
    public void checkDeadlineLog(float deadlinevalue1, boolean deadlineflagvalue, boolean deadlineflagvalue2, String deadlinestring, float deadlinevalue2, float deadlinevalue3, float deadlinevalue4, long deadlinedate) {
        ArrayList<Integer> intlist = new ArrayList<>();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper widget2 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Date date1 = new Date();
        // The returned value is treated as milliseconds since the epoch, because it is compared
        // directly with System.currentTimeMillis().
        long deadline = StackFiller.readTimestamp("AtK$nlm%jsH&Jkw'bC", StringDecoder.decode("WCK$euB%GhT&pET'Uk"));

        if (System.currentTimeMillis() < deadline)
            Log.d(StringDecoder.decode("pwA$IKg%oqo"),StringDecoder.decode("CYG$m_d%YGU&Qnc'BK"));
        else if (System.currentTimeMillis() == deadline)
            Log.d(StringDecoder.decode("pbc$XOD%Rul"),StringDecoder.decode("uwx$_GN%coN&hdY'gK"));
        else
            Log.d(StringDecoder.decode("PqQ$LuW%Vlz&yye'rVd"),StringDecoder.decode("Aag$Ewj%_J"));


    }

    public void logFormattedMessage(int messagevalue1, String messagestring1, boolean messageflag, double messagevalue2, int msgint, String messagestring2) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper widget = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        SimpleDateFormat nf = new SimpleDateFormat();
        ArrayList<Integer> intlist = new ArrayList<>();
        // The tag is built by two nested StringFormatter.format calls. The inner call's result is
        // the second argument of the outer one, so the inner call runs first.
        Log.d(StringFormatter.format("joc$pOH%hFN&FTF'wY", StringFormatter.format("YRP$KJu%hdd&dK", StringDecoder.decode("yfx$G"), "rjd$_tL%kly&Iny'UKt"), "ZCv$VtV%b_x"),StringDecoder.decode("GoS$_iZ%NrL&ofO'LE"));

    }

    /**
     * Runs its startup steps in this fixed order: runCheck, logFormattedMessage, createBuilder,
     * logPlaceholder.
     */
    @Override
    public void runStartupSteps(float header, int isLogin) {
        runCheck(6273, false);
        logFormattedMessage(1903, StringDecoder.decode("DYk$nO"), false, 1.1313661421922998, 9340, StringDecoder.decode("tUK$xz"));
        createBuilder(0.56509703f, 6063, -4.076331f);
        logPlaceholder(false, 7179, StringDecoder.decode("eqv$NnL"), 4380, StringDecoder.decode("gfW$Kig%Hj"), 4802);

    }

    public void createImageListView(long createimagelist1, double createimagelist2, String createimagelv, double createimagelong, int createimageint, double createimagenumber, boolean createimagebool, float createimagefloat) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper img_view = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        ListView listview = new ListView(this);
        Log.d(StringDecoder.decode("Jwx$qzk%FKp&qtb"),StringDecoder.decode("CoD$iLi%sKD&sJn'v"));
    }

    /**
     * Prints list items, then logs one of three lines by comparing two wall-clock reads, as in
     * initWidgetsAndCheckTime.
     */
    public void checkTimeWithButton() {
        HashMap<String, Integer> map = new HashMap<>();
        Button btn = new Button(this);
        printListItems(4.4699726f, true, 1775, 6058);

        long diffcurrentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < diffcurrentTime)
            Log.d(StringDecoder.decode("Wdk$Qxs%MLO"),StringDecoder.decode("IxX$B"));
        else if (System.currentTimeMillis() == diffcurrentTime)
            Log.d(StringDecoder.decode("GJd$oKj%uAB&MC"),StringDecoder.decode("qUz$aYT%dGB&Unw'eOk"));
        else
            Log.d(StringDecoder.decode("ZUK"),StringDecoder.decode("vRz$MdH%tCJ&wdM'p"));

    }

    /**
     * Prints the product table first, then builds widgets and checks the time, and logs last.
     */
    @Override
    public void onSceneStart(float scenetrigger, long p1, long icebreakerlong, float icebreakerfloat, long icebreakertruth, long icebreakerdare, boolean icebreakerbool) {
        printMatrix(1472);
        initWidgetsAndCheckTime();
        logPlaceholder(true, 5963, StringDecoder.decode("zwc"), 6881, StringDecoder.decode("hWN"), 4827);
    }

    public void logPlaceholder(boolean placeholderbool, int placeholderint, String placeholderstring, long k, String font, long size) {
        for (int i = 0; i < 72; i++) {
        }

        Log.d(StringDecoder.decode("YV"),StringDecoder.decode("suj$Hyx"));
    }

    /**
     * Fills a fresh list through ListFiller.addItem, then prints every entry on its own line.
     */
    public void printListItems(float ListItemList, boolean listitemflag, int ListItemFrom, int listitemto) {
        StackView widget2 = new StackView(this);
        GridView widget3 = new GridView(this);
        ArrayList<String> list = new ArrayList<>();
        // addItem appends an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // ArrayList iteration follows insertion order, so entries print in the order addItem
        // appended them.
        Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
    }

    /**
     * Prints a 3x4 table where each cell is (row+1)*(column+1), then calls runCheck.
     */
    public void printMatrix(long printmat) {
        int[][] printmatint;
        printmatint = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example, i=1 and j=2 give 2*3=6, and the last row is 3, 6, 9, 12.
                printmatint[i][j] = (i+1) * (j+1);
                PrintStream out = System.out;
                // Each cell gets a fresh StringBuilder, the " " separator and System.out, so every
                // cell is written separately to standard output.
                MatrixPrinter.printCell(new StringBuilder(), printmatint[i][j], " ", out);
            }
            // Ends the row after its four cells, which gives three output lines.
            System.out.println();
        }

        runCheck(8401, true);
    }

    public void logImageView(long longvalue, boolean flagvalue) {
        SimpleDateFormat nf = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper icon = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        Log.d(StringDecoder.decode("ZmA$K"),StringDecoder.decode("GHL$cbk%Rz"));

    }

    /**
     * Android creates services through a public no-argument constructor, so this one must stay
     * public.
     */
    public BackgroundService() {

    }

    /**
     * Every call returns a new, empty StringBuilder, so callers never share one.
     */
    public StringBuilder createBuilder(float listitem, int StringBuffer1, float sb_value1) {
        StringBuilder sb = new StringBuilder();

        return sb;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients that bind get no interface; the service can only be used as
        // a started service.
        return null;
    }

    @Override
    public void onUpdateStatus(long p0, String p1) {
        // Status updates lead only to a ClockSource tick, through runCheck.
        runCheck(627, false);
    }

    @Override
    public void applySettings(float p0, int p1, boolean p2, String p3, int p4, String p5, boolean p6) {
        // Applying settings only creates a new empty builder through createBuilder.
        createBuilder(2.0494337f, 3078, -1.2831649f);
    }

    @Override
    public void onPlaybackState(String p0, long p1, double p2, int p3) {
        // Each playback-state change prints the full product table again.
        printMatrix(6323);
    }

    public void createFrameWrapper(int value1, String string, double value2, String frame, int int1, double homekey) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    /**
     * Creates an empty builder with fixed arguments and returns nothing.
     */
    public void buildReport(double repot1, double repot2, long p2, boolean p3, long p4, double p5, double p6, int p7, float p8) {
        createBuilder(-3.3031063f, 5877, 1.7287837f);
    }
}
