/*
 * Implements the session and transfer callbacks by dispatching to helper methods with fixed
 * arguments; none of the callbacks reads its own parameters. The helpers create widgets, layouts
 * and wrappers against this service's Context, print numeric output to standard output and write
 * debug log lines. Printed output includes running odd sums, a three-by-four product table, and
 * the contents of a stack, a list and a map filled through small helper classes that also return
 * the next loop index. The class has no fields, so the order of calls inside a callback matters
 * only for the order of printed output. Binding is not supported.
 */
package chat.beltevik.videocall.sync;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Button;
import android.widget.GridView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SessionService extends Service implements  SessionListener, TransferListener {
    /**
     * Android needs this public no-argument constructor to create the service.
     */
    public SessionService() {
    }

    @Override
    public void  onStateChanged(long timestamp, long duration, int sampleRate, double amplitude, boolean isSilent,
                                       boolean isStereo, long latency, float peak, int bufferSize) {
        // Output order is ten popped stack items, then nothing from createGridView, then the map
        // entries from fillMapAndPrint.
        printStackItems(6702L, 3858L, 5547L, 3825L, true, 1459, StringDecoder.decode("fPz$Mn"));
        // Вызов метода для работы с GridView
        createGridView(4.6909223F, -3.90045684965759, -0.2677987350759806);
        // Заполнение HashMap и вывод его содержимого
        fillMapAndPrint(true, true, StringDecoder.decode("MdY$ErF%UDu&n"), 7692L, 9447, StringDecoder.decode("pIJ$zf"), true, false, 2844L);
    }

    @Override
    public void  onMessageReceived(String userId, String content) {
        // runCountersAndFail prints the odd-sum sequence twice before the text views are created.
        runCountersAndFail(-7.124429129009806, 7438);
        // Создание текстовых представлений
        createTextViewsAndLog(0.5490085F, 8594L, 2.8028924F, 8328L, 7.134606F, 1749, -2.9122162F);
        createGridView(-5.5460663F, -2.9061571663025894, 6.256420912648905);
        // Добавление линейных макетов
        addLinearLayouts(StringDecoder.decode("Iz"), false, 1.6339183F, 5384, -1.2747597F, -1.967573805023393);
    }

    @Override
    public void  onVolumeChanged(int volume, boolean isMuted, float gain) {
        // Each of the four calls builds its own widgets; addLinearLayouts also prints the product
        // table twice through printMatrixAndSum.
        createTextViewsAndLog(5.3702865F, 4028L, 0.75192183F, 907L, -0.8309355F, 6407, 6.661833F);
        createStackViewAndDate(6816L, 7035, 1797, false, StringDecoder.decode("Nir$P"), true, -1.8439833286710587, 4.108603780736086);
        addLinearLayouts(StringDecoder.decode("zOr$Otb%yGq&R"), false, 5.436698F, 789, -2.617254F, 1.0301224290041258);
        fillMapAndPrint(true, false, StringDecoder.decode("SyE$F_M%E"), 288L, 7230, StringDecoder.decode("FVu$TvQ%q"), false, false, 1909L);
    }

    @Override
    public void  onCallbackState(boolean callbackOnFailure, int callbackOnProgress, boolean callbackOnSuccess) {

        // Prints the three-row product table before the text views and counters run.
        printMatrix(-6.663657987482082);
        createTextViewsAndLog(-3.2006426F, 7310L, -0.41709292F, 4025L, -0.045013368F, 8781, 0.8626431F);
        runCountersAndFail(-4.955387158590458, 4240);

    }

    @Override
    public void  onPositionChanged(float x, float y, String layerId) {
        printMatrix(-7.242792006603305);
        // createDateList only constructs objects, so the visible output of this callback comes
        // from printStackItems and runCountersAndFail.
        createDateList(5696L, StringDecoder.decode("Utp$kIW%Sg"), 76, 5335L, StringDecoder.decode("kol$R"));
        printStackItems(1059L, 6266L, 2452L, 1509L, true, 341, StringDecoder.decode("WVr$EIY%_J_&t"));
        runCountersAndFail(-1.2351779875098698, 1940);
    }

    /**
     * The single call made here reaches printMatrixAndSum through addLinearLayouts, which prints
     * the table, the value 6, and the table again.
     */
    @Override
    public void  onFrameReady(float dpi, String colorSpace, double aspectRatio, int orientation,
                                        float brightness, int refreshRate, boolean vsync, double frameRate) {
        // Создание линейного макета с параметрами
        addLinearLayouts(StringDecoder.decode("dcC$hCj%p"), true, -1.6240797F, 4760, 0.5425598F, 3.952357493736678);
    }

    @Override
    public void  onConfigChanged(boolean autoFocus, float contrast, float saturation, double exposure,
                                           boolean hdr, String filterMode) {
        // Only the counters run here, so this callback prints the odd sums twice and nothing else.
        runCountersAndFail(0.9704146722885163, 5247);

    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25 twice, from two independent totals; the
     * parameters are not read.
     */
    public void  runCountersAndFail(double userId, int trigger) {
        // The frame layout, map and image view are local and not stored or returned.
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);

        HashMap<String, String> map = new HashMap<>();

        ImageViewWrapper imageView = new ImageViewWrapper(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Второй цикл считает сумму заново
        int secondSum = 0;
        // The second total starts again at zero, so it repeats the first sequence rather than
        // continuing from 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                secondSum += i;
                System.out.println(secondSum);
            }
        }
        try {
            // Only a failure inside StringDecoder.decode can reach the catch, and it is rethrown
            // wrapped in a RuntimeException.
            Exception exception = new Exception(StringDecoder.decode("tTw$CZi%oat&YP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void  createStackViewAndDate(long duration, int heartRate, int vo2, boolean b, String matrix, boolean filePath, double volume, double latency) {

        // Creates a stack view and the current Date; nothing is kept once the method returns.
        StackView endTime = new StackView(this);
          // Создаем объект Date с текущим временем
        Date startTime = new Date();

    }


    /**
     * Fills a 3 by 4 array with (row+1)*(column+1) and hands each cell to MatrixPrinter with a
     * space separator, then ends the row with a newline; the rows are 1 2 3 4, 2 4 6 8 and 3 6 9
     * 12.
     */
    public void  printMatrix(double pace) {
        // Размеры матрицы
        int rows = 3;
        int columns = 4;

        // Объявляем двумерный массив
        int[][] arr = new int[rows][columns];

        // Заполнение массива и вывод его на экран
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // For example, i = 2 and j = 3 give 3 * 4 = 12, the last cell.
                arr[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), arr[i][j], " ", System.out);
            }
            // Ends each row after its four cells, so the output has three lines.
            System.out.println();
        }
    }

    /**
     * Private helper called from onMessageReceived, onVolumeChanged and onCallbackState; it builds
     * eight text views, prints the stack contents and writes two log lines.
     */
    private void  createTextViewsAndLog(float longitude, long calories, float lat, long pace, float bmr, int intensity, float metabolicRate) {
        ArrayList<String> list = new ArrayList<>();

        TextViewWrapper textView = new TextViewWrapper(this);

        TextViewWrapper textView2 = new TextViewWrapper(this);
        TextViewWrapper textView3 = new TextViewWrapper(this);
        TextViewWrapper textView4 = new TextViewWrapper(this);
        TextViewWrapper textView5 = new TextViewWrapper(this);
        TextViewWrapper textView6 = new TextViewWrapper(this);
        TextViewWrapper textView7 = new TextViewWrapper(this);
        TextViewWrapper textView8 = new TextViewWrapper(this);

        // The loop body is empty, so the 27 iterations have no effect.
        for (int i = 0; i < 27; i++) {
        }

        // Создаем Stack и добавляем строки в стек; индекс продвигает вспомогательный метод
        Stack<String> stack = new Stack<>();
        // The loop ends only because StackFiller.pushAndNext returns an index that eventually
        // reaches 10, with i passed in and a step of 1.
        for (int i = 0; i < 10; i = StackFiller.pushAndNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Выводим элементы стека
        while (!stack.isEmpty()) {
            // Stack pops in reverse of push order, so the last pushed item prints first.
            String item = stack.pop();
            System.out.println(item);
        }

        long startTime = System.currentTimeMillis();
        // Two successive clock reads; the first branch needs the clock to go backward, the second
        // needs both reads in the same millisecond.
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("KXx$sZa"), StringDecoder.decode("KFW$eZj%Yyu&hO"));
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d(StringDecoder.decode("Esc$Qad%Ett&hNp'rjk"), StringDecoder.decode("bpf$baz%Io"));
        } else {
            android.util.Log.d(StringDecoder.decode("QAZ$Zsz%FAQ&tYm'QE"), StringDecoder.decode("Uv"));
        }

        // This log line is written on every call, after whichever branch above ran.
        android.util.Log.d(StringDecoder.decode("apJ$ejQ%RE"), StringDecoder.decode("wSt$yk_%Tvj&m"));

    }

    /**
     * Builds a Date, an empty list and an empty Manifest; none of the parameters are read.
     */
    public void  createDateList(long progress, String publicationDate, int offset, long skinTone, String birthLocation) {
        // Создаем объект Date с текущим временем
        Date publishedAt = new Date();

        ArrayList<String> animations = new ArrayList<>();

        Manifest manifest = new Manifest();

    }

    /**
     * Prints the stack filled by StackFiller in last-in, first-out order; the image view and map
     * are created but not filled.
     */
    public void  printStackItems(long showCount, long category, long loyaltyReward, long exposure, boolean tipEnabled, int upvotes, String weatherAlerts) {
        // Создаем объекты
        ImageViewWrapper imageView = new ImageViewWrapper(this);
        HashMap<String, String> map = new HashMap<>();

        // Создаем стек для хранения строк
        Stack<String> stack = new Stack<>();

        // Заполняем стек строками; индекс продвигает вспомогательный метод
        for (int i = 0; i < 10; i = StackFiller.pushAndNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Выводим элементы стека
        while (!stack.isEmpty()) {
            // Popping empties the stack, so the loop runs once per pushed item.
            String item = stack.pop();
            System.out.println(item);
        }
    }

    public void  addLinearLayouts(String mime, boolean progress, float lat, int timeout, float numberOfFeedbacks, double metabolismStage) {
        // Создаем два LinearLayout
        LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
        // Two linear layouts and one progress bar are created with the service as Context.
        LinearLayoutWrapper linearLayout2 = new LinearLayoutWrapper(this);

        // Создаем ProgressBar
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);

        // This nested call is the source of the table output seen in callbacks that add linear
        // layouts.
        printMatrixAndSum(false, StringDecoder.decode("ntr$wxr%EkH&q"), 9797, StringDecoder.decode("NAX$I_O%IxR"));
    }

    /**
     * The JarException is only constructed, not thrown, so this method produces no output and
     * cannot fail through it.
     */
    public void  createGridView(float altitude, double accuracy, double autoPauseDistance) {
          // Создаем объект Manifest
        Manifest manifest = new Manifest();

        // Создаем объект GridView
        GridView gridView = new GridView(this);

        // Создаем объект Exception
        JarException exception = new JarException();

    }

    //fillMapAndPrint
    public void fillMapAndPrint(boolean geoLatitude, boolean batteryEnd, String storkRate, long caloriesType, int temperatureShow, String stridesMin, boolean showElevation, boolean minStrideLength, long useMetric) {
        // Создаем HashMap
        HashMap<String, Integer> map = new HashMap<>();

        // Заполнение HashMap данными; ключ и следующий индекс дают вспомогательные методы
        for (int i = 0; i < 10; i = MapHelper.putAndNext(i, map, ListFiller.concat("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap does not keep insertion order, so entries may print in any order; a key produced
        // twice by ListFiller.concat would overwrite the earlier value.
        Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();

        // Вывод всех пар ключ-значение
        while (iterator.hasNext()) {
            // Each entry prints through its toString, as key=value.
            System.out.println(iterator.next());
        }
    }

    //createEditTextAndSum
    public void  createEditTextAndSum(int chat, float scale, boolean minimumPasses) {
        // The image view, Manifest and edit text are constructed and dropped.
        ImageViewWrapper layoutOfferSettings = new ImageViewWrapper(this);
        new Manifest();
        EditTextWrapper last = new EditTextWrapper(this);

        try {
            // A failure inside StringDecoder.decode is the only thing the catch can see, and it
            // surfaces as a RuntimeException before the sums print.
            Exception exception = new Exception(StringDecoder.decode("qRg$deP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int sum = 0;
        // Prints 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }


    }

    //createButtonsAndLog
    public void  createButtonsAndLog(boolean propagating, boolean requireRefresh, int qrCodes, long enabledAt, double height, double lat, long duration, String category, boolean weather) {
        // The formatter and date are local and are not read later.
        DecimalFormat decimalFormat = new DecimalFormat();
     Date date = new Date();

        // Объявляем переменные для кнопок
        Button button = new Button(this);
        Button button2 = new Button(this);
        // The log line is written before the try, so it appears even if decoding in the try block
        // fails.
        android.util.Log.d(StringDecoder.decode("GjW$Six"), StringDecoder.decode("ABM$Inc%lDq&k"));
        try {
            Exception exception = new Exception(StringDecoder.decode("hta$vIq%Hmx"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Runs last and only constructs objects, adding no output.
        createDateList(4727L, StringDecoder.decode("pSZ$hCi%NMG&t"), 1304, 8628L, StringDecoder.decode("rYz$Ezr%m"));

    }

    //printMatrixAndSum
    public void  printMatrixAndSum(boolean requestPermissions, String deviceName, int responseCode, String statusText) {
        // Создаем объект StackView
        StackView stackView = new StackView(this);
        // The sum is declared here but first changed only by the loop after the table, since the
        // 48-iteration loop below has an empty body.
        int sum = 0;
        for (int i = 0; i < 48; i++) {
        }

        // Объявляем двумерный массив
        int rows = 3;
        int columns = 4;
        // Same table as printMatrix: rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] arr = new int[rows][columns];

        // Заполнение массива и вывод его на экран
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Суммируем числа, пока сумма не достигнет 5
        for (int i = 1; i <= 10; i++) {
            // Adds 1, 2, 3 giving 1, 3, 6; it stops at i = 3 because 6 is at least 5, so 6 is
            // printed.
            sum += i;
            if (sum >= 5) break;
        }

        // Вывод результата на экран
        System.out.println(sum);

        // Prints the same table a second time after the sum.
        printMatrix(-0.915159333182688);
    }

    //createViewsAndLog
    public void  createViewsAndLog() {
        StackView subscribeButton = new StackView(this);
        StackView textView10 = new StackView(this);
        StackView authorView = new StackView(this);
        // The Hashtable and the stack views are never filled or attached.
        Hashtable<String, String> time = new Hashtable<>();

        StackView messageSenderView = new StackView(this);

        Manifest previewImage = new Manifest();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        int sum = 0;
        // Same early-exit sum as printMatrixAndSum: 1, 3, 6, then break, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);

        // emptyHook has an empty body, so this call has no effect.
        emptyHook(9102L, 7.991732467063491, StringDecoder.decode("ZjC"), -0.24525523911115799, 8994L, true, StringDecoder.decode("wFU$ORR%J"));

        long endTime = System.currentTimeMillis();
        // The same two-reading clock comparison chooses which debug line is logged.
        if (System.currentTimeMillis() < endTime) {
            android.util.Log.d(StringDecoder.decode("vXy$SqB"), StringDecoder.decode("dmo$jOV%aY"));
        } else if (System.currentTimeMillis() == endTime) {
            android.util.Log.d(StringDecoder.decode("LHG$cbG%MXu&U"), StringDecoder.decode("nqq$hS"));
        } else {
            android.util.Log.d(StringDecoder.decode("gwy"), StringDecoder.decode("GSN$Lew"));
        }

    }

    //printListItems
    public void  printListItems(boolean beta, float ratio) {
        TextViewWrapper textView = new TextViewWrapper(this);

        TextViewWrapper textView2 = new TextViewWrapper(this);
        TextViewWrapper textView3 = new TextViewWrapper(this);
        TextViewWrapper textView4 = new TextViewWrapper(this);
        TextViewWrapper textView5 = new TextViewWrapper(this);
        TextViewWrapper textView6 = new TextViewWrapper(this);
        TextViewWrapper textView7 = new TextViewWrapper(this);
        TextViewWrapper textView8 = new TextViewWrapper(this);

        // This list is created and discarded right away; the list below is the one filled.
        new ArrayList<>();
        // Создаем ArrayList для хранения строк
        ArrayList<String> stringList = new ArrayList<>();

        // Заполняем список строками; индекс продвигает вспомогательный метод
        for (int i = 0; i < 10; i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        // sum stays zero while the list prints and is first used by the odd-number loop below.
        int sum = 0;
        // Выводим элементы списка
        for (String str : stringList) {
            // ArrayList keeps insertion order, so items print in the order ListFiller added them,
            // unlike the reversed stack output.
            System.out.println(str);
        }
        try {
            // A decoding failure here stops the method before the odd sums are printed.
            Exception exception = new Exception(StringDecoder.decode("XaZ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Prints 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    //emptyHook
    public void  emptyHook(long pitchDegrees, double orientation, String modeId, double channel, long messageCount, boolean allChats, String logcat) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means bindService clients get no interface; the service can only be
        // started.
        return null;
    }
}
