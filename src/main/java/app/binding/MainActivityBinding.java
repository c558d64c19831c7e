/*
 * Binds the activity_main layout: the ConstraintLayout root, a ViewPager2, and an included bottom
 * section that gets its own BottomNavigatorBinding. inflate hands the tree to bind. bind wraps the
 * root, resolves the included view into its nested binding, then finds the pager. All fields are
 * non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welmeria.zwcz.feature.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. It is stored twice because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding built from the included view, not the raw view itself.
   */
  @NonNull
  public final BottomNavigatorBinding includeBottom;

  @NonNull
  public final ViewPager2 vp2;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BottomNavigatorBinding includeBottom,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.container = container;
    this.includeBottom = includeBottom;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for container, since it is the root itself, so id is not assigned for it
      // and the cast alone must succeed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Runs only after the null check above. Anything BottomNavigatorBinding.bind throws
      // propagates directly, not through the missingId path below.
      BottomNavigatorBinding binding_includeBottom = BottomNavigatorBinding.bind(includeBottom);

      // vp2 is checked after the include, so when both are absent, include_bottom is the one
      // reported.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new MainActivityBinding((ConstraintLayout) rootView, container, binding_includeBottom,
          vp2);
    }
    // Uses the last assigned id, either include_bottom or vp2, to name the absent view in the
    // thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
