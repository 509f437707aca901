/*
 * Chooses between a dismissible update dialog and a full-screen forced update, and wires that
 * prompt into UpdateManager. UpdateLauncher.launch builds a fresh UpdateConfig whose listener is a
 * new UpdateHelper and installs it as UpdateManager.instance. It registers an UpdateDelegate
 * through setCallback into the shared static listener, then, if UpdateManager.canUpdate passes,
 * sends a page-view report and calls show on that helper. shouldLaunch combines canUpdate with
 * either force source to tell callers whether a launch is warranted.
 */
package app.update2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.sender.ShowOptions;

import app.analytics.EventLogger;
import app.api.UrlRequestFactory;
import app.api2.Prompt;
import app.cache3.ReportBuilder;
import app.call.report.CallStateGuard;
import app.call.report.CallStateManager;
import app.camera.impl.ComposeBridge;
import app.config.sync.JsonSettings;
import app.config11.RemoteConfig2;
import app.dialog.ModeDispatchClickListener;
import app.diagnostics.ActivityUtils;
import app.download4.ApkDownloader;
import app.factory2.SharedFactories;
import app.mode.AppMode;
import app.splash.ActionClickListener;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.ui2.LtrDialog;
import app.update.ForceUpdateActivity;
import app.update3.UpdateConfig;
import app.update3.UpdateDelegate;
import app.update3.UpdateManager;
import app.util3.AppLogger;
import app.util3.DialogUtils;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UpdateData;

import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.cloudconfig.core.ConfigManager;
import com.beltevik.lib.images.LayoutInflaters;

import java.util.ArrayList;
import java.util.Collection;

public final class UpdateHelper implements Prompt {
   /**
    * Static, so every UpdateHelper shares it; each setCallback replaces the previous callback.
    */
   public static Prompt.PromptCallback listener;
   public final Context context;

   public UpdateHelper(Context context) {
      this.context = context;
   }

