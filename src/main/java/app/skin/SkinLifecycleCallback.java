/*
 * Hooks a SkinLayoutInflater into the LayoutInflater of each activity created after registration,
 * so view inflation passes through it. When the activity is destroyed, the hook is unregistered.
 * Above API level P, it writes the inflater's private mFactory and mFactory2 fields by reflection,
 * either directly or wrapped together with an existing factory. On older levels, it clears
 * mFactorySet and calls setFactory2. Each hooked inflater is stored per activity in skinObservers
 * and added as an observer of SkinManager.INSTANCE; onActivityDestroyed removes both and empties
 * its view and attribute collections.
 */
package app.skin;

import app.text.AppUtils;
import ui.skin.SkinLayoutInflater;
import app.text4.SkinConfig;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;

import com.beltevik.lib.strings.obfuscator.skin.manager.SkinManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class SkinLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Maps each live activity to the inflater hooked into it, so onActivityDestroyed can find that
     * same object to clear and unregister.
     */
    public final ArrayMap<Activity, SkinLayoutInflater> skinObservers;

    public SkinLifecycleCallback() {
        AppUtils.stripNoiseChars("Ski$nAc%tLi&feC'all(bac)k");
        skinObservers = new ArrayMap<>();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A new inflater is made per activity and never shared, so clearing it on destroy touches
        // only that activity's views.
        SkinLayoutInflater skinLayoutInflater = new SkinLayoutInflater();
        // Above P, the private fields are set directly, because setFactory2 refuses a second
        // factory. The else branch instead resets mFactorySet so that setFactory2 is accepted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            //获取到LayoutInflater中的两个成员mFactory和mFactory2的属性
            Field factory2Filed;
            Field factoryFiled;
            try {
                factory2Filed = LayoutInflater.class.getDeclaredField("mFactory2");
                factoryFiled = LayoutInflater.class.getDeclaredField("mFactory");
                factory2Filed.setAccessible(true);
                factoryFiled.setAccessible(true);
                Object factory = factoryFiled.get(layoutInflater);
                // With no existing mFactory there is nothing to keep, so both fields are pointed
                // at the skin inflater alone.
                if (factory == null) {
                    //系统中没有factory
                    factory2Filed.set(layoutInflater, skinLayoutInflater);
                    factoryFiled.set(layoutInflater, skinLayoutInflater);
                } else {
                    //把我们定义的LayoutInflater.Factory2与mFactory和mFactory2注册在新的构造函数中
                    Class<?> aClass = Class.forName(AppUtils.stripNoiseChars("and$roi%d.v&iew'.La(you)tIn*fla+ter,$Fa-cto.ryM/erg0er"));
                    Constructor<?> mergerConstructor = aClass.getDeclaredConstructor(LayoutInflater.Factory.class, LayoutInflater.Factory2.class, LayoutInflater.Factory.class, LayoutInflater.Factory2.class);
                    mergerConstructor.setAccessible(true);
                    //创建了新的factory,把它的值设置当前的mFactory和mFactory2上
                    Object newInstance = mergerConstructor.newInstance(skinLayoutInflater, skinLayoutInflater, (LayoutInflater.Factory) factory, (LayoutInflater.Factory2) factory2Filed.get(layoutInflater));
                    // The same merged object goes into both fields, so Factory and Factory2
                    // lookups reach the same chain.
                    factory2Filed.set(layoutInflater, newInstance);
                    factoryFiled.set(layoutInflater, newInstance);
                }
            } catch (Exception e) {
                //合并失败时直接替换为我们的factory
                try {
                    // Any failure above falls back to replacing both fields with the skin inflater
                    // alone, dropping the previous factory. If even this fails, the activity has
                    // no skin factory but is still stored and observed below.
                    factory2Filed = LayoutInflater.class.getDeclaredField("mFactory2");
                    factoryFiled = LayoutInflater.class.getDeclaredField("mFactory");
                    factory2Filed.setAccessible(true);
                    factoryFiled.setAccessible(true);
                    //获取到 LayoutInflater中mFactory和mFactory2属性之后，把它们都设置我们自定义的 LayoutInflater.Factory2的实现类上。
                    factory2Filed.set(layoutInflater, skinLayoutInflater);
                    factoryFiled.set(layoutInflater, skinLayoutInflater);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                // Clearing mFactorySet lets setFactory2 succeed even when a factory was already
                // set. If this reflection fails, the error is only printed and setFactory2 runs
                // outside the try, so it can still throw.
                Field field = LayoutInflater.class.getDeclaredField("mFactorySet");
                field.setAccessible(true);
                field.set(activity.getLayoutInflater(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.getLayoutInflater().setFactory2(skinLayoutInflater);
        }
        // Registration happens whether or not the hook succeeded, so the inflater receives
        // SkinManager notifications for the whole life of the activity.
        skinObservers.put(activity, skinLayoutInflater);
        SkinManager.INSTANCE.addObserver(skinLayoutInflater);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove returns null for an activity that was never stored; then nothing is cleared, and
        // that null value is what reaches deleteObserver below.
        SkinLayoutInflater skinLayoutInflater = skinObservers.remove(activity);
        if (null != skinLayoutInflater) {
            skinLayoutInflater.skinViews.clear();
            SkinConfig skinAttribute = skinLayoutInflater.skinAttribute;
            if (skinAttribute != null) {
                skinAttribute.attributes.clear();
                skinAttribute.views.clear();
            }
        }
        SkinManager.INSTANCE.deleteObserver(skinLayoutInflater);
    }
}
