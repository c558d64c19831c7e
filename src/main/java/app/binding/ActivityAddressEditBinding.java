/*
 * Binds the activity_address_edit layout into typed final fields: a form with four FormEditView
 * inputs, a Switch, a title and a save text view. inflate inflates the layout and passes its root
 * to bind. bind checks the seven required children one by one and builds the instance only when
 * all of them exist; otherwise it throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;
import com.welmeria.form.ui.widget.FormEditView;

public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name keeps the capital letter of its id, DefaultAddress, unlike the other fields.
   */
  @NonNull
  public final Switch DefaultAddress;

  /**
   * The four FormEditView fields take the generic lookup's inferred type, so a view of another
   * class under one of these ids fails with ClassCastException at its lookup rather than at the
   * null check.
   */
  @NonNull
  public final FormEditView inputAddress;

  @NonNull
  public final FormEditView inputName;

  @NonNull
  public final FormEditView inputPhone;

  @NonNull
  public final FormEditView inputProvinces;

  @NonNull
  public final TextView saveAddress;

  @NonNull
  public final TextView title;

  private ActivityAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch DefaultAddress, @NonNull FormEditView inputAddress,
      @NonNull FormEditView inputName, @NonNull FormEditView inputPhone,
      @NonNull FormEditView inputProvinces, @NonNull TextView saveAddress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.DefaultAddress = DefaultAddress;
    this.inputAddress = inputAddress;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputProvinces = inputProvinces;
    this.saveAddress = saveAddress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first is
    // reported; with inputName and title both absent, the message names inputName.
    missingId: {
      id = R.id.DefaultAddress;
      Switch DefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (DefaultAddress == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      FormEditView inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputName;
      FormEditView inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      FormEditView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputProvinces;
      FormEditView inputProvinces = ViewBindings.findChildViewById(rootView, id);
      if (inputProvinces == null) {
        break missingId;
      }

      // The id save_address is snake case while the field is saveAddress; the id constant, not the
      // field name, decides the lookup.
      id = R.id.save_address;
      TextView saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAddressEditBinding((ConstraintLayout) rootView, DefaultAddress,
          inputAddress, inputName, inputPhone, inputProvinces, saveAddress, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
