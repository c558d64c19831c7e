// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): the answer to a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
  /** allGranted is false when only some of the requested permissions were granted. */
  void onGranted(List<String> permissions, boolean allGranted);

  /** doNotAskAgain: Android will no longer show its dialog for one of these permissions. */
  default void onDenied(List<String> permissions, boolean doNotAskAgain) {
  }
}
