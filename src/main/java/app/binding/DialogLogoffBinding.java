/*
 * Wraps the dialog_logoff layout, whose root is a LinearLayout, and exposes four TextViews. The
 * inflate overloads create the tree and call bind, which finds each view by id and passes them to
 * the private constructor. A binding holds final references to exactly one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

public final class DialogLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirmLogoff;

  @NonNull
  public final TextView confirmRemoveAccount;

  @NonNull
  public final TextView title;

  /**
   * Reached only through bind after all four lookups have succeeded.
   */
  private DialogLogoffBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirmLogoff, @NonNull TextView confirmRemoveAccount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmLogoff = confirmLogoff;
    this.confirmRemoveAccount = confirmRemoveAccount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only for layout params. When attachToParent is true the root
    // is added below, and a null parent there makes addView throw.
    View root = inflater.inflate(R.layout.dialog_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoffBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // Each lookup first records its id, so a break reports the view that failed. For example, if
    // cancel and confirm_logoff are found but confirm_remove_account is not, the message names
    // confirm_remove_account, and title is never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_logoff;
      TextView confirmLogoff = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogoff == null) {
        break missingId;
      }

      id = R.id.confirm_remove_account;
      TextView confirmRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemoveAccount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, though only after all four
      // views were found.
      return new DialogLogoffBinding((LinearLayout) rootView, cancel, confirmLogoff,
          confirmRemoveAccount, title);
    }
    // Produces the package:type/entry resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
