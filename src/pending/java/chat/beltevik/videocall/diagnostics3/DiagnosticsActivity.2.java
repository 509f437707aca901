package chat.beltevik.videocall.diagnostics3;

import app.collect.StackLoopHelper;

import app.animation.TextJoiner;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import format.FieldFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsActivity extends Activity {



    /**
     * Prints the running total of the odd numbers from 1 to 10, giving 1, 4, 9, 16 and 25, then
     * returns a new builder. The numeric and text arguments do not change the output.
     */
    public StringBuilder sumOddNumbers(double firstDouble, float firstFloat, float secondFloat, double secondDouble, double thirdDouble, float thirdFloat, String text, int firstInt, int secondInt) {
        // Both wrappers take this activity as their context and are never added to the layout, so
        // nothing appears on screen.
        RelativeLayoutWrapper relativeLayoutWrapper = new RelativeLayoutWrapper(this);
        CheckBoxWrapper checkBoxWrapper = new CheckBoxWrapper(this);
        // Sum odd numbers between 1 and 10
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new StringBuilder();
    }


    /**
     * Returns a new String on every call, and the arguments do not influence the result.
     */
    public String buildLabel(long longValue, String text, int intValue, double firstDouble, double secondDouble) {
        ArrayList arrayList = new ArrayList();
        return new String();
    }




    /**
     * Logs once, then prints the same running odd sums as sumOddNumbers: 1, 4, 9, 16, 25.
     */
    public void showImageAndLog(long longValue, boolean flag) {
        ImageViewWrapper image = new ImageViewWrapper(this);
        Log.d(AppUtils.decode("Zh"), AppUtils.decode("WOm$RCt%rwH&Yc"));
        // Sum odd numbers between 1 and 10
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }


    public StringBuilder setupEditField(int firstInt, String firstText, String secondText, int secondInt, String thirdText, String fourthText, long longValue) {
        ArrayList arrayList = new ArrayList();
        EditTextWrapper editText = new EditTextWrapper(this);
        return new StringBuilder();
    }


    /**
     * The helpers run before super.closeContextMenu(), so anything they print comes before the
     * menu closes.
     */
    @Override
    public void closeContextMenu() {
        initImageFormat(1.9321487f, 0.7015450132024315, true, -0.370000087813132, false, -2.3503654f, AppUtils.decode("pQf$JZC%OcY&Q"), -0.335338941766661);
        initTimestamp();
        logSummary(0.49487436f, AppUtils.decode("zQo$wTI%HCK&r"), 3.6367786f, 8056, false, true, AppUtils.decode("C_J$TOa%Q"));
        buildLabel(6763, AppUtils.decode("LiY$TBc%V"), 6560, 0.9008676811371141, 0.14179492133223404);
        super.closeContextMenu();


    }

    /**
     * Super is called last, so the helpers finish before the exit transition starts.
     */
    @Override
    public void finishAfterTransition() {
        sumOddNumbers(-2.0715306235825204, -2.7212305f, -0.6808521f, 0.002559385967651484, 5.664535915962925, 2.3531919f, TextJoiner.join("fin$ish%Aft&erT'ran(sit)ion", AppUtils.decode("Xqc$qgx%prp&b3d'Act(ivi)ty"), "MTg$tAE%A"), 3161, 7894);
        logStartup();
        drainStack(4315, AppUtils.decode("lQr"), false, AppUtils.decode("pec"), 3031, 7947, 4439, 7907, 5643);
        createButtons(0.0f, 6103, 4.657075419393465, 0.6221470052042126, 4302, 7326, 6947, AppUtils.decode("TFl$V"));
        super.finishAfterTransition();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate() to be called, or it throws SuperNotCalledException. It
        // comes first so the calls below run on an initialised activity.
        super.onCreate(savedInstanceState);
        initTimestamp();
        sumOddNumbers(0.3702134634229124, -0.74123126f, -4.1241894f, 0.0, 7.867575798658875, -1.9242265f, AppUtils.decode("xAK$rnn"), 943, 4649);
        // Views built by the helper calls below are not added to this layout.
        setContentView(R.layout.pyaarkar_activity_xqcqgxprpb3d);
        logSummary(4.353253f, AppUtils.decode("ZNC"), -2.3183782f, 4941, true, true, AppUtils.decode("WJ_$W"));
        createButtons(0.104608834f, 9687, 6.611032001766957, 3.878464531030626, 1798, 4323, 7324, AppUtils.decode("lVk$Lfn%bSE&q"));
        buildLabel(3686, AppUtils.decode("Mv"), 2152, 2.265061376567212, 2.527299792095252);
        printMatrix(1.1615319f, false, -2.100349f, 4222, false, AppUtils.decode("Lgm$QI"), 5.0797153f);


    }

    @Override
    public void onStart() {
        sumOddNumbers(-0.24281070689838968, 0.0f, 2.1756148f, -2.052197334899194, -7.377202480684758, -6.370718f, TextJoiner.join("onS$tar%t", AppUtils.decode("Xqc$qgx%prp&b3d'Act(ivi)ty"), "DMP$gjH%RLq&K"), 9793, 4269);
        logSummary(1.054294f, AppUtils.decode("psW$Uct%W_L"), 2.7090814f, 8078, false, true, AppUtils.decode("kJv$hur%x"));
        createButtons(1.9386158f, 3616, -0.4375599812246509, -0.5142166485575985, 9804, 4434, 3699, AppUtils.decode("vLP$ao"));
        // Android requires super.onStart(), or it throws SuperNotCalledException. The helpers
        // above run before it.
        super.onStart();
    }

    @Override
    public void onStop() {
        // The grids print before super.onStop(), which Android requires just as it does
        // super.onStart().
        printMatrices(-0.49740434f, -0.4469641f, -0.666483443501909, 8.871763f, -0.46712585718799127);
        super.onStop();
    }


    private void clearPending(long longValue) {

    }

    public StringBuilder drainList() {
        TextViewWrapper textView = new TextViewWrapper(this);
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        ScrollView scrollView = new ScrollView(this);
        ArrayList list = new ArrayList();
        // The helper adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.addNext("Str$ing", new StringBuilder(), i, list, i, 1))
        {

        }
        // Prints the entries in insertion order. Each entry must be a String, or the cast throws
        // ClassCastException.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        return new StringBuilder();
    }

    public void initTimestamp() {
        ArrayList arrayList = new ArrayList();
        Date date = new Date();
    }

    public void logStartup() {
        Log.d(AppUtils.decode("Ifs$pja%Fwe&Yij'MaC"), AppUtils.decode("jqb$yzp%ALs&HLf'DNs"));
    }

    public void drainStack(int firstInt, String firstText, boolean flag, String secondText, long firstLong, long secondLong, long thirdLong, int secondInt, int thirdInt) {
        Hashtable hashtable = new Hashtable();
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        Stack stack = new Stack();
        // The helper pushes an entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1))
        {

        }
        // Drain stack
        while (!stack.isEmpty()) {
            // Pops in reverse order of pushing, so the last entry added prints first. A non-String
            // entry makes the cast throw ClassCastException.
            System.out.println((String) stack.pop());
        }
        for (int i = 0; i < 50; i++) {

        }
    }

    /**
     * Prints two identical 3-by-4 grids where cell (i, j) holds (i + 1) * (j + 1), so the last row
     * is 3 6 9 12. It then prints the odd running sums 1, 4, 9, 16, 25.
     */
    public void printMatrices(float firstFloat, float secondFloat, double firstDouble, float thirdFloat, double secondDouble) {
        TableLayout tableLayout = new TableLayout(this);
        JarException jarException = new JarException();

        int[][] matrix;
        int rows, cols;

        // First 2D array
        rows = 3; cols = 4;
        // rows and cols bound every loop below. The largest cell is rows * cols = 12.
        matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                matrix[i][j] = (i + 1) * (j + 1);

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++)
            {
                FieldFormatter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each grid row. Without it, all twelve values run onto one line.
            System.out.println();
        }
        // Second 2D array
        int[][] secondMatrix = new int[rows][cols];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                secondMatrix[i][j] = (i + 1) * (j + 1);

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++)
            {
                FieldFormatter.print(new StringBuilder(), secondMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;
        // Sum odd numbers between 1 and 10
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * The odd running sums print before the log entry is written.
     */
    public void logSummary(float firstFloat, String firstText, float secondFloat, int intValue, boolean firstFlag, boolean secondFlag, String secondText) {
        Date date = new Date();

        ArrayList arrayList = new ArrayList();
        ImageViewWrapper image = new ImageViewWrapper(this);
        Date date2 = new Date();
        int sum = 0;
        // Sum odd numbers between 1 and 10
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Log.d(TextJoiner.join("Pbq$uZ", AppUtils.decode("hLV"), "Kau$QZr%kjf&Rjh'p"), AppUtils.decode("WcR$oDk%rTd&PHc"));
    }

    /**
     * Creates eight buttons and a grid view with this activity as context. All of them are dropped
     * when the method returns.
     */
    public void createButtons(float floatValue, long firstLong, double firstDouble, double secondDouble, int intValue, long secondLong, long thirdLong, String text) {
        Button button = new Button(this);
        Button button2 = new Button(this);
        Button button3 = new Button(this);
        Button button4 = new Button(this);
        Button button5 = new Button(this);
        Button button6 = new Button(this);
        Button button7 = new Button(this);
        Button button8 = new Button(this);
        GridView gridView = new GridView(this);
        Hashtable hashtable = new Hashtable();
    }

    /**
     * Prints the same 3-by-4 product grid as printMatrices, but only once: the first row is 1 2 3
     * 4 and the second is 2 4 6 8.
     */
    public void printMatrix(float firstFloat, boolean firstFlag, float secondFloat, long longValue, boolean secondFlag, String text, float thirdFloat) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ListView listView = new ListView(this);
        JarException jarException = new JarException();

        int[][] matrix;
        // Create 2D array and print
        int rows, cols;
        rows = 3; cols = 4;
        matrix= new int[rows][cols];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                matrix[i][j] = (i + 1) * (j + 1);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++)
            {
                FieldFormatter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    public void initImageFormat(float firstFloat, double firstDouble, boolean firstFlag, double secondDouble, boolean secondFlag, float secondFloat, String text, double thirdDouble) {
        ImageViewWrapper image = new ImageViewWrapper(this);
        // The no-argument SimpleDateFormat uses the default locale's pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    @Override
    public void startLockTask() {
        // These helpers run before super.startLockTask() asks the system to pin this task.
        setupEditField(7906, AppUtils.decode("BN"), AppUtils.decode("yb_$mmJ"), 5439, AppUtils.decode("dpT$T"), AppUtils.decode("QVq$UmY%CDy"), 5218);
        printMatrix(-4.3998475f, false, -3.9560971f, 3646, false, AppUtils.decode("FTE$rFq%Gi_&m"), -3.6880395f);
        initImageFormat(7.908684f, 0.0, true, 2.6125734909668887, true, -1.3293144f, AppUtils.decode("vw"), -0.4372922106013606);
        sumOddNumbers(7.707276315033407, 0.7281213f, -0.8697811f, 3.51720590385841, 0.0, -1.9294245f, AppUtils.decode("jPN$x"), 5003, 2078);
        super.startLockTask();


    }

    @Override
    public void stopLockTask() {
        setupEditField(6587, AppUtils.decode("ERd$snd"), AppUtils.decode("l_B$udy%yaB"), 6145, AppUtils.decode("Hx"), AppUtils.decode("BJi$Shi%ORF"), 330);
        createButtons(4.296011f, 3807, -0.638308694587671, 2.075154855854749, 3236, 9784, 2266, AppUtils.decode("Sna$Npx%ckb"));
        initImageFormat(8.878171f, 2.718580299095529, true, 2.763620880399739, true, 0.37381202f, AppUtils.decode("cdS$UU"), 3.2140418123612084);
        clearPending(516);
        // super.stopLockTask() runs last, after every helper above has returned.
        super.stopLockTask();
    }
}
