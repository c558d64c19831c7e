/*
 * Inflates activity_add_credit or binds an existing copy, and exposes the add-more and confirm
 * buttons, the debt list and the included credit form as its own AddCreditViewBinding. bind finds
 * addMore, confirm, include_add and rvDebt in that order, handing the included view to
 * AddCreditViewBinding.bind in between, and builds the object only after all succeed. Any absent
 * id ends the search with a NullPointerException carrying that id's resource name. The resulting
 * references are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Views of activity_add_credit: the credit-card debt form included as include_add, the list of debts already
 * added above it, and the add-more and confirm buttons. All four are required.
 */
public final class AddCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMore;

  @NonNull
  public final TextView confirm;

  /**
   * Holds a nested binding rather than the raw included view, so callers reach the form's children
   * through it.
   */
  @NonNull
  public final AddCreditViewBinding includeAdd;

  @NonNull
  public final RecyclerView rvDebt;

  private AddCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView addMore,
      @NonNull TextView confirm, @NonNull AddCreditViewBinding includeAdd,
      @NonNull RecyclerView rvDebt) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.confirm = confirm;
    this.includeAdd = includeAdd;
    this.rvDebt = rvDebt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the root is added below only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCreditBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control skips to the message lines with id left at the failing lookup, for
    // example R.id.confirm if addMore was found but confirm was not.
    missingId: {
      id = R.id.addMore;
      TextView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The included form is bound through its own binding, which throws for its own
      // missing children before rvDebt is checked.
      id = R.id.include_add;
      View includeAdd = ViewBindings.findChildViewById(rootView, id);
      if (includeAdd == null) {
        break missingId;
      }
      AddCreditViewBinding binding_includeAdd = AddCreditViewBinding.bind(includeAdd);

      id = R.id.rvDebt;
      RecyclerView rvDebt = ViewBindings.findChildViewById(rootView, id);
      if (rvDebt == null) {
        break missingId;
      }

      return new AddCreditBinding((LinearLayout) rootView, addMore, confirm, binding_includeAdd,
          rvDebt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
