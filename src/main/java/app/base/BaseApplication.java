/*
 * Application subclass whose onCreate only delegates to the platform implementation.
 */
package app.base;

import android.app.Application;

/**
 * 应用程序的基础Application类
 */
public final class BaseApplication extends Application {
  
  @Override
  public final void onCreate() {
    super.onCreate();
  }

}
