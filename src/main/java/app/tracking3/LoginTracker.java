/*
 * Each public static method records one login-flow analytics event, and every method except
 * trackRegister follows the same sequence. It passes UrlRequestFactory.class to AppJoint.b5 and
 * throws IllegalStateException if that returns null. Otherwise it casts the result, creates a
 * ReportBuilder for the event name, adds key/value pairs through request and ends with reset.
 * Every event name, key and fixed value goes through AppUtils.stripNoiseChars before use. Several
 * string inputs get a fallback when null, while numeric codes are sent as decimal strings.
 * trackRegister uses EventLogger instead, and the short report and track wrappers forward their
 * arguments unchanged.
 */
package app.tracking3;

import app.analytics.EventLogger;
import app.api.UrlRequestFactory;
import app.cache3.ReportBuilder;
import app.call.report.DeviceIdHelper;
import app.text.AppUtils;
import app.text.MessageFormatter;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.beltevik.lib.appjoint.AppJoint;

/**
 * The class declares no fields, so nothing here carries over from one call to the next. Each
 * method builds its builder, keys and values locally and touches only the factory, the builder and
 * the helper calls it makes.
 */
public final class LoginTracker {

   /** {@link #trackLoginPageCreate} under the name the login page calls. */
   public static void reportPageShow(String from, String loginMode) {
      trackLoginPageCreate(from, loginMode);
   }

   /** {@link #trackBindPhoneSkip} under the name the login page calls. */
   public static void reportSkip(String from) {
      trackBindPhoneSkip(from);
   }

   /** {@link #trackGoogleLoginError} under the name the login page calls. */
   public static void reportEvent(int code, String message, String extra, String ext0, String scene) {
      // The five arguments go through in the same order, so ext0 and scene reach
      // trackGoogleLoginError as ext0 and scene. That method decides which key each value is
      // reported under.
      trackGoogleLoginError(code, message, extra, ext0, scene);
   }

   /** {@link #trackFacebookLoginError} under the name the login page calls. */
   public static void reportError(int code, String message, String extra, String scene) {
      trackFacebookLoginError(code, message, extra, scene);
   }

   /**
    * Sends two pairs for the agreement dialog button: path under the first key and behavior under
    * the second. Only path is guarded against null.
    */
   public static final void trackAgreementDialogButton(String path, String behavior) {
      // The event name is computed again by stripNoiseChars on every call rather than kept in a
      // field, and each method below does the same.
      final String eventName = AppUtils.stripNoiseChars("log$in_%agr&eem'ent(_di)alo*g_b+tn");
      final AppJoint appJoint = AppJoint.b5;
      // The returned object is typed only as Object here, so the null test and the cast below are
      // what make it usable as a factory.
      final Object service = appJoint.b5(UrlRequestFactory.class);

      // Without this check a null would reach factory.createRequest and fail with a
      // NullPointerException instead of this descriptive IllegalStateException. Every other
      // AppJoint-based method repeats the same guard before touching the factory.
      if (service == null) {
         // The message is assembled from two literals around the UrlRequestFactory class object,
         // so the exception text names the interface that had no object.
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      // If the object returned is not a UrlRequestFactory, this cast throws ClassCastException
      // before any request is created.
      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("pat$h");
      // A null path is replaced by a fallback computed by stripNoiseChars, so request never
      // receives null for this key.
      final String value = path == null ? AppUtils.stripNoiseChars("") : path;
      reportBuilder.request(key, value);
      final String key2 = AppUtils.stripNoiseChars("beh$avi%or");
      // behavior is passed exactly as given, so a null behavior reaches request unchanged.
      reportBuilder.request(key2, behavior);
      // reset is the last call on the builder, and every pair for this event is added before it.
      // The same ordering holds in each method below.
      reportBuilder.reset();
   }

   /**
    * Sends six pairs in a fixed order. The message argument goes under the first key, not under
    * the "msg" key. extra goes under "msg", then come ext0, the device id, scene, and finally code
    * as a string.
    */
   public static final void trackGoogleLoginError(int code, String message, String extra, String ext0,
                                                  String scene) {
      final String eventName = AppUtils.stripNoiseChars("goo$gle%_lo&gin'_er(ror");
      final AppJoint appJoint = AppJoint.b5;
      final Class<?> service2 = UrlRequestFactory.class;
      final Object service = appJoint.b5(service2);

      if (service == null) {
         final String errorMessage = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), service2, " in$ter%fac&e");
         throw new IllegalStateException(errorMessage.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("sub$_ac%tio&n");
      // message has no null guard here, unlike extra and scene below.
      reportBuilder.request(key, message);
      final String key2 = AppUtils.stripNoiseChars("msg");
      // extra is the value reported under "msg". If it is null, the stripNoiseChars fallback is
      // used instead.
      final String value2 = extra == null ? AppUtils.stripNoiseChars("") : extra;
      reportBuilder.request(key2, value2);
      final String key3 = AppUtils.stripNoiseChars("ext$0");
      // ext0 is forwarded as given, with no null replacement.
      reportBuilder.request(key3, ext0);
      final String key4 = AppUtils.stripNoiseChars("did$_cl%ien&t");
      // The device id is fetched from DeviceIdHelper on every call and passed on as returned,
      // without a null check in this class.
      final String value4 = DeviceIdHelper.getDeviceId();
      reportBuilder.request(key4, value4);
      final String key5 = AppUtils.stripNoiseChars("sce$ne");
      final String value5 = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key5, value5);
      final String key6 = AppUtils.stripNoiseChars("cod$e");
      // String.valueOf turns the int into its decimal text, for example 3 becomes "3" and -1
      // becomes "-1". The pair therefore always has a non-null value.
      final String value6 = String.valueOf(code);
      reportBuilder.request(key6, value6);
      reportBuilder.reset();
   }

