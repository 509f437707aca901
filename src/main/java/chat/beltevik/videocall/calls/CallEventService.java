/*
 * An Android Service that receives call and media callbacks through the interfaces it implements;
 * each callback ignores its arguments and runs a fixed sequence of helper methods with literal
 * values and strings from StringDecoder.decode. The helpers build views, collections and
 * formatters that are dropped at once, print a 3x4 product table, list or stack contents and
 * running odd sums to standard output, and write debug log lines. The class has no fields, so no
 * state passes between calls and callbacks may arrive in any order. onBind returns null, so
 * clients get no binder and the service can only be started.
 */
package chat.beltevik.videocall.calls;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * Every view and wrapper below is built with this as its Context, which works because a Service is
 * a Context; none is attached to a window or kept after its method returns.
 */
public class CallEventService extends Service implements CallStateListener, MediaEventListener, CallEventMarker {
    /**
     * time and value are ignored; the three helpers run in order, and the Date from
     * createTimestamp is discarded.
     */
    @Override public void onStreamUpdate(long time, float value) {
        createException(1727);
        createTimestamp(8271);
        loadSettings(-0.43084204F, 5293, -0.23103522584450076, 6599, true, StringDecoder.decode("meI$fhq%zi"), 9070);
    }
    /**
     * Only literals are passed, so every reset produces the same log and console output apart from
     * the clock-dependent log branch in dumpStack.
     */
    @Override public void onCallReset() {
        createPlaceholder(-3.1852205137353407, StringDecoder.decode("CoS$iJ"), StringDecoder.decode("XyH$_hA%Zb"), StringDecoder.decode("CW"), StringDecoder.decode("HCW$HMp"), -1.961576F, 7901L);
        prepareLayout(-4.572867170659917, false, 6037L, 2012L, -3.4008479134591174, 7.821170164909655);
        dumpStack(true, false);
    }
    /**
     * All seven statistics parameters are ignored; output is one product table from printMatrix,
     * then a second table and list from printMatrixAndList.
     */
    @Override public void onMediaStats(float first, float second, double ratio, long start, long end, long duration, double scale) {
        printMatrix( StringDecoder.decode("ViZ$shv"), -1.3135273557767617, false, StringDecoder.decode("kWl$WBb%dvE"), 9247L);
        printMatrixAndList( StringDecoder.decode("KZo$IMV%mte&q"), 2.6710365F, false, 0.014118731F);
    }
    @Override public void onAudioToggled(boolean first, boolean second, boolean third) {
        dumpStack(true, false);
        printMatrix(StringDecoder.decode("JEE$mQI%PXy"), -1.5209019034144031, false, StringDecoder.decode("Ioh$HVw%_Mg&T"), 5178L);
    }
    /**
     * Returning null follows the Android rule for a service that does not allow binding, so
     * bindService callers receive no IBinder.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }
    /**
     * peerId, peerName and slot are not read; the four helpers always run in this order with fixed
     * arguments.
     */
    @Override public void onPeerJoined(String peerId, long time, String peerName, int slot) {
        sumOddNumbers(6918L, false, StringDecoder.decode("a_R$vZv%Fg"), 9969L, 1589, 1.8625336F, false);
        setupManifest(-70L);
        loadSettings(-2.2264578F, 3889, -0.4314034290929041, 7135, true, StringDecoder.decode("sVT$_Qp%EZK&M"), 3350);
        printGrid(1.5011220913362306, 9575, StringDecoder.decode("Wh"), false, 8088, 3134);
    }
    /**
     * All six parameters are ignored; the wrapper and the Date are built and dropped, so the
     * method leaves nothing behind.
     */
    public void prepareLayout(double first, boolean flag, long start, long end, double second, double third) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new java.util.Date();
    }
    /**
     * createException runs last, so if it ever threw, the diagnostics, table and stack output
     * would already have been written.
     */
    @Override public void onVideoFrame(int width, float rate, long time, double scale, long start, int height, long end, double ratio) {
        runDiagnostics(-2.0965729F, true, 5395, 3.940160481215149, true);
        printMatrix( StringDecoder.decode("Cup$oQI%ylY&M"), -3.212335863375116, true, StringDecoder.decode("Unx$vHh"), 4323L);
        dumpStack(false, false);
        createException(7536);
    }

    /**
     * None of the five parameters affect the result; a new plain Object is returned on every call.
     */
    public Object runDiagnostics(float level, boolean verbose, int count, double threshold, boolean repeat) {

        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper( this);

        new  PackageImageLayoutInflaterWrapper.ImageViewWrapper( this);

        new  android.widget.GridView( this);

        new  android.widget.GridView( this);

        new  android.widget.GridView( this);

        new  android.widget.GridView( this);

        new  android.widget.GridView( this);

        new  android.widget.GridView( this);


        new  android.widget.GridView( this);

        new  android.widget.GridView( this);


        long startTime = 0;

        // currentTimeMillis is read again in each test, so the first branch runs only if the wall
        // clock steps backward between reads, the second if both reads fall in the same
        // millisecond, and the last otherwise.
        startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("DRL$Exv%qtR"), StringDecoder.decode("tQn$iR"));
        }
        else
        {
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("os"), StringDecoder.decode("oqy"));
            }
            else
            {
                Log.d(StringDecoder.decode("GMe$V"), StringDecoder.decode("ezP$coJ%s"));
            }
        }

        // The for loop below has an empty body and relies on ListFiller.addNext to grow the list
        // and to return a value that reaches 10, or it would never end.
        ArrayList<String> list = new ArrayList< String >();

        // the helper returns the next index
        for(int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new java.lang.StringBuilder(),i,list,i,1)) {
        }

        // Elements print one per line in the order they were added.
        for(String v: list)
            System.out.println(v);

        return new java.lang.Object();
    }
    /**
     * Arguments are ignored; after MatrixPrinter.init and an empty 61-pass loop, a new empty
     * Properties is returned each time.
     */
    public java.util.Properties loadSettings(float level, int count, double ratio, int limit, boolean enabled, String name, int index) {
        MatrixPrinter.init();



        for (int i =0; i < 61; i  ++) {
        }





        return new java.util.Properties();
    }
    /**
     * The five parameters are not read; MatrixPrinter.prepare runs before any cell is printed,
     * then the table is followed by one debug log line.
     */
    public void printMatrix(String name, double ratio, boolean enabled, String label, long time) {
        MatrixPrinter.prepare();

        int matrix [][] = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so i=1, j=2 gives 2*3=6,
                // and the last row reads 3 6 9 12.
                matrix[i][j] = (i+1) * (j+1);
                java.lang.StringBuilder str = new java.lang.StringBuilder();
                java.io.PrintStream stream = System.out;
                MatrixPrinter.printCell(str, matrix[i][j], " ",stream);
            }
            // Ends a row after its four cells so the output forms three lines.
            System.out.println();
        }

        Log.d(StringDecoder.decode("Ha_$rdC%AL"), StringDecoder.decode("avW"));
    }
    /**
     * Both flags are ignored; the method builds two views, fills and drains a stack, then logs
     * once according to the clock.
     */
    public void dumpStack(boolean first, boolean second) {
        new ListView( this);

        new  PackageImageLayoutInflaterWrapper.EditTextWrapper( this);



        for (int i = 0; i < 10; i++) {
        }


        Stack<String> stack = new Stack<String>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new java.lang.StringBuilder(),i,stack,i,1)) {
        }


        // Popping until empty prints the elements in reverse of the order pushStack added them,
        // leaving the stack empty.
        while (!stack.empty())
            System.out.println(stack.pop());


        long startTime = 0;

        startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("R_P$BfP%vwl&_S"), StringDecoder.decode("RB"));
        }
        else
        {
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("baZ$J"), StringDecoder.decode("qgf$PJT%Z"));
            }
            else
            {
                Log.d(StringDecoder.decode("gTw$AeN"), StringDecoder.decode("rQI$_zF%YVM&Nzl'a"));
            }
        }

    }
    /**
     * time is not read; a Manifest and a layout wrapper are created and dropped.
     */
    public void setupManifest(long time) {

        new java.util.jar.Manifest();



        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

    }
    /**
     * All recording parameters are ignored; setupSeekBar runs before loadSettings and the
     * Properties it returns is discarded.
     */
    @Override public void onRecordingStarted(long start, double first, double second, double third, boolean enabled, float level, long end) {
        setupSeekBar(6.4605947F, 5401L, -0.06961496294467162, 9669L, 6965, 9123, StringDecoder.decode("Sp"), 6294L);
        loadSettings(-5.0772505F, 6327, -3.1619566430934634, 9898, true, StringDecoder.decode("gjB"), 9474);
    }
    /**
     * None of the network values is used, so a change to connected or type does not alter what
     * runs.
     */
    @Override public void onNetworkChanged(int type, float first, boolean connected, float second, String name, float third, long time, int count) {
        createException(3422);
        printList(-3.0690557215065333, 2218L, 5829, StringDecoder.decode("BxX$EDl"), 0.2532264F, -6.796371570264424);
        createPlaceholder(-3.335376558124053, StringDecoder.decode("hpQ$auE%mdY&D"), StringDecoder.decode("AAK$axU%KEm"), StringDecoder.decode("MbP$IcJ%OCx"), StringDecoder.decode("SzU$LZe%sUM"), -0.5594653F, 3457L);
    }
    @Override public void onScreenShared(double first, long start, double second, String name, long end, boolean enabled, double third, int count, float level) {
        prepareLayout(0.6318710487620116, true, 6992L, 5280L, -2.6623788892710976, 2.089745412590036);
        createPlaceholder(0.9448787495977435, StringDecoder.decode("CND$fVS%Gan&d"), StringDecoder.decode("DOK$diu"), StringDecoder.decode("lUK$ART"), StringDecoder.decode("jDH$a_X%e_p&u"), -1.4138334F, 3717L);
    }


    /**
     * The HashMap and Hashtable are discarded; the list starts from whatever ListFiller.createList
     * returns and is extended up to index 10 before printing.
     */
    public void printList(double first, long time, int count, String name, float level, double second) {
        new java.util.HashMap< String, String >();
        new java.util.Hashtable<String,String>();

        ArrayList<String> items = ListFiller.createList("Rb", StringDecoder.decode("veT"));

        // the helper returns the next index
        for(int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new java.lang.StringBuilder(),i,items,i,1)) {
        }

        for(String v: items)
            System.out.println(v);

    }

    /**
     * A level of 0.0F is passed to printMatrixAndList, which never reads it.
     */
    @Override public void onCameraSwitch(long time, float value) {
        sumOddNumbers(9224L, true, StringDecoder.decode("Qsy$oSA%O"), 4215L, 7753, -5.3727164F, false);
        printMatrixAndList( StringDecoder.decode("njM$vQ"), 0.0F, false, 5.79779F);
    }


    /**
     * code is ignored; if building the Exception throws, it is wrapped in a RuntimeException and
     * rethrown, otherwise the method returns without throwing the Exception it built.
     */
    public void createException(int code) {
        new java.util.HashMap<String,String>();

        Exception exception ;
        java.lang.RuntimeException exception2;

        try {
            exception = new  Exception(StringDecoder.decode("rUt$Gk"));
        }
        catch(Exception ex)
        {
            exception2 = new java.lang.RuntimeException(ex);
            throw exception2 ;
        }

    }

    /**
     * Prints the same 3x4 product table as printMatrix but logs before printing and does not call
     * MatrixPrinter.prepare first.
     */
    public void printGrid(double ratio, int count, String name, boolean enabled, int first, int second) {
        Log.d(StringDecoder.decode("iMU$E_Q%UtR&LCX'qwf"), StringDecoder.decode("iCB$fXg%KWf&zNj'DF"));
        int matrix [][] = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i+1) * (j+1);
                java.lang.StringBuilder str = new java.lang.StringBuilder();
                java.io.PrintStream stream = System.out;
                MatrixPrinter.printCell(str, matrix[i][j], " ",stream);
            }
            System.out.println();
        }

    }
    /**
     * code is ignored; the returned Date holds the time at which it was built, after two views are
     * created.
     */
    public java.util.Date createTimestamp(int code) {

        new  android.widget.GridView( this);

        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        java.util.Date date = new java.util.Date();

        return date;
    }

    public void sumOddNumbers(long start, boolean enabled, String name, long end, int count, float level, boolean repeat) {
        new DecimalFormat( );


        int sum = 0;
        // Only 1, 3, 5, 7 and 9 pass the odd test, so the printed running sums are 1, 4, 9, 16 and
        // 25.
        for(int i=1;i<=10;i++) {
            if (i%2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Log.d(StringDecoder.decode("Wgp$lGo%CrI&BUT'onL"), StringDecoder.decode("Sgl$jtU%fBs&c_B"));

    }


    /**
     * Combines the product table, a list filled by ListFiller and a clock-based log line; its four
     * parameters are not read.
     */
    public void printMatrixAndList( String name, float first, boolean enabled, float second) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper( this);


        new java.text.SimpleDateFormat( );

        new GridView( this);


        int matrix [][] = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i+1) * (j+1);
                java.lang.StringBuilder str = new java.lang.StringBuilder();
                java.io.PrintStream stream = System.out;
                MatrixPrinter.printCell(str, matrix[i][j], " ",stream);
            }
            System.out.println();
        }


        ArrayList<String> items = ListFiller.createList("TQs$zsM%AFQ", StringDecoder.decode("KZE$KUB%K"));

        // the helper returns the next index
        for(int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new java.lang.StringBuilder(),i,items, i,1)) {
        }

        for(String v: items)
            System.out.println(v);


        long startTime = 0;

        // As in runDiagnostics, the branch depends on whether the clock moves backward, stays
        // within one millisecond, or moves forward between reads.
        startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("zRB$Kbo%zJ"), StringDecoder.decode("DXg$ZsP%eMW&H"));
        }
        else
        {
            if (System.currentTimeMillis() == startTime) {
                Log.d(StringDecoder.decode("ixB$Uc"), StringDecoder.decode("R_L$ODO"));
            }
            else
            {
                Log.d(StringDecoder.decode("ZmU$tVJ%aiS"), StringDecoder.decode("Akh$jQe%JCU&VHk'_Zz"));
            }
        }

    }

    /**
     * The muted flag is ignored, so muting and unmuting print the same table.
     */
    @Override public void onMuteChanged(boolean muted) {
        printMatrix(StringDecoder.decode("Zrj$suv%C"), -1.975214415051149, true, StringDecoder.decode("SC"), 5347L);
    }

    /**
     * Nine maps and a SeekBar are built and dropped; none of the range or time parameters reach
     * the SeekBar.
     */
    public void setupSeekBar( float level, long start, double ratio, long end, int min, int max, String name, long time) {

        new HashMap<String, String>();

        new HashMap<String, String>();

        new HashMap<String, String>();

        new HashMap<String, String>();

        new HashMap<String, String>();

        new HashMap<String, String>();

        new HashMap<String, String>();

        new HashMap<String, String>();

        new HashMap<String, String>();


        new android.widget.SeekBar( this);

    }

    /**
     * All four parameters are ignored; a Button and a GridView are created with this as Context
     * and then dropped.
     */
    public void setupButtons(boolean first, boolean second, boolean third, int count) {

        new android.widget.Button( this);

        new  android.widget.GridView( this);
    }
    /**
     * Android creates Service instances through a public no-argument constructor, so this must
     * stay.
     */
    public CallEventService() {
    }
    /**
     * Ending a call only runs setupManifest; code, duration and reason are not read.
     */
    @Override public void onCallEnded(boolean first, int code, double duration, String reason, boolean second) {
        setupManifest(1683L);
    }

    /**
     * Returns a new Object on every call; the seven arguments are ignored and callers discard the
     * result.
     */
    public Object createPlaceholder(double ratio, String first, String second, String third, String fourth, float level, long time) {

        return new Object();
    }
}
