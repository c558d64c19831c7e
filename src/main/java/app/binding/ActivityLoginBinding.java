/*
 * Inflates activity_login or binds an existing copy, exposing the close image and the
 * FragmentContainerView that hosts the login navigation. bind checks iv_close, then
 * nav_host_fragment_activity_login, and throws a NullPointerException naming the first one
 * missing; only a fully found layout yields a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Views of activity_login: the close button over the container of the login NavHostFragment.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The typed assignment in bind throws ClassCastException if the view under this id is not a
   * FragmentContainerView.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentActivityLogin;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull FragmentContainerView navHostFragmentActivityLogin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.navHostFragmentActivityLogin = navHostFragmentActivityLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; the following check adds it, and a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_close is checked first, so its absence is reported even when the container is also
      // missing.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_login;
      FragmentContainerView navHostFragmentActivityLogin = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityLogin == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityLoginBinding((FrameLayout) rootView, ivClose,
          navHostFragmentActivityLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