   /**
    * Sends a single pair. The phone argument is reported under the same key literal that
    * trackGetCodeButton, trackLoginPageCreate and both OTP methods use.
    */
   public static final void trackBindPhoneSkip(String phone) {
      final String eventName = AppUtils.stripNoiseChars("bin$d_p%hon&e_s'kip(_bt)n");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("fro$m");

      // The parameter itself is reassigned. The null replacement happens after the builder is
      // created but before request, so request still never sees null here.
      if (phone == null) {
         phone = AppUtils.stripNoiseChars("");
      }

      reportBuilder.request(key, phone);
      reportBuilder.reset();
   }

   /**
    * The scene argument is reported under the key literal that other methods use for a from value.
    * The scene key instead gets a fixed literal, the same one trackPhoneCodeSuccess and
    * trackPhoneCodeRequest send.
    */
   public static void trackGetCodeButton(String scene) {
      final String eventName = AppUtils.stripNoiseChars("log$in_%get&_co'de_(btn");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("fro$m");
      // scene is not guarded here, so a null argument reaches request as null.
      final String status = scene;
      reportBuilder.request(key, status);
      final String key2 = AppUtils.stripNoiseChars("sce$ne");
      // This value is a constant, so every get-code event carries the same scene value no matter
      // what the caller passes.
      final String source = AppUtils.stripNoiseChars("che$ck_%res&tor'e");
      reportBuilder.request(key2, source);
      reportBuilder.reset();
   }

   /**
    * Sends four pairs in order: msg, device id, scene, then code. Both message and scene fall back
    * when null.
    */
   public static void trackPhoneLoginError(int code, String message, String scene) {
      final String eventName = AppUtils.stripNoiseChars("pho$ne_%log&in_'err(or");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String errorMessage = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(errorMessage.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("msg");
      final String value = message == null ? AppUtils.stripNoiseChars("") : message;
      reportBuilder.request(key, value);
      final String key2 = AppUtils.stripNoiseChars("did$_cl%ien&t");
      // The device id is read fresh for each event, so two calls can carry different ids if
      // DeviceIdHelper returns different values.
      final String id = DeviceIdHelper.getDeviceId();
      reportBuilder.request(key2, id);
      final String key3 = AppUtils.stripNoiseChars("sce$ne");
      final String source = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key3, source);
      final String key4 = AppUtils.stripNoiseChars("cod$e");
      // The code is stringified last, for example a code of 0 is sent as "0".
      final String status = String.valueOf(code);
      reportBuilder.request(key4, status);
      reportBuilder.reset();
   }

