/*
 * Inflates fragment_debt_detail or wraps an existing copy of it, exposing only the root scroll
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welmeria.zwcz.feature.R;

/**
 * Root of fragment_debt_detail: an empty scroll view that DebtRecordDetailFragment fills with
 * one read-only form.
 */
public final class DebtRecordDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which is the only way callers reach the scroll view to
   * add content to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  private DebtRecordDetailBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebtRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebtRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_debt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebtRecordDetailBinding bind(@NonNull View rootView) {
    // Nothing is looked up: the root is the whole layout. A root that is not a NestedScrollView
    // throws ClassCastException here.
    return new DebtRecordDetailBinding((NestedScrollView) rootView);
  }
}
