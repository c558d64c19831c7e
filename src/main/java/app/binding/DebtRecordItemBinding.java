/*
 * Binds the item_debt_record layout: a ConstraintLayout root with text fields for creation time,
 * platform, a detail link and a duration title, plus a delete icon and a line view. Inflating
 * creates the tree and calls bind. bind looks up the six children in a fixed order and fails on
 * the first absent one. A returned binding always holds non-null references into the tree from
 * getRoot.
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

public final class DebtRecordItemBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView dustbin;

  @NonNull
  public final View line;

  @NonNull
  public final TextView platformText;

  @NonNull
  public final TextView seeDetail;

  @NonNull
  public final TextView titleDuration;

  /**
   * Private so that bind's null checks always run before an instance exists.
   */
  private DebtRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createTime,
      @NonNull ImageView dustbin, @NonNull View line, @NonNull TextView platformText,
      @NonNull TextView seeDetail, @NonNull TextView titleDuration) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.dustbin = dustbin;
    this.line = line;
    this.platformText = platformText;
    this.seeDetail = seeDetail;
    this.titleDuration = titleDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebtRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebtRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attachToRoot is false; passing the parent still lets
    // it build layout params. addView runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_debt_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebtRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups, so a break leaves it holding the first
    // absent view in the order create_time, dustbin, line, platform_text, see_detail,
    // title_duration.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.dustbin;
      ImageView dustbin = ViewBindings.findChildViewById(rootView, id);
      if (dustbin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.platform_text;
      TextView platformText = ViewBindings.findChildViewById(rootView, id);
      if (platformText == null) {
        break missingId;
      }

      id = R.id.see_detail;
      TextView seeDetail = ViewBindings.findChildViewById(rootView, id);
      if (seeDetail == null) {
        break missingId;
      }

      id = R.id.title_duration;
      TextView titleDuration = ViewBindings.findChildViewById(rootView, id);
      if (titleDuration == null) {
        break missingId;
      }

      // Reached only when all six children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DebtRecordItemBinding((ConstraintLayout) rootView, createTime, dustbin, line,
          platformText, seeDetail, titleDuration);
    }
    // Converts id to its resource name and throws, so the caller learns which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
