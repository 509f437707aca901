/*
 * An Android service that overrides only onBind, with other methods that print small fixed
 * patterns to standard output, write debug log lines, or create and drop views, formatters and
 * collections built with the service context. Collections are filled by helper methods called from
 * loop update clauses, where the helper's return becomes the next index. The class has no fields,
 * so each method works only with locals and its result does not depend on call order. None of the
 * methods read their parameters, and none calls another.
 */
package chat.beltevik.videocall.recording.session.media.widgets;

import app.collect.StackLoopHelper;

import strings.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import output.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class GridPrintService extends Service {

    public GridPrintService() {}

    /**
     * Prints the 3 by 4 grid with cell (i+1)*(j+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12,
     * then runs an empty 61-step loop.
     */
    private void printGrid(double param, boolean param2, double param3, long param4, String param5, float param6, long param7, boolean param8, int param9) {
        java.util.ArrayList<Object> lista = new java.util.ArrayList<>();
        int grid[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printJoined(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int p = 0; p < 61; p++) {
        }
    }

    private void sumUntilLimit() {
        LinearLayoutWrapper words = new LinearLayoutWrapper(this);
        DecimalFormat dec = new DecimalFormat();
        // Adds 1, 2, 3 and stops once the total reaches 5. The total is 1, then 3, then 6, which
        // breaks the loop, so 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void logTimeOrder(boolean param, String param2, float param3, int param4, double param5, float param6, long param7, double param8, long param9) {
        DecimalFormat objNum = new DecimalFormat();
        FrameLayoutWrapper objLayout = new FrameLayoutWrapper(this);
        {
            // Each block reads the clock twice. Only a backward clock takes the first branch,
            // reads in the same millisecond take the second, and otherwise the third logs. The two
            // blocks are independent and may log different branches.
            long x = System.currentTimeMillis();
            if (System.currentTimeMillis() < x)
                Log.d(AppUtils.stripNoiseChars("jRA$vUG%pvI"), AppUtils.stripNoiseChars("dU_$rQa%TWt&I"));
            else if (System.currentTimeMillis() == x)
                Log.d(AppUtils.stripNoiseChars("uS"), AppUtils.stripNoiseChars("xh_$hqT%uaQ&YeF'iSv"));
            else
                Log.d(AppUtils.stripNoiseChars("hoY$BUV%JIg&a"), AppUtils.stripNoiseChars("bIt$Sdw%f_A&Gyf'Dm"));
        }
        {
            long x = System.currentTimeMillis();
            if (System.currentTimeMillis() < x)
                Log.d(AppUtils.stripNoiseChars("cTa$XgC%Bed&xJU'D_K"), AppUtils.stripNoiseChars("iey$QrX"));
            else if (System.currentTimeMillis() == x)
                Log.d(AppUtils.stripNoiseChars("QBi$s"), AppUtils.stripNoiseChars("Fvy$pPI%S"));
            else
                Log.d(AppUtils.stripNoiseChars("Z_I$aNB%UVX&CV"), AppUtils.stripNoiseChars("XBW$CJk%b"));
        }
    }

    public void dumpMap() {
        DecimalFormat numFmt = new DecimalFormat();
        SimpleDateFormat fmt = new SimpleDateFormat();
        EditTextWrapper editText = new EditTextWrapper(this);
        java.util.HashMap<String, Integer> map = new java.util.HashMap<>();
        // The index advances only by the value putAndIncrement returns, and the loop ends once
        // that value reaches 10. Each key is built by FileStringUtils.concat.
        for (int i = 0; i < 10; i = StringFormatter.putAndIncrement(i, map, FileStringUtils.concat("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so the entries may print in any order.
        for (java.util.Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }
        for (int z = 0; z < 71; z++) {

        }
        // Only a failure while building the message reaches the catch, where it is rewrapped as an
        // unchecked exception; the exception object itself is never thrown.
        try {
            Exception exc = new Exception(AppUtils.stripNoiseChars("ctG$EL"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printOddValues(long param, boolean param2, String param3, String param4, String param5, float param6, long param7, int param8, long param9) {
        int numeros[] = new int[]{1, 2, 3, 4, 5};
        for (int num : numeros) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    /**
     * The body is empty and the index is ignored.
     */
    public void handleIndex(int param) {

    }

    public void initViews(int param, String param2, String param3, boolean param4, String param5) {
        Button objBtn = new Button(this);
        // Both the button and the jar manifest are locals dropped on return.
        Manifest objMf = new Manifest();
    }

    public void printStack() {
        Stack<String> pilha = new Stack<>();
        // Filled the same way as the map in dumpMap; the pops then print the last-pushed entry
        // first.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement("Str$ing", new StringBuilder(), i, pilha, i, 1)) {
        }
        while (!pilha.isEmpty()) {
            System.out.println(pilha.pop());
        }
        {
            int sum = 0;
            try {
                java.lang.Exception e = new Exception(AppUtils.stripNoiseChars("tZJ$Mmh%OYH"));
            } catch (java.lang.Exception err) {
                throw new RuntimeException(err);
            }
            // Running sums of odd numbers print 1, 4, 9, 16, 25.
            for (int i = 1; i <= 10; i++)
                if (i % 2 != 0) {
                    sum += i;
                    System.out.println(sum);
                }
        }
    }

    public void logTiming(long param, int param2, int param3, int param4) {
        long date_gen = System.currentTimeMillis();
        // A second clock read is compared with the first, giving the same three-way split as
        // logTimeOrder.
        if (System.currentTimeMillis() < date_gen)
            Log.d(AppUtils.stripNoiseChars("LgU$S"), AppUtils.stripNoiseChars("fta$ZYy%OHz"));
        else if (System.currentTimeMillis() == date_gen)
            Log.d(AppUtils.stripNoiseChars("Obx"), AppUtils.stripNoiseChars("Ckm"));
        else
            Log.d(AppUtils.stripNoiseChars("DBO"), AppUtils.stripNoiseChars("UTf$efI%BLs&YtE'n"));
    }

    public void printList(long param, double param2, String param3, double param4) {
        StackView stacky = new StackView(this);
        LinearLayoutWrapper layout = new LinearLayoutWrapper(this);
        ListView list = new ListView(this);
        java.util.ArrayList<String> words = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), i, words, i, 1)) {
        }
        // The list keeps insertion order, so the words print in the order addAndIncrement added
        // them.
        for (String word : words) {
            System.out.println(word);
        }
        Log.d(AppUtils.stripNoiseChars("dY"), AppUtils.stripNoiseChars("LVw$r"));
    }

    public void logMessage(long param, boolean param2, double param3, long param4, String param5, boolean param6, String param7, long param8, String param9) {
        Log.d(AppUtils.stripNoiseChars("cR"), AppUtils.stripNoiseChars("mEr$Tla%QN"));
    }

    public SimpleDateFormat createFormatter(double param, double param2, double param3, float param4, String param5, long param6) {
        java.util.ArrayList<Object> lista = new java.util.ArrayList<>();
        SimpleDateFormat dateFmt = new SimpleDateFormat();
        JarException jarErr = new JarException();
        {
            // The formatter returned is a fresh default-pattern one from this inner block; the
            // earlier formatter, the list and the JarException are discarded.
            SimpleDateFormat fmt = new SimpleDateFormat();
            return fmt;
        }
    }

    public Object buildPlaceholder(double param) {
        ScrollView objScroll = new ScrollView(this);
        try {
            Exception excErr = new Exception(AppUtils.stripNoiseChars("QeZ$rRj%hy"));
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
        {
            java.util.ArrayList<String> objLista = new java.util.ArrayList<>();
            for (int i = 0; i < 10; i = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), i, objLista, i, 1)) {
            }
            for (String frase : objLista) {
                System.out.println(frase);
            }
            // Every call returns a new plain Object, after the list built in this block has been
            // printed.
            Object objResult = new Object();
            return objResult;
        }
    }

    public void initWidgets(boolean param, float param2, double param3, float param4, double param5, double param6) {
        DecimalFormat decFormat = new DecimalFormat();
        ListView listView = new ListView(this);
        ProgressBarWrapper objBar = new ProgressBarWrapper(this);
        // The hashtable, progress bar, list view and formatter are all locals, so the method
        // leaves no state behind.
        java.util.Hashtable<Object, Object> tabela = new java.util.Hashtable<>();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null from onBind refuses binding, as in PreviewService.
        return null;
    }
}
