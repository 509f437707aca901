/*
 * Creates session keys wrapped with a server RSA public key and hands them out to callers.
 * generateKey parses publicKeyInfo.publicKeyId as a DER sequence of two integers, draws a random
 * 16-character key and encrypts its bytes with that public key into a CryptoKeyInfo. ensureKey
 * keeps one shared key in cachedKey under cacheMutex and starts a KeyExpiryContinuation that later
 * clears it. fetchKeyFor keeps one key per string in keyCache under fetchMutex. It passes a fetch
 * coroutine, with a Default-dispatcher scope, to kii.dq_2.aM, and its caller waits on a
 * SafeContinuation for the result. publicKeyInfo must be set before either path generates a key.
 */
package app.crypto;

import android.util.Base64;
import app.asn1.Asn1Element;
import app.asn1.Anchor;
import app.asn1.DerReader;
import app.asn1.SequenceElement;
import app.filter3.AppLog;
import app.netconfig.NetworkConfig;
import app.text.StringDecoder;
import app.util.ErrorHelpers;
import app.util4.Formats;
import com.beltevik.lib.raynet.biz.crypto.InvalidPublicKeyException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.LinkedHashMap;
import java.util.List;
import javax.crypto.Cipher;

public final class KeyManager {
    /**
     * The shared key: null until ensureKey creates it, and null again after its expiry coroutine
     * runs. It is read and written only while cacheMutex is held.
     */
    public static CryptoKeyInfo cachedKey;
    /**
     * generateKey reads publicKeyId and publicKey from it. If it is null, the NullPointerException
     * from generateKey propagates to the caller.
     */
    public static NetworkConfig publicKeyInfo;
    public static final kotlinx.coroutines.sync.Mutex cacheMutex;
    /**
     * Guards keyCache, a LinkedHashMap that is not itself synchronized.
     */
    public static final kotlinx.coroutines.sync.Mutex fetchMutex;
    public static final KeyManager INSTANCE = new KeyManager();
    /**
     * Entries map a string to its key and are never removed here, so a string keeps its first key.
     */
    public static final LinkedHashMap keyCache = new LinkedHashMap();

