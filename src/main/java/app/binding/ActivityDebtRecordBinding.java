/*
 * Inflates activity_debt_record or binds an existing copy, giving callers the pager, the two radio
 * buttons and the group that holds them. bind checks debtListPager, debt_organ, debt_people and
 * rv_tab in that order and throws a NullPointerException naming the first one absent, so a layout
 * missing several reports only the earliest. The binding holds nothing but the final view
 * references; nothing here links the radio group to the pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welmeria.zwcz.feature.R;

/**
 * Views of activity_debt_record: the two tab buttons in rvTab and the pager they switch.
 */
public final class ActivityDebtRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 debtListPager;

  @NonNull
  public final RadioButton debtOrgan;

  @NonNull
  public final RadioButton debtPeople;

  @NonNull
  public final RadioGroup rvTab;

  private ActivityDebtRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 debtListPager, @NonNull RadioButton debtOrgan,
      @NonNull RadioButton debtPeople, @NonNull RadioGroup rvTab) {
    this.rootView = rootView;
    this.debtListPager = debtListPager;
    this.debtOrgan = debtOrgan;
    this.debtPeople = debtPeople;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebtRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebtRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached; the flag below
    // adds it, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debt_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebtRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debtListPager;
      ViewPager2 debtListPager = ViewBindings.findChildViewById(rootView, id);
      if (debtListPager == null) {
        break missingId;
      }

      id = R.id.debt_organ;
      RadioButton debtOrgan = ViewBindings.findChildViewById(rootView, id);
      if (debtOrgan == null) {
        break missingId;
      }

      id = R.id.debt_people;
      RadioButton debtPeople = ViewBindings.findChildViewById(rootView, id);
      if (debtPeople == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      // The group is looked up after its own buttons, so a layout missing both rv_tab and a button
      // reports the button.
      RadioGroup rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityDebtRecordBinding((LinearLayout) rootView, debtListPager, debtOrgan,
          debtPeople, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
