/*
 * Wraps the dialog_delete_debt layout, whose root is a ConstraintLayout, and exposes its four
 * TextViews. The inflate overloads build the tree and defer to bind. bind finds the views by id in
 * order and builds the binding, or throws naming the first id it could not find. A binding keeps
 * final references to the one tree it wraps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

public final class DialogDeleteDebtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called from bind only once all four TextViews are found.
   */
  private DialogDeleteDebtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent's layout params apply while the root stays detached. The manual
    // addView for attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDebtBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // id is set before each lookup, so the exception names whichever view was missing first. For
    // example, if cancel and confirm are found but tv_content is not, the message names
    // tv_content, and tv_title is never looked up.
    missingId: {
      id = R.id.cancel;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // rather than producing the missing-view exception.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDeleteDebtBinding((ConstraintLayout) rootView, cancel, confirm, tvContent,
          tvTitle);
    }
    // Resolves the numeric id to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