   /**
    * True only when the anchor force flag is set in remote config (default false), the app is in
    * interview mode and no call is in progress; for example, flag true with a call active gives
    * false.
    */
   public static boolean isForceUpdate() {
      String group = AppUtils.stripNoiseChars("bas$e");
      String name = AppUtils.stripNoiseChars("fun$cti%on_&anc'hor");
      JsonSettings settings = ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, group, name);
      String key = AppUtils.stripNoiseChars("anc$hor%_fo&rce'_up(dat)e");
      boolean result = false;
      boolean anchorForce = settings.getBoolean(key, false);
      AppLogger.instance.debug(AppUtils.stripNoiseChars("Upd$ate%Hel&per"), AppUtils.stripNoiseChars("isA$nch%orF&orc'eUp(dat)e=") + anchorForce);
      if (AppMode.isInterviewMode()) {
         if (!CallStateManager.instance.getInstance().isInCall() && anchorForce) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final void setCallback(UpdateDelegate callback) {
      UpdateHelper.listener = callback;
   }

   @Override
   public final void show() {
      RemoteConfig2 config = new RemoteConfig2();
      UpdateData data = new UpdateData(RemoteConfig2.isForceUpdate(), config.getPath(), config.getTimeout(), config.getHost(), RemoteConfig2.getDescription(), RemoteConfig2.getTitle());
      boolean force = data.isForce();
      AppLogger logger = AppLogger.instance;
      AppLogger.info(AppUtils.stripNoiseChars("Upd$ate%Hel&per"), AppUtils.stripNoiseChars("Upd$ate%Dat&a,i'sFo(rce)=") + force);
      logger.debug(AppUtils.stripNoiseChars("Upd$ate%Hel&per"), AppUtils.stripNoiseChars("Upd$ate%Dat&a,i'nfo(=") + data);
      // The update scene is entered before either branch, so it is marked even when the dialog
      // cannot be shown.
      CallStateGuard.enter(CallStateGuard.UPDATE_SCENE);
      // Either force source sends the user to ForceUpdateActivity; only when both are false is the
      // dismissible dialog used.
      if (!force && !isForceUpdate()) {
         Context context = this.context;
         // A destroyed context only logs an error, yet the normal-show event below is still sent.
         if (ActivityUtils.isDestroyed(context)) {
            logger.error(AppUtils.stripNoiseChars("Upd$ate%Dia&log"), AppUtils.stripNoiseChars("sho$wUp%dat&eDi'alo(g c)ont*ext+ is,Ill-ega.l"));
         } else {
            View view = LayoutInflaters.from(context).inflate(R.layout.dialog_update, null);
            LtrDialog dialog = DialogUtils.createCenterDialog(context, view, false, false, false, false, false, false, 0.0F, 508);
            ImageView closeView = (ImageView) view.findViewById(R.id.ivClose);
            TextView contentView = (TextView) view.findViewById(R.id.tvUpdateContent);
            // Scrolling movement lets a long description scroll inside the dialog's text view.
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
            contentView.setText(data.getDescription());
            ((TextView) view.findViewById(R.id.tvInstall)).setOnClickListener(new ModeDispatchClickListener(context, dialog, 0));
            closeView.setOnClickListener(new ActionClickListener(dialog, 2));
            dialog.show();
         }

         ShowOptions.Defaults.invokeWithDefaults(new EventLogger(AppUtils.stripNoiseChars("upd$ate%_no&rma'l_s(how")), false, 3);
      } else {
         Context context = this.context;
         Intent intent = new Intent(context, ForceUpdateActivity.class);
         intent.putExtra(AppUtils.stripNoiseChars("lat$est%_ve&rsi'on_(nam)e"), data.getVersionName());
         intent.putExtra(AppUtils.stripNoiseChars("upd$ate%_co&nte'nt"), data.getDescription());
         intent.addFlags(268435456);
         intent.addFlags(67108864);
         context.startActivity(intent);
         ShowOptions.Defaults.invokeWithDefaults(new EventLogger(AppUtils.stripNoiseChars("upd$ate%_fo&rce'_sh(ow")), false, 3);
      }

   }

   /** The launcher, under the name the user status listener (app.feedback.UserStatusUpdater) asks shouldLaunch through. */
   public static final UpdateLauncher instance = new UpdateLauncher();

   public static final class UpdateLauncher {

      /**
       * Every call replaces UpdateManager.instance with a new config, so the helper shown is the
       * one built for this activity.
       */
      public static void launch(Activity activity) {
         UpdateConfig previous = UpdateManager.instance;
         ArrayList list = new ArrayList<>();
         UpdateHelper helper = new UpdateHelper(activity);
         UpdateConfig config = new UpdateConfig();
         // Handlers start from the empty local list and then take every shared provider from
         // SharedFactories.
         ArrayList providers = new ArrayList<>();
         config.handlers = providers;
         config.listener = helper;
         config.versionSource = SharedFactories.downloader.getValue();
         providers.addAll(list);
         providers.addAll((Collection) SharedFactories.providers);
         config.configProvider = SharedFactories.billingClient.getValue();
         config.enabled = false;
         UpdateManager.instance = config;
         // setCallback stores this delegate in the static UpdateHelper.listener, replacing any
         // delegate from an earlier launch.
         config.listener.setCallback(new UpdateDelegate(config));
         if (UpdateManager.canUpdate(activity)) {
            String page = AppUtils.stripNoiseChars("upd$ate%_di&alo'g");
            String event = AppUtils.stripNoiseChars("upd$ate%r_p&age'_vi(ew");
            Object service = AppJoint.registry.lookup(UrlRequestFactory.class);
            // With no UrlRequestFactory registered this throws, and neither the page-view report nor
            // the prompt happens.
            if (service == null) {
               throw new IllegalStateException(MessageFormatter.appendClassName("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e"));
            }

            ReportBuilder report = ((UrlRequestFactory) service).create(event);
            report.put(AppUtils.stripNoiseChars("pag$e"), page);
            report.put(AppUtils.stripNoiseChars("pkg$_fr%om"), AppUtils.stripNoiseChars("vid"));
            report.send();
            // Goes through UpdateManager.instance, so it must come after the assignment above; the
            // report is sent before the prompt appears.
            UpdateManager.instance.listener.show();
         }

      }

      /**
       * Uses the application object rather than an Activity, so it can be asked before any launch;
       * for example, canUpdate true, remote force false and anchor force true returns true.
       */
      public static boolean shouldLaunch() {
         boolean canUpdate = UpdateManager.canUpdate(DatingApplication.instance);
         String group = AppUtils.stripNoiseChars("upd$ate");
         String name = AppUtils.stripNoiseChars("con$fig");
         boolean forceUpdate = ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, group, name)
                 .getBoolean(AppUtils.stripNoiseChars("for$ce_%upd&ate"), false);
         String appTag = DatingApplication.appTag;
         boolean anchorForce = UpdateHelper.isForceUpdate();
         return canUpdate && (forceUpdate || anchorForce);
      }
   }
}