   /**
    * The report from reportPageShow lands here. It sends from under its key with a null fallback,
    * and loginMode is passed as given, null included.
    */
   public static final void trackLoginPageCreate(String from, String loginMode) {
      final String eventName = AppUtils.stripNoiseChars("log$in_%pag&e_c'rea(te");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("fro$m");
      final String scene = from == null ? AppUtils.stripNoiseChars("") : from;
      reportBuilder.request(key, scene);
      final String key2 = AppUtils.stripNoiseChars("log$in_%mod&e");
      reportBuilder.request(key2, loginMode);
      reportBuilder.reset();
   }

   /** {@link #trackFastLoginRequest} under the name the fast login reports its start by. */
   public static void trackFastLogin(String source) {
      // source is passed on unchanged, and trackFastLoginRequest applies the null fallback itself.
      trackFastLoginRequest(source);
   }

   /** {@link #trackPhoneLoginRequest} under the name the phone code login reports its start by. */
   public static void trackPhoneLoginStart(String scene) {
      trackPhoneLoginRequest(scene);
   }

   /**
    * Sends one pair: the source argument under the scene key, with a null fallback. Callers may
    * reach it through trackFastLogin.
    */
   public static void trackFastLoginRequest(String source) {
      final String eventName = AppUtils.stripNoiseChars("fas$t_l%ogi&n_r'equ(est");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("sce$ne");
      final String value = source == null ? AppUtils.stripNoiseChars("") : source;
      reportBuilder.request(key, value);
      reportBuilder.reset();
   }

   /**
    * Sends the same four keys in the same order as trackPhoneLoginError and trackGuestLoginError.
    */
   public static void trackFastLoginError(int code, String message, String scene) {
      final String eventName = AppUtils.stripNoiseChars("fas$t_l%ogi&n_e'rro(r");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String errorMessage = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(errorMessage.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("msg");
      // message is forwarded as given, so a null message is sent as null. scene is still replaced
      // when null.
      reportBuilder.request(key, message);
      final String key2 = AppUtils.stripNoiseChars("did$_cl%ien&t");
      final String deviceId = DeviceIdHelper.getDeviceId();
      reportBuilder.request(key2, deviceId);
      final String key3 = AppUtils.stripNoiseChars("sce$ne");
      final String sourceScene = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key3, sourceScene);
      final String key4 = AppUtils.stripNoiseChars("cod$e");
      // For example a code of 200 is sent as "200". The numeric form is not kept anywhere.
      final String codeStr = String.valueOf(code);
      reportBuilder.request(key4, codeStr);
      reportBuilder.reset();
   }

