/*
 * An Android service whose three callbacks (capture start, scale change and preview update) each
 * run a fixed chain of helper methods with literal arguments, ignoring the values they are handed.
 * The helpers build short-lived views, formatters and dates against the service context, print
 * small numeric patterns to standard output, or write debug log lines. The class has no fields, so
 * nothing is carried between calls, and only the sequence inside each callback sets an order.
 * Binding is refused, so the service can only be started.
 */
package chat.beltevik.videocall.recording.preview;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import output.FieldFormatter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.Manifest;

public class PreviewService extends Service implements PreviewCallback, CaptureStartListener {

    public PreviewService() {}

    /**
     * Fills a local stack through the loop's update clause, where the helper's return value alone
     * becomes the next index, so the loop ends only once that value reaches 10. Popping then
     * prints the entries last-pushed first. Neither parameter is read.
     */
    private void printStackEntries(float param, String param2) {
        java.util.Stack<String> fila = new java.util.Stack<>();
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement("Str$ing", new StringBuilder(), i, fila, i, 1)) {
        }
        while (!fila.isEmpty()) {
            System.out.println(fila.pop());
        }
    }

    @Override
    public void onCaptureStart(boolean param, boolean param2, String param3, float param4, float param5, long param6, boolean param7) {
        // Runs four helpers in this fixed order. None of the callback's seven arguments are read,
        // and the formatter returned by the first call is discarded.
        createDateFormat(false, 4000L);
        printMatrixWithTable(AppUtils.stripNoiseChars("UXC$tEn"), 0.05111332478856834, 0.6250598086112426, 2006L, AppUtils.stripNoiseChars("TAs$FK"), 2.8431215F, AppUtils.stripNoiseChars("vWJ$ySU%aO"), false, false);
        setupTable(true, -0.34412313F, AppUtils.stripNoiseChars("Olr$r"), -7.775994F, false, 7308);
        setupDates(0.7623287282994334);
    }

    @Override
    public void onScaleChanged(float param) {
        // setupDates runs twice on this path, once directly and once more inside configureLayout.
        setupDates(1.922434281680143);
        configureLayout(AppUtils.stripNoiseChars("wnn"), -2.8329612538938203, -8.694953F, 2.7781131612618992, 0.4758229936187758, 6.160801F, false, true);
        printOddSums(6824, 5688L, 8810L, -0.9590954954336289, -4.6194882F, true, 8579);
    }

    /**
     * Prints running sums of odd numbers, then a 3 by 4 product grid. None of the four parameters
     * are read.
     */
    public void printPattern(double param, float param2, double param3, String param4) {
        TextViewWrapper labels = new TextViewWrapper(this);
        SimpleDateFormat formatter = new SimpleDateFormat();
        {
            // Adds 1, 3, 5, 7 and 9 in turn, printing the totals 1, 4, 9, 16 and 25.
            int sum = 0;
            for (int i = 1; i <= 10; i++)
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
        }
        int grade[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (row+1)*(col+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3
                // 6 9 12, with a newline after each row.
                grade[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), grade[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void setupGrid(float param, String param2, long param3, float param4, long param5) {
        java.util.ArrayList<Object> objLista = new java.util.ArrayList<>();
        // The layout, grid view and list are built with the service as context and dropped on
        // return; both loops below have empty bodies.
        FrameLayoutWrapper layout = new FrameLayoutWrapper(this);
        GridView gridView = new GridView(this);
        for (int i = 0; i < 7; i++) {
        }
        for (int w = 0; w < 79; w++) {
        }
    }

    public void showHeader(long param, String param2, String param3) {
        StackView stackView = new StackView(this);
        ImageViewWrapper objImage = new ImageViewWrapper(this);
        Log.d(AppUtils.stripNoiseChars("URT$H"), AppUtils.stripNoiseChars("EQs$sxk%vyN&FQK'e"));
        for (int i = 0; i < 6; i++) {
        }
    }

    public void configureLayout(String param, double param2, float param3, double param4, double param5, float param6, boolean param7, boolean param8) {
        EditTextWrapper edit = new EditTextWrapper(this);
        FrameLayoutWrapper objLayout = new FrameLayoutWrapper(this);
        // Every call builds a fresh set of dates and a formatter through setupDates, so callers of
        // configureLayout pay for that work too.
        setupDates(5.951024648395414);
    }

    public void logEvent(int param, double param2, boolean param3, int param4, long param5, boolean param6, String param7, float param8, int param9) {
        // The exception is only constructed, never thrown, so the catch runs only if building its
        // message throws, and that failure is rewrapped as a RuntimeException.
        try {
            Exception exc = new Exception(AppUtils.stripNoiseChars("xAC$xTF%nVy&nL"));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
        {
            long n = System.currentTimeMillis();
            // Two clock reads are compared. The first branch needs the clock to go backward, the
            // second needs both reads in the same millisecond, and any later read takes the third.
            if (System.currentTimeMillis() < n)
                Log.d(AppUtils.stripNoiseChars("LNk"), AppUtils.stripNoiseChars("fNt$NdT"));
            else if (System.currentTimeMillis() == n)
                Log.d(AppUtils.stripNoiseChars("czV"), AppUtils.stripNoiseChars("EEC$zYt%yeT"));
            else
                Log.d(AppUtils.stripNoiseChars("aV"), AppUtils.stripNoiseChars("dDe$Ykf"));
        }
        Log.d(AppUtils.stripNoiseChars("eRw$PTt%q"), AppUtils.stripNoiseChars("YWQ$rfM%Jbb&Xtb'bp"));
    }

    public void printMatrixWithTable(String param, double param2, double param3, long param4, String param5, float param6, String param7, boolean param8, boolean param9) {
        // Prints the same 3 by 4 grid as printPattern; the table and decimal formatter are locals
        // that are not attached to anything.
        TableLayout objTable = new TableLayout(this);
        DecimalFormat decFormat = new DecimalFormat();
        int grade[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grade[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), grade[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddNumbers(float param) {
        // Only the odd entries of the fixed array print: 1, 3 and 5.
        int valores[] = new int[]{1, 2, 3, 4, 5};
        for (int v : valores) {
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
    }

    public void touchManifests() {
        // These are java.util.jar manifests, not Android manifest objects; all five stay empty and
        // are released on return.
        Manifest objMf = new Manifest();
        Manifest objMf2 = new Manifest();
        Manifest objMf3 = new Manifest();
        Manifest objMf4 = new Manifest();
        Manifest objMf5 = new Manifest();
    }

    public SimpleDateFormat createDateFormat(boolean param, long param2) {
        // Each call returns a new formatter with the locale's default pattern; both parameters are
        // ignored.
        SimpleDateFormat dateFmt = new SimpleDateFormat();
        return dateFmt;
    }

    public void setupDates(double param) {
        ListView listView = new ListView(this);
        // Each date is set to the current time when it is constructed, not to a past or future
        // time, whatever its name suggests.
        Date aRecentDate = new Date();
        Date aFutureDate = new Date();
        Date aPastDate = new Date();
        Date aNextDate = new Date();
        Date aPreviousDate = new Date();
        Date aLaterDate = new Date();
        Date anEarlierDate = new Date();
        Date anInitialDate = new Date();
        Date aLastDate = new Date();
        SimpleDateFormat fmt = createDateFormat(false, 7911L);
    }

    public void printOddSums(int param, long param2, long param3, double param4, float param5, boolean param6, int param7) {
        DecimalFormat decFormat = new DecimalFormat();
        TableLayout objTable = new TableLayout(this);
        {
            // Same running odd sums as printPattern: 1, 4, 9, 16, 25.
            int sum = 0;
            for (int i = 1; i <= 10; i++)
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
        }
    }

    public void setupTable(boolean param, float param2, String param3, float param4, boolean param5, int param6) {
        TableLayout objTable = new TableLayout(this);
    }

    public void setupGridView(long param, int param2, int param3, long param4, int param5, int param6, double param7, long param8) {
        GridView gridView = new GridView(this);
    }

    @Override
    public void onPreviewUpdate(double param, double param2, float param3, String param4, String param5, float param6, boolean param7, double param8, double param9) {
        // Three helpers run with fixed literals; none of the callback's nine arguments are read.
        printOddNumbers(2.8671267F);
        setupGrid(-0.04982561F, AppUtils.stripNoiseChars("nkn$I"), 8941L, -1.0939422F, 9177L);
        configureLayout(AppUtils.stripNoiseChars("oZN$rXy%TXF"), -4.919049285396613, 0.17742538F, 1.8044574267769804, 2.9471752168187733, -0.7862154F, true, true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is reachable only by being
        // started.
        return null;
    }
}
