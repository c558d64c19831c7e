/*
 * Inflates fragment_my or binds an existing copy, exposing the logoff row, the phone header and
 * eight more account rows as final TextView fields. bind walks the ten ids in a fixed order, from
 * logoff through tvPrivacy, and stops at the first one not found with a NullPointerException that
 * names it. Only when all ten are present does it build the binding, whose fields never change
 * afterwards. No listeners or text are set here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Views of fragment_my: the phone header and the account rows. All ten are required.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * logoff is the first lookup, so its absence is reported ahead of any missing row.
   */
  @NonNull
  public final TextView logoff;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAddressManager;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDebtPlan;

  @NonNull
  public final TextView tvDebtRecord;

  @NonNull
  public final TextView tvPayOnline;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull TextView logoff,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAddressManager,
      @NonNull TextView tvContactUs, @NonNull TextView tvContract, @NonNull TextView tvDebtPlan,
      @NonNull TextView tvDebtRecord, @NonNull TextView tvPayOnline, @NonNull TextView tvPhone,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.logoff = logoff;
    this.tvAboutUs = tvAboutUs;
    this.tvAddressManager = tvAddressManager;
    this.tvContactUs = tvContactUs;
    this.tvContract = tvContract;
    this.tvDebtPlan = tvDebtPlan;
    this.tvDebtRecord = tvDebtRecord;
    this.tvPayOnline = tvPayOnline;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching waits for the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first, so a break at any step leaves id naming that view. With
    // tv_pay_online absent, for example, the seven ids before it are found and the message names
    // tv_pay_online.
    missingId: {
      id = R.id.logoff;
      TextView logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_address_manager;
      TextView tvAddressManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManager == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      // This id and tvPrivacy use camel case while the other rows use snake case; each lookup uses
      // its id as it stands, so renaming either one in the layout must be matched here.
      id = R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_debt_plan;
      TextView tvDebtPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtPlan == null) {
        break missingId;
      }

      id = R.id.tv_debt_record;
      TextView tvDebtRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtRecord == null) {
        break missingId;
      }

      id = R.id.tv_pay_online;
      TextView tvPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOnline == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException; the views are
      // passed in the same order they were looked up.
      return new FragmentMyBinding((NestedScrollView) rootView, logoff, tvAboutUs, tvAddressManager,
          tvContactUs, tvContract, tvDebtPlan, tvDebtRecord, tvPayOnline, tvPhone, tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
