/*
 * Base for per-channel support checks, with each subclass bound to one push type. isLocalSupport
 * runs four checks in a fixed order, stops at the first failure and logs which check failed;
 * subclasses supply the last three.
 */
package com.netease.nimlib.mixpush.platform;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.mixpush.MixPushManager;

public abstract class PushPlatform {

	protected final int pushType;

	public PushPlatform(int pushType) {
		this.pushType = pushType;
	}

	/**
	 * The order is registration info, SDK presence, framework support, then manifest config. An
	 * exception from any of the last three counts as unsupported, but isPushRegister runs outside
	 * a try, so anything it throws reaches the caller; in PlatformSupport that caller catches and
	 * logs it.
	 */
	public final boolean isLocalSupport(Context context) {
		if (!isPushRegister()) {
			Logger.error(AppUtils.stripNoiseChars("no $pus%h r&egi'ste(r, )put*hTy+pe=") + pushType);
			return false;
		}

		try {
			if (!isPushSDKFinder()) {
				Logger.error(AppUtils.stripNoiseChars("pus$h S%DK &not' fo(und), p*uth+Typ,e=") + pushType);
				return false;
			}
		} catch (Throwable t) {
			Logger.error(AppUtils.stripNoiseChars("pus$h S%DK &fou'nd (err)or,* pu+thT,ype-=") + pushType + AppUtils.stripNoiseChars(",ex$cep%tio&n =' ") + t);
			return false;
		}

		try {
			if (!isFrameWorkSupport(context)) {
				Logger.error(AppUtils.stripNoiseChars("fra$mew%ork& no't s(upp)ort*, p+uth,Typ-e=") + pushType);
				return false;
			}
		} catch (Throwable t) {
			Logger.error(AppUtils.stripNoiseChars("fra$mew%ork& su'ppo(rt )err*or,+ pu,thT-ype.=") + pushType + AppUtils.stripNoiseChars(",ex$cep%tio&n =' ") + t);
			return false;
		}

		try {
			if (!isManifestConfig(context)) {
				Logger.error(AppUtils.stripNoiseChars("man$ife%st &con'fig( no)t v*ali+d, ,put-hTy.pe=") + pushType);
				return false;
			}
		} catch (Throwable t) {
			Logger.error(AppUtils.stripNoiseChars("man$ife%st &con'fig( er)ror*, p+uth,Typ-e=") + pushType + AppUtils.stripNoiseChars(",ex$cep%tio&n =' ") + t);
			return false;
		}

		return true;
	}

	/**
	 * push 注册信息是否合法
	 */
	public boolean isPushRegister() {
		// True only when MixPushManager reports registration info for this type.
		return MixPushManager.isChannelRegistered(pushType);
	}

	/**
	 * push sdk 相关类是否存在
	 */
	public abstract boolean isPushSDKFinder();

	/**
	 * push 框架支持
	 */
	public abstract boolean isFrameWorkSupport(Context context);

	/**
	 * push mainfest 文件配置
	 */
	public abstract boolean isManifestConfig(Context context);

}
