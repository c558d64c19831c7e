/*
 * Wraps the dialog_phone_num layout, whose root is a ConstraintLayout, and exposes six
 * descendants: an ImageView, a plain View and four TextViews. inflate builds the tree and calls
 * bind. bind locates each view by id in a fixed order, stops at the first one missing, and
 * otherwise builds the binding. The final fields tie a binding to the one tree it was built from.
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

public final class DialogPhoneNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as plain View, so the lookup accepts any view class that has this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only from bind once all six lookups have returned views.
   */
  private DialogPhoneNumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull View line, @NonNull TextView num, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.line = line;
    this.num = num;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here. Attaching happens below for attachToParent
    // true, which needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneNumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's id. For example, if
    // close, line and num are found but tv_cancel is not, the message names tv_cancel, and
    // tv_confirm and tv_title are skipped.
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

      id = R.id.num;
      // Casting on assignment means a non-TextView with this id throws ClassCastException instead
      // of the missing-view exception.
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has passed.
      return new DialogPhoneNumBinding((ConstraintLayout) rootView, close, line, num, tvCancel,
          tvConfirm, tvTitle);
    }
    // Turns the failing numeric id into its full resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
