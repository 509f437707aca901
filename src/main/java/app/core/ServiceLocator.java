/*
 * Resolves a service object through AppJoint under serviceClass and a decoded tag. First the
 * object returned by appJoint.a7() is queried. If that gives nothing, appJoint.bs() supplies a
 * Class, which is instantiated with newInstance, and the result is passed to a7().n under the same
 * class and tag. Any Throwable is printed and null is returned.
 */
package app.core;

import app.text.StringDecoder;

import com.beltevik.lib.appjoint.AppJoint;

/**
 * 服务定位器
 */
public final class ServiceLocator {

    /**
     * 通过serviceClass获取相关服务实现
     */
    public static Object resolve(Class serviceClass) {
        Object result = null;
        String appJointTag = StringDecoder.decode("__a$pp_%joi&nt_'def(aul)t");
        try {
            AppJoint appJoint = AppJoint.cx.b5;
            result = appJoint.a7().b5(serviceClass, appJointTag);
            if (result == null) {
                Class impl = (Class) appJoint.bs().b5(serviceClass, appJointTag);
                // newInstance needs an accessible no-argument constructor, and any failure here is
                // caught below and yields null.
                if (impl != null) result = impl.newInstance();
                if (result != null)
                    appJoint.a7().n(serviceClass, appJointTag, result);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            result = null;
        }
        return result != null ? result : null;
    }
}
