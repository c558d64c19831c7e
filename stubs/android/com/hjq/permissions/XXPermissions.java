// Stand-in for XXPermissions (com.hjq.permissions, not served here): asks Android for runtime
// permissions through a headless fragment of the FragmentActivity and reports the answer.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
  private final Context context;
  private final List<String> permissions = new ArrayList<>();

  private XXPermissions(Context context) {
    this.context = context;
  }

  public static XXPermissions with(Context context) {
    return new XXPermissions(context);
  }

  public XXPermissions permission(String permission) {
    permissions.add(permission);
    return this;
  }

  /** Granted already: onGranted(all, true) at once; otherwise Android's dialog answers. */
  public void request(OnPermissionCallback callback) {
    boolean allGranted = true;
    for (String permission : permissions) {
      allGranted &= ContextCompat.checkSelfPermission(context, permission)
          == PackageManager.PERMISSION_GRANTED;
    }
    if (allGranted) {
      callback.onGranted(new ArrayList<>(permissions), true);
      return;
    }
    PermissionFragment fragment = new PermissionFragment();
    fragment.permissions = permissions.toArray(new String[0]);
    fragment.callback = callback;
    ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
        .add(fragment, "XXPermissions").commitAllowingStateLoss();
  }

  /** Opens the app's details page in the system settings, where permissions are granted. */
  public static void startPermissionActivity(Activity activity, List<String> permissions) {
    // The permissions list is ignored, so this always opens the app's details page; XXPermissions
    // instead chooses the settings page that matches the permissions it is given.
    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", activity.getPackageName(), null)));
  }

  /** Launches the request when created, reports the result and removes itself. */
  public static final class PermissionFragment extends Fragment {
    String[] permissions;
    OnPermissionCallback callback;
    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
        new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (permissions == null) {
        // recreated by the system without its request: nothing to ask
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        return;
      }
      launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> result) {
      List<String> granted = new ArrayList<>();
      List<String> denied = new ArrayList<>();
      boolean doNotAskAgain = false;
      for (String permission : permissions) {
        if (Boolean.TRUE.equals(result.get(permission))) {
          granted.add(permission);
        } else {
          denied.add(permission);
          doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(
              requireActivity(), permission);
        }
      }
      getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
      if (denied.isEmpty()) {
        callback.onGranted(granted, true);
        return;
      }
      if (!granted.isEmpty()) callback.onGranted(granted, false);
      callback.onDenied(denied, doNotAskAgain);
    }
  }
}
