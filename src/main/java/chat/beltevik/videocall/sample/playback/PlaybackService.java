/*
 * Writes fixed diagnostic output to standard output and the Android debug log whenever the
 * playback and session callbacks fire. Each callback ignores its arguments and calls one or more
 * public helpers with constant values. Those helpers print a small multiplication table, the odd
 * values of a fixed array, the contents of a stack filled through StackFiller, or one of several
 * debug messages. The debug tags and messages come from StringDecoder.decode. The class holds no
 * fields, so the callbacks and helpers share no state and can run in any order.
 */
package chat.beltevik.videocall.sample.playback;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import timing.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlaybackService extends Service
        implements PlaybackListener, SessionListener {

    /**
     * Runs runPrintPipeline, then printMatrixAndLog, then stubSetup, each with constant arguments,
     * so the printed output does not depend on the reported bitrate or size.
     */
    @Override
    public void onQualityChanged(double bitrate, float width, double height, float duration) {
        runPrintPipeline(-0.78298676F, 4837, 5.7114353F, 0.6514219661771418, 1152, StringDecoder.decode("yWu$hsR%yGH"));
    printMatrixAndLog(true, 6.360145880559447);
    stubSetup(-4.3289375F, -6.228027509399088, 2150);
}

    /**
     * Reads the wall clock twice in a row and logs one of three debug messages depending on how
     * the readings compare; none of its parameters are read.
     */
    public void logImageViewTime(float beta, float gamma, String phi){
        /** @noinspection unused*/
        ImageViewWrapper imageView = new ImageViewWrapper(this);
        long timestampA = System.currentTimeMillis();

        // nothing happened, so check the clock time again
        long timestampB = System.currentTimeMillis();

        // log the result
        if (timestampB < timestampA) {
            Log.d(StringDecoder.decode("jkP$NZ"), StringDecoder.decode("ByS$kmd%qXZ&zcb"));
        } else if (System.currentTimeMillis() == timestampA) {
            Log.d(StringDecoder.decode("gEL$DyP%MYx&gPK"), StringDecoder.decode("lxQ$ruv"));
        } else {
            Log.d(StringDecoder.decode("iqx"), StringDecoder.decode("ula$hoC"));
        }

    for (int i = 0; i < 88; i++) {
    }

    }

    /**
     * Works in three steps: printGridAndLog first, then the stack is filled and drained to
     * standard output, then a 3x4 table is printed; none of its parameters are read.
     */
    public void runPrintPipeline(float beta, int alpha, float delta, double lambda, int epsilon, String tau)
    {
        Hashtable hashtbl = new Hashtable();     /** @noinspection unused*/
        EditTextWrapper editText = new EditTextWrapper(this);

        printGridAndLog(6743, false, StringDecoder.decode("yKS$sLw%oWn"));

        Stack stk = new Stack();
        int j;
        // The loop has no increment of its own, so j advances only through the value pushNext
        // returns, and the loop ends once that value reaches 10 or more.
        for (j = 0; j < 10; )
        {
            j = StackFiller.pushNext("Str$ing", new StringBuilder(), j, stk, j, 1);
        }
        // Popping empties the stack last-in-first-out, so lines print in reverse push order; the
        // cast throws ClassCastException if a non-String element was pushed.
        while (!stk.isEmpty())
        {
            System.out.println((String)stk.pop());
        }

    int[][] myArray = new int[3][4];

        int i;
        for(i=0;i<3;i++){
        for(j=0;j<4;j++){
            // Each cell holds the product of its 1-based row and column, so row i=1 prints 2 4 6 8
            // and the last row prints 3 6 9 12.
            myArray[i][j] = (i+1)*(j+1);
        MatrixPrinter.printCell(new StringBuilder(), myArray[i][j], " ", System.out);
        }
        // Ends the row after its four cells, so the output is three lines.
        System.out.println();
        }
        try {     new Exception(StringDecoder.decode("roq$tEn%hgu&NDQ'aGQ")); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Calls ClockSource.init before anything else, then prints the odd array values, then writes
     * one debug line; id, flag and label are not read.
     */
    public void printGridAndLog(int id, boolean flag, String label) {

    ClockSource.init();


        int[] arr8 = {1, 2, 3, 4, 5};
        int m;
        for (m = 0; m < arr8.length; m++)
        {
            // A nonzero remainder selects odd values, so 1, 3 and 5 are printed, each on its own
            // line.
            if (arr8[m] % 2 != 0)
                System.out.println(arr8[m]);
        }

        Log.d(StringDecoder.decode("Nnv$Vbo%eaZ&jr"), StringDecoder.decode("GnA"));
        try {     new Exception(StringDecoder.decode("OUJ")); } catch (Exception ex) { throw new RuntimeException(ex); }

    }

    /**
     * Logs the clock comparison first and then prints the same 3x4 product table as
     * runPrintPipeline; both parameters are unused.
     */
    public void printMatrixAndLog(boolean flag, double ratio) {

        /** @noinspection unused*/
    LinearLayoutWrapper ll1 = new LinearLayoutWrapper(this);
        /** @noinspection unused*/
        LinearLayoutWrapper ll2 = new LinearLayoutWrapper(this);
        /** @noinspection unused*/
        LinearLayoutWrapper ll3 = new LinearLayoutWrapper(this);
        /** @noinspection unused*/
        LinearLayoutWrapper ll4 = new LinearLayoutWrapper(this);
        /** @noinspection unused*/
        LinearLayoutWrapper ll5 = new LinearLayoutWrapper(this);
        

        long timestampA = System.currentTimeMillis();
        // check clock again
        long timestampB = System.currentTimeMillis();
        // log the result
        if (timestampB < timestampA) {
            Log.d(StringDecoder.decode("BwM$jhP%_p"), StringDecoder.decode("qCZ$SqD%jrL&tMg'jF"));
        } else if (System.currentTimeMillis() == timestampA) {
            Log.d(StringDecoder.decode("qPX"), StringDecoder.decode("uzN$LFn%Mn_&kx"));
        } else {
            Log.d(StringDecoder.decode("JDH$C"), StringDecoder.decode("ApK$CdN"));
        }

    int[][] myArray = new int[3][4];

        int i=0,j=0;
        for(i=0;i<3;i++){
        for(j=0;j<4;j++){
            myArray[i][j] = (i+1)*(j+1);
        MatrixPrinter.printCell(new StringBuilder(), myArray[i][j], " ", System.out);
        }
        System.out.println();
        }
    }

    /**
     * Its only output is the odd values 1, 3 and 5 printed to standard output; none of the eight
     * parameters are read.
     */
    public void setupEditTextAndSeekBar(long id, boolean flag, long id1, float ratio, String label, float level, double level1, long timestamp) {

        /** @noinspection unused*/
    EditTextWrapper editText4 = new EditTextWrapper(this);
        /** @noinspection unused*/
        SeekBar seekBar = new SeekBar(this);

        
        List<String> valuesList = new ArrayList<String>();
        

        int[] arr3 = {1, 2, 3, 4, 5};
        int m;
        for (m = 0; m < arr3.length; m++)
        {
            if (arr3[m] % 2 != 0)
                System.out.println(arr3[m]);
        }

            }

    /**
     * Prints the product table before the clock comparison, the reverse of printMatrixAndLog's
     * order, and returns a new empty StringBuilder because the table goes to System.out and not
     * into the builder.
     */
    public StringBuilder buildMatrixReport(float beta, double gamma)
{

        /** @noinspection unused*/
    Date dateObj = new Date();
        /** @noinspection unused*/
        JarException jarExceptionRef = new JarException();
        /** @noinspection unused*/
        Button button = new Button(this);


    int[][] myArray = new int[3][4];


        int i=0,j=0;
        for(i=0;i<3;i++){
        for(j=0;j<4;j++){
            myArray[i][j] = (i+1)*(j+1);
        MatrixPrinter.printCell(new StringBuilder(), myArray[i][j], " ", System.out);
        }
        System.out.println();
        }

              long timestampA = System.currentTimeMillis();
        // check clock again
        long timestampB = System.currentTimeMillis();
        // log the result
        if (timestampB < timestampA) {
            Log.d(StringDecoder.decode("UTY$gSy%W"), StringDecoder.decode("Arv$WFn%rvc&ArN'h"));
        } else if (System.currentTimeMillis() == timestampA) {
            Log.d(StringDecoder.decode("hnI$J"), StringDecoder.decode("lyd$y"));
        } else {
            Log.d(StringDecoder.decode("YX_$ibf%vS"), StringDecoder.decode("Dz"));
        }


return new StringBuilder();
}

/**
 * Writes a single debug line whose tag and message are both decoded constants; flag and count are
 * not read.
 */
public void buildListViewLog(boolean flag, int count) {

    /** @noinspection unused*/
    ListView listView = new ListView(this);
       /** @noinspection unused*/
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
       
        Log.d(StringDecoder.decode("mdu$nuG%M"), StringDecoder.decode("oqd$aEs%XuT&MHM"));
}

/**
 * Returns a new empty StringBuilder no matter what it is given; both callers throw the result
 * away.
 */
public StringBuilder buildGridReport(long id, boolean flag, double ratio, long id2, double phi, int psi, String omega,

                                      double iota, String gamma) {

    /** @noinspection unused*/
    GridView gridView = new GridView(this);

                             try {     new Exception(StringDecoder.decode("oJt$EJm%MxF&OGs'Dxk")); } catch (Exception ex) { throw new RuntimeException(ex); }
    return new StringBuilder();
}


    public void setupRelativeLayout(String label, boolean flag, boolean flag2, double offset, double beta, float wave)
    {
        /** @noinspection unused*/
    JarException jarExceptionRef = new JarException();
        /** @noinspection unused*/
        RelativeLayoutWrapper rel1 = new RelativeLayoutWrapper(this);

}
/**
 * Fills a stack through StackFiller.pushNext and prints it in pop order, the same way
 * runPrintPipeline does, with i as the index that the returned value advances.
 */
public void drainStackAndCheck(long id, float ratio, boolean flag, int count, float level) {

    /** @noinspection unused*/
    Manifest manifest = new Manifest();
        /** @noinspection unused*/
        Button button = new Button(this);

        /** @noinspection unused*/
        SimpleDateFormat dateFmt = new SimpleDateFormat();
        Stack stk = new Stack();
        int i;
        for (i = 0; i < 10; )
        {
            i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stk, i, 1);
        }
        while (!stk.isEmpty())
        {
            System.out.println((String)stk.pop());
        }
try {     new Exception(StringDecoder.decode("pZb$Wle%ncI&LAg")); } catch (Exception ex) { throw new RuntimeException(ex); }
}
    public void stubSetup(float beta, double gamma, int epsilon) {}

    /** @noinspection unused*/
    public void releaseResources(double ratio, double level, String label, String label2, long timestamp)
{
}

public void emptyHook() {
}

/**
 * Runs four helpers in a fixed order with constant arguments; of these, setupRelativeLayout prints
 * and logs nothing.
 */
@Override
public void onSessionBegin(boolean flag, String label) {

printMatrixAndLog(false, -7.462089456107224);

setupRelativeLayout(StringDecoder.decode("gym$Xhr"), false, true, -6.362691278827712, 0.0, 2.7491193F);

printGridAndLog(8226, false, StringDecoder.decode("iQl"));


setupEditTextAndSeekBar(2556L, true, 8587L, 1.4041715F, StringDecoder.decode("Jkr"), 3.941619F, -1.7442467879435908, 9466L);
}

    /** @noinspection unused*/
    public void runDateLoop(long id, int count, boolean flag, boolean flag2, long timestamp, boolean verify, long attemptId,
                     long threadSleep)
{
    /** @noinspection unused*/
    Date dateObj = new Date();
    for (int i = 0; i < 17; i++) {
    }
}

/**
 * Only calls setupRelativeLayout, so a session update produces no output.
 */
@Override
public void onSessionUpdate(float level, boolean flag, String label, int count, double ratio, boolean flag2, long id, int index, boolean flag3)
{
setupRelativeLayout(StringDecoder.decode("XC"), true, false, -3.2041880338683875, 3.274576340475253, 3.1572514F);

}
/**
 * Calls buildGridReport and discards the empty builder it returns.
 */
@Override
public void onNetworkChanged(boolean flag, float ratio, double level, long id, String label, int code) {
                buildGridReport(4183L, false, 0.5010996334735349, 2518L, 0.36949828750847935, 3081, StringDecoder.decode("Ra"), -2.4832646842852077, StringDecoder.decode("UvM$C"));
}

    /**
     * Like onNetworkChanged, calls buildGridReport with constants and discards the result; the
     * buffered range is not read.
     */
    @Override
    public void onBufferingUpdate(boolean flag, double ratio, double level, int count, double offset, String label, float start,
                                  float end) {
        buildGridReport(9284L, false, -2.3359821344375247, 4162L, -3.0611167306248515, 5758, StringDecoder.decode("lVE$A_f%vcs"), -7.679602746975392, StringDecoder.decode("yWt$yGO"));

    }
/**
 * Creates three unused views and then applies the same three-branch clock comparison as
 * logImageViewTime, logging different decoded messages.
 */
public void logTextViewsAndTime(boolean flag, double ratio, float level, double radi, double levels)
{
    /** @noinspection unused*/
    EditTextWrapper editText = new EditTextWrapper(this);

    /** @noinspection unused*/
    TextViewWrapper txtView1 = new TextViewWrapper(this);
    /** @noinspection unused*/
    TextViewWrapper txtView2 = new TextViewWrapper(this);

    long timestampA = System.currentTimeMillis();
    long timestampB = System.currentTimeMillis();

    if (timestampB < timestampA) {
        Log.d(StringDecoder.decode("vAq$gmy"), StringDecoder.decode("mn_$shr%lWw&SK"));
    } else if (System.currentTimeMillis() == timestampA) {
        Log.d(StringDecoder.decode("uRF$cX"), StringDecoder.decode("vlG$VOR%V"));
    } else {
        Log.d(StringDecoder.decode("FLU$Rxb%iCV&b"), StringDecoder.decode("oFL$kkg%E"));
    }
}

    /**
     * Android creates services through a public no-argument constructor, so this constructor must
     * stay.
     */
    public PlaybackService() {
    }

    /**
     * Returning null means clients cannot bind to this service; it can only be started.
     */
    @Override
    public IBinder onBind(Intent intent)
{
    return null;
}
}
