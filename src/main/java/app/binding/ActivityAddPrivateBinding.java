/*
 * Binds the activity_add_private layout so that confirm, scroll and the included add section
 * become typed final fields of one object. Callers get an instance from inflate, which inflates
 * and then binds, or from bind on a root they already have. The constructor is private, so bind is
 * the only path that builds one, and it returns only after every required child was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

public final class ActivityAddPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Nested binding made by AddPrivateBinding.bind from the view with id include_add, rather than a
   * plain View.
   */
  @NonNull
  public final AddPrivateBinding includeAdd;

  @NonNull
  public final NestedScrollView scroll;

  private ActivityAddPrivateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull AddPrivateBinding includeAdd, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.includeAdd = includeAdd;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_private, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent; the one-argument
      // inflate always passes null and false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPrivateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.include_add;
      View includeAdd = ViewBindings.findChildViewById(rootView, id);
      if (includeAdd == null) {
        break missingId;
      }
      AddPrivateBinding binding_includeAdd = AddPrivateBinding.bind(includeAdd);

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityAddPrivateBinding((ConstraintLayout) rootView, confirm, binding_includeAdd,
          scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
