// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served here): the one
// setting the app makes.
package me.jessyan.autosize;

public final class AutoSizeConfig {
  private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
  /** true: text scales with the adapted density only, ignoring the user's font size. */
  boolean excludeFontScale;

  public static AutoSizeConfig getInstance() {
    return INSTANCE;
  }

  public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
    this.excludeFontScale = excludeFontScale;
    return this;
  }
}
