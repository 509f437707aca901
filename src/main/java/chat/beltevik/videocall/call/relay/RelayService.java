/*
 * An Android service that answers session, media and call callbacks by running fixed console and
 * logging routines, never reading the callback arguments. Each handler passes hard-coded numbers
 * and StringDecoder-decoded strings to helper methods. Those helpers print product grids, stack
 * and list contents or odd-number sequences to standard output, write Log.d lines, or build views,
 * dates and Properties that are only held in locals. The class has no fields, so no state carries
 * from one callback to the next and they may arrive in any order.
 */
package chat.beltevik.videocall.call.relay;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import support.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class RelayService extends Service implements SessionListener,CallServiceTag, MediaStateListener {
    /**
     * Android instantiates services through a public no-argument constructor, so this constructor
     * has to remain.
     */
    public RelayService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a client that binds to this service receives no IBinder to call
        // through.
        return null;
    }

    /**
     * Prints a stack dump and then a 3 by 4 product grid; none of the nine parameters change what
     * is printed.
     */
    private void printTable(String label, int count, boolean enabled, double first, double second, int limit, String prefix, String suffix, boolean verbose) {
        DecimalFormat df = new DecimalFormat();
        for (int n = 0; n < 51; ++n) {
        }
        Stack<String> stack = new Stack<>();
        // The helper pushes an entry and returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushAndAdvance("Str$ing"
                , new StringBuilder(), index, stack, index, 1)) {
        }
        // A Stack pops the most recently pushed entry first, so entries print in the reverse of
        // the order the helper pushed them.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Each cell holds (row + 1) * (column + 1), so the rows hold 1 2 3 4, then 2 4 6 8, then 3
        // 6 9 12. Each value goes to MatrixPrinter.printCell with a space separator, and a line
        // break follows each row.
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Every Date and the map become unreachable when the method returns; no parameter is read and
     * nothing is printed or returned.
     */
    private void warmUpDates(int first, boolean flag, int second, long time, boolean enabled, float scale, String label, int count, long delay) {
        Date date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        date = new Date();
        Map<Integer, Integer> map = new HashMap<>();
    }

    /**
     * Prints the same 3 by 4 grid as printTable, without the stack part, and then builds
     * Properties through createProperties; x and y are not read.
     */
    private void printGrid(double x, double y) {
        DecimalFormat df = new DecimalFormat();
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        Properties properties = createProperties(-1.5326262f, 1.907247166875016, -7.745500037519566);
    }

    @Override
    public void onSessionStarted(boolean active, boolean muted, long timestamp) {
        // The decoded strings and float constants are fixed, so every session start logs the same
        // way whatever the active, muted or timestamp values are.
        logOddValues(StringDecoder.decode("CRh$Kwb"), false, StringDecoder.decode("ZaM$Yrw%qyy&C"), StringDecoder.decode("KX"), 4.0846834f, -1.2884398f);
    }

    @Override
    public void onTrackUpdated(int trackId, boolean enabled, boolean muted, long timestamp, int count, String label) {
        noOpHandle(StringDecoder.decode("dUb"), 5679, StringDecoder.decode("KhB$ycx%UUw"), 0.15082186f, StringDecoder.decode("HeR$Khw%pB"), 3.5357318f);
    }

    @Override
    public void onStreamReady(int streamId, long timestamp, float volume, String label) {
        warmUpDates(5337, true, 545, 9309L, false, 6.0082026f, StringDecoder.decode("Ieu$hmh"), 6323, -48L);
        Properties properties = createProperties(-5.835186f, -1.2681450311769158, -2.8026941853838734);
    }

    @Override
    public void onPeerJoined(int peerId, boolean audio, double quality, long timestamp, boolean video, int count, float volume, int flags) {
        // The loaded Properties stay local. Afterwards a grid is printed, a TableLayout is built,
        // and ignoreCode receives a constant.
        Properties properties = loadProperties(-1.3734963f, -3.3835119007667647, 4742L, 8385L, 211, 6159);
        printGrid(-7.962734913446254, 1.6774847241113264);
        prepareLayout();
        ignoreCode(6796);
    }

    /**
     * The body is empty, so calls to it have no effect.
     */
    public void ignoreCode(int code) {
    }

    public void prepareLayout() {
        // Both the Hashtable and the TableLayout, which uses this service as its Context, are
        // dropped on return.
        Map<String, String> table = new Hashtable<>();
        TableLayout tableLayout = new TableLayout(this);
        for (int n = 0; n < 49; ++n) {
        }
    }

    public Properties loadProperties(float scale, double value, long first, long second, int count, int flags) {
        // None of the six parameters reach StackFiller.buildProperties, so every call passes that
        // helper the same literal and the same ClockSource-resolved value.
        Properties properties = StackFiller.buildProperties("TNc$sdM",
                ClockSource.resolve("IC_$IEE%cHd&waI"));
        return properties;
    }

    @Override
    public void onSessionClosed(boolean closed, String reason, String sessionId, String peerId) {
        // The helpers run in sequence, so a closed session prints a grid, then printTable's stack
        // and grid, then printStackAndList's stack and list.
        printGrid(-0.8607936005593121, -0.00819057131625145);
        noOpHandle(StringDecoder.decode("tRW"), -61, StringDecoder.decode("BvQ$WKv%tc"), 0.4143505f, StringDecoder.decode("PoI$may"), -1.1050761f);
        printTable(StringDecoder.decode("rAa$aS"), 6505, true, 2.6342503445731924, 0.723218169654464, 5802, StringDecoder.decode("ZCh$Dde"), StringDecoder.decode("GRt$_sH"), false);
        printStackAndList(4098L, 3477L, 151L);
    }

    public void printGridAndLog(boolean flag, long time, int count, double value, String label, float scale, long delay) {
        ListView listView = new ListView(this);
        Button btn = new Button(this);
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                // The pre-increment advances col before the product is taken, so the cell just
                // written is table[row][col - 1]. For example, on row 1 the first pass moves col
                // from 0 to 1 and stores 2 * 1 = 2 at [1][0]. The loop stops once col reaches 4.
                table[row][col] = (row + 1) * (++col);
                MatrixPrinter.printCell(new StringBuilder(), table[row][col - 1], " ", System.out);
            }
            System.out.println();
        }
        // The log line is written only after all three grid rows have printed.
        Log.d(StringDecoder.decode("OS"), StringDecoder.decode("nyk$GfO%GQA&ibc'vEG"));
    }

    @Override
    public void onMediaStateChanged(double level, long first, long second, long third, int state, long timestamp) {
        // Console output for a media change is a grid, then a stack and a list, then the running
        // odd sums from logOddSum.
        printGridAndLog(true, 2232L, 6568, 3.010466884408533, StringDecoder.decode("Dgt$WrW%NgF"), -1.7329754f, 8074L);
        prepareLayout();
        printStackAndList(3590L, 339L, 2865L);
        logOddSum(true, true, 5051, StringDecoder.decode("Pnc$wT"));
    }

    public void createImageWrappers(double value, float scale, int width, int height, long start, long end, boolean visible, float alpha) {
        DecimalFormat df = new DecimalFormat();
        // Eight wrappers are built with this service as their Context and are not stored or
        // attached anywhere.
        ImageViewWrapper viewWrapper = new ImageViewWrapper(this);
        ImageViewWrapper viewWrapper1 = new ImageViewWrapper(this);
        ImageViewWrapper viewWrapper2 = new ImageViewWrapper(this);
        ImageViewWrapper viewWrapper3 = new ImageViewWrapper(this);
        ImageViewWrapper viewWrapper4 = new ImageViewWrapper(this);
        ImageViewWrapper viewWrapper5 = new ImageViewWrapper(this);
        ImageViewWrapper viewWrapper6 = new ImageViewWrapper(this);
        ImageViewWrapper viewWrapper7 = new ImageViewWrapper(this);
        for (int n = 0; n < 43; ++n) {
        }
    }

    public void logOddSum(boolean first, boolean second, int count, String label) {
        JarException jarException = new JarException();
        for (int n = 0; n < 65; ++n) {
        }
        Log.d(StringDecoder.decode("lfq$qqx%ogH&_nY'b"), StringDecoder.decode("qiS"));
        // Only odd i from 1 to 10 are added, and the running total prints after each addition: 1,
        // 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onConnectionLost(boolean retry, String reason) {
        // On connection loss the method builds image wrappers, prints the odd values 1, 3 and 5,
        // and loads Properties it then discards.
        createImageWrappers(-1.8129404218211203, 3.9156432f, 2147, 4239, -30L, 4519L, false, 0.6625212f);
        logOddValues(StringDecoder.decode("iHz$_Tj%pmj&j"), true, StringDecoder.decode("WFf$Jj"), StringDecoder.decode("XeY$IN"), 0.15477306f, 0.0f);
        Properties properties = loadProperties(-3.9248428f, -0.17384197327016582, 806L, 163L, 4939, 4457);
    }

    public Properties createProperties(float scale, double first, double second) {
        TableLayout tableLayout = new TableLayout(this);
        Date date = new Date();
        try {
            // Constructing the Exception does not throw it, so the catch clause is skipped and the
            // method returns a new Properties with no entries.
            new Exception(StringDecoder.decode("BlF$wlv%CKS&aj"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    public void checkClockAndLog() {
        ListView listView = new ListView(this);
        printTable(StringDecoder.decode("gbV"), 159, true, -0.32532375675107306, -1.8185412146060578, 7907, StringDecoder.decode("fQZ$IXy%da"), StringDecoder.decode("Fho$YqA%g"), true);
        // Each comparison reads the clock again. A clock that stepped backwards takes the first
        // branch, a read within the same millisecond takes the second, and any later read takes
        // the third.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("Udj$Gdc"), StringDecoder.decode("fZb"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("lWn$CcR%Sxk&oq"), StringDecoder.decode("mYN$Uzu%udF&p"));
        } else {
            Log.d(StringDecoder.decode("nsx$SIf%VpL&j"), StringDecoder.decode("oMc$P"));
        }
    }

    @Override
    public void onRecordingStopped(String name, long start, String path, long end, float volume, String format, double duration) {
        noOpHandle(StringDecoder.decode("fUw$MkE%Ex"), 4748, StringDecoder.decode("tCW$UQE%m"), 3.4562385f, StringDecoder.decode("CAl$L_A%U"), -2.157267f);
    }

    public String logOddValues(String tag, boolean flag, String first, String second, float scale, float offset) {
        // The method logs once and then prints the odd entries of the array, 1, 3 and 5. The
        // returned String is newly constructed and does not depend on any argument.
        Log.d(StringDecoder.decode("FCE$PvW%ogh"), StringDecoder.decode("NWl$to_%W"));
        int[] arr = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }

        return new String();
    }

    @Override
    public void onCallEnded(boolean ended, String reason, String callId, String peerId, boolean missed, float volume, int count, boolean video, double duration) {
        createImageWrappers(-1.152740915776735, -3.9356446f, 2229, 400, 7501L, 100L, true, -1.6376512f);
        printGrid(0.0, 0.1835418818195549);
        printStackAndList(3762L, 1689L, 4136L);
        logOddSum(true, true, 8416, StringDecoder.decode("Ptc$LDY"));
    }

    @Override
    public void onSignalLost(double strength, boolean retry, String reason, double delay) {
        // A signal loss builds Properties, dumps a stack and a list, creates dates, and gets a
        // date format, which it holds only in a local.
        Properties properties = createProperties(3.4934738f, 0.0, -2.1606426335312703);
        printStackAndList(5995L, 8206L, 6911L);
        warmUpDates(1274, true, 3266, 8704L, false, 0.554541f, StringDecoder.decode("RLy$g_z%_SP&p"), 4189, 7749L);
        SimpleDateFormat dateFormat = createDateFormat(2783, 517, -3.8971515521671063);
    }

    public SimpleDateFormat createDateFormat(long time, int count, double value) {
        // The lists and views are discarded. The returned SimpleDateFormat uses the default
        // pattern and locale.
        List<String> list = new ArrayList<>();
        ScrollView scrollView = new ScrollView(this);
        List<String> list2 = new ArrayList<>();
        Button btn = new Button(this);
        return new SimpleDateFormat();
    }

    @Override
    public void onRoomUpdated(long roomId, boolean open, int count, int limit, String name, int flags, String topic) {
        // Room updates print a grid with a log line, create dates, dump a stack and a list, and
        // then print another grid.
        printGridAndLog(false, 7272L, 2216, -4.089346270809609, StringDecoder.decode("vxH$a"), 4.9091578f, 4031L);
        warmUpDates(8500, true, 2443, 6274L, true, -1.9018801f, StringDecoder.decode("Mx"), 8613, 968L);
        printStackAndList(4155L, 1189L, 9358L);
        printGrid(-5.292176461331894, 0.41509946413924803);
    }

    @Override
    public void onAudioLevel(int level, String source, float volume, String first, String second) {
        noOpHandle(StringDecoder.decode("z_D"), 1300, StringDecoder.decode("VOK$PSt%ZFM&x"), 0.17002738f, StringDecoder.decode("Anc$nO"), 1.4395323f);
        prepareLayout();
    }

    /**
     * The body is empty, so the calls made from several callbacks do nothing.
     */
    public void noOpHandle(String first, int count, String second, float scale, String third, float offset) {
    }

    public void printStackAndList(long first, long second, long third) {
        // The wrapper, map, button, JarException and Manifest are built but never read.
        TextViewWrapper textViewWrapper = new TextViewWrapper(this);
        Map<Integer, String> map = new Hashtable<>();
        Button button = new Button(this);
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        Stack<String> stack = new Stack<>();
        // The helpers add an entry and return the next index
        for (int index = 0; index < 10; index = StackFiller.pushAndAdvance("Str$ing"
                , new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // An ArrayList keeps insertion order, so these entries print in the order ListFiller added
        // them, whereas the stack above printed its newest entry first.
        ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < 10; index = ListFiller.addAndAdvance("Str$ing"
                , new StringBuilder(), index, list, index, 1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }
}
