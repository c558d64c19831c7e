/*
 * Finds and holds the views of edit_view. inflate adds the layout's children straight into the
 * given parent and then binds against that parent. bind looks up each required child by id in a
 * fixed order and throws on the first one that is absent. All references are set once in the
 * private constructor, and nothing else is stored.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Views of edit_view, a merge layout: its children live directly in the parent they are
 * inflated into (a FormEditView), so the root is that parent, held as a plain View.
 */
public final class EditViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView title;

  private EditViewBinding(@NonNull View rootView, @NonNull EditText edit,
      @NonNull ImageView ivDownArrow, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RecyclerView rvSelect, @NonNull TextView star,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivDownArrow = ivDownArrow;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rvSelect = rvSelect;
    this.star = star;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A merge layout can only be inflated into a parent, so there is no form without one.
   */
  @NonNull
  public static EditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a non-null parent, the two-argument inflate attaches at once. The children are
    // therefore already inside parent when bind searches it, and parent becomes the root.
    inflater.inflate(R.layout.edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EditViewBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup. When a lookup fails and the block is left, id still
    // names the view that was missing.
    int id;
    // Leaving this labelled block is the only way to reach the throw below. When every view is
    // found, the method returns from inside the block.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EditViewBinding(rootView, edit, ivDownArrow, radioGroup, rbNo, rbYes, rvSelect,
          star, title);
    }
    // getResourceName gives the full package:type/name form of the id, so the message points at
    // the exact view. The lookup order decides which id is reported when several are absent: edit
    // first, title last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
