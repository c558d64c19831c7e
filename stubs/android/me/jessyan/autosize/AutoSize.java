// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize, not served here): every activity
// created after checkAndInit gets a density that makes the screen 360dp wide (the design width).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
  private static final float DESIGN_WIDTH_DP = 360f;
  private static Application initializedApplication;

  public static void checkAndInit(Application application) {
    if (initializedApplication == application) return;
    initializedApplication = application;
    // Every activity is adapted, and none can opt out, unlike AndroidAutoSize, where an activity
    // implementing CancelAdapt keeps the system density.
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = metrics.widthPixels / DESIGN_WIDTH_DP;
        float fontScale = AutoSizeConfig.getInstance().excludeFontScale
            ? 1f : activity.getResources().getConfiguration().fontScale;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
      }
      @Override public void onActivityStarted(Activity activity) { }
      @Override public void onActivityResumed(Activity activity) { }
      @Override public void onActivityPaused(Activity activity) { }
      @Override public void onActivityStopped(Activity activity) { }
      @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
      @Override public void onActivityDestroyed(Activity activity) { }
    });
  }
}
