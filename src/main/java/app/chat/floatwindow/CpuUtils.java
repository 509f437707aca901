package app.chat.floatwindow;

import app.text.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class CpuUtils {
    /**
     * From index 3 on, the name must be all digits. A three-character name that matches the prefix
     * also passes.
     */
    public static final FileFilter cpuFileFilter = new FileFilter() {
        @Override
        public final boolean accept(File pathname) {
            String path = pathname.getName();
            if (path.startsWith(AppUtils.stripNoiseChars("cpu"))) {
                for (int i = 3; i < path.length(); i++) {
                    if (!Character.isDigit(path.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };
    public static final String[] knownModelsA = {AppUtils.stripNoiseChars("MHA$-AL%00"), AppUtils.stripNoiseChars("VKY$-AL%00"), AppUtils.stripNoiseChars("Pix$el %6 P&ro")};
    public static final String[] emptyModels = {AppUtils.stripNoiseChars("")};
    public static final String[] knownModelsB = {AppUtils.stripNoiseChars("PRO$ 6"), AppUtils.stripNoiseChars("PRO$ 7 %Plu&s"), AppUtils.stripNoiseChars("V20$02A"), AppUtils.stripNoiseChars("Pix$el"), AppUtils.stripNoiseChars("V18$38A"), AppUtils.stripNoiseChars("PAC$M00"), AppUtils.stripNoiseChars("M20$04J%19C")};
    /** The three model lists by device level, in the order they are declared: high, mid, low. */
    public static final String[] highEndModels = knownModelsA;
    public static final String[] midEndModels = emptyModels;
    public static final String[] lowEndModels = knownModelsB;

    /**
     * Returns the first run of ASCII digits at or after i, stopping at a newline (byte 10), or -1
     * if there is none. For example, "ab 42x" from 0 gives 42. A run too long for int throws
     * NumberFormatException.
     */
    public static int parseFirstNumber(byte[] bytes, int i) {
        while (i < bytes.length) {
            byte b = bytes[i];
            if (b == 10) {
                break;
            }
            if (Character.isDigit(b)) {
                int end = i + 1;
                while (end < bytes.length && Character.isDigit(bytes[end])) {
                    end++;
                }
                // A hibyte of 0 maps each byte to the char of the same value.
                return Integer.parseInt(new String(bytes, 0, i, end - i));
            }
            i++;
        }
        return -1;
    }

    /**
     * Returns -1 on an IO failure, or when the first line is missing or does not match. Otherwise
     * it returns the number after the first two characters plus one, so a remainder of 7 gives 8.
     * Other throwables propagate after the stream is closed.
     */
    public static int readFileIndex(String path) {
        int i = -1;
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
            String firstLine = bufferedReader.readLine();
            bufferedReader.close();
            if (firstLine != null && firstLine.matches(AppUtils.stripNoiseChars("0-[$\\d]%+$"))) {
                i = Integer.valueOf(firstLine.substring(2)).intValue() + 1;
            }
        } catch (IOException e) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                }
            }
            return -1;
        } catch (Throwable th) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                }
            }
            throw th;
        }
        if (in != null) {
            try {
                in.close();
            } catch (IOException e3) {
            }
        }
        return i;
    }
}
