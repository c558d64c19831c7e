// Stand-in for MMKV (com.tencent.mmkv.MMKV), whose store is native code only: the values live in
// SharedPreferences, so they persist across restarts; a Parcelable is kept as Base64 of its Parcel.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {
  private static Context appContext;
  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  /** Returns the store's root directory, as the real one does. */
  public static String initialize(Context context) {
    appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    // Only this path is computed: no directory is created and nothing is stored there, unlike
    // MMKV, which keeps its files under that root.
    return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  public static MMKV defaultMMKV() {
    if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
    return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
  }

  public boolean encode(String key, String value) {
    return prefs.edit().putString(key, value).commit();
  }

  public boolean encode(String key, boolean value) {
    return prefs.edit().putBoolean(key, value).commit();
  }

  /** A null value removes the key. */
  public boolean encode(String key, Parcelable value) {
    if (value == null) return prefs.edit().remove(key).commit();
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeParcelable(value, 0);
      return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
    } finally {
      parcel.recycle();
    }
  }

  public String decodeString(String key, String defaultValue) {
    return prefs.getString(key, defaultValue);
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    return prefs.getBoolean(key, defaultValue);
  }

  @SuppressWarnings("deprecation")
  public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
    String stored = prefs.getString(key, null);
    if (stored == null) return null;
    byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      return tClass.cast(parcel.readParcelable(tClass.getClassLoader()));
    } finally {
      parcel.recycle();
    }
  }

  public void removeValueForKey(String key) {
    prefs.edit().remove(key).commit();
  }
}
