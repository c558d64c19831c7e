/*
 * Wraps the dialog_add_more_delegation layout, whose root is a ConstraintLayout, and exposes an
 * ImageView, a plain View and three TextViews. The inflate overloads produce the tree and defer to
 * bind, which finds each view by id in order and builds the binding. A binding keeps final
 * references to one tree.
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

public final class DialogAddMoreDelegationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Declared as plain View, so any kind of view with this id satisfies the lookup without a
   * type-cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all five views are found.
   */
  private DialogAddMoreDelegationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull View line, @NonNull TextView tvCredit,
      @NonNull TextView tvDebt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.line = line;
    this.tvCredit = tvCredit;
    this.tvDebt = tvDebt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMoreDelegationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMoreDelegationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached while still using the parent's layout params. attachToParent
    // true then calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_add_more_delegation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMoreDelegationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // id always holds the id of the lookup in progress, so a break reports the first missing one.
    // For example, if close and line are found but tvCredit is not, the message names tvCredit.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      TextView tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even
      // though every lookup succeeded.
      return new DialogAddMoreDelegationBinding((ConstraintLayout) rootView, close, line, tvCredit,
          tvDebt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
