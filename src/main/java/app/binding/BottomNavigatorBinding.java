/*
 * Wraps the bottom_navigator layout, whose root is a ConstraintLayout, and exposes nine of its
 * descendants: four ImageViews, two LinearLayouts and three TextViews. inflate builds the tree and
 * calls bind. bind looks up each view by id in a fixed order and passes them to the private
 * constructor. All references are final, so one binding always points at the tree it was built
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

public final class BottomNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final ImageView shadeIcon;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  /**
   * Called only from bind after all nine lookups have succeeded, so every public field holds a
   * non-null view.
   */
  private BottomNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerIcon, @NonNull ImageView ivHome, @NonNull ImageView ivMy,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMy, @NonNull ImageView shadeIcon,
      @NonNull TextView tvCenter, @NonNull TextView tvHome, @NonNull TextView tvMy) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.ivHome = ivHome;
    this.ivMy = ivMy;
    this.llHome = llHome;
    this.llMy = llMy;
    this.shadeIcon = shadeIcon;
    this.tvCenter = tvCenter;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root free to be placed by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent's layout params apply while the root stays detached.
    // When attachToParent is true the root is added by hand, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.bottom_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // Setting id just before each search means a break carries the id that failed. For example, if
    // the four image and layout views up to ll_my are found but shadeIcon is not, the message
    // names shadeIcon, and the three TextView lookups never run.
    missingId: {
      id = R.id.centerIcon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.ll_home;
      // A view found under ll_home that is not a LinearLayout fails with ClassCastException at
      // this assignment rather than at the missing-view exception.
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.shadeIcon;
      ImageView shadeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shadeIcon == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all nine lookups have passed.
      return new BottomNavigatorBinding((ConstraintLayout) rootView, centerIcon, ivHome, ivMy,
          llHome, llMy, shadeIcon, tvCenter, tvHome, tvMy);
    }
    // Builds the message from the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