   /**
    * Sends uid, device id, scene and code, in that order. The layout is identical to
    * trackGuestLoginSuccess, and only the event name differs.
    */
   public static void trackFastLoginSuccess(UserInfo userInfo, String scene, int code) {
      final String eventName = AppUtils.stripNoiseChars("fas$t_l%ogi&n_s'uc");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("uid");
      // The uid is resolved in two steps. A null userInfo gives a null uid, and so does a userInfo
      // whose getUid returns null. Both cases then take the fallback on the next line, so request
      // never receives a null uid.
      final String uid = userInfo != null ? userInfo.getUid() : null;
      final String uidValue = uid != null ? uid : AppUtils.stripNoiseChars("");
      reportBuilder.request(key, uidValue);
      final String key2 = AppUtils.stripNoiseChars("did$_cl%ien&t");
      final String devId = DeviceIdHelper.getDeviceId();
      reportBuilder.request(key2, devId);
      final String key3 = AppUtils.stripNoiseChars("sce$ne");
      final String sceneValue = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key3, sceneValue);
      final String key4 = AppUtils.stripNoiseChars("cod$e");
      final String codeStr = String.valueOf(code);
      reportBuilder.request(key4, codeStr);
      reportBuilder.reset();
   }

   /**
    * Takes no arguments and sends only the fixed scene literal also used by trackGetCodeButton and
    * trackPhoneCodeRequest. Every call therefore produces the same pair.
    */
   public static void trackPhoneCodeSuccess() {
      final String eventName = AppUtils.stripNoiseChars("pho$ne_%cod&e_s'uc");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("sce$ne");
      final String source = AppUtils.stripNoiseChars("che$ck_%res&tor'e");
      reportBuilder.request(key, source);
      reportBuilder.reset();
   }

   /**
    * Sends phoneNumber under the from key exactly as given, so a null phoneNumber reaches request
    * as null.
    */
   public static final void trackOtpBackButton(String phoneNumber) {
      final String eventName = AppUtils.stripNoiseChars("otp$_ba%ck_&btn");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("fro$m");
      // No fallback is applied here, unlike trackBindPhoneSkip, which sends its argument under the
      // same key.
      reportBuilder.request(key, phoneNumber);
      reportBuilder.reset();
   }

   /**
    * Sends the same single from pair as trackOtpBackButton under a different event name, and
    * number is not null-guarded.
    */
   public static void trackOtpAgainButton(String number) {
      final String eventName = AppUtils.stripNoiseChars("otp$_ag%ain&_bt'n");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("fro$m");
      reportBuilder.request(key, number);
      reportBuilder.reset();
   }

   /**
    * Sends only two pairs: message under "msg" with a null fallback, then the device id. No scene
    * or code is reported for this event.
    */
   public static void trackPhoneBindError(String message) {
      final String eventName = AppUtils.stripNoiseChars("pho$ne_%bin&d_e'rro(r");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String errorMessage = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(errorMessage.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("msg");
      final String value = message == null ? AppUtils.stripNoiseChars("") : message;
      reportBuilder.request(key, value);
      final String key2 = AppUtils.stripNoiseChars("did$_cl%ien&t");
      final String id = DeviceIdHelper.getDeviceId();
      reportBuilder.request(key2, id);
      reportBuilder.reset();
   }

   /**
    * Sends the same four-pair layout as trackFastLoginError. message is forwarded unguarded, and
    * scene falls back when null.
    */
   public static void trackGuestLoginError(int code, String message, String scene) {
      final String eventName = AppUtils.stripNoiseChars("gue$st_%log&in_'err(or");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String errorMessage = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(errorMessage.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("msg");
      reportBuilder.request(key, message);
      final String key2 = AppUtils.stripNoiseChars("did$_cl%ien&t");
      final String deviceId = DeviceIdHelper.getDeviceId();
      reportBuilder.request(key2, deviceId);
      final String key3 = AppUtils.stripNoiseChars("sce$ne");
      final String sceneValue = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key3, sceneValue);
      final String key4 = AppUtils.stripNoiseChars("cod$e");
      // For example a code of -1 is sent as "-1".
      final String codeStr = String.valueOf(code);
      reportBuilder.request(key4, codeStr);
      reportBuilder.reset();
   }

   /**
    * Sends the scene argument with a null fallback as its only pair. Callers may reach it through
    * trackPhoneLoginStart.
    */
   public static void trackPhoneLoginRequest(String scene) {
      final String eventName = AppUtils.stripNoiseChars("pho$ne_%log&in_'req(ues)t");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("sce$ne");
      final String value = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key, value);
      reportBuilder.reset();
   }

   /**
    * Same uid, device id, scene and code sequence as trackFastLoginSuccess. A null userInfo, or a
    * null uid inside it, both end in the fallback uid value.
    */
   public static void trackGuestLoginSuccess(UserInfo userInfo, String scene, int code) {
      final String eventName = AppUtils.stripNoiseChars("gue$st_%log&in_'suc");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("uid");
      final String uid = userInfo != null ? userInfo.getUid() : null;
      final String uidValue = uid != null ? uid : AppUtils.stripNoiseChars("");
      reportBuilder.request(key, uidValue);
      final String key2 = AppUtils.stripNoiseChars("did$_cl%ien&t");
      final String devId = DeviceIdHelper.getDeviceId();
      reportBuilder.request(key2, devId);
      final String key3 = AppUtils.stripNoiseChars("sce$ne");
      final String sceneValue = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key3, sceneValue);
      final String key4 = AppUtils.stripNoiseChars("cod$e");
      final String codeStr = String.valueOf(code);
      reportBuilder.request(key4, codeStr);
      reportBuilder.reset();
   }

   /**
    * Takes a different path from every other method here. It never consults AppJoint or
    * UrlRequestFactory, so it cannot throw the IllegalStateException the others do. It builds an
    * EventLogger for its event name, adds the type pair with putParam and calls send.
    */
   public static void trackRegister(String type) {
      final EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("reg$ist%er"));
      final String key = AppUtils.stripNoiseChars("typ$e");
      // type is passed as given, with no null replacement.
      logger.putParam(key, type);
      // All four send flags are true. Their meaning is defined by EventLogger, and no reset call
      // follows here because this path uses no ReportBuilder.
      logger.send(true, true, true, true);
   }

   /**
    * Sends scene, with a null fallback, and then code. Unlike the phone error event, it does not
    * include the device id or a message.
    */
   public static void trackPhoneLoginSuccess(int code, String scene) {
      final String eventName = AppUtils.stripNoiseChars("pho$ne_%log&in_'suc");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("sce$ne");
      final String value = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key, value);
      final String key2 = AppUtils.stripNoiseChars("cod$e");
      // For example a code of 1 becomes "1" and is reported under the code key.
      final String status = String.valueOf(code);
      reportBuilder.request(key2, status);
      reportBuilder.reset();
   }

   /**
    * Sends the scene argument with a null fallback as its only pair, mirroring
    * trackPhoneLoginRequest under another event name.
    */
   public static void trackGuestLoginRequest(String scene) {
      final String eventName = AppUtils.stripNoiseChars("gue$st_%log&in_'req(ues)t");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("sce$ne");
      final String value = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key, value);
      reportBuilder.reset();
   }

   /**
    * Takes no arguments. It sends the same fixed scene literal as trackPhoneCodeSuccess, so the
    * request and success events differ only in their event name.
    */
   public static void trackPhoneCodeRequest() {
      final String eventName = AppUtils.stripNoiseChars("pho$ne_%cod&e_r'equ(est");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("sce$ne");
      final String source = AppUtils.stripNoiseChars("che$ck_%res&tor'e");
      reportBuilder.request(key, source);
      reportBuilder.reset();
   }

   /**
    * Uses the same two-pair layout as trackPhoneLoginSuccess, scene then code, under its own event
    * name.
    */
   public static void trackThirdLoginSuccess(int code, String scene) {
      final String eventName = AppUtils.stripNoiseChars("thi$rd_%log&in_'suc");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String message = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(message.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("sce$ne");
      final String value = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key, value);
      final String key2 = AppUtils.stripNoiseChars("cod$e");
      final String status = String.valueOf(code);
      reportBuilder.request(key2, status);
      reportBuilder.reset();
   }

   /**
    * Sends msg, ext0, the device id, scene and code. Here message goes under "msg" and extra under
    * ext0, whereas trackGoogleLoginError puts extra under "msg". The report from reportError lands
    * here.
    */
   public static final void trackFacebookLoginError(int code, String message, String extra,
                                                    String scene) {
      final String eventName = AppUtils.stripNoiseChars("fac$ebo%ok_&log'in_(err)or");
      final AppJoint appJoint = AppJoint.b5;
      final Object service = appJoint.b5(UrlRequestFactory.class);

      if (service == null) {
         final String errorMessage = MessageFormatter.buildMessage("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
         throw new IllegalStateException(errorMessage.toString());
      }

      final UrlRequestFactory factory = (UrlRequestFactory) service;
      final ReportBuilder reportBuilder = factory.createRequest(eventName);
      final String key = AppUtils.stripNoiseChars("msg");
      // message falls back when null, so the "msg" pair always has a value.
      final String msgValue = message == null ? AppUtils.stripNoiseChars("") : message;
      reportBuilder.request(key, msgValue);
      final String key2 = AppUtils.stripNoiseChars("ext$0");
      // extra is forwarded without a null guard, so a null extra is sent as null under ext0.
      reportBuilder.request(key2, extra);
      final String key3 = AppUtils.stripNoiseChars("did$_cl%ien&t");
      final String deviceId = DeviceIdHelper.getDeviceId();
      reportBuilder.request(key3, deviceId);
      final String key4 = AppUtils.stripNoiseChars("sce$ne");
      final String sceneValue = scene == null ? AppUtils.stripNoiseChars("") : scene;
      reportBuilder.request(key4, sceneValue);
      final String key5 = AppUtils.stripNoiseChars("cod$e");
      // code is stringified last as in the other error methods, for example 7 becomes "7", and
      // reset then follows as the builder's final call.
      final String codeStr = String.valueOf(code);
      reportBuilder.request(key5, codeStr);
      reportBuilder.reset();
   }
}
