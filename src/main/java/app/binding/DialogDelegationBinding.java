/*
 * Wraps the dialog_delegation layout, whose root is a ConstraintLayout, and exposes seven
 * descendants: an ImageView, a plain View and five TextViews. inflate creates the tree and calls
 * bind. bind finds each view by id in a fixed order, stops at the first failure, and otherwise
 * passes all seven to the private constructor. The fields are final, so the binding stays tied to
 * one tree.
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

public final class DialogDelegationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind invokes this, after all seven lookups return non-null views.
   */
  private DialogDelegationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull View line, @NonNull TextView tvCredit, @NonNull TextView tvDebt,
      @NonNull TextView tvEnterprise, @NonNull TextView tvPerson, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.line = line;
    this.tvCredit = tvCredit;
    this.tvDebt = tvDebt;
    this.tvEnterprise = tvEnterprise;
    this.tvPerson = tvPerson;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelegationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelegationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done below when attachToParent is
    // true, which fails at addView if parent is null.
    View root = inflater.inflate(R.layout.dialog_delegation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelegationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // Because id is assigned before each search, a break leaves the failing id in place. For
    // example, if close through tvDebt are found but tvEnterprise is not, the message names
    // tvEnterprise, and the tvPerson and tv_title lookups are skipped.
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

      id = R.id.tvEnterprise;
      // The assignment casts the found view, so a non-TextView with this id throws
      // ClassCastException instead of the missing-view exception.
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup, and it throws ClassCastException for a root of
      // another type.
      return new DialogDelegationBinding((ConstraintLayout) rootView, close, line, tvCredit, tvDebt,
          tvEnterprise, tvPerson, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
