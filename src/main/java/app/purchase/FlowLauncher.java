/*
 * Holds two untyped references and uses them in one of two unrelated callbacks: a billing-result
 * callback that turns queried product details into a purchase launch, and a future resolver that
 * hands a Surface to a camera preview request. The billing path takes the first queried product
 * and encrypts gamePayMid and userId into an account id with a key and IV held in SecurePrefs. It
 * then builds and validates BillingFlowParams, reports an analytics event, runs client-side checks
 * and Bundle assembly on the BillingManager's BillingClientImpl, and starts ProxyBillingActivity
 * with the returned PendingIntent. Most failed checks pass a BillingResult constant to the
 * client's tK and n7 and return early. The constructor arguments must match the callback that will
 * be invoked, because each method casts state and host to its own types.
 */
package app.purchase;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;

import camera.TextureViewImplementation;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.analytics5.AnalyticsReporter;
import app.billing2.BillingManager;
import app.camera2.LogTags;
import app.charset.Charsets;
import app.core.Logger;
import app.executor.CameraExecutors;
import app.cache.store.OrderGooglePlayResponse;
import app.pay.secure.PayAnalytics;
import app.pay.secure.SecurePrefs;
import app.paysdk.PaySdk;
import app.strings.Concat;
import app.text.StringDecoder;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.bZ_2;
import com.android.billingclient.api.jM;
import com.android.billingclient.api.nY;
import com.android.billingclient.api.p0_2;
import com.android.billingclient.api.uc_2;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringConcat;

/**
 * One class serves both interfaces. Only the pair of objects given to the constructor decides
 * which of the two methods can run without a ClassCastException.
 */
