/*
 * Wraps the add_enterprise_view layout, whose root is a LinearLayout, and gives typed access to
 * its five FormEditView fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each field by id and hands them all to the private constructor, and it can also
 * wrap a tree that was inflated elsewhere. The references are final, so a binding stays tied to
 * the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;
import com.welmeria.form.ui.widget.FormEditView;

public final class AddEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView amount;

  @NonNull
  public final FormEditView name;

  @NonNull
  public final FormEditView phone;

  @NonNull
  public final FormEditView platform;

  @NonNull
  public final FormEditView repaymentDay;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a constructed binding
   * is null.
   */
  private AddEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull FormEditView amount,
      @NonNull FormEditView name, @NonNull FormEditView phone, @NonNull FormEditView platform,
      @NonNull FormEditView repaymentDay) {
    this.rootView = rootView;
    this.amount = amount;
    this.name = name;
    this.phone = phone;
    this.platform = platform;
    this.repaymentDay = repaymentDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching the root. A true
    // attachToParent then adds the root by hand, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.add_enterprise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEnterpriseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first view not
    // found. For example, with amount and name present but phone absent, the exception names the
    // phone id and the platform and repayment_day lookups never run.
    missingId: {
      id = R.id.amount;
      FormEditView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.name;
      FormEditView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      FormEditView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.platform;
      FormEditView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.repayment_day;
      FormEditView repaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (repaymentDay == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      return new AddEnterpriseBinding((LinearLayout) rootView, amount, name, phone, platform,
          repaymentDay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
