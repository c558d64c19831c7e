/*
 * Wraps the add_private_view layout, whose root is a LinearLayout, and exposes eight FormEditView
 * fields, two TextViews and the root itself under the name content. The inflate overloads build
 * the tree and defer to bind. bind resolves the views one by one in a fixed order and stops at the
 * first id it cannot find. Once built, a binding keeps final references to one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;
import com.welmeria.form.ui.widget.FormEditView;

public final class AddPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView amount;

  @NonNull
  public final FormEditView category;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills it from the root rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FormEditView isOverdue;

  @NonNull
  public final TextView myInfo;

  @NonNull
  public final FormEditView name;

  @NonNull
  public final FormEditView otherCate;

  @NonNull
  public final FormEditView otherPosition;

  @NonNull
  public final FormEditView platform;

  @NonNull
  public final FormEditView position;

  @NonNull
  public final TextView theirInfo;

  /**
   * Reached only from bind once all ten lookups have returned non-null views.
   */
  private AddPrivateBinding(@NonNull LinearLayout rootView, @NonNull FormEditView amount,
      @NonNull FormEditView category, @NonNull LinearLayout content,
      @NonNull FormEditView isOverdue, @NonNull TextView myInfo, @NonNull FormEditView name,
      @NonNull FormEditView otherCate, @NonNull FormEditView otherPosition,
      @NonNull FormEditView platform, @NonNull FormEditView position, @NonNull TextView theirInfo) {
    this.rootView = rootView;
    this.amount = amount;
    this.category = category;
    this.content = content;
    this.isOverdue = isOverdue;
    this.myInfo = myInfo;
    this.name = name;
    this.otherCate = otherCate;
    this.otherPosition = otherPosition;
    this.platform = platform;
    this.position = position;
    this.theirInfo = theirInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below when
    // attachToParent is true, and in that case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.add_private_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrivateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    // id is overwritten before every lookup, so whichever lookup breaks out leaves its own id
    // behind. For example, if amount and category are found but is_overdue is not, the message
    // names is_overdue, and the seven lookups after it are skipped.
    missingId: {
      id = R.id.amount;
      FormEditView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.category;
      FormEditView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // This step is not a search: the root itself is cast. A root of any other type throws
      // ClassCastException here, before the is_overdue lookup and the lookups after it run.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.is_overdue;
      FormEditView isOverdue = ViewBindings.findChildViewById(rootView, id);
      if (isOverdue == null) {
        break missingId;
      }

      id = R.id.myInfo;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // a TextView throws ClassCastException instead of reaching the missing-view exception.
      TextView myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.name;
      FormEditView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other_cate;
      FormEditView otherCate = ViewBindings.findChildViewById(rootView, id);
      if (otherCate == null) {
        break missingId;
      }

      id = R.id.other_position;
      FormEditView otherPosition = ViewBindings.findChildViewById(rootView, id);
      if (otherPosition == null) {
        break missingId;
      }

      id = R.id.platform;
      FormEditView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.position;
      FormEditView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.theirInfo;
      TextView theirInfo = ViewBindings.findChildViewById(rootView, id);
      if (theirInfo == null) {
        break missingId;
      }

      return new AddPrivateBinding((LinearLayout) rootView, amount, category, content, isOverdue,
          myInfo, name, otherCate, otherPosition, platform, position, theirInfo);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
