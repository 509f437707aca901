/*
 * Builds the native pay screen's list of payment channels and, when a history entry is enabled,
 * tries to restore the user's last payment method. ChannelQueryCallback stores the server config
 * in channelList and calls refreshChannels. refreshChannels sorts and filters that list into
 * visibleChannels and copies the result into the host fragment's adapter. It then checks the saved
 * history prefs against the cached config and either queries a wallet channel, starts a wallet
 * list request, or reports failure through NativePayCallback. The host is always cast to
 * NativePayFragment, and onDestroy clears host and activity, after which refreshChannels skips
 * every step that touches the host.
 */
package pay.nativeflow;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import pay.channel.PayProvider;
import app.core.DeviceInfo2;
import app.core.Logger;
import app.core.Logger.LogTag;
import app.core.PrefsStore;
import app.lookup.PackageLookup;
import app.model3.PayConfigResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import app.pay.list.PayMethodAdapter;
import app.pay4.PayFlow;
import app.paysdk.PaySdk;
import app.paysdk.PaymentManager;
import app.request.BankingListRequest;
import app.request.WalletListRequest;
import app.runtime.HostActivity;
import app.text.AppUtils;
import app.mvp.BaseView;
import com.base.paysdk.pay.model.PayMethod2;
import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PayTypeKey;
import com.base.paysdk.pay.util.BankingCheckCallback;
import com.base.paysdk.pay.util.ChannelQueryUtil;
import com.base.paysdk.pay.util.ClearHistoryCallback;
import com.base.paysdk.pay.util.PayHistoryUtil;
import com.base.paysdk.pay.util.WalletsQueryCallback;
import pay.base.BasePayActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class PayNativeController implements BaseView {
   /**
    * Shared log tag; GooglePayNotReadyCallback also logs under it.
    */
   public static final LogTag TAG = new LogTag(AppUtils.stripNoiseChars("Pay$Nat%ive&Mai'n"));
   /**
    * Channels that passed the type filter in the last refresh; it is only cleared when channelList
    * is non-empty, so a null or empty list leaves the previous entries to be shown again.
    */
   public final ArrayList visibleChannels = new ArrayList<>();
   /**
    * Application context taken in the constructor, so it stays valid after onDestroy drops the
    * activity.
    */
   public final Context context;
   public PayHost host;
   public HostActivity activity;
   public PayOrder payOrder;
   /**
    * Server channel config set by ChannelQueryCallback; refreshChannels sorts it in place.
    */
   public List<PayMethod2> channelList;
   /**
    * Priority of the enabled type 5 entry whose code matches the stripped wallet code; -1 until
    * such an entry is seen, and it is never reset between refreshes.
    */
   public int selectedWalletId = -1;
   /**
    * Set together with selectedWalletId; both must hold for the wallet query and for the auto-pay
    * branch of the history path.
    */
   public boolean walletAutoPay = false;
   public int defaultChannelId = -1;
   /**
    * Set by an enabled type 0 entry and gates the whole history restore path; it is only ever set
    * to true, never back to false.
    */
   public boolean hasHistoryPay = false;

   /**
    * The activity must be non-null, since its application context is read here.
    */
   public PayNativeController(BasePayActivity activity, PayHost host) {
      this.activity = activity;
      this.host = host;
      this.context = activity.getApplicationContext();
   }

   /**
    * Rebuilds the channel list and adapter, then runs the history restore path; it is entered from
    * ChannelQueryCallback on both success and failure and ends by showing the list and hiding
    * loading while the host is set.
    */
   public final void refreshChannels() {
      if (this.channelList != null && this.channelList.size() != 0) {
         this.visibleChannels.clear();
         List<PayMethod2> list = this.channelList;
         // Sorts by PayMethod2's natural order before filtering, so visibleChannels keeps that
         // order; the sort changes channelList itself.
         Collections.sort(list);

         for (PayMethod2 method : list) {
            // Disabled entries are skipped entirely, so every branch below sees enable == 1.
            if (method.enable != 1) {
               continue;
            }

            int type = method.type;
            // Type 0 adds nothing to the list; it only records its priority and turns on the
            // history path.
            if (type == 0) {
               this.defaultChannelId = method.priority;
               this.hasHistoryPay = method.enable == 1;
            } else if (type == 3) {
               String payType = null;
               if (this.payOrder != null) {
                  payType = this.payOrder.getPayTypeFor(PayOption.UPI, null);
               }

               // Type 3 only triggers a package lookup for the order's UPI pay type, passing null
               // when there is no order.
               PackageLookup.invokeLookupHandler(this.activity, payType);
            } else if (type == 5 && AppUtils.stripNoiseChars("100$9").equals(method.code)) {
               this.selectedWalletId = method.priority;
               this.walletAutoPay = method.enable == 1;
            } else if (method.type == 5 && AppUtils.stripNoiseChars("100$6").equals(method.code)) {
               if (this.payOrder == null) {
                  continue;
               }

               String payType = this.payOrder.getPayTypeFor(PayOption.WALLETS, method.code);
               PayFlow.clearChannels(payType, PayOption.WALLETS, method.code);
            } else if (type == 5) {
               if (this.payOrder == null) {
                  continue;
               }

               String payType = this.payOrder.getPayTypeFor(PayOption.WALLETS, method.code);
               PayFlow.clearChannels(payType, PayOption.WALLETS, method.code);
            } else if (type == 7) {
               // Net banking entries are listed only when the order maps their code to a non-empty
               // external pay type, so without an order none are shown.
               if (this.payOrder != null) {
                  PayTypeKey key = new PayTypeKey(PayOption.NET_BANKING, method.code);
                  String extPayType = this.payOrder.getExtPayType(key);
                  if (!TextUtils.isEmpty(extPayType)) {
                     this.visibleChannels.add(method);
                  }
               }
            } else if (type != 1 && type != 9 && type != 4 && type != 6 && type != 8) {
               // Reached only for types other than 1, 4, 6, 8 and 9, which fall to the else below
               // and are listed unchanged; type 10 clears its SimplePay channels and any other
               // type is dropped.
               if (type == 10) {
                  if (this.payOrder == null) {
                     continue;
                  }

                  String payType = this.payOrder.getPayTypeFor(PayOption.SimplePay, method.code);
                  PayFlow.clearChannels(payType, PayOption.SimplePay, method.code);
               }
            } else {
               this.visibleChannels.add(method);
            }
         }
      }

      // The label lets the history path leave early with break history, which jumps straight to
      // the final visibility step and skips the trailing onLoadFailed calls.
      history:
      if (this.host != null) {
         // Each listed entry is copied field by field into a new PayMethod2, so the adapter does
         // not hold the same objects as channelList; the enable check repeats the filter above.
         List<PayMethod2> copies = new ArrayList<>();

         for (PayMethod2 method : (ArrayList<PayMethod2>) this.visibleChannels) {
            if (method.enable == 1) {
               PayMethod2 copy = new PayMethod2(0);
               copy.type = method.type;
               copy.name = method.name;
               copy.icon = method.icon;
               copy.code = method.code;
               copy.drawable = method.drawable;
               copy.priority = method.priority;
               copy.enable = method.enable;
               copy.sdkPayType = method.sdkPayType;
               copy.pMidGroup = method.pMidGroup;
               copies.add(copy);
            }
         }

         // Casts the host to NativePayFragment; a different PayHost would throw ClassCastException
         // here.
         PayMethodAdapter adapter = ((NativePayFragment)this.host).adapter;
         if (adapter != null) {
            ArrayList items = adapter.items;
            // Replaces the adapter items wholesale before notifying, so the list shows exactly the
            // copies from this pass.
            items.clear();
            items.addAll(copies);
            adapter.notifyDataSetChanged();
         }

         // With a selected auto-pay wallet and an order, queries that wallet's channel; its
         // callback only logs an error.
         if (this.context != null && this.selectedWalletId != -1 && this.payOrder != null && this.walletAutoPay) {
            String payType = this.payOrder.getPayTypeFor(PayOption.WALLETS, AppUtils.stripNoiseChars("100$9"));
            ChannelQueryUtil.queryChannel(this.context, payType, PayOption.WALLETS, AppUtils.stripNoiseChars("100$9"), new GooglePayNotReadyCallback());
         }

         // Reads the last payment option, pay type and related prefs and compares them with the
         // cached config; each outcome either starts a query or request, or reports onLoadFailed
         // to callback.
         if (this.hasHistoryPay && this.payOrder != null) {
            boolean autoPay = this.walletAutoPay;
            NativePayCallback callback = new NativePayCallback(this);
            Application application = PaySdk.getApplication();
            // With no stored option the pref falls back to PayOption.NULL's value, which takes the
            // non-wallet, non-UPI branch and fails.
            PayOption historyOption = PayOption.fromValue(PrefsStore.getPref(application, AppUtils.stripNoiseChars("his$tor%yPa&yme'ntO(pti)on"), PayOption.NULL.value));
            String historyPayType = PrefsStore.getPref(application, AppUtils.stripNoiseChars("his$tor%yPa&yTy'pe"), null);
            PayConfigResponse cachedConfig;

            // A failed cache load is printed and passed on as a null cached config to the paid
            // order checks and the wallet scan.
            try {
               cachedConfig = PayFlow.loadCachedResult(this.payOrder.getMid(), this.payOrder.getCountry(), this.payOrder.getChannelId());
            } catch (Exception e) {
               e.printStackTrace();
               cachedConfig = null;
            }

            // Every branch for options other than wallets and net banking ends in
            // callback.onLoadFailed; the UPI branch may first run a package lookup.
            if (historyOption != PayOption.WALLETS && historyOption != PayOption.NET_BANKING) {
               PayOption upi = PayOption.UPI;
               if (historyOption == upi) {
                  if (!PayHistoryUtil.containsPaidOrder(cachedConfig, 4)) {
                     callback.onLoadFailed();
                  } else {
                     String historyClient = PrefsStore.getPref(application, AppUtils.stripNoiseChars("his$tor%yCl&ien't"), null);
                     String upiPayType = this.payOrder.getPayTypeFor(upi, null);
                     // The lookup runs only when a client was stored and the order's current UPI
                     // pay type equals the stored one.
                     if (!TextUtils.isEmpty(historyClient) && !TextUtils.isEmpty(upiPayType) && TextUtils.equals(upiPayType, historyPayType)) {
                        try {
                           if (false) {
                              throw (PackageManager.NameNotFoundException) null;
                           }

                           PackageLookup.invokeLookupHandler(application, historyPayType);
                        } catch (PackageManager.NameNotFoundException e) {
                           e.printStackTrace();
                        }

                        callback.onLoadFailed();
                     } else {
                        callback.onLoadFailed();
                     }
                  }
               } else {
                  callback.onLoadFailed();
               }
            } else {
               String historyName = PrefsStore.getPref(application, AppUtils.stripNoiseChars("his$tor%yNa&me"), null);
               String historyCode = PrefsStore.getPref(application, AppUtils.stripNoiseChars("his$tor%yCo&de"), null);
               String historyIcon = PrefsStore.getPref(application, AppUtils.stripNoiseChars("his$tor%yIc&on"), null);
               String payType = this.payOrder.getPayTypeFor(historyOption, historyCode);
               // The stored method is restored only when its name and icon were saved and the pay
               // type recomputed from the stored option and code still equals the stored pay type;
               // otherwise it fails.
               if (!TextUtils.isEmpty(historyName) && !TextUtils.isEmpty(historyIcon) && !TextUtils.isEmpty(payType) && TextUtils.equals(historyPayType, payType)) {
                  // Rebuilds the saved method as a list entry: type 7 for net banking and 5 for
                  // wallets, enabled, with priority 0.
                  int methodType = historyOption == PayOption.NET_BANKING ? 7 : 5;
                  PayMethod2 historyMethod = new PayMethod2(0);
                  historyMethod.type = methodType;
                  historyMethod.name = historyName;
                  historyMethod.icon = historyIcon;
                  historyMethod.code = historyCode;
                  historyMethod.drawable = null;
                  historyMethod.priority = 0;
                  historyMethod.enable = 1;
                  historyMethod.sdkPayType = null;
                  historyMethod.pMidGroup = null;
                  boolean isWallets = historyOption == PayOption.WALLETS;
                  LogTag historyTag = PayHistoryUtil.logTag;
                  if (isWallets) {
                     // Scans the cached config for an enabled entry with the stored code; the
                     // first match ends the history path, and no match or no cache falls through
                     // to onLoadFailed.
                     if (cachedConfig != null && cachedConfig.getConfigList() != null) {
                        Iterator<PayMethod2> iterator = cachedConfig.getConfigList().iterator();

                        while (iterator.hasNext()) {
                           PayMethod2 configMethod = iterator.next();
                           if (!TextUtils.isEmpty(configMethod.code) && configMethod.code.equals(historyCode) && configMethod.enable == 1) {
                              Logger.info(historyTag, AppUtils.stripNoiseChars("che$ckW%all&ets' co(de:") + historyMethod.code);
                              // For the stored wallet code with auto-pay on, queries the channel
                              // and passes callback to ClearHistoryCallback instead of sending a
                              // request.
                              if (AppUtils.stripNoiseChars("100$9").equals(historyMethod.code) && autoPay) {
                                 ChannelQueryUtil.queryChannel(application.getApplicationContext(), historyPayType, PayOption.WALLETS, AppUtils.stripNoiseChars("100$9"), new ClearHistoryCallback(application, callback));
                                 break history;
                              }

                              Context applicationContext = application.getApplicationContext();
                              // The endpoint flag chooses only the host; the path is the same in
                              // both branches.
                              boolean useNewEndpoint = PaymentManager.instance.useNewEndpoint;
                              WalletsQueryCallback walletsCallback = new WalletsQueryCallback(application, historyMethod, callback, historyPayType);
                              RequestParams params = new RequestParams<>();
                              String path = ApiRequest.PATH_PAY;
                              if (useNewEndpoint) {
                                 params.host = ApiRequest.HOST_PRIMARY;
                                 params.path = path;
                              } else {
                                 params.host = ApiRequest.HOST_SECONDARY;
                                 params.path = path;
                              }

                              // The order's uid serves as client id, and WalletsQueryCallback
                              // receives the response along with the restored method and stored
                              // pay type.
                              params.clientId = this.payOrder.getUid();
                              params.callback = walletsCallback;
                              // TreeMap keeps the request parameters in key order; the fields
                              // before the optional block are always put, even when their values
                              // are null.
                              TreeMap map = new TreeMap<>();
                              map.put(AppUtils.stripNoiseChars("gro$up"), AppUtils.stripNoiseChars("wal$let%s_v&2"));
                              map.put(AppUtils.stripNoiseChars("m_o$rde%r_i&d"), this.payOrder.getOrderId());
                              map.put(AppUtils.stripNoiseChars("uid"), this.payOrder.getUid());
                              map.put(AppUtils.stripNoiseChars("pay$_am%oun&t"), String.valueOf(this.payOrder.getPayAmount()));
                              map.put(AppUtils.stripNoiseChars("cal$lba%ck_&url"), this.payOrder.getCallbackUrl());
                              map.put(AppUtils.stripNoiseChars("mid"), this.payOrder.getMid());
                              map.put(AppUtils.stripNoiseChars("che$cks%um"), this.payOrder.getChecksum());
                              // Optional fields from here on are sent only when non-empty.
                              if (!TextUtils.isEmpty(this.payOrder.getReturnUrl())) {
                                 map.put(AppUtils.stripNoiseChars("ret$urn%_ur&l"), this.payOrder.getReturnUrl());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getUnit())) {
                                 map.put(AppUtils.stripNoiseChars("uni$t"), this.payOrder.getUnit());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getPhoneNumber())) {
                                 map.put(AppUtils.stripNoiseChars("pho$ne_%num&ber"), this.payOrder.getPhoneNumber());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getChannelId())) {
                                 map.put(AppUtils.stripNoiseChars("cha$nne%l_i&d"), this.payOrder.getChannelId());
                                 // A channel id containing the separator is split: exactly two
                                 // parts are stored under two keys, part 0 then part 1, and any
                                 // other count stores only part 0.
                                 if (this.payOrder.getChannelId().contains(AppUtils.stripNoiseChars(";"))) {
                                    String[] channelParts = this.payOrder.getChannelId().split(AppUtils.stripNoiseChars(";"));

                                    try {
                                       if (channelParts.length == 2) {
                                          map.put(AppUtils.stripNoiseChars("use$r_c%han&nel'_id"), channelParts[0]);
                                          map.put(AppUtils.stripNoiseChars("app$_ch%ann&el_'id"), channelParts[1]);
                                       } else {
                                          map.put(AppUtils.stripNoiseChars("app$_ch%ann&el_'id"), channelParts[0]);
                                       }
                                    } catch (IndexOutOfBoundsException e) {
                                       e.printStackTrace();
                                       String message = AppUtils.stripNoiseChars("cha$nne%l s&pli't I(nde)xOu*tOf+Bou,nds");
                                       Logger.d(WalletListRequest.logTag, message);
                                    }
                                 }
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getOrderName())) {
                                 map.put(AppUtils.stripNoiseChars("ord$er_%nam&e"), this.payOrder.getOrderName());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getCountry())) {
                                 map.put(AppUtils.stripNoiseChars("loc$ati%on"), this.payOrder.getCountry());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getUserName())) {
                                 map.put(AppUtils.stripNoiseChars("use$r_n%ame"), this.payOrder.getUserName());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getEmail())) {
                                 map.put(AppUtils.stripNoiseChars("ema$il"), this.payOrder.getEmail());
                              }

                              // The advertising id is sent only when it is known.
                              String networkType = DeviceInfo2.advertisingId;
                              if (!TextUtils.isEmpty(networkType)) {
                                 map.put(AppUtils.stripNoiseChars("gai$d"), networkType);
                              }

                              params.paramMap = map;
                              // The request is sent with the chosen path; break history then skips
                              // the onLoadFailed at the end of the wallet branch.
                              new WalletListRequest(applicationContext, params, path).execute();
                              break history;
                           }
                        }
                     }

                     // Reached when no enabled cached entry matched the stored code.
                     callback.onLoadFailed();
                  } else if (historyOption == PayOption.NET_BANKING) {
                     // Net banking history needs PayHistoryUtil.containsPaidOrder to accept the
                     // cached config with 8, and a stored pay type.
                     if (PayHistoryUtil.containsPaidOrder(cachedConfig, 8)) {
                        if (TextUtils.isEmpty(historyPayType)) {
                           callback.onLoadFailed();
                        } else {
                           // Any channel registered for the stored pay type is disposed before the
                           // check that follows.
                           PayProvider channel = PayFlow.findChannel(historyPayType);
                           if (channel != null) {
                              channel.dispose();
                           }

                           if (TextUtils.isEmpty(null)) {
                              callback.onLoadFailed();
                           } else {
                              Logger.info(historyTag, AppUtils.stripNoiseChars("che$ckN%etB&ank'ing( co)de:") + historyMethod.code);
                              Context applicationContext = application.getApplicationContext();
                              boolean useNewEndpoint = PaymentManager.instance.useNewEndpoint;
                              // Mirrors the wallet request, with BankingCheckCallback handling the
                              // response and BankingListRequest sending it.
                              BankingCheckCallback bankingCallback = new BankingCheckCallback(application, historyMethod, callback, historyPayType);
                              RequestParams params = new RequestParams<>();
                              String path = ApiRequest.PATH_PAY;
                              if (useNewEndpoint) {
                                 params.host = ApiRequest.HOST_PRIMARY;
                                 params.path = path;
                              } else {
                                 params.host = ApiRequest.HOST_SECONDARY;
                                 params.path = path;
                              }

                              params.clientId = this.payOrder.getUid();
                              params.callback = bankingCallback;
                              TreeMap map = new TreeMap<>();
                              map.put(AppUtils.stripNoiseChars("gro$up"), null);
                              map.put(AppUtils.stripNoiseChars("m_o$rde%r_i&d"), this.payOrder.getOrderId());
                              map.put(AppUtils.stripNoiseChars("uid"), this.payOrder.getUid());
                              map.put(AppUtils.stripNoiseChars("pay$_am%oun&t"), String.valueOf(this.payOrder.getPayAmount()));
                              map.put(AppUtils.stripNoiseChars("cal$lba%ck_&url"), this.payOrder.getCallbackUrl());
                              map.put(AppUtils.stripNoiseChars("mid"), this.payOrder.getMid());
                              map.put(AppUtils.stripNoiseChars("che$cks%um"), this.payOrder.getChecksum());
                              if (!TextUtils.isEmpty(this.payOrder.getReturnUrl())) {
                                 map.put(AppUtils.stripNoiseChars("ret$urn%_ur&l"), this.payOrder.getReturnUrl());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getUnit())) {
                                 map.put(AppUtils.stripNoiseChars("uni$t"), this.payOrder.getUnit());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getPhoneNumber())) {
                                 map.put(AppUtils.stripNoiseChars("pho$ne_%num&ber"), this.payOrder.getPhoneNumber());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getChannelId())) {
                                 map.put(AppUtils.stripNoiseChars("cha$nne%l_i&d"), this.payOrder.getChannelId());
                                 if (this.payOrder.getChannelId().contains(AppUtils.stripNoiseChars(";"))) {
                                    // Same channel id split and logging as in the wallet request.
                                    String[] channelParts = this.payOrder.getChannelId().split(AppUtils.stripNoiseChars(";"));

                                    try {
                                       if (channelParts.length == 2) {
                                          map.put(AppUtils.stripNoiseChars("use$r_c%han&nel'_id"), channelParts[0]);
                                          map.put(AppUtils.stripNoiseChars("app$_ch%ann&el_'id"), channelParts[1]);
                                       } else {
                                          map.put(AppUtils.stripNoiseChars("app$_ch%ann&el_'id"), channelParts[0]);
                                       }
                                    } catch (IndexOutOfBoundsException e) {
                                       e.printStackTrace();
                                       String message = AppUtils.stripNoiseChars("cha$nne%l s&pli't I(nde)xOu*tOf+Bou,nds");
                                       Logger.d(BankingListRequest.logTag, message);
                                    }
                                 }
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getOrderName())) {
                                 map.put(AppUtils.stripNoiseChars("ord$er_%nam&e"), this.payOrder.getOrderName());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getCountry())) {
                                 map.put(AppUtils.stripNoiseChars("loc$ati%on"), this.payOrder.getCountry());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getUserName())) {
                                 map.put(AppUtils.stripNoiseChars("use$r_n%ame"), this.payOrder.getUserName());
                              }

                              if (!TextUtils.isEmpty(this.payOrder.getEmail())) {
                                 map.put(AppUtils.stripNoiseChars("ema$il"), this.payOrder.getEmail());
                              }

                              String networkType = DeviceInfo2.advertisingId;
                              if (!TextUtils.isEmpty(networkType)) {
                                 map.put(AppUtils.stripNoiseChars("gai$d"), networkType);
                              }

                              params.paramMap = map;
                              new BankingListRequest(applicationContext, params, null).execute();
                           }
                        }
                     } else {
                        callback.onLoadFailed();
                     }
                  } else {
                     callback.onLoadFailed();
                  }
               } else {
                  callback.onLoadFailed();
               }
            }
         }
      }

      // Runs after every history outcome, including break history: shows the list (0 is
      // View.VISIBLE) and hides the loading indicator.
      if (this.host != null) {
         if (((NativePayFragment)this.host).recyclerView != null) {
            ((NativePayFragment)this.host).recyclerView.setVisibility(0);
         }

         if (((NativePayFragment)this.host).activity != null) {
            ((NativePayFragment)this.host).activity.hideLoading();
         }
      }

   }

   /**
    * Drops the activity and host references; later refreshChannels calls then skip the adapter,
    * history and visibility steps, and the loading tasks skip their host calls.
    */
   @Override
   public final void onDestroy() {
      this.activity = null;
      this.host = null;
   }
}
