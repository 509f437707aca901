/*
 * Starts matching for a MatchScanFragment after a 2 s pause. The first pass reads the anchorTag
 * argument, logs it and stores it in a field. After the delay, it launches RandomMatchLoader in
 * the random-match repository's scope when the scene is ExperienceCall, and otherwise launches
 * JoinRoomTask with the tag in the meet-match view model's scope.
 */
package app.match;

import android.os.BaseBundle;

import logging.LogHelpers;
import app.main2.JoinRoomTask;
import app.main2.MeetMatchViewModel;
import app.main2.RandomMatchLoader;
import app.main2.RandomMatchRepository;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.helper.AudioMixingHelper;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import coroutines.CoroutineLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class OpenMatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public int state;
  public String anchorTag;
  public final MatchScanFragment host;

  public OpenMatchCoroutine(MatchScanFragment host, Continuation<? super OpenMatchCoroutine> completion) {
    super(2, (Continuation) completion);
    this.host = host;
  }

  @Override
  public Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new OpenMatchCoroutine(host, (Continuation) completion);
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    return ((OpenMatchCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  // Launch matching communication
  @Override
  public Object invokeSuspend(Object result) {
    String string;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.state) {
    case 0:
      ResultKt.throwOnFailure(result);
      BaseBundle arguments = host.getArguments();
      // A missing arguments bundle and a missing key both fall back to the value from
      // AppUtils.stripNoiseChars.
      if (arguments != null && (string = arguments.getString(AppUtils.stripNoiseChars("anc$hor%Tag"))) != null) {
        // null-safe extraction
      } else {
        string = AppUtils.stripNoiseChars("");
      }

      LogHelpers.logConcat("anc$hor% ta&g :' ", string, AppLogger.instance,
                           AppUtils.stripNoiseChars("Mat$chS%can&Fra'gme(nt"));
      // Locals are lost across suspension, so the tag is kept in a field that case 1 reads after
      // the resume.
      this.anchorTag = string;
      this.state = 1;
      // Setting state to 1 first means a suspended delay resumes into case 1, while a
      // non-suspending delay falls through to it directly.
      if (DelayKt.delay(2000L, this) == coroutineSingletons)
        return coroutineSingletons;
      // Fall through
    case 1:
      ResultKt.throwOnFailure(result);
      EventScene binderActive = host.scene != null ? host.scene : null;
      // A null scene is not ExperienceCall, so it takes the meet-match branch.
      if (binderActive == EventScene.ExperienceCall) {
        RandomMatchRepository repository =
            host.randomMatchViewModel != null ? host.randomMatchViewModel : null;
        // getClass on a null field throws NullPointerException here, before anything is launched.
        repository.getClass();
        CoroutineLauncher.launch(AudioMixingHelper.getViewModelScope(repository), null, null,
                                 new RandomMatchLoader(repository, null), 3);
      } else {
        MeetMatchViewModel viewModel2 =
            host.meetMatchViewModel != null ? host.meetMatchViewModel : null;
        viewModel2.getClass();
        CoroutineLauncher.launch(
            AudioMixingHelper.getViewModelScope(viewModel2), null, null,
            new JoinRoomTask(viewModel2, anchorTag, null), 3);
      }
      // The launched work runs in the view model's scope, not this coroutine's, so this coroutine
      // completes without waiting for it.
      return Unit.INSTANCE;
    default:
      throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
    }
  }
}
