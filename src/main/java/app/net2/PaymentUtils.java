/*
 * Gathers static helpers for a payment flow: handing a completion listener to a payment handler
 * looked up by name, building a query URL from sorted parameters, checking a time-stamped byte
 * record for expiry, reading an advertising identifier over a bound service, validating card
 * fields and styling their inputs, symmetric encryption with a key picked from KeyTable, image
 * loading through Glide, and a trust manager that defers to the platform store. The shown methods
 * read no fields of this class. isExpired relies on hasValidSeparator, getSeparator and copyRange.
 * validateCard combines the separate card-field checks.
 */
package app.net2;

import app.camera.impl.InviteGifts;

import app.format.StringFormatter;

import analytics.params.FileStringUtils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics7.KeyTable;
import app.payment2.PaymentService;
import app.pay6.CompletionListener;
import com.base.paysdk.pay.util.UrlBuildLock;
import app.shape.AdInfo;
import app.support.BinderQueueConnection;
import app.text.RequestTable;
import compat.ColorCompat;
import text.TextHelper;
import pay.config2.TransactionHolder;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.TranOption;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PaymentUtils {
    public static int  sequence;
    public static int  retryCount;

    /**
     * Either hands the listener to the handler registered for sdk, or calls onComplete at once, so
     * the caller hears back on both paths; context and msg are only checked or ignored here.
     */
    public static void dispatch(Context context, String sdk, TranOption tranOption, String msg, CompletionListener completionListener) {
        // An empty msg or sdk, or a null tranOption, ends the call early with an immediate
        // completion.
        if (TextUtils.isEmpty(msg) || tranOption == null || TextUtils.isEmpty(sdk)) {
            completionListener.onComplete();
            return;
        }
        // When no handler is registered under sdk, the listener is completed instead of being
        // dropped.
        PaymentService sdkHandler = TransactionHolder.findSdkHandler(sdk);
        if (null != sdkHandler) {
            sdkHandler.setCallback( completionListener);
        } else {
            completionListener.onComplete();
        }
    }

    /**
     * Joins base and path, then appends the encoded query only when params2Str produced one; with
     * no usable parameters the joined URL is returned without normalizing.
     */
    public static String buildSignedUrl(String base, String path, TreeMap params) {
        final String url = TextHelper.concat(base, path);
        final String query = params2Str(params);
        return TextUtils.isEmpty(query) ? url : InviteGifts.buildUrl("?", StringFormatter.normalize(url), query);
    }

    /**
     * Walks the TreeMap in its sorted key order, so the same parameters always give the same query
     * string.
     */
    private static String params2Str(final TreeMap<String, String> requestOptions) {
        String sb;
        // Holds the lock on UrlBuildLock.class while building, which serializes this with any
        // other code locking that class.
        synchronized(UrlBuildLock.class) {
            StringBuilder paramBuilder = new StringBuilder();
            try {
                Set<Map.Entry<String, String>> entrys            = requestOptions.entrySet();
                // Acts as a first-entry flag: the separator goes before every pair except the
                // first one written.
                int                            mulBucketAddition = 0;
                for (Map.Entry<String, String> entry : entrys) {
                    String k = entry.getKey();
                    String v = entry.getValue();
                    // Pairs with a null key or value are skipped, and they do not trip the
                    // first-entry flag.
                    if (k != null && v != null) {
                        if (mulBucketAddition != 0) {
                            paramBuilder.append(RequestTable.stripNoiseChars("&"));
                        } else {
                            mulBucketAddition = 1;
                        }
                        // Only the value is URL-encoded; the key is appended as given.
                        paramBuilder.append(k).append(RequestTable.stripNoiseChars("=")).append(URLEncoder.encode(v, RequestTable.stripNoiseChars("UTF$-8")));
                    }
                }
            } catch(Exception e){
                e.printStackTrace();
            }
            sb = paramBuilder.toString();
        }
        return sb;
    }

    // Layout: 13 digits of start time in ms, '-', lifetime in seconds, then a space
    public static boolean isExpired(byte[] _encryptCert) {
        // strings stays null unless the layout check passes, and a null strings makes the method
        // report "not expired".
        String[] strings = null;
        if (hasValidSeparator(_encryptCert)) strings = new String[]{
                new String(copyRange(0, 13, _encryptCert)),
                new String(copyRange(14, getSeparator(_encryptCert), _encryptCert))
        };

        if (null == strings || strings.length != 2) return false;
        // Leading zeros are stripped from the start field; an all-zero field ends up empty, and
        // Long.parseLong then throws NumberFormatException.
        while (strings[0].startsWith(RequestTable.stripNoiseChars("0"))) {
            strings[0] = strings[0].substring(1);
        }

        long startTime = Long.parseLong(strings[0]);
        long span = Long.parseLong(strings[1]);

        // Lifetime is in seconds and is scaled to ms. Example: start field 0000000001000, lifetime
        // 60, so expired once the clock passes 1000 + 60000 = 61000 ms.
        return System.currentTimeMillis() > startTime + (span * 1000);
    }

    /**
     * Requires more than 15 bytes, a '-' (0x2D) at index 13, digits at every other index before
     * the first space (0x20), and that space after index 14. Example: "1234567890123-5 " has its
     * space at 15, so it passes.
     */
    public static boolean hasValidSeparator(byte[] _encryptCert) {
        if (null == _encryptCert || _encryptCert.length <= 15 || _encryptCert[13] != 0x2D) {
            return false;
        }

        for (int index = 0; index < _encryptCert.length; index++) {
            // Putting the space at index 14 or earlier would leave the lifetime field empty, so
            // that case is rejected.
            if (_encryptCert[index] == 0x20) return index > 14;
            if (index != 13 && (_encryptCert[index] < '0' || _encryptCert[index] > '9')) return false;
        }

        // Reached only when the bytes contain no space at all.
        return false;
    }

    /**
     * Returns the index of the first space, or -1 when none exists; isExpired calls it only after
     * hasValidSeparator has confirmed a space.
     */
    private static int getSeparator(byte[] _encryptCert) {
        for (int index = 0; index < _encryptCert.length; index++) {
            if (_encryptCert[index] == 0x20) return index;
        }
        return -1;
    }

    /**
     * Must run off the main thread, because it blocks while it waits for the bound service's
     * binder.
     */
    public static AdInfo fetchAdvertisingId(Context context) throws Exception {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(RequestTable.stripNoiseChars("Can$not% be& ca'lle(d f)rom* th+e m,ain- th.rea/d"));
        }

        // getPackageInfo throws NameNotFoundException when that package is absent, so the lookup
        // doubles as a presence check.
        context.getPackageManager().getPackageInfo(RequestTable.stripNoiseChars("com$.an%dro&id.'ven(din)g"), 0);

        BinderQueueConnection connection = new BinderQueueConnection();
        Intent serviceIntent = new Intent(RequestTable.stripNoiseChars("com$.go%ogl&e.a'ndr(oid).gm*s.a+ds.,ide-nti.fie/r.s0erv1ice2.ST3ART"));
        serviceIntent.setPackage(RequestTable.stripNoiseChars("com$.go%ogl&e.a'ndr(oid).gm*s"));

        // When the bind fails the method throws before entering the try, so unbindService is not
        // called for that case.
        if (!context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException(RequestTable.stripNoiseChars("Goo$gle% Pl&ay 'con(nec)tio*n f+ail,ed"));
        }

        try {
            // A connection already marked connected is refused, which limits each
            // BinderQueueConnection to one use.
            if (connection.connected) {
                throw new IllegalStateException();
            }

            connection.connected = true;
            // Waits for the binder that the connection puts on its queue.
            IBinder                   binder = connection.binderQueue.take();
            Parcel _data  = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            String advertisingId;

            try {
                _data.writeInterfaceToken(RequestTable.stripNoiseChars("com$.go%ogl&e.a'ndr(oid).gm*s.a+ds.,ide-nti.fie/r.i0nte1rna2l.I3Adv4ert5isi6ngI7dSe8rvi9ce"));
                // Transaction 1 replies with the identifier string; readException rethrows any
                // error the service wrote into the reply.
                binder.transact(0x01, _data, _reply, 0);
                _reply.readException();
                advertisingId = _reply.readString();
            } finally {
                _reply.recycle();
                _data.recycle();
            }

            _data = Parcel.obtain();
            _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken(RequestTable.stripNoiseChars("com$.go%ogl&e.a'ndr(oid).gm*s.a+ds.,ide-nti.fie/r.i0nte1rna2l.I3Adv4ert5isi6ngI7dSe8rvi9ce"));
                // Transaction 2 sends the int 1 and reads back an int that is discarded; only the
                // string from transaction 1 reaches AdInfo.
                _data.writeInt(1);
                binder.transact(0x02, _data, _reply, 0);
                _reply.readException();
                _reply.readInt();
            } finally {
                _reply.recycle();
                _data.recycle();
            }

            return new AdInfo(advertisingId);
        } finally {
            // Runs on every exit after a successful bind, including exceptions from take or
            // transact.
            context.unbindService(connection);
        }
    }

    /**
     * Returns a new array of length to - from. When source is shorter than to, the tail stays
     * zero; from beyond source.length makes arraycopy throw.
     */
    public static byte[] copyRange(int from, int to, byte[] source) {
        int length = to - from;
        if (length < 0) {
            throw new IllegalArgumentException(FileStringUtils.appendAndBuild(" > ", new StringBuilder().append(from), to));
        }

        byte[] result = new byte[length];
        System.arraycopy(source, from, result, 0, Math.min(source.length - from, length));
        return result;
    }

    /**
     * Checks presence and length only (13 to 19 characters inclusive); the characters themselves
     * are not inspected.
     */
    public static boolean isCardNumberValid(String cardNumber) {
        return ((!TextUtils.isEmpty(cardNumber)) && (cardNumber.length() >= 13) && (cardNumber.length() <= 19));

    }

    public static boolean isCvvValid(String cvv) {
        return ((!TextUtils.isEmpty(cvv)) && (cvv.length() == 3));
    }

    public static boolean isExpiryValid(String month, String year) {
        boolean result = false;
        // Requires exactly two month characters and four year characters before any parsing.
        if ((!TextUtils.isEmpty(month)) && (month.length() == 2) && (!TextUtils.isEmpty(year)) && (year.length() == 4)) {
            try {
                Calendar calendar = Calendar.getInstance();
                Date date = new Date(System.currentTimeMillis());
                calendar.setTime(date);
                int currentYear = calendar.get(Calendar.YEAR);
                //月份0-11，所以加1
                int currentMonth = calendar.get(Calendar.MONTH) + 1;
                int expiryMonth = Integer.parseInt(month);
                int expiryYear = Integer.parseInt(year);

                // Compares year*100+month as one number, so a card expiring in the current month
                // and year still passes.
                if ((expiryMonth >= 1 && expiryMonth <= 12) && (expiryYear >= currentYear) && (expiryYear * 100 + expiryMonth) >= (currentYear * 100 + currentMonth)) {
                    result = true;
                }
            } catch (NumberFormatException e) {

            }
        }
        return result;
    }

    public static String encrypt(String content) {
        char[] keyStringInts = KeyTable.keyChars;
        // The key slot is drawn from a time-seeded Random on every call. When the index is not
        // below the table size, keyString is null and the exception it causes is caught, so null
        // is returned.
        int keyIndex = new Random(System.currentTimeMillis()).nextInt(16);
        SparseArray<String> keyStrings = KeyTable.keyStrings;
        String keyString = keyIndex < keyStrings.size() ? keyStrings.get(keyStringInts[keyIndex]) : null;
        String encryptCert = null;

        try {
            byte[] main = keyString.getBytes();

            Cipher cipher = Cipher.getInstance(RequestTable.stripNoiseChars("AES$/CB%C/N&oPa'ddi(ng"));
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = content.getBytes();
            int plaintextLength = dataBytes.length;
            // Zero-pad up to a whole block, since the cipher runs without padding
            if (plaintextLength % blockSize != 0) {
                // Example: 20 bytes with a block size of 16 grow to 32.
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0,dataBytes.length);

            SecretKeySpec keyspec = new  SecretKeySpec(main, RequestTable.stripNoiseChars("AES"));
            // The same key bytes serve as both the secret key and the IV.
            IvParameterSpec ivspec = new IvParameterSpec(main);

            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

            byte[] encrypted = cipher.doFinal(plaintext);

            encryptCert = Base64.encodeToString(encrypted, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null when any step throws; otherwise Base64 text, which with DEFAULT flags may contain
        // line breaks.
        return encryptCert;
    }

    /**
     * Wraps decrypt so that empty input or a runtime failure gives null instead of an exception.
     */
    public static String decryptSafe(String content) {
        if (TextUtils.isEmpty(content)) return null;
        String result = null;
        try {
            result = decrypt(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String decrypt(String content) {
        char[] keyStringInts = KeyTable.keyChars;
        int keyIndex = new Random(System.currentTimeMillis()).nextInt(16);
        SparseArray<String> keyStrings = KeyTable.keyStrings;
        // Picks a key slot the same way encrypt does, from a fresh time-seeded Random.
        String keyString = keyIndex < keyStrings.size() ? keyStrings.get(keyStringInts[keyIndex]) : null;
        String decryptCert = null;

        if (!TextUtils.isEmpty(content)) {
            try {
                byte[] main = keyString.getBytes();
                byte[] dataBytes = Base64.decode(content, Base64.DEFAULT);
                Cipher cipher = Cipher.getInstance(RequestTable.stripNoiseChars("AES$/CB%C/N&oPa'ddi(ng"));

                byte[] result = null;
                SecretKeySpec keyspec = new SecretKeySpec(main, RequestTable.stripNoiseChars("AES"));
                IvParameterSpec ivspec = new IvParameterSpec(main);

                cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
                result = cipher.doFinal(dataBytes);

                if (null != result) {
                    // Drop the zero padding added on encryption
                    int length = 0;
                    for (byte data : result) {
                        // Stops at the first zero byte, so plaintext that itself contains a zero
                        // byte is cut short there.
                        if (data == 0) break;
                        ++length;
                    }

                    return new String(result, 0, length);
                }
            } catch(Exception e){
                e.printStackTrace();
                // Any failure, such as bad Base64 or a null key, returns null.
                return decryptCert;
            }
            decryptCert = RequestTable.stripNoiseChars("");
        }

        return decryptCert;
    }

    public static boolean validateCard(String cardNumber, String cardHolder, String expiryMonth, String expiryYear, String cvv) {
        final boolean cardValid = isCardNumberValid(cardNumber);
        final boolean holderName = !TextUtils.isEmpty(cardHolder);
        // Holder name must be non-empty and at most 46 characters.
        final boolean cardHolderValid = holderName && cardHolder.length() <= 46;
        return cardValid && cardHolderValid && PaymentUtils.isExpiryValid(expiryMonth, expiryYear) && PaymentUtils.isCvvValid(cvv);
    }

    /**
     * An empty value always shows the normal style whatever valid says, so blank fields never
     * display the error state.
     */
    public static void updateValidation(EditText pTxtV, String value, TextView errorTipTxt,
                                        int normalStringId, int errorStringId, boolean valid) {
        if (TextUtils.isEmpty(value)) {
            resetInputStyle(pTxtV, errorTipTxt, normalStringId);
        } else {
            if (!valid) {
                pTxtV.setBackgroundResource(R.drawable.tran_card_bg_edittext_error);
                errorTipTxt.setTextColor(ColorCompat.getColor(pTxtV.getContext(), R.color.card_edittext_error_color));
                errorTipTxt.setText(errorStringId);
            } else {
                resetInputStyle(pTxtV, errorTipTxt, normalStringId);
            }
        }
    }

    public static void resetInputStyle(EditText txtV, TextView errorTipTxt, int normalStringId) {
        txtV.setBackgroundResource(R.drawable.tran_card_bg_edittext_normal);
        errorTipTxt.setText(normalStringId);
        errorTipTxt.setTextColor(ColorCompat.getColor(txtV.getContext(), R.color.color_2F2F2F));
    }

    public static String[] loadItems(ContextWrapper activity, String sdk) {
        PaymentService not = TransactionHolder.findSdkHandler(sdk);
        // A missing handler and a null permissions array both end as an empty array, so callers
        // never receive null.
        String[] result = null != not ? not.getPermissions(activity) : null;
        return null == result ? new String[0] : result;
    }

    public static void loadImage(ImageView targetView, String imgUrl, int defaultImg) {
        try {
            // With a null view or an empty URL nothing is loaded and the view keeps its current
            // image.
            if (null != targetView && !TextUtils.isEmpty(imgUrl)) {
                // defaultImg serves both as the placeholder while loading and as the image shown
                // on failure.
                com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                        .placeholder(defaultImg)
                        .error(defaultImg);

                com.bumptech.glide.Glide.with(targetView.getContext())
                        .load(imgUrl)
                        .apply(requestOptions)
                        .listener(null)
                        .into(targetView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class SystemTrustManager implements X509TrustManager {
        // Validates against the platform's default trust store
        private static X509TrustManager platformTrustManager() throws CertificateException {
            // A factory is built and initialized on every call, so each check reads the current
            // default store.
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Factory errors are wrapped so that callers only see CertificateException.
                throw new CertificateException(e);
            }
            throw new CertificateException("No X509TrustManager available");
        }

        @Override
        public final void checkClientTrusted(X509Certificate[] target, String source) throws CertificateException {
            platformTrustManager().checkClientTrusted(target, source);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] target, String source) throws CertificateException {
            platformTrustManager().checkServerTrusted(target, source);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // On failure an empty issuer list is returned instead of an exception, since this
                // method cannot throw a checked exception.
                return new X509Certificate[]{};
            }
        }
    }
}
