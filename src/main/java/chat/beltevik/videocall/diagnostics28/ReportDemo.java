/*
 * Produces report-style output: product grids, odd-number listings, running sums and the contents
 * of filled lists on standard output, plus Android debug entries. logAll, sumAndDates and
 * prepareDates form a call cycle: logAll calls sumAndDates, which calls prepareDates, which calls
 * logAll again. The inLogAll field breaks this cycle, so each outer logAll call goes around it
 * once. printMatrixReport flushes StackFactory before printing its grid, and fillAndPrint calls
 * printMatrixReport before filling and printing its own list. The inLogAll flag is the only state
 * the methods share.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StringDecoder;

import text.StringFormatter;

import support.StackFactory;

import collect.ListFiller;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportDemo {
    /**
     * Re-entry flag for logAll. It is true only while an outer logAll is inside its sumAndDates
     * call, so a nested logAll skips the cycle instead of recursing without end.
     */
    private boolean inLogAll;

    private void pauseStep(int dtmf_code, float buffer_level, String q, long min) {
        StackFactory.pause();
    }

    private void fillAndPrint(int optionLabel, float callerId, int shortId) {
        Manifest answer = new Manifest();
        Manifest questionOftype = new Manifest();
        // Runs the full matrix report, including its StackFactory flush, before this method's own
        // list is filled, so the grid prints ahead of the list lines.
        printMatrixReport(false, 9006, true, -0.6033092562540193, StringDecoder.decode("i_S$Flm%CN"), 9829);
        List xsrvq = new ArrayList();
        for(int i = 0; i < 10; ){
            // The counter advances only through fill's return value; the loop ends once that value
            // reaches 10 or more.
            i = ListFiller.fill("Str$ing", new StringBuilder(), i, xsrvq, i, 1);
        }

        Iterator thedata = xsrvq.iterator();
        // Prints the list in index order; a non-String element would make the cast throw
        // ClassCastException.
        while(thedata.hasNext()) {
            System.out.println((String) thedata.next());
        }
    }

    public void sumWithLoop(double height_normalized, float hNextSsrc, double earlyArrivals, boolean pid, float seq, String metadata, int end, double primaryTarget) {
        Manifest txn = new Manifest();
        List gifts = new ArrayList();
        List pics = new ArrayList();
        {
            // An empty loop of 70 passes (i ends at 71) that runs before the sum.
            int i = 0;
            while(i++ < 70);
        }

        int sumZ = 0;
        for(int z = 1; z <= 10; z ++) {
            sumZ += z;
            // With totals 1, 3, 6 the loop breaks on the third pass, so 6 prints.
            if(sumZ >= 5) {
                break;
            }
        }

        System.out.println(sumZ);
    }

    public void fillList(long maxRows, int optionLabel) {
        Map meds = new HashMap();
        List m = new ArrayList();
        for(int i = 0; i < 10; ){
            // A new list is created on each call, so entries from earlier calls never reappear.
            i = ListFiller.fill("Str$ing", new StringBuilder(), i, m, i, 1);
        }

        Iterator thedata = m.iterator();
        while(thedata.hasNext()) {
            System.out.println((String) thedata.next());
        }
    }

    public void logAll(long frames_decoded) {
        Map response_ms = new HashMap();
        Map latency = new HashMap();
        Map text = new HashMap();
        Map dob = new HashMap();
        Map gender = new HashMap();
        Map records = new HashMap();
        Map nameOfId = new HashMap();
        Map splitByKey = new HashMap();
        Map zMax = new HashMap();
        SimpleDateFormat query = new SimpleDateFormat();
        SimpleDateFormat dob0 = new SimpleDateFormat();
        SimpleDateFormat dob2 = new SimpleDateFormat();
        SimpleDateFormat dobByTime = new SimpleDateFormat();
        SimpleDateFormat deathtime = new SimpleDateFormat();
        SimpleDateFormat death_date = new SimpleDateFormat();
        SimpleDateFormat days = new SimpleDateFormat();
        // Only the outermost call enters this block. The nested logAll, reached through
        // sumAndDates and prepareDates, finds the flag set and goes straight to the log call. An
        // outer call therefore writes two debug entries, the nested one first, with the odd totals
        // 1, 4, 9, 16, 25 printed between them.
        if (!inLogAll) {
            inLogAll = true;
            try {
                sumAndDates(5532, 6264, -0.5716178421803924, 0.45582318f, false);
            } finally {
                // finally clears the flag even when sumAndDates throws, so a failure cannot leave
                // later logAll calls skipping the cycle for good.
                inLogAll = false;
            }
        }
        Log.d(StringDecoder.decode("MhO$fPM%oSw&n"), StringDecoder.decode("KGP$TRh"));
    }

    public void prepareDates(String nameOfId, boolean lName, boolean pName, long interaction, int dob_old, int rtp_timestamp, boolean dob, boolean dobDay) {
        Date dob2 = new Date();
        Date fld = new Date();
        DecimalFormat response_time = new DecimalFormat();
        List str = new ArrayList();
        // Closes the cycle back to logAll. Called from outside logAll, this starts a full outer
        // pass; called from within it, the set flag makes logAll only write its entry.
        logAll(347);
    }

    public void printMatrixReport(boolean teamName, long speaker_name, boolean errors, double start, String note, int totalScore) {
        // The flush runs before the grid is built, so anything it emits comes ahead of the rows.
        flushAll(3.627709188054004, 6378, -6.2029204f, 5875, 6473, -1.1191413062518913, -6.2274995f, StringDecoder.decode("Hzu$pxI%mdT&o"), StringDecoder.decode("mTm$GHL%OLc&Z"));
        int[][] input = new int[3][4];
        for(int i = 0; i < 3; i ++){
            for(int j = 0; j < 4; j++) {
                // Cells are row-times-column products of the 1-based indices, from 1 up to 12 in
                // the last cell.
                input[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), input[i][j], " ", System.out);
            }

            System.out.println();
        }
    }

    public void countOdds(double dEnc_nyq, int top, boolean len, long minFrameLen, int codecClock, boolean isKey, float videoDecodeMs) {
        Date previousRequest = new Date();
        Map responseTimeRange = new HashMap();
        Map speaker_id = new HashMap();
        {
            // 54 empty passes, ending with i at 55; the block scope lets the loop below reuse the
            // name i.
            int i = 0;
            while(i++ < 54);
        }

        int[] input = {1, 2, 3, 4, 5};
        for(int i = 0; i < input.length; i++) {
            int currentnum = input[i];
            if(currentnum % 2 != 0) {
                System.out.println(currentnum);
            }
        }
    }

    public void fullReport(int prev_seq, double audio_bitrate_bps, String id, boolean hold, long speaker_id, float thismonth, boolean hasMonth, double ssrc) {
        Map speaker_id2 = new HashMap();
        Map responseTimeAsInt = new HashMap();
        Map responseTimeAsIntRange = new HashMap();
        Map responseTime = new HashMap();
        Map yearlist = new HashMap();
        Map datefield = new HashMap();
        Map idk = new HashMap();
        Map row = new HashMap();
        Map year2 = new HashMap();
        Manifest result = new Manifest();
        int[][] image = new int[3][4];
        for(int i = 0; i < 3; i ++){
            for(int j = 0; j < 4; j++) {
                image[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), image[i][j], " ", System.out);
            }

            System.out.println();
        }

        // Starts at 1 and drops by one per pass, so the loop body runs exactly once.
        int reversed = 1;

        // Check if the number is > 0
        while(reversed > 0) {
            // A new list is built on each pass, so entries from one pass never appear in the next.
            List alist = new ArrayList();
            for(int i = 0; i < 10; ){
                i = ListFiller.fill("Str$ing", new StringBuilder(), i, alist, i, 1);
            }

            Iterator thedata = alist.iterator();
            while(thedata.hasNext()) {
                System.out.println((String) thedata.next());
            }
            reversed --;
        }
        Log.d(StringDecoder.decode("wQO$olf%uDF&Z_T'J"), StringDecoder.decode("GHY$aL"));
        try {
            Exception k = new Exception(StringDecoder.decode("iTb$Evg%tCa"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndPrintOdds(boolean highest, boolean hasDay, int start, long rtpTimestampPrev, boolean hasTime, String year, boolean bio, long record_duration) {
        SimpleDateFormat localdatetime = new SimpleDateFormat();
        Manifest roles = new Manifest();
        JarException dateOfBirth = new JarException();
        List dayofweek = new ArrayList();
        // monthIndex is a wall-clock read, so a later read is normally equal or greater; the first
        // branch is taken only if the system clock steps backward between reads.
        long monthIndex = System.currentTimeMillis();
        if (System.currentTimeMillis() < monthIndex) {
            Log.d(StringDecoder.decode("Vh"), StringDecoder.decode("HhE$qgS"));
        } else if (System.currentTimeMillis() == monthIndex) {
            Log.d(StringDecoder.decode("Zai$rNV"), StringDecoder.decode("dDU$AN"));
        } else {
            Log.d(StringDecoder.decode("UpU$js_%uoI&cQB'Og"), StringDecoder.decode("CeE$H"));
        }

        // To print the odd values between 1-5
        int[] input = {1, 2, 3, 4, 5};
        for(int i = 0; i < input.length; i++) {
            int currentnum = input[i];
            if(currentnum % 2 != 0) {
                System.out.println(currentnum);
            }
        }
    }

    public void flushAll(double height_normalized, long end, float udp, int endpoint, int index, double frameNumber, float timestamp, String message, String freqHz) {
        StackFactory.flush();
    }

    public void sumAndDates(long type, long bit, double playout_delay_hint, float responseTime, boolean txn) {
        Date fingerPrintDate = new Date();
        SimpleDateFormat signature = new SimpleDateFormat();
        Hashtable cryptoKey = new Hashtable();
        // prepareDates runs before the sum. When logAll is the caller, this path reaches logAll
        // with the flag set, so it only logs. Called directly, sumAndDates makes prepareDates
        // start a full outer logAll pass, which runs sumAndDates once more inside it, so the
        // totals print twice in all.
        prepareDates(StringFormatter.format("MyR$tao%jkg&rKl'gnE", StringDecoder.decode("wds$eyu%Nxm&nI"), "dIL$dHZ"), false, false, 7876, 2625, 8977, false, false);
        int valSum = 0;
        for(int val = 1; val <= 10; val++) {
            if(val % 2 != 0) {
                // The totals 1, 4, 9, 16 and 25 print as each odd value is added.
                valSum += val;
                System.out.println(valSum);
            }
        }
    }

    public void allocateDates(String signature, boolean video_ssrc, float listing, boolean sort_by_date) {
        Manifest availableDates = new Manifest();
        Date lastFeedDateIso = new Date();
        Date record_types = new Date();
        Date startDateTime = new Date();
        Date infos = new Date();
        Date dob9 = new Date();
        Date dob10 = new Date();
        Date busNumber = new Date();
        Date crosspointLevel = new Date();
        Date event_timestamp = new Date();
        Date date = new Date();
        Date dobAge = new Date();
        Date dobs = new Date();
        Date call_id = new Date();
        Date lastSeen = new Date();
        Manifest dates = new Manifest();
    }

    private void allocateDate(long lastRampUpMs, float jitter_buffer, float video_bitrate_bps, long sex) {
        Date card = new Date();
    }

    public void emptyReport(String confirmationString, boolean answer, double x, boolean offer, String pub) {
    }
}
