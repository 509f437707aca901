/*
 * One View.OnClickListener class stores a target object and a kind code, and onClick casts target
 * to the type that kind expects before running a single action. The pair must match, or the cast
 * throws ClassCastException. Kinds 0 to 9 cover web back navigation, the About screen's easter-egg
 * dialog, closing or backing out of several screens, an anchor report flow, dialog dismissal and a
 * player button. Any other kind calls onBackPressed on a BaseTranActivity. Kind 1 rebuilds the
 * whole dialog on every click: it fills rows and toggles from stored state, computes the
 * signing-certificate SHA-1, wires the listeners and shows the dialog.
 */
package app.handlers;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.call.report.DeviceIdHelper;
import app.chat.ui.AnchorViewHolder;
import app.chat.ui.ReportCallback;
import app.collections.CollectionUtils;
import app.dialog.DefaultInstanceHolder;
import app.dialog.ReportDialogs;
import app.dialog2.SignInDialog;
import app.diagnostics.MmkvStore;
import app.logs.ActionClickHandler;
import app.logs.ActionTextClickListener;
import app.ui4.ActivityClickDispatcher;
import app.logs.CopyItemClickHandler;
import app.logs.DismissClickHandler;
import app.logs.EasterEggAdapter;
import app.logs.EasterEggInfo;
import app.logs.ImageClickListener;
import app.logs.LayoutClickListener;
import app.logs.LayoutClickListener2;
import app.logs.LayoutClickListener3;
import app.logs.LayoutClickListener4;
import app.match.notify.WebPageActivity;
import app.account.AboutActivity;
import app.task.ui.TaskActivity;
import app.prefs.AppPreferences;
import app.profile3.MeFragment;
import app.splash.ActionClickListener;
import app.text.AppUtils;
import ui.MultiActionClickListener;
import app.ui.binding.ExchangeFormBinding;
import app.ui2.BaseActivity;
import app.ui2.BooleanClickAdapter;
import app.ui2.ItemClickSupport;
import app.ui2.LtrDialog;
import app.ui.ActionClickListener2;
import app.ui4.ActionClickRouter;
import app.ui4.CacheClearClickListener;
import app.ui4.ClickDispatcher3;
import app.ui4.DialogActionClickRouter;
import app.ui4.LanguageDialogClickListener;
import app.ui4.MenuClickDispatcher;
import app.ui4.SoundSettingClickListener;
import app.ui4.SwitchClickHandler;
import app.ui4.VibrationSettingClickListener;
import app.ui9.BaseTranActivity;
import app.util3.AppInfoUtils;
import app.util3.AppLogger;
import app.web.BaseWebFragment;
import analytics.sender.ShowOptions;
import kotlin.Lazy;
import pay.base.BasePayActivity;
import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import androidx.databinding.DataBinderMapperImpl;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.beltevik.lib.images.LayoutInflaters;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;

