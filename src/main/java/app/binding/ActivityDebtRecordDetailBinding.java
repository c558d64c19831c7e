/*
 * Inflates activity_debt_record_detail or binds an existing copy, checking that the single
 * navigation host view is present before returning. bind looks up one id and throws a
 * NullPointerException with its resource name when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Views of activity_debt_record_detail: the NavHostFragment declared by a fragment tag, whose
 * own view carries the tag's id once inflated.
 */
public final class ActivityDebtRecordDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View navHostFragmentActivityDebtDetail;

  private ActivityDebtRecordDetailBinding(@NonNull FrameLayout rootView,
      @NonNull View navHostFragmentActivityDebtDetail) {
    this.rootView = rootView;
    this.navHostFragmentActivityDebtDetail = navHostFragmentActivityDebtDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebtRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebtRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debt_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebtRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so the missing-id path can only ever report
      // nav_host_fragment_activity_debt_detail.
      id = R.id.nav_host_fragment_activity_debt_detail;
      View navHostFragmentActivityDebtDetail = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityDebtDetail == null) {
        break missingId;
      }

      // A root other than FrameLayout throws ClassCastException at this cast.
      return new ActivityDebtRecordDetailBinding((FrameLayout) rootView,
          navHostFragmentActivityDebtDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