public final class FlowLauncher
    implements CallbackToFutureAdapter.Resolver, bZ_2 {

  /**
   * Read as a BillingManager by b5 and as a TextureViewImplementation by attachCompleter.
   */
  public final Object state;
  /**
   * Read as the launching Activity by b5 and as the Surface to provide by attachCompleter.
   */
  public final Object host;

  /**
   * Stores both references without checks, so a wrong type shows up only when a callback casts it.
   */
  public FlowLauncher(Object state, Object host) {
    this.state = state;
    this.host = host;
  }

  /**
   * Runs with the product query result. It launches a purchase only when the integer in result.b5
   * is 0 and the list has at least one element, and only list.get(0) is used.
   */
  @Override
  public final void b5(BillingResult result, ArrayList list) {
    try {
      BillingManager billingManager = (BillingManager) this.state;
      Activity activity = (Activity) this.host;
      Logger.LogTag logTag = BillingManager.logTag;
      int responseCode = result.b5;
      logTag = BillingManager.logTag;
      // Any other code or an empty list goes to the else branch, which logs and calls notifyError
      // with 6.
      if (responseCode == 0 && !list.isEmpty()) {
        // Plaintext for the account id is gamePayMid, an underscore and userId joined in that
        // order.
        String plainAccountId = Concat.join(billingManager.gamePayMid, "_", billingManager.userId);
        SecurePrefs.EncryptedPreferences keyStore = SecurePrefs.instance;
        String key;
        // When SecurePrefs has no instance or the stored value is null, the key falls back to the
        // decoded default, and the IV below follows the same rule.
        if (keyStore == null || (key = keyStore.getString(StringDecoder.decode("gp_$pay%_ke&y"), StringDecoder.decode(""))) == null) {
          key = StringDecoder.decode("");
        }
        SecurePrefs.EncryptedPreferences ivStore = SecurePrefs.instance;
        String iv;
        if (ivStore == null || (iv = ivStore.getString(StringDecoder.decode("gp_$pay%_iv"), StringDecoder.decode(""))) == null) {
          iv = StringDecoder.decode("");
        }
        // Encrypt the account id with the stored AES key and IV.
        Charset charset = Charsets.DEFAULT;
        // Key and IV bytes come from Charsets.DEFAULT. A key or IV length the cipher rejects makes
        // init throw, and that exception leaves b5 through sneakyThrow.
        byte[] keyBytes = key.getBytes(charset);
        byte[] ivBytes = iv.getBytes(charset);
        Cipher instance = Cipher.getInstance(StringDecoder.decode("AES$/CB%C/P&KCS'5Pa(ddi)ng"));
        // Mode 1 is Cipher.ENCRYPT_MODE.
        instance.init(1, new SecretKeySpec(keyBytes, StringDecoder.decode("AES")), new IvParameterSpec(ivBytes));
        // Flag 2 is Base64.NO_WRAP, so the id has no line breaks. The result is never null, which
        // matters for the extra-params check further down.
        String accountId = Base64.encodeToString(instance.doFinal(plainAccountId.getBytes(Charset.forName(StringDecoder.decode("utf$-8")))), 2);
        ArrayList bqList = new ArrayList<>();
        BillingFlowParams.ProductDetailsParams.Builder b52 = new BillingFlowParams.ProductDetailsParams.Builder();
        ProductDetails skuDetails = (ProductDetails) list.get(0);
        // The builder's b5 carries the product, and its n carries the offer token, which later
        // lands in SKU_OFFER_ID_TOKEN_LIST.
        b52.b5 = skuDetails;
        // The token is copied only when skuDetails.b5() and its aM are both non-null; otherwise
        // b52.n stays unset.
        if (skuDetails.b5() != null) {
          skuDetails.b5().getClass();
          String offerToken = skuDetails.b5().aM;
          if (offerToken != null) {
            b52.n = offerToken;
          }
        }
        zzaa.zzc(b52.b5, "ProductDetails is required for constructing ProductDetailsParams.");
        // The offer-token requirement applies only when the product's fP is non-null.
        if (b52.b5.fP != null) {
          zzaa.zzc(b52.n, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        bqList.add(new BillingFlowParams.ProductDetailsParams(b52));
        // bqList received exactly one element, so this list always has one entry and the emptiness
        // check below does not trip here.
        ArrayList arrayList = new ArrayList<>(bqList);
        boolean booleanValue = !arrayList.isEmpty();
        if (!booleanValue) {
          throw new IllegalArgumentException("Details of the products must be provided.");
        }
        BillingFlowParams.ProductDetailsParams b53 = (BillingFlowParams.ProductDetailsParams) arrayList.get(0);
        // Every later entry must share the first entry's a7 unless it is play_pass_subs. With a
        // single entry only the null check can fire.
        for (int i = 0; i < arrayList.size(); i++) {
          BillingFlowParams.ProductDetailsParams b = (BillingFlowParams.ProductDetailsParams) arrayList.get(i);
          if (b == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
          }
          if (i != 0) {
            ProductDetails details = b.b5;
            if (!details.a7.equals(b53.b5.a7) && !details.a7.equals("play_pass_subs")) {
              throw new IllegalArgumentException("All products should have same ProductType.");
            }
          }
        }
        // The package name from the first product's JSON is compared against each entry, and
        // play_pass_subs on either side skips the comparison.
        String packageName = b53.b5.n.optString("packageName");
        for (BillingFlowParams.ProductDetailsParams b : (ArrayList<BillingFlowParams.ProductDetailsParams>) arrayList) {
          if (!b53.b5.a7.equals("play_pass_subs") && !b.b5.a7.equals("play_pass_subs")
              && !packageName.equals(b.b5.n.optString("packageName"))) {
            throw new IllegalArgumentException("All products must have the same package name.");
          }
        }
        BillingFlowParams bs = new BillingFlowParams();
        // Set to true when the first product's JSON has a non-empty packageName. The flag also
        // counts as an extra parameter at the capability check below.
        bs.b5 = booleanValue
            && !((BillingFlowParams.ProductDetailsParams) arrayList.get(0)).b5.n.optString("packageName").isEmpty();
        // The encrypted id goes into bs.n, which the bundle later sends as accountId.
        bs.n = accountId;
        bs.aM = null;
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && hasExternalTransaction) {
          throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // Update parameters stay empty: null token, 0 and null. As a result prorationMode,
        // oldSkuPurchaseToken and originalExternalTransactionId are never written to the bundle.
        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
        updateParams.b5 = null;
        updateParams.aM = 0;
        updateParams.n = null;
        bs.a7 = updateParams;
        // An empty cY list keeps skuDetailsList empty later, which sends bundle assembly down the
        // ProductDetails branch.
        bs.cY = new ArrayList<>();
        bs.fn = false;
        bs.bs = zzai.zzj(arrayList);
        Logger.debug(logTag, "launch billing flow. accountId = ".concat(accountId));
        int payState = PayAnalytics.state;
        String userId = billingManager.userId;
        String gamePayMid = billingManager.gamePayMid;
        OrderGooglePlayResponse order = billingManager.account;
        AnalyticsReporter aReporter = AnalyticsReporter.getInstance();
        Application app = PaySdk.getApplication();
        String eventName = StringDecoder.decode("bil$lin%g_l&aun'ch_(flo)w");
        if (userId == null) {
          userId = StringDecoder.decode("");
        }
        // Eighteen slots hold nine key and value pairs, with keys at even indexes and values at
        // odd ones.
        Object[] oArr = new Object[18];
        oArr[0] = StringDecoder.decode("gam$e_p%ay_&mid");
        // Each value slot falls back to the decoded default when BillingManager has no order or
        // the field is null.
        oArr[1] = gamePayMid == null ? StringDecoder.decode("") : gamePayMid;
        oArr[2] = StringDecoder.decode("pay$_ch%ann&el");
        oArr[3] = StringDecoder.decode("goo$gle%_pl&ay");
        oArr[4] = StringDecoder.decode("pay$_sd%k_a&nm");
        oArr[5] = StringDecoder.decode("pay$_sd%k");
        oArr[6] = StringDecoder.decode("m_o$rde%r_i&d");
        String mOrderId;
        if (order == null || (mOrderId = order.getMOrderId()) == null) {
          mOrderId = StringDecoder.decode("");
        }
        oArr[7] = mOrderId;
        oArr[8] = StringDecoder.decode("ord$er_%id");
        String orderId;
        if (order == null || (orderId = order.getOrderId()) == null) {
          orderId = StringDecoder.decode("");
        }
        oArr[9] = orderId;
        oArr[10] = StringDecoder.decode("pro$duc%t_i&d");
        String productId;
        if (order == null || (productId = order.getProductId()) == null) {
          productId = StringDecoder.decode("");
        }
        oArr[11] = productId;
        oArr[12] = StringDecoder.decode("sku$_ty%pe");
        String skuType;
        if (order == null || (skuType = order.getSkuType()) == null) {
          skuType = StringDecoder.decode("");
        }
        oArr[13] = skuType;
        oArr[14] = StringDecoder.decode("amo$unt");
        String amount;
        if (order == null || (amount = order.getAmount()) == null) {
          amount = StringDecoder.decode("");
        }
        oArr[15] = amount;
        oArr[16] = StringDecoder.decode("uni$t");
        String unit;
        if (order == null || (unit = order.getUnit()) == null) {
          unit = StringDecoder.decode("");
        }
        oArr[17] = unit;
        // The event is sent before any client checks, so it is recorded even when the launch fails
        // afterward.
        aReporter.trackEvent(app, eventName, userId, oArr);
        BillingClientImpl billingClient = billingManager.billingClient;
        // When fA or fA.n is null, only tK receives a result, at the else branch with code 12. n7
        // is not called there.
        if (billingClient.fA != null && billingClient.fA.n != null) {
          if (!billingClient.py()) {
            BillingResult notReady = p0_2.bz;
            billingClient.tK(nY.b5(2, 2, notReady));
            billingClient.n7(notReady);
          } else {
            ArrayList skuDetailsList = new ArrayList<>();
            skuDetailsList.addAll(bs.cY);
            List oF = bs.bs;
            SkuDetails skuDetails2 = (SkuDetails) zzan.zza(skuDetailsList, null);
            BillingFlowParams.ProductDetailsParams b = (BillingFlowParams.ProductDetailsParams) zzan.zza(oF, null);
            if (skuDetails2 != null) {
              throw null;
            }
            ProductDetails gj = b.b5;
            String amF = gj.aM;
            String z = gj.a7;
            // A product whose a7 is subs needs fJ on the client; otherwise the result is passed
            // with code 9.
            if (z.equals("subs") && !billingClient.fJ) {
              zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
              BillingResult unsupported = p0_2.e8;
              billingClient.tK(nY.b5(9, 2, unsupported));
              billingClient.n7(unsupported);
            } else {
              BillingFlowParams.SubscriptionUpdateParams updateInfo;
              // bs.n always holds the non-null account id, so the whole condition reduces to
              // whether jk is false, and then code 18 is passed.
              if ((bs.n != null || bs.aM != null || (updateInfo = bs.a7).n != null || updateInfo.aM != 0 || bs.b5
                  || bs.fn) && !billingClient.jk) {
                zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                BillingResult unsupported = p0_2.cY;
                billingClient.tK(nY.b5(18, 2, unsupported));
                billingClient.n7(unsupported);
                return;
              }
              // The multi-item check uses code 19 and the ProductDetails support check uses code
              // 20.
              if (skuDetailsList.size() > 1 && !billingClient.od) {
                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                BillingResult unsupported = p0_2.ha;
                billingClient.tK(nY.b5(19, 2, unsupported));
                billingClient.n7(unsupported);
              } else if (!oF.isEmpty() && !billingClient.oF) {
                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                BillingResult unsupported = p0_2.j1;
                billingClient.tK(nY.b5(20, 2, unsupported));
                billingClient.n7(unsupported);
              } else {
                Future futureAFd70;
                int l;
                // When jk is true, a full Bundle of options goes to a jM task. Otherwise a uc_2
                // task gets only the product's aM and a7, and l records 78 or 80 for error
                // reporting.
                if (billingClient.jk) {
                  boolean flag = billingClient.jM;
                  billingClient.nY_2.getClass();
                  billingClient.nY_2.getClass();
                  boolean py = billingClient.py;
                  String libraryVersion = billingClient.eG;
                  // The library version string is always written. Each option after it is added
                  // only when set, so the bundle carries just the fields in use.
                  Bundle bundle = new Bundle();
                  bundle.putString("playBillingLibraryVersion", libraryVersion);
                  int aM = bs.a7.aM;
                  if (aM != 0) {
                    bundle.putInt("prorationMode", aM);
                  }
                  if (!TextUtils.isEmpty(bs.n)) {
                    bundle.putString("accountId", bs.n);
                  }
                  if (!TextUtils.isEmpty(bs.aM)) {
                    bundle.putString("obfuscatedProfileId", bs.aM);
                  }
                  if (bs.fn) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                  }
                  if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace",
                        new ArrayList<>(Arrays.asList(new String[]{null})));
                  }
                  if (!TextUtils.isEmpty(bs.a7.b5)) {
                    bundle.putString("oldSkuPurchaseToken", bs.a7.b5);
                  }
                  if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null);
                  }
                  if (!TextUtils.isEmpty(bs.a7.n)) {
                    bundle.putString("originalExternalTransactionId", bs.a7.n);
                  }
                  if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null);
                  }
                  // The jM and py client flags read above map to enablePendingPurchases and
                  // enableAlternativeBilling.
                  if (flag) {
                    bundle.putBoolean("enablePendingPurchases", true);
                  }
                  if (py) {
                    bundle.putBoolean("enableAlternativeBilling", true);
                  }
                  if (!skuDetailsList.isEmpty()) {
                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    Iterator iterator = skuDetailsList.iterator();
                    if (iterator.hasNext()) {
                      ((SkuDetails) iterator.next()).getClass();
                      throw null;
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                      bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (skuDetailsList.size() > 1) {
                      ArrayList<String> list2 = new ArrayList<>(skuDetailsList.size() - 1);
                      ArrayList<String> list3 = new ArrayList<>(skuDetailsList.size() - 1);
                      if (1 < skuDetailsList.size()) {
                        ((SkuDetails) skuDetailsList.get(1)).getClass();
                        throw null;
                      }
                      bundle.putStringArrayList("additionalSkus", list2);
                      bundle.putStringArrayList("additionalSkuTypes", list3);
                    }
                  } else {
                    // Capacity is oF.size() minus 1 because the first product is the primary item
                    // and only later ones become additionalSkus.
                    ArrayList<String> arrayList3 = new ArrayList<>(oF.size() - 1);
                    ArrayList<String> arrayList4 = new ArrayList<>(oF.size() - 1);
                    ArrayList<String> arrayList5 = new ArrayList<>();
                    ArrayList<String> arrayList6 = new ArrayList<>();
                    ArrayList<String> arrayList7 = new ArrayList<>();
                    // For each product, a non-empty cY goes to skuDetailsTokens and n goes to the
                    // offer token list unconditionally, even when null. A non-empty fn goes to
                    // SKU_SERIALIZED_DOCID_LIST, and from index 1 on, aM and a7 fill
                    // additionalSkus and additionalSkuTypes.
                    for (int k3 = 0; k3 < oF.size(); k3++) {
                      BillingFlowParams.ProductDetailsParams b5 = (BillingFlowParams.ProductDetailsParams) oF.get(k3);
                      ProductDetails qCj = b5.b5;
                      if (!qCj.cY.isEmpty()) {
                        arrayList5.add(qCj.cY);
                      }
                      arrayList6.add(b5.n);
                      if (!TextUtils.isEmpty(qCj.fn)) {
                        arrayList7.add(qCj.fn);
                      }
                      if (k3 > 0) {
                        arrayList3.add(((BillingFlowParams.ProductDetailsParams) oF.get(k3)).b5.aM);
                        arrayList4.add(((BillingFlowParams.ProductDetailsParams) oF.get(k3)).b5.a7);
                      }
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList6);
                    if (!arrayList5.isEmpty()) {
                      bundle.putStringArrayList("skuDetailsTokens", arrayList5);
                    }
                    if (!arrayList7.isEmpty()) {
                      bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", arrayList7);
                    }
                    if (!arrayList3.isEmpty()) {
                      bundle.putStringArrayList("additionalSkus", arrayList3);
                      bundle.putStringArrayList("additionalSkuTypes", arrayList4);
                    }
                  }
                  // This branch always writes SKU_OFFER_ID_TOKEN_LIST, so a client without lm
                  // fails here with code 21 after the bundle is built.
                  if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.lm) {
                    BillingResult unsupported = p0_2.jz;
                    billingClient.tK(nY.b5(21, 2, unsupported));
                    billingClient.n7(unsupported);
                    return;
                  }
                  if (skuDetails2 != null) {
                    throw null;
                  }
                  int hasSkuPackage;
                  // A non-empty package name is sent as skuPackageName. hasSkuPackage then feeds
                  // the API version choice.
                  if (!TextUtils.isEmpty(b.b5.n.optString("packageName"))) {
                    bundle.putString("skuPackageName", b.b5.n.optString("packageName"));
                    hasSkuPackage = 1;
                  } else {
                    hasSkuPackage = 0;
                  }
                  if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null);
                  }
                  // A PROXY_PACKAGE extra on the launching Activity's intent is forwarded with
                  // that package's versionName from ha's package manager.
                  Intent intent = activity.getIntent();
                  if (intent == null) {
                    zzb.zzk("BillingClient", "Activity's intent is null.");
                  } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                    bundle.putString("proxyPackage", proxyPackage);
                    try {
                      bundle.putString("proxyPackageVersion",
                          billingClient.ha.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                    } catch (PackageManager.NameNotFoundException ignored) {
                      // A missing proxy package does not stop the launch; the version is sent as
                      // the literal text instead.
                      bundle.putString("proxyPackageVersion", "package not found");
                    }
                  }
                  // The API level is chosen in order. For example, with oF true and one product it
                  // is 17. If oF is false but nL is true and a package name was sent it is 15,
                  // otherwise 9 when jM is true, else 6.
                  int apiVersion = billingClient.oF && !oF.isEmpty() ? 17
                      : billingClient.nL && hasSkuPackage != 0 ? 15 : billingClient.jM ? 9 : 6;
                  // The task is submitted through sa with 5000 ms and e8. The result is then
                  // waited on for another 5000 ms below.
                  futureAFd70 = billingClient.sa(new jM(billingClient, apiVersion, amF, z, bs, bundle),
                      5000L, null, billingClient.e8);
                  l = 78;
                } else {
                  futureAFd70 = billingClient.sa(new uc_2(billingClient, amF, z), 5000L, null, billingClient.e8);
                  l = 80;
                }
                try {
                  // A null future means the task could not be scheduled, and the result is passed
                  // with code 25.
                  if (futureAFd70 == null) {
                    BillingResult failure = p0_2.bz;
                    billingClient.tK(nY.b5(25, 2, failure));
                    billingClient.n7(failure);
                    return;
                  }
                  Bundle bundle = (Bundle) futureAFd70.get(5000L, TimeUnit.MILLISECONDS);
                  // The response code and debug message are read from the returned bundle. A
                  // non-zero code uses 23 when a bundle came back, or the branch's 78 or 80 when
                  // it did not.
                  int errorCode = zzb.zzb(bundle, "BillingClient");
                  String debugMessage = zzb.zzg(bundle, "BillingClient");
                  if (errorCode != 0) {
                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + errorCode);
                    BillingResult failure = p0_2.b5(errorCode, debugMessage);
                    billingClient.tK(nY.b5(bundle != null ? 23 : l, 2, failure));
                    billingClient.n7(failure);
                    return;
                  }
                  // On success the PendingIntent stored under BUY_INTENT is wrapped in an intent
                  // for ProxyBillingActivity, and the launching Activity starts it.
                  Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                  buyIntent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                  activity.startActivity(buyIntent);
                } catch (TimeoutException | CancellationException e) {
                  zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                  BillingResult timeout = p0_2.eG;
                  billingClient.tK(nY.b5(4, 2, timeout));
                  billingClient.n7(timeout);
                  return;
                } catch (Exception e) {
                  zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                  BillingResult failure = p0_2.bz;
                  billingClient.tK(nY.b5(5, 2, failure));
                  billingClient.n7(failure);
                  return;
                }
                BillingResult okResult = p0_2.b5;
              }
            }
          }
        } else {
          billingClient.tK(nY.b5(12, 2, p0_2.fJ));
        }
      } else {
        Logger.logError(logTag, "query sku detail error before purchase. code: " + result.b5 + " msg: " + result.n);
        billingManager.notifyError(6, StringConcat.concatFour("query sku detail error before purchase. code: ", result.b5, " msg: ", result.n));
      }
    } catch (Throwable th) {
      // Sends checked cipher exceptions out of a method that cannot declare them, keeping their
      // original type.
      throw sneakyThrow(th);
    }
  }

  /**
   * Runs when a CallbackToFutureAdapter future is created. The Completer is finished with whatever
   * result provideSurface hands to its callback.
   */
  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    TextureViewImplementation view = (TextureViewImplementation) this.state;
    Surface surface = (Surface) this.host;
    Log.d(LogTags.tag("TextureViewImpl"), "Surface set on Preview.", null);
    // The callback runs on CameraExecutors.defaultExecutor() and passes the surface result
    // straight into the future.
    view.fn.provideSurface(surface, CameraExecutors.defaultExecutor(), surfaceResult -> completer.set(surfaceResult));
    // The returned string only labels the future for debugging and does not affect its value.
    return "provideSurface[request=" + view.fn + " surface=" + surface + "]";
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
    // RuntimeException return type lets callers write throw before the call.
    throw (T) thrown;
  }
}
