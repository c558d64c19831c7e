/*
 * Binds the activity_welcome layout, a ConstraintLayout root with two hint TextViews and a logo
 * ImageView. inflate creates the tree and passes it to bind. bind checks each child in turn and
 * then builds the instance. The binding keeps only these references and holds no further state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

public final class WelcomeActivityBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final ImageView logo;

  private WelcomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint1,
      @NonNull TextView hint2, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root; attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go hint1, hint2, logo. A null result breaks out with id set to that view, so, for
    // example, a layout lacking both hints reports hint1.
    missingId: {
      id = R.id.hint1;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // All three children were found; the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new WelcomeActivityBinding((ConstraintLayout) rootView, hint1, hint2, logo);
    }
    // The resource name for id is appended to the message, naming which required view the layout
    // does not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
