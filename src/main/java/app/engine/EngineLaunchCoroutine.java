/*
 * Sends an action and its parameters to the session's JS bridge and suspends until the bridge
 * answers, then returns that answer as the coroutine's result. When Cocos2d-x reports the LAUNCH
 * state, it first brings the session back to an active state in a fixed order: sensor listeners
 * (only while the destroying flag is set), audio focus, the orientation listener, engine resume,
 * and then a notification over the bridge. The wait uses a SafeContinuation handed to
 * ChatRoomView, so a reply that arrives at once and one that arrives later are both delivered.
 */
package app.engine;

import android.hardware.SensorManager;
import android.media.AudioManager;
import android.util.Log;
import android.view.OrientationEventListener;

import app.game4.Logger;
import app.jsbridge4.JsBridge;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import java.util.HashMap;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;

import org.cocos2dx.lib.Cocos2dxAccelerometer;
import org.cocos2dx.lib.Cocos2dxAudioFocusManager;
import org.cocos2dx.lib.Cocos2dxLib;

import app.text.StringDecoder;

/**
 * 向 JS 桥下发动作并挂起等待其回调结果的协程
 * 引擎处于 LAUNCH 状态时先恢复传感器、音频焦点、方向监听与引擎
 */
public final class EngineLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the action is sent, 1 once resumed with the bridge's reply; other values throw.
     */
    public int label;

    // 游戏会话实例引用
    public final GameSession host;
    // 引擎执行指令标识
    public final String action;
    // 透传参数集合
    public final HashMap<String, Object> params;

    public EngineLaunchCoroutine(GameSession host, String action, HashMap<String, Object> params, Continuation<? super EngineLaunchCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.host = host;
        this.action = action;
        this.params = params;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object result = $result;

        SafeContinuation continuation;

        if (label == 0) {
            ResultKt.throwOnFailure($result);
            GameSession session = this.host;
            String action = this.action;
            HashMap actionParams = this.params;
            this.label = 1;
            // SafeContinuation lets resumption happen either before getOrThrow (a synchronous
            // reply) or after it; intercepted makes the resumption go through this coroutine's
            // dispatcher.
            continuation = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
            // Throws NullPointerException before any resource work if host is null.
            session.getClass();
            // 引擎处于 LAUNCH 状态时恢复各项资源
            if (Cocos2dxLib.getEngineState() == Cocos2dxLib.b5.LAUNCH) {
                Logger.instance.i("8ebeee", "ba14ffc9");
                if (session.destroying) {
                    // Step 1. 重新注册硬件传感器监听
                    Cocos2dxAccelerometer accelerometer = session.cocosAccelerometer;
                    if (accelerometer != null) {
                        SensorManager sensorManager = accelerometer.b5;
                        // The same accelerometer object is registered as the listener for three
                        // sensor fields with the same rate argument; a null accelerometer skips
                        // all three.
                        sensorManager.registerListener(accelerometer, accelerometer.n, 1);
                        sensorManager.registerListener(accelerometer, accelerometer.aM, 1);
                        sensorManager.registerListener(accelerometer, accelerometer.a7, 1);
                    }
                }

                // Step 2. 申请音频焦点
                Cocos2dxGLSurfaceView focusView = session.glSurfaceView;
                // Holding the class lock makes storing the static view and requesting focus a
                // single step for any other code that synchronizes on this class.
                synchronized (Cocos2dxAudioFocusManager.class) {
                    // The static view is replaced even when focusView is null; that case only logs
                    // an error and requests nothing.
                    Cocos2dxAudioFocusManager.b5 = focusView;
                    if (focusView == null) {
                        Log.e(StringDecoder.stripNoiseChars("Aud$ioF%ocu&sMa'nag(er"),
                                StringDecoder.stripNoiseChars("req$ues%tAu&dio'Foc(us )fai*led+, s,glS-urf.ace/Vie0w i1s n2ull3 !"));
                    } else if (((AudioManager) focusView.getContext().getSystemService(StringDecoder.stripNoiseChars("aud$io")))
                            .requestAudioFocus(Cocos2dxAudioFocusManager.n, 3, 1) == 1) {
                        // A request result of 1 is logged at debug level; any other result is
                        // logged as an error, and launch continues in both cases.
                        Log.d(StringDecoder.stripNoiseChars("Aud$ioF%ocu&sMa'nag(er"), StringDecoder.stripNoiseChars("req$ues%tAu&dio'Foc(us )suc*cee+d"));
                    } else {
                        Log.e(StringDecoder.stripNoiseChars("Aud$ioF%ocu&sMa'nag(er"), StringDecoder.stripNoiseChars("req$ues%tAu&dio'Foc(us )fai*led+!"));
                    }
                }

                // Step 3. 重启方向监听
                OrientationEventListener orientationListener = session.orientationListener;
                if (orientationListener != null) {
                    orientationListener.enable();
                }

                // Step 4. 恢复原生引擎
                Cocos2dxGLSurfaceView engineView = session.glSurfaceView;
                if (engineView != null) {
                    // The engine resumes after the audio and orientation steps and before the
                    // bridge notification is sent.
                    engineView.resumeEngine();
                }

                // Step 5. 通过 JS 桥发送通知
                JsBridge activeBridge = session.callbackBridge;
                if (activeBridge != null) {
                    // Sent with an empty parameter map and no callback, so nothing waits on this
                    // reply.
                    activeBridge.sendCommand(StringDecoder.stripNoiseChars("app$Bec%ome&Act'ive"), new HashMap<>(), null);
                }
            }


            // 下发引擎动作操作指令，结果经回调恢复本协程
            JsBridge bridge = session.callbackBridge;
            // The bridge is read again outside the LAUNCH block, so the action is sent in every
            // engine state, not only after a resume.
            if (bridge != null) {
                // ChatRoomView holds the continuation and resumes it with the bridge's result.
                bridge.sendCommand(action, actionParams, new ChatRoomView(continuation));
            } else {
                // With no bridge there is no answer, and the launch resumes with none.
                continuation.resumeWith(null);
            }

            // Returns the reply directly if the continuation was already resumed, otherwise
            // COROUTINE_SUSPENDED; a failure passed to resume is thrown here.
            result = continuation.getOrThrow();
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // On resumption, $result (already copied into result) is returned unchanged once the
            // failure check passes.
            ResultKt.throwOnFailure($result);
        } else {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String action = this.action;
        HashMap actionParams = this.params;
        return (Continuation<Unit>) ((Continuation) (new EngineLaunchCoroutine(this.host, action, actionParams, (Continuation) completion)));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Launch entry point: creates a fresh instance for the given continuation and starts it
        // from state 0.
        return ((EngineLaunchCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
