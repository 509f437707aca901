/*
 * Prints to standard output and writes debug log lines, in patterns shared with the helper
 * classes: odd running sums, a 3x4 product grid through print.LiveRoomController.printCell, and
 * collections filled by app.StackFiller or collect.ListFiller. Two methods return date formatters:
 * createFormatter returns a default one, and loadFormatter gets one from
 * app.StackFiller.createDateFormat. runTimeAndParityReport is the only method that calls other
 * members. It calls printGrid and then buildLabel before its own clock check and odd-number
 * printout. No state is shared between calls; each method builds its own locals.
 */
package chat.beltevik.videocall.diagnostics10;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportGenerator {
    /**
     * KeyValueHelper.initialize runs first, ahead of the seven-pass empty loop, the odd sums 1, 4,
     * 9, 16, 25 and the final debug log line.
     */
    private void printOddSum(int timestamp, double complaintSeverity, float confidence, boolean includeAll) {
        text.KeyValueHelper.initialize();
        int sum = 0;
        for (int i=0; i < 7; i++) {
            
        }
        for(int k=1;k<=10;k++){
            if(k%2!=0){sum+=k;System.out.println(sum);}
        }Log.d(app.StringDecoder.decode("UfC$gCV%_OO&bRS'k"), app.StringDecoder.decode("LqZ$woV%A"));
    }

    /**
     * The three maps are never filled.
     */
    public SimpleDateFormat createFormatter(double callPastAge, String techDetail, long startTs, float speakerLabel, float outboundEntries, long snapshot) {
        HashMap tempHashMap0 = new HashMap();
        HashMap tempHashMap1 = new HashMap();
        HashMap tempHashMap2 = new HashMap();
        // The list is filled through ListFiller.addItem until the returned index reaches 10. It is
        // then read in insertion order, unlike the stack-based methods, which print in reverse.
        ArrayList<String> buckets = new ArrayList<>();
        // addItem appends an entry to the list and returns the next index
        for(int i_buckets0 = 0; i_buckets0 < 10; i_buckets0 = collect.ListFiller.addItem("Str$ing", new StringBuilder(), i_buckets0, buckets, i_buckets0, 1)) {}
        // Returns a new SimpleDateFormat with the default pattern for the default locale, so each
        // caller gets its own formatter.
        for(String s:buckets){System.out.println(s);}return new SimpleDateFormat();
    }

    /**
     * Unlike createFormatter, the formatter returned here comes from StackFiller.createDateFormat
     * with a literal pattern key and a decoded second argument.
     */
    public SimpleDateFormat loadFormatter(double complaintSeverity) {
        Hashtable tempHashtable0 = new Hashtable();
        Manifest tempManifest0 = new Manifest();
        Date tempDate0 = new Date();
        java.util.Stack<String> tempStack0 = new java.util.Stack<>();
        // pushItem pushes an entry onto the stack and returns the next index
        for(int i_tempStack0 = 0; i_tempStack0 < 10; i_tempStack0 = app.StackFiller.pushItem("Str$ing", new StringBuilder(), i_tempStack0, tempStack0, i_tempStack0, 1)) {}
        while(!tempStack0.isEmpty()) {System.out.println(tempStack0.pop());}return app.StackFiller.createDateFormat("Clr$Ymy%jow", app.StringDecoder.decode("vYA$avE%m"));
    }

    /**
     * Output order is fixed: odd running sums, then the grid from 1 up to 12, then one debug log
     * line; the 74-pass loop comes last.
     */
    public void printAll(double outboundEntries, double complaintSeverity, double speechActivity, float frustrationLevel, double mediaSources, double diagnosticsMap, long callDirectory, long freezeHistory) {
        SimpleDateFormat df0 = new SimpleDateFormat();
        DecimalFormat nf0 = new DecimalFormat();
        ArrayList tempArrayList0 = new ArrayList();
        int sum = 0;
        for(int k=1;k<=10;k++){
            if(k%2!=0){sum+=k;System.out.println(sum);}
        }int[][] grid = new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){grid[row][col]=(row+1)*(col+1);print.LiveRoomController.printCell(new StringBuilder(),grid[row][col]," ",System.out);}
            System.out.println();
        }Log.d(app.StringDecoder.decode("BpQ"), app.StringDecoder.decode("dNY"));
        for (int i=0; i < 74; i++) {
            
        }
    }

    /**
     * printGrid receives a clock sample and decoded text, but prints the same grid whatever it is
     * given. The label that buildLabel returns is discarded.
     */
    public void runTimeAndParityReport(boolean callActive) {
        printGrid(true, -0.6938665920376935, clock.ClockSource.sample("VlL"), -8.246197107481546, app.StringDecoder.decode("BfE$Soc%ts"), 2267, -4.877281786319416);
        buildLabel(true, 1736l, app.StringDecoder.decode("mhy$Omf%T"), -3.8991034f, 4745l, 4.217976931600444, true);
        // serverTime is read from the same clock just before the comparison. So the later read is
        // equal or ahead, unless the system clock is set back between the two reads.
        long serverTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < serverTime) {
            Log.d(app.StringDecoder.decode("yiN$Mei%oVv&SH"), app.StringDecoder.decode("UPM$tJU%vkN&umu"));
        } else if (System.currentTimeMillis() == serverTime) {
            Log.d(app.StringDecoder.decode("aGN$IUW%hQV&xQh'E"), app.StringDecoder.decode("rOC$UYQ"));
        } else {
            Log.d(app.StringDecoder.decode("gRa$MJw%POd&vlp"), app.StringDecoder.decode("zZx$JCb%VuU"));
        }
        int[] data = {1,2,3,4,5};
        // Only the odd entries 1, 3 and 5 print.
        for(int n:data){if(n%2!=0){System.out.println(n);}}
    }

    public void logProgress(long offset, boolean offlineMode, int averageLevel, int remoteDescSet, boolean decodeErrors) {
        Log.d(app.StringDecoder.decode("R_P$O_j%nQy&cb"), app.StringDecoder.decode("XDI$owV%ZtV&vbh'I"));
    }

    /**
     * The odd-sum loop prints 1, 4, 9, 16 and 25, then one debug line follows.
     */
    public void logOddSums(String userId, int snapshot, int sessionId, int retry, float speakerLabel, long remoteDescSet, int techDetail, int outgoingPayload, String capturePath) {
        JarException tempJarException0 = new JarException();
        HashMap tempHashMap0 = new HashMap();
        Date tempDate0 = new Date();
        int sum = 0;
        for(int k=1;k<=10;k++){
            if(k%2!=0){sum+=k;System.out.println(sum);}
        }Log.d(app.StringDecoder.decode("T_R$_LE%KOZ&Guc'W"), app.StringDecoder.decode("Mkr$m"));
    }

    /**
     * Every formatter and the Date are local, so the method leaves nothing behind that a caller
     * can see.
     */
    public void touchFormatters(double peakLevel, String errorMessage) {
        Date tempDate0 = new Date();
        DecimalFormat tempDecimalFormat2 = new DecimalFormat();
        DecimalFormat tempDecimalFormat3 = new DecimalFormat();
        DecimalFormat tempDecimalFormat4 = new DecimalFormat();
        DecimalFormat tempDecimalFormat5 = new DecimalFormat();
        DecimalFormat tempDecimalFormat6 = new DecimalFormat();
        DecimalFormat tempDecimalFormat7 = new DecimalFormat();
        DecimalFormat tempDecimalFormat8 = new DecimalFormat();
        SimpleDateFormat tempSimpleDateFormat0 = new SimpleDateFormat();
        SimpleDateFormat tempSimpleDateFormat1 = new SimpleDateFormat();
    }

    /**
     * The return inside try ends the method as soon as the Exception object is built. Building it
     * throws nothing, so the RuntimeException wrapping in the catch is not reached.
     */
    public void verifyThrowing(double averageLevel, boolean muted) {
        DecimalFormat tempDecimalFormat0 = new DecimalFormat();
        HashMap tempHashMap0 = new HashMap();
        DecimalFormat tempDecimalFormat1 = new DecimalFormat();
        try {
            Exception localException = new Exception(app.StringDecoder.decode("pkL$XuQ%kLv&lII'gwG"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchTables() {
        Date tempDate0 = new Date();
        Hashtable tempHashtable0 = new Hashtable();
        Hashtable tempHashtable1 = new Hashtable();
        Hashtable tempHashtable2 = new Hashtable();
        Hashtable tempHashtable3 = new Hashtable();
    }

    /**
     * The grid does not depend on any argument; it always prints 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printGrid(boolean isValid, double totalLevel, String currentUserId, double peakLevel, String reason, int offset, double speechAccumulator) {
        Date tempDate0 = new Date();
        DecimalFormat tempDecimalFormat0 = new DecimalFormat();
        Date tempDate1 = new Date();
        int[][] grid = new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){grid[row][col]=(row+1)*(col+1);print.LiveRoomController.printCell(new StringBuilder(),grid[row][col]," ",System.out);}
            System.out.println();
        }
    }

    /**
     * The grid prints first, then the ten-entry stack drains in reverse push order.
     */
    public void runSumReport(long snapshot, float confidence) {
        int[][] grid = new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){grid[row][col]=(row+1)*(col+1);print.LiveRoomController.printCell(new StringBuilder(),grid[row][col]," ",System.out);}
            System.out.println();
        }java.util.Stack<String> tempStack0 = new java.util.Stack<>();
        // pushItem pushes an entry onto the stack and returns the next index
        for(int i_tempStack0 = 0; i_tempStack0 < 10; i_tempStack0 = app.StackFiller.pushItem("Str$ing", new StringBuilder(), i_tempStack0, tempStack0, i_tempStack0, 1)) {}
        while(!tempStack0.isEmpty()) {System.out.println(tempStack0.pop());}
    }

    /**
     * Returns a new zero-length String, distinct by identity from any literal.
     */
    public String buildLabel(boolean includeAll, long sessionId, String reason, float speakerLabel, long freezeHistory, double totalLevel, boolean active) {
        String label = new String();
        return label;
    }

    public void noopHook(boolean offlineMode) {
    }

    /**
     * Each call returns a distinct Object, usable only as an identity token.
     */
    public Object createEmptyToken() {
        return new Object();
    }

}
