/*
 * Hosts a MatchFragment for the experience-call scene. initViews adds the fragment to a frame
 * container with the scene as an argument, then launches a coroutine bound to the activity
 * lifecycle. That coroutine calls the fragment's show only after its delay ends, while the
 * transaction is committed straight after the launch.
 */
package chat.beltevik.videocall.act;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import coroutines.CoroutineLauncher;

import lifecycle.LifecycleScopes;

import app.match.MatchFragment;

import text.StringDecoder;

public final class ExperienceCallActivity extends BaseActivity {

	@Override
	public final int getLayoutId() {
		return R.layout.m7p;
	}

	@Override
	public final void initViews() {
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = supportFragmentManager.beginTransaction();

		MatchFragment fragment = new MatchFragment();
		Bundle argument = new Bundle();
		// The scene goes in under a decoded key as a Serializable enum value.
		argument.putSerializable(StringDecoder.decode("pay$Sce%ne"), EventScene.ExperienceCall);
		fragment.setArguments(argument);
		String s;
		s = StringDecoder.decode("Mat$chF%rag&men't");
		// The container id is read back from the found view, and the decoded string becomes the
		// fragment's tag.
		transaction.add(((FrameLayout) findViewById(R.id.kvm)).getId(), fragment, s);
		// 延迟显示 fragment
		CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getLifecycle()), null, null, new ShowFragmentDelayContinuation(fragment, null), 3);
		transaction.commit();
	}

}