// Click listener shared by several screens; kind selects which action target gets.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Nothing checks this value, so any value other than 0 to 9 falls to the default branch.
     */
    public final int kind;
    /**
     * Held strongly for the listener's lifetime, so a listener attached to a view keeps this
     * object reachable.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                WebPageActivity activity = (WebPageActivity) target;
                BaseWebFragment webFragment = activity.currentFragment;

                // With no current fragment there is no web history to step back through, so the
                // click closes the page.
                if (webFragment != null) {
                    WebView webView = webFragment.getWebView();
                    // Back steps through the WebView history first. It finishes the activity only
                    // when there is no WebView or no earlier page.
                    if (webView == null || !webView.canGoBack()) {
                        activity.finish();
                    } else {
                        // The WebView is fetched and null-checked again because getWebView can
                        // return null on each call.
                        WebView webViewBack = webFragment.getWebView();
                        if (webViewBack != null) {
                            webViewBack.goBack();
                        }
                    }
                } else {
                    activity.finish();
                }
                break;
            }

            case 1: {
                AboutActivity aboutActivity = (AboutActivity) target;
                final int NO_FLAGS = AboutActivity.NO_FLAGS;
                Handler handler = ActivityClickDispatcher.handler;
                LayoutInflater inflater = LayoutInflaters.from(aboutActivity);
                // The view is inflated with a null parent, so the dialog's window attributes below
                // set its size instead of the layout's root params.
                View popView = inflater.inflate(R.layout.dialog_easter_egg, null);
                int bindingFlag = ExchangeFormBinding.BINDING_FLAG;
                DataBinderMapperImpl mapper = androidx.databinding.dq_2.b5;

                // The binding is attached to the popView that was already inflated, so its fields
                // point at views inside the dialog's content.
                ExchangeFormBinding binding = (ExchangeFormBinding) androidx.databinding.e8_2.b5(popView, R.layout.dialog_easter_egg, null);
                LtrDialog eggDialog = new LtrDialog(aboutActivity, R.style.CenterDialog);
                eggDialog.setContentView(popView);
                eggDialog.getWindow().setGravity(android.view.Gravity.CENTER);
                eggDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp = eggDialog.getWindow().getAttributes();
                // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the transparent dialog window
                // fills the screen in both directions.
                lp.width = -1;
                lp.height = -1;
                eggDialog.getWindow().setAttributes(lp);

                eggDialog.setOnDismissListener(new DismissClickHandler(binding, 0));

                // The adapter starts with no list and gets its rows from submitList below.
                EasterEggAdapter easterEggAdapter = new EasterEggAdapter(null);
                binding.listItems.setAdapter(easterEggAdapter);

                PackageManager packageManager = aboutActivity.getPackageManager();
                int versionCode;
                try {
                    // If the lookup fails, the version code falls back to 0, so the version-code
                    // row still shows a number.
                    versionCode = packageManager.getPackageInfo(aboutActivity.getPackageName(), 0).versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                    versionCode = 0;
                }

                // Four rows in display order: the account uid, a fixed version string, the
                // installed version name and the version code. The same list is passed to the copy
                // handler, so its indexes match the rows.
                ArrayList<EasterEggInfo> allInfo = CollectionUtils.newArrayListOf(new EasterEggInfo[]{
                        new EasterEggInfo(AppUtils.stripNoiseChars("uid$\uff1a"),
                                AccountRepository.getUid()),
                        new EasterEggInfo(AppUtils.stripNoiseChars("rea$lVe%rsi&onN'ame(\uff1a"),
                                AppUtils.stripNoiseChars("V4.$4.0%-re&lea'se")),
                        new EasterEggInfo(AppUtils.stripNoiseChars("ver$sio%nNa&me\uff1a"),
                                AppInfoUtils.getVersionName(aboutActivity)),
                        new EasterEggInfo(AppUtils.stripNoiseChars("ver$sio%nCo&de\uff1a"),
                                String.valueOf(versionCode))
                });

                easterEggAdapter.submitList(allInfo);

                CopyItemClickHandler itemClickHandler = new CopyItemClickHandler(aboutActivity, allInfo);
                // Reuses an ItemClickSupport already stored in the RecyclerView's tag, and
                // otherwise creates one for the list.
                ItemClickSupport itemClickSupport = (ItemClickSupport) binding.listItems.getTag(R.id.item_click_support);
                if (itemClickSupport == null) {
                    itemClickSupport = new ItemClickSupport(binding.listItems, true);
                }
                // Only the long-click listener is set here, so a long press on a row is what
                // reaches the copy handler for that entry.
                itemClickSupport.longClickListener = new BooleanClickAdapter(itemClickHandler);

                Lazy preferencesLazy = AppPreferences.prefsLazy;
                // Each of these ImageViews shows one stored flag through its selected state,
                // acting as an on/off indicator.
                binding.ivFlag.setSelected(AppPreferences.isNetworkVerify());

                binding.ivHint.setSelected(AppPreferences.getPrefs().getBoolean(AppUtils.stripNoiseChars("sea$rch%_en&abl'e"), false));

                // The edit fields are filled by value rather than by their names: etNickname gets
                // the open time, etConfirm the password, etPassword the country and etVerify the
                // language.
                String account = DeviceIdHelper.getIdService().getAccountName();
                binding.etAccount.setText(account);

                String remark = DeviceIdHelper.getIdService().getRemark();
                binding.etRemark.setText(remark);

                MmkvStore mmkvStore = MmkvStore.INSTANCE;
                // The stored open time is shown as its raw long value and is not formatted.
                long openTime = MmkvStore.getLong(AppUtils.stripNoiseChars("key$_op%en_&tim'e"));
                binding.etNickname.setText(String.valueOf(openTime));

                String password = DeviceIdHelper.getIdService().getPassword();
                binding.etConfirm.setText(password);

                String couStr = AppUtils.stripNoiseChars("cou");
                // On the first open the key is absent, so etPassword's current text is written to
                // the store. On later opens the account's country is logged and shown instead.
                if (!MmkvStore.getMmkv().contains(couStr)) {
                    String countryCode = binding.etPassword.getText().toString();
                    MmkvStore.put(countryCode, AppUtils.stripNoiseChars("cou"));
                } else {
                    String country = AccountRepository.getCountry();
                    AppLogger logger = AppLogger.instance;
                    AppLogger.info(AppUtils.stripNoiseChars("dq-$abo%ut"),
                            AppUtils.stripNoiseChars("eas$ter%Egg&Cou'=").concat(country));
                    binding.etPassword.setText(country);
                }

                String language = AccountRepository.getLanguage();
                binding.etVerify.setText(language);

                StringBuilder shaInfo = new StringBuilder().append(AppUtils.stripNoiseChars("sha$1\uff1a"));

                // The root view's context is used for the package lookup, which makes it the
                // dialog's own context.
                Context rootContext = binding.getRoot().getContext();
                String signatureSha1;
                try {
                    Signature[] signatures = rootContext.getPackageManager()
                            .getPackageInfo(rootContext.getPackageName(), 64).signatures;
                    Signature signature;
                    byte[] signatureBytes;
                    if (signatures != null && (signature = signatures[0]) != null) {
                        signatureBytes = signature.toByteArray();
                    } else {
                        signatureBytes = null;
                    }
                    // With no signature, the digest is taken over an empty array, so the code
                    // still produces a hash instead of throwing.
                    byte[] input = signatureBytes == null ? new byte[0] : signatureBytes;
                    byte[] digest = MessageDigest.getInstance(AppUtils.stripNoiseChars("SHA$1")).digest(input);
                    StringBuffer buffer = new StringBuffer();
                    for (byte b : digest) {
                        // b & 0xff maps the signed byte to 0..255 so a negative byte doesn't print
                        // as eight hex digits. For example, byte -1 gives FF, while byte 10 gives
                        // the single character A, which gets a pad appended before it.
                        String hex = Integer.toHexString(b & 0xff).toUpperCase(Locale.US);
                        if (hex.length() == 1) {
                            buffer.append(AppUtils.stripNoiseChars("0"));
                        }
                        buffer.append(hex);
                        buffer.append(AppUtils.stripNoiseChars(":"));
                    }
                    // A SHA-1 digest is always 20 bytes, so joined is never empty and cutting its
                    // last character cannot go out of range.
                    String joined = buffer.toString();
                    // drop the trailing separator
                    signatureSha1 = joined.substring(0, joined.length() - 1);
                } catch (PackageManager.NameNotFoundException e) {
                    // Only these two checked exceptions are caught. Any other exception from the
                    // lookup or the digest propagates out of onClick.
                    e.printStackTrace();
                    signatureSha1 = AppUtils.stripNoiseChars("");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    signatureSha1 = AppUtils.stripNoiseChars("");
                }
                shaInfo.append(signatureSha1);

                binding.tvTitle.setText(shaInfo.toString());

                preferencesLazy = AppPreferences.prefsLazy;
                binding.ivArrow2.setSelected(AppPreferences.getPrefs().getBoolean(AppUtils.stripNoiseChars("ue_$too%l_e&nab'le"), false));

                binding.ivDelete.setSelected(AppPreferences.isVpnEnabled());

                // Unlike the other toggles, this indicator defaults to selected when its key is
                // absent.
                binding.ivSelect.setSelected(AppPreferences.getPrefs().getBoolean(AppUtils.stripNoiseChars("ue_$dok%it_&too'l_e(nab)le"), true));

                // On the first open, the indicator is shown selected and true is written under the
                // key. Once the key exists, the indicator follows isHasSimEnabled.
                if (!AppPreferences.getPrefs().contains(AppUtils.stripNoiseChars("has$_si%m_e&nab'le"))) {
                    binding.ivClose.setSelected(true);
                    AppPreferences.getPrefs().putBoolean(AppUtils.stripNoiseChars("has$_si%m_e&nab'le"), true);
                } else {
                    binding.ivClose.setSelected(AppPreferences.isHasSimEnabled());
                }

                binding.ivLogo.setSelected(AppPreferences.isRootEnabled());

                binding.ivPhoto.setSelected(AppPreferences.getPrefs().getBoolean(AppUtils.stripNoiseChars("scr$een%_sh&ot_'ena(ble"), false));

                binding.ivEye.setSelected(AppPreferences.getPrefs().getBoolean(AppUtils.stripNoiseChars("web$_de%bug&_en'abl(e"), false));

                binding.ivCheck.setSelected(AppPreferences.isBiDebug());

                // Listeners are wired only after every field is filled. Each one holds this
                // dialog's binding, its context or the dialog itself.
                binding.tvAction.setOnClickListener(new ActionTextClickListener(binding.tvAction, binding.getRoot().getContext()));

                binding.ivAvatar.setOnClickListener(new app.ui4.ActivityClickDispatcher(eggDialog, 1));

                binding.tvUnit.setOnClickListener(new app.dialog.DialogActionClickListener2(eggDialog, 3));

                binding.layoutSecond.setOnClickListener(new app.logs.ClickDispatcher(0, binding.getRoot().getContext(), binding));

                binding.ivFlag.setOnClickListener(new MultiActionClickListener(1, binding.getRoot().getContext(), binding));

                binding.layoutExtra.setOnClickListener(new ActionClickHandler(binding.getRoot().getContext(), binding, 0));

                binding.layoutFourth.setOnClickListener(new SwitchClickHandler(binding, 2));

                binding.layoutBody.setOnClickListener(new ActionClickRouter(binding, 3));

                binding.layoutThird.setOnClickListener(new LayoutClickListener(binding.layoutThird, binding));

                binding.layoutFirst.setOnClickListener(new LayoutClickListener2(binding.layoutFirst, binding));

                binding.layoutFifth.setOnClickListener(new LayoutClickListener3(binding.layoutFifth, binding));

                binding.layoutSixth.setOnClickListener(new LayoutClickListener4(binding.layoutSixth, binding));

                binding.ivCheck.setOnClickListener(new ImageClickListener(binding.ivCheck, binding));

                binding.layoutFooter.setOnClickListener(new ActionClickListener(binding, 1));

                binding.tvCounter.setOnClickListener(new app.form.ActionClickListener(binding, 1));

                binding.tvError.setOnClickListener(new DialogActionClickRouter(binding, 2));

                binding.tvButton.setOnClickListener(new MenuClickDispatcher(binding, 1));

                binding.tvHelper.setOnClickListener(new SoundSettingClickListener(binding, 3));

                binding.tvSubtitle.setOnClickListener(new VibrationSettingClickListener(binding, 1));

                binding.tvHint2.setOnClickListener(new LanguageDialogClickListener(binding, 1));

                binding.tvNote.setOnClickListener(new ClickDispatcher3(binding, 2));

                binding.tvLabel.setOnClickListener(new CacheClearClickListener(binding.getRoot().getContext(), 2));

                // The dialog is shown only after its content, window attributes, adapter and
                // listeners are all in place.
                eggDialog.show();

                AppLogger shownLogger = AppLogger.instance;
                AppLogger.info(AppUtils.stripNoiseChars("dq-$abo%ut"),
                        AppUtils.stripNoiseChars("sho$wDi%alo&g"));
                break;
            }

            case 2: {
                BaseActivity taskActivity = (TaskActivity) target;
                int zero = TaskActivity.ZERO;
                taskActivity.finish();
                break;
            }

            case 3: {
                AnchorViewHolder ah = (AnchorViewHolder) target;
                // The same fixed source is passed to the click event and to the ReportCallback, so
                // both record the same origin.
                String from = AppUtils.stripNoiseChars("Vid$eo");
                RecoVideoEntity videoEntity = ah.entity;
                String anchorId;
                // A holder with no entity, or an entity with no uid, still goes through with the
                // report using a fallback anchor id.
                if (videoEntity == null || (anchorId = videoEntity.getUid()) == null) {
                    anchorId = AppUtils.stripNoiseChars("");
                }
                EventLogger reportEvent = new EventLogger(AppUtils.stripNoiseChars("inb$ox_%rep&ort'_cl(ick"));
                reportEvent.putParam(AppUtils.stripNoiseChars("fro$m"), from);
                // The click event is logged before the report dialog opens, so it is recorded even
                // if the user never completes the report.
                ShowOptions.DEFAULTS.invokeWithDefaults(reportEvent, false, 3);

                // The conditional passes ah.activity through unchanged, including null. The
                // callback gets the same source and anchor id as the event.
                ReportDialogs.reportWithCallback(
                        ah.activity != null ? ah.activity : null,
                        anchorId,
                        new ReportCallback(from, anchorId)
                );
                break;
            }

            case 4: {
                Dialog dialog = (Dialog) target;
                DefaultInstanceHolder holder = DefaultInstanceHolder.INSTANCE;
                dialog.dismiss();
                break;
            }

            case 5: {
                SignInDialog dialog = (SignInDialog) target;
                int zeroValue = SignInDialog.ZERO_VALUE;
                // The close event is sent while the dialog is still showing, before it is
                // dismissed.
                dialog.sendEvent(AppUtils.stripNoiseChars("clo$se"));
                dialog.dismiss();
                break;
            }

            case 6: {
                MeFragment me = (MeFragment) target;
                int fixedFlag = MeFragment.DEFAULT_FLAG;
                me.showExchangeDialog();
                break;
            }

            case 7: {
                DeviceAuthDialog devDialog = (DeviceAuthDialog) target;
                String dialogKey = DeviceAuthDialog.jM;
                devDialog.ha();
                break;
            }

            case 8: {
                // jk (shrunk): the full-screen button's click, private in the served ExoPlayer; app.ui4.SwitchClickListener's kind 6 makes it.
                new app.ui4.SwitchClickListener((StyledPlayerControlView) target, 6).onClick(v);
                break;
            }

            case 9: {
                BasePayActivity base = (BasePayActivity) target;
                int flagNone = BasePayActivity.FLAG_NONE;
                // Goes through onBackPressed rather than finish, so any back handling the pay
                // screen overrides still runs.
                base.onBackPressed();
                break;
            }

            default: {
                BaseTranActivity tree = (BaseTranActivity) target;
                int fixed = BaseTranActivity.DEFAULT_FLAG;
                // Every unknown kind ends up here. A target that isn't a BaseTranActivity throws
                // ClassCastException.
                tree.onBackPressed();
                break;
            }
        }
    }

}
