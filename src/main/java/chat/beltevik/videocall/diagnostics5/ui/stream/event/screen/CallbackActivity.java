/*
 * Drives a screen whose ActivityCallbacks methods each run a fixed set of helpers with constant
 * arguments, ignoring the values they receive. The helpers print a 3x4 product table, stack and
 * list contents, and running sums of odd numbers to standard output. They also write debug log
 * lines whose text comes from StringDecoder or StringFormatter. Some construct widgets with the
 * activity as Context without adding them to any layout. onCreate runs several helpers before
 * setContentView installs R.layout.lfj and then prints the table once more. The class keeps no
 * fields, so no state passes from one callback to another.
 */
package chat.beltevik.videocall.diagnostics5.ui.stream.event.screen;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallbackActivity extends Activity implements ActivityCallbacks {
    /**
     * Prints the product table through printGrid. None of the track details is used.
     */
    @Override
    public void onTrackChanged(
            String subscription,
            int userScore,
            int maxSize,
            long clipId,
            boolean isLocalFile,
            int themeResId,
            String fileHash
    ) {
        printGrid(5291L);
    }
    /**
     * Empty body. onCreate calls it directly with constants, so that call has no effect.
     */
    public void onMetadataLoaded(
            float artistRank,
            long trackId,
            String albumOffers,
            float trackCoverInfo,
            boolean isExplicitTrack,
            String albumThumb,
            long contributorsCode,
            String historyExposed,
            long favoritesStats
    ) {
    }
    /**
     * Prints the stack and list, then the table twice, then logs through reportFailure. The
     * position is ignored.
     */
    @Override
    public void onPlaybackProgress(double position) {
        printStackAndList(StringDecoder.decode("qXI$sW"), StringDecoder.decode("wPz$RiV%vhr"), false, StringDecoder.decode("ZhK"), 8000, 3604L, 3656L);
        printMatricesTwice(StringDecoder.decode("ZRZ$x"), 5915, -0.98077273F, 7550L, 4.300501F, 8815, -0.24055535F, -5.3621063F, 9816);
        reportFailure(-1.6006710299602402, 1265, 2652L, 2149, 6816);
    }
    /**
     * Runs four steps in order: two tables, two rounds of odd sums, the dated odd sums, and one
     * more table.
     */
    @Override
    public void onSeekCompleted(long position, boolean isManual) {
        printMatricesTwice(StringDecoder.decode("FkL"), 3377, 7.908873F, 7400L, 3.1539335F, 5671, -0.6657709F, -2.4494298F, 5999);
        printOddSums(758, 352L, -1.097267761272883, 3813L, 2168, 995L);
        printOddSumWithDate(-1.4704084F, false, StringDecoder.decode("wBI$gow%V"));
        printGrid(5489L);
    }
    /**
     * Prints the odd sums twice. The following onEmptyTrack call does nothing because its body is
     * empty.
     */
    @Override
    public void onProgressUpdated(float updatePercent) {
        printOddSums(5765, 8043L, 0.25378096042541176, 7868L, 4356, 2193L);
        onEmptyTrack(1.2500534F, 2.326559354976517, StringDecoder.decode("izT"), 2736L, false);
    }
    /**
     * Only builds an image wrapper and a formatter through setupImageView. No buffer value is
     * read.
     */
    @Override
    public void onBufferUpdate(
            int bufferPercent,
            double networkBandwidthMbps,
            double streamingPower,
            long buffSizeKb,
            boolean isAdaptiveActive
    ) {
        setupImageView();
    }
    /**
     * Empty body, so the calls from onProgressUpdated and onTimeTick have no effect.
     */
    public void onEmptyTrack(
            float currentDuration,
            double bufferedDuration,
            String audioPath,
            long tempRecording,
            boolean amplifyActive
    ) {
    }
    @Override
    public void onTimeTick(
            int playbackTime,
            long remainingTime,
            float cacheHitRate
    ) {
        onEmptyTrack(0.0F, 3.6242681272404123, StringDecoder.decode("o_J$Ozq%pAk"), 6704L, false);
        setupImageView();
    }
    /**
     * Builds a ScrollView and a relative layout wrapper, then prints the table with cell
     * (row+1)*(col+1). Row 1 prints 2 4 6 8. submissionOffset is not read.
     */
    private void printGrid(long submissionOffset) {
        new ScrollView(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * Prints the identical 3x4 table twice in a row, with six row breaks in all. None of the nine
     * parameters affects the values.
     */
    public void printMatricesTwice(String variableName, int testValue, float standardError, long errorDimension, float screenWidth, int parameterizedNode, float typeCompatible, float encourageUniformity, int constantNamingSpeed) {

        int[][] matrix1 = new int[3][4];

        for (int row1 = 0; row1 < 3; row1++) {
            for (int col1 = 0; col1 < 4; col1++) {
                matrix1[row1][col1] = (row1 + 1) * (col1 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix1[row1][col1], " ", System.out);
            }
            System.out.println();
        }

        int[][] matrix2 = new int[3][4];

        for (int row2 = 0; row2 < 3; row2++) {
            for (int col2 = 0; col2 < 4; col2++) {
                matrix2[row2][col2] = (row2 + 1) * (col2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix2[row2][col2], " ", System.out);
            }
            System.out.println();
        }
    }
    public void createListView(double areaScatColor, int earthGoldValue, boolean valueGoldAxis, float scatGoldArea, float earthMapScatter, String goldEarthNetwork) {
        new ListView(this);

    }
    public void setupScrollAndMap(String mapPrefix, boolean mapGoldAxis) {
        new ScrollView(this);
        new DecimalFormat();
        new HashMap<>();
    }
    /**
     * Builds two wrappers, runs setupImageView, then writes one debug line.
     */
    public void logLayoutAndTitle(int szie, long segueCodeObject, boolean segueObjectNetwork, float goldValueNetwork, double valueAreaValue, String scatAreaBar, long scatBarMap, boolean scatStyleObject, double segueSizeObject) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        setupImageView();

        Log.d(StringDecoder.decode("ktO$pz"), StringDecoder.decode("KvO$YWF%trd&bgf'Qi"));
    }
    /**
     * Prints a stack and then a list, both filled through helper calls. It ends in a try that
     * returns unless building the Exception message fails.
     */
    public void printStackAndList(String colorSegue, String segueScatterColor, boolean styleObjectColor, String sizeStyleMap, int codeMapTheme, long themeStylePointCode, long valuePointScatter) {

        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new GridView(this);

        Stack<String> stringStack = new Stack<>();
        // The pops print the entries in reverse order of pushing, and the loop stops once the
        // stack is empty. The list that follows prints in insertion order.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stringStack, i, 1)) ;
        while (!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, stringList, i, 1)) ;
        Iterator<String> iterator = stringList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        try {
            new Exception(StringDecoder.decode("RTL$Q_I"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void logTextViewState() {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("thV$a"), StringDecoder.decode("QGP$ESt%Fba&ekz"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("q_A$ZtA%Eap&_Da'zK"), StringDecoder.decode("lj_$st_%IwY&ukL'MIG"));
        } else {
            Log.d(StringDecoder.decode("Kcl$SMd%VTc&WOH'jql"), StringDecoder.decode("tyE$HLs%lyU&fLZ'HZ"));
        }

        for (int i = 0; i < 17; i++) {

        }

        Log.d(StringDecoder.decode("YWf$pPr%WQ"), StringDecoder.decode("rAE$GsW%NcT&Rum'u"));
    }
    /**
     * The log tag comes from StringFormatter.format, while the message comes from
     * StringDecoder.decode. The method then returns from the try unless building the Exception
     * fails, in which case the failure is rethrown wrapped in a RuntimeException.
     */
    private void reportFailure(double successCount, int warningCount, long cacheSize, int retryCount, int batchId) {

        Log.d(StringFormatter.format("Pvi$GSX%gMO&FYm'oa"), StringDecoder.decode("RWU"));
        try {
            new Exception(StringDecoder.decode("qkw$WCi%bOg&nJg'CyX"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Builds a SeekBar, a progress wrapper and several objects. It then logs one of three lines,
     * depending on whether the clock went back, stayed in the same millisecond or advanced since
     * the reading was taken.
     */
    public void setupSeekBar(double seekedPosition, boolean seekValue, int seekHintSeek) {
        SeekBar seekBar = new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new Manifest();
        new ArrayList<>();
        new ArrayList<>();
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("L_G$TBL%QSD&eGn"), StringDecoder.decode("uZK$ces%aON&PgP'nI"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("mXy$BDM%d"), StringDecoder.decode("ME"));
        } else {
            Log.d(StringDecoder.decode("VyI$KDu%w_A&iPF"), StringDecoder.decode("ahg$o_m%OFe&CYi"));
        }

    }
    /**
     * Two identical loops each print 1, 4, 9, 16, 25, so ten lines are printed in all. Parameters
     * are ignored.
     */
    public void printOddSums(int networkName, long networkBar, double style, long earthGoldName, int areaBarBar, long sizeAxisMap) {

        new Button(this);
        int sumEquals = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumEquals = sumEquals + i;
                System.out.println(sumEquals);
            }
        }
        int sumGold = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumGold = sumGold + i;
                System.out.println(sumGold);
            }
        }

    }
    /**
     * Constructs a formatter, a JarException that is never thrown, a Date and a StackView. It then
     * prints the running odd sums once.
     */
    public void printOddSumWithDate(float colorPoint, boolean gridPointGoldData, String scatSplitLondon) {
        new DecimalFormat();
        new JarException();

        new Date();
        new StackView(this);
        int sumAreaSize = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumAreaSize = sumAreaSize + i;
                System.out.println(sumAreaSize);
            }
        }
    }
    public void setupImageView() {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new DecimalFormat();

    }
    /**
     * Writes one of three log lines chosen by a clock comparison. It always returns a new String
     * with no characters, whatever the arguments.
     */
    public String buildLabel(long style, int color, boolean liveAreaAreaStyle, float dataLondonSize, double axisStyleColor) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new Date();
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("aIv"), StringDecoder.decode("MBg$dSb%RpW&hND'XD"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("bAV$DZg%go"), StringDecoder.decode("FjB$FNs%LN_&THp'fp"));
        } else {
            Log.d(StringDecoder.decode("Nor$xMn%vjN&rRL'ST"), StringDecoder.decode("IGf$SwR%kKD&ji"));
        }
        return new String();

    }
    /**
     * Logs a line and prints the table before delegating to super, which resumes an enter
     * transition that was postponed.
     */
    @Override
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.decode("Mwl$mrj%i2c&Act'ivi(ty"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        printGrid(4046L);
        super.startPostponedEnterTransition();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws SuperNotCalledException when an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        printStackAndList(StringDecoder.decode("NZM"), StringDecoder.decode("uTT"), true, StringDecoder.decode("XcK"), 6893, 7279L, 7892L);
        reportFailure(6.188768190685346, 4163, 436L, 7101, 5381);

        printOddSums(7508, 5484L, -2.9646286296216857, 2551L, 2454, 6786L);
        onMetadataLoaded(-0.22574812F, 7818L, StringDecoder.decode("EpV"), -0.7805221F, false, StringDecoder.decode("gMf$JlM"), 3907L, StringDecoder.decode("juY$CLP%XEC&W"), 8162L);
        // The layout is installed only after the earlier helper calls, so those calls cannot reach
        // views from R.layout.lfj.
        setContentView(R.layout.lfj);
        printGrid(8392L);
    }

}