    static {
        fetchMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        cacheMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    public static Object fetchKeyFor(String str, Continuation continuation) {
        // The caller's continuation, wrapped so that the fetch coroutine can resume it from
        // whatever thread it runs on.
        SafeContinuation resultWaiter = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        // Label 0 locks fetchMutex and label 1 resumes after that lock; the cache lookup runs in
        // both cases.
        final class KeyFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public Continuation waiter;
            public String key;
            public int label;
            public kotlinx.coroutines.sync.Mutex lock;

            public KeyFetchCoroutine(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                return new KeyFetchCoroutine(continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((KeyFetchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                Continuation waiter;
                String key;
                kotlinx.coroutines.sync.Mutex mutex;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    waiter = this.waiter;
                    key = this.key;
                    mutex = this.lock;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    kotlinx.coroutines.sync.Mutex fetchLock = fetchMutex;
                    this.lock = fetchLock;
                    // The string is captured from the enclosing call and saved in a field, so the
                    // label-1 resume still has it.
                    key = str;
                    this.key = key;
                    waiter = this.waiter = resultWaiter;
                    this.label = 1;
                    if (fetchLock.lock(null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    mutex = fetchLock;
                }
                try {
                    LinkedHashMap cache = keyCache;
                    // A repeat request for the same string gets the key that is already stored.
                    CryptoKeyInfo cached = (CryptoKeyInfo) cache.get(key);
                    if (cached != null) {
                        waiter.resumeWith(cached);
                        return Unit.INSTANCE;
                    }
                    CryptoKeyInfo created = generateKey();
                    cache.put(key, created);
                    waiter.resumeWith(created);
                } catch (Throwable failure) {
                    // A failure is handed to the waiting caller as a failed result, which
                    // getOrThrow or the resume then throws.
                    waiter.resumeWith(ResultKt.createFailure(failure));
                } finally {
                    // The finally block releases the mutex on every path, including the early
                    // return for a cached key.
                    mutex.unlock(null);
                }
                return Unit.INSTANCE;
            }
        }
        kii.dq_2.aM(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()), null, null, new KeyFetchCoroutine(null), 3);
        // This returns the value if the caller was already resumed, or COROUTINE_SUSPENDED so that
        // the caller suspends until resumeWith is called; a failed result is thrown here.
        Object await = resultWaiter.getOrThrow();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return await;
    }

    public static final Object ensureKey(KeyManager keyManager, Continuation continuation) {
        // Throws NullPointerException when keyManager is null.
        keyManager.getClass();
        EnsureKeyContinuation ensureKeyContinuation;
        reuse: {
            if (continuation instanceof EnsureKeyContinuation) {
                ensureKeyContinuation = (EnsureKeyContinuation) continuation;
                int i = ensureKeyContinuation.label;
                // The same high-bit resume check as in TimeSync: the bit set by
                // EnsureKeyContinuation.invokeSuspend is removed to recover the state.
                if ((i & Integer.MIN_VALUE) != 0) {
                    ensureKeyContinuation.label = i + Integer.MIN_VALUE;
                    break reuse;
                }
            }
            ensureKeyContinuation = new EnsureKeyContinuation(keyManager, continuation);
        }
        Object obj = ensureKeyContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = ensureKeyContinuation.label;
        kotlinx.coroutines.sync.Mutex mutex;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed after lock() suspended; the held mutex is restored from the continuation.
            mutex = ensureKeyContinuation.lock;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.sync.Mutex cacheLock = cacheMutex;
            ensureKeyContinuation.lock = cacheLock;
            ensureKeyContinuation.label = 1;
            if (cacheLock.lock(null, ensureKeyContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
            mutex = cacheLock;
        }
        CryptoKeyInfo cryptoKeyInfo;
        try {
            cryptoKeyInfo = cachedKey;
            if (cryptoKeyInfo == null) {
                // Create the key once and drop it again when it expires.
                cryptoKeyInfo = generateKey();
                cachedKey = cryptoKeyInfo;
                // The expiry coroutine waits on cacheMutex, which is still held here, so it cannot
                // clear the key before this call returns it.
                kii.dq_2.aM(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()), null, null, new KeyExpiryContinuation(cryptoKeyInfo, null), 3);
            }
        } finally {
            // The mutex is released even when generateKey throws; the exception then reaches the
            // caller and cachedKey stays null.
            mutex.unlock(null);
        }
        return cryptoKeyInfo;
    }

    public static CryptoKeyInfo generateKey() {
        try {
            // The public key arrives as Base64 text, which is decoded and read as one DER element.
            Asn1Element readAsn1Element = Formats.readAsn1Element(new DerReader(Base64.decode(publicKeyInfo.publicKeyId, Base64.NO_WRAP)));
            if (readAsn1Element.tag != Anchor.SEQUENCE) {
                throw new InvalidPublicKeyException(StringDecoder.stripNoiseChars("inv$ali%d p&ubl'ic (key)!"));
            }
            List list = ((SequenceElement) readAsn1Element).elements;
            // The only accepted shape is a sequence of exactly two INTEGERs, used as modulus and
            // public exponent in that order; any other shape throws InvalidPublicKeyException.
            if (list.size() == 2) {
                Anchor tag = ((Asn1Element) list.get(0)).tag;
                Anchor asn1Type = Anchor.INTEGER;
                if (tag != asn1Type || ((Asn1Element) list.get(1)).tag != asn1Type) {
                    throw new InvalidPublicKeyException(StringDecoder.stripNoiseChars("inv$ali%d p&ubl'ic (key)!"));
                }
                byte[] value3 = ((Asn1Element) list.get(0)).getValue();
                byte[] value4 = ((Asn1Element) list.get(1)).getValue();
                // BigInteger(byte[]) reads big-endian two's complement, so a DER INTEGER with a
                // leading zero byte stays positive.
                BigInteger bigInteger = new BigInteger(value3);
                BigInteger bigInteger2 = new BigInteger(value4);
                SecureRandom random = new SecureRandom();
                char[] cArr3 = new char[16];
                int i = 0;
                while (i < 16) {
                    cArr3[i] = KeyCrypto.randomChars[random.nextInt(KeyCrypto.randomChars.length)];
                    i++;
                }
                // These UTF-8 bytes are the raw session key; the CryptoKeyInfo keeps them
                // alongside their encrypted form.
                byte[] bytes = new String(cArr3).getBytes(Charsets.UTF_8);
                RSAPublicKeySpec rSAPublicKeySpec2 = new RSAPublicKeySpec(bigInteger, bigInteger2);
                KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.stripNoiseChars("RSA"));
                Cipher cipher = Cipher.getInstance(StringDecoder.stripNoiseChars("RSA$/NO%NE/&PKC'S1P(add)ing"));
                // Mode 1 is Cipher.ENCRYPT_MODE; only the holder of the matching private key can
                // recover the session key bytes.
                cipher.init(1, keyFactory.generatePublic(rSAPublicKeySpec2));
                String str = ErrorHelpers.encodeBase64(cipher.doFinal(bytes));
                String stripNoiseChars = StringDecoder.stripNoiseChars("\n");
                String stripNoiseChars2 = StringDecoder.stripNoiseChars("");
                NetworkConfig networkConfig = publicKeyInfo;
                // The fields are the config's publicKey, the Base64 ciphertext after one string
                // replacement, and the raw key bytes.
                CryptoKeyInfo cryptoKeyInfo = new CryptoKeyInfo((networkConfig != null ? networkConfig : null).publicKey, StringsKt.replace(str, stripNoiseChars, stripNoiseChars2, false), bytes);
                kotlin.Lazy lazyValue = AppLog.logger;
                AppLog.info(StringDecoder.stripNoiseChars("Cry$pto%Man&age'r"), StringDecoder.stripNoiseChars("cre$ate% ne&w e'ncr(ypt) ke*y i+nfo,! "));
                return cryptoKeyInfo;
            }
            throw new InvalidPublicKeyException(StringDecoder.stripNoiseChars("inv$ali%d p&ubl'ic (key)!"));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
