/*
 * Inflates item_added_debts or binds an existing copy, exposing the debt number, title, content,
 * delete icon and see-detail text as final fields. bind finds debt_no, dustbin, see_detail,
 * tv_content and tv_title in that order and builds the binding only when all five exist. The first
 * missing id stops the search and is named in a NullPointerException, so a layout lacking several
 * views reports only the earliest in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Views of item_added_debts: one listed debt with its delete and see-detail buttons.
 */
public final class ItemAddedDebtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debtNo;

  @NonNull
  public final ImageView dustbin;

  @NonNull
  public final TextView seeDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemAddedDebtsBinding(@NonNull LinearLayout rootView, @NonNull TextView debtNo,
      @NonNull ImageView dustbin, @NonNull TextView seeDetail, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.debtNo = debtNo;
    this.dustbin = dustbin;
    this.seeDetail = seeDetail;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedDebtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedDebtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list's parent gives the row its layout params. The row is added here only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_added_debts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedDebtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debt_no;
      TextView debtNo = ViewBindings.findChildViewById(rootView, id);
      if (debtNo == null) {
        break missingId;
      }

      id = R.id.dustbin;
      ImageView dustbin = ViewBindings.findChildViewById(rootView, id);
      if (dustbin == null) {
        break missingId;
      }

      id = R.id.see_detail;
      TextView seeDetail = ViewBindings.findChildViewById(rootView, id);
      if (seeDetail == null) {
        break missingId;
      }

      // tv_content and tv_title are looked up after the two buttons; with only tv_title missing,
      // four lookups succeed before the break.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ItemAddedDebtsBinding((LinearLayout) rootView, debtNo, dustbin, seeDetail,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
