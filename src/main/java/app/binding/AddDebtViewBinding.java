/*
 * Gives typed access to the views of the add_debt_view layout: a row of form fields plus a header,
 * a delete icon, an add-new label and a bottom view. The inflate overloads create the tree and
 * pass its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and only then builds the instance through the private constructor. Every public field is
 * therefore non-null and belongs to the tree that getRoot returns. Nothing is cached or shared
 * between instances, and each call produces a fresh binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;
import com.welmeria.form.ui.widget.FormEditView;

public final class AddDebtViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind and exposed unchanged through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView addPics;

  @NonNull
  public final TextView addnew;

  @NonNull
  public final FormEditView amount;

  @NonNull
  public final FormEditView borrowingDate;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FormEditView deadline;

  @NonNull
  public final ImageView dustbin;

  @NonNull
  public final FormEditView getAmount;

  @NonNull
  public final FormEditView isOverdue;

  @NonNull
  public final FormEditView isRepaid;

  @NonNull
  public final FormEditView leaveAmount;

  @NonNull
  public final FormEditView name;

  @NonNull
  public final FormEditView platform;

  @NonNull
  public final FormEditView repaidTerm;

  @NonNull
  public final FormEditView repayment;

  @NonNull
  public final FormEditView repaymentDay;

  /**
   * Reachable only through bind, which guarantees that all seventeen child references and the root
   * are present before this runs.
   */
  private AddDebtViewBinding(@NonNull LinearLayout rootView, @NonNull FormEditView addPics,
      @NonNull TextView addnew, @NonNull FormEditView amount,
      @NonNull FormEditView borrowingDate, @NonNull View bottom,
      @NonNull ConstraintLayout clHeader, @NonNull FormEditView deadline,
      @NonNull ImageView dustbin, @NonNull FormEditView getAmount,
      @NonNull FormEditView isOverdue, @NonNull FormEditView isRepaid,
      @NonNull FormEditView leaveAmount, @NonNull FormEditView name,
      @NonNull FormEditView platform, @NonNull FormEditView repaidTerm,
      @NonNull FormEditView repayment, @NonNull FormEditView repaymentDay) {
    this.rootView = rootView;
    this.addPics = addPics;
    this.addnew = addnew;
    this.amount = amount;
    this.borrowingDate = borrowingDate;
    this.bottom = bottom;
    this.clHeader = clHeader;
    this.deadline = deadline;
    this.dustbin = dustbin;
    this.getAmount = getAmount;
    this.isOverdue = isOverdue;
    this.isRepaid = isRepaid;
    this.leaveAmount = leaveAmount;
    this.name = name;
    this.platform = platform;
    this.repaidTerm = repaidTerm;
    this.repayment = repayment;
    this.repaymentDay = repaymentDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDebtViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither takes a parent nor attaches, leaving the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDebtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs.
    // Adding to the parent is a separate step, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.add_debt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDebtViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block. The statements after it then use
    // whatever id was last assigned to build the error, so the success path and the failure path
    // share one variable.
    missingId: {
      // Order matters for reporting only: with borrowing_date and deadline both absent, id is left
      // at borrowing_date when the break happens, so that is the name in the message.
      id = R.id.add_pics;
      FormEditView addPics = ViewBindings.findChildViewById(rootView, id);
      if (addPics == null) {
        break missingId;
      }

      id = R.id.addnew;
      TextView addnew = ViewBindings.findChildViewById(rootView, id);
      if (addnew == null) {
        break missingId;
      }

      id = R.id.amount;
      FormEditView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.borrowing_date;
      FormEditView borrowingDate = ViewBindings.findChildViewById(rootView, id);
      if (borrowingDate == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.deadline;
      FormEditView deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.dustbin;
      ImageView dustbin = ViewBindings.findChildViewById(rootView, id);
      if (dustbin == null) {
        break missingId;
      }

      id = R.id.get_amount;
      FormEditView getAmount = ViewBindings.findChildViewById(rootView, id);
      if (getAmount == null) {
        break missingId;
      }

      id = R.id.is_overdue;
      FormEditView isOverdue = ViewBindings.findChildViewById(rootView, id);
      if (isOverdue == null) {
        break missingId;
      }

      id = R.id.is_repaid;
      FormEditView isRepaid = ViewBindings.findChildViewById(rootView, id);
      if (isRepaid == null) {
        break missingId;
      }

      id = R.id.leave_amount;
      FormEditView leaveAmount = ViewBindings.findChildViewById(rootView, id);
      if (leaveAmount == null) {
        break missingId;
      }

      id = R.id.name;
      FormEditView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.platform;
      FormEditView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.repaid_term;
      FormEditView repaidTerm = ViewBindings.findChildViewById(rootView, id);
      if (repaidTerm == null) {
        break missingId;
      }

      id = R.id.repayment;
      FormEditView repayment = ViewBindings.findChildViewById(rootView, id);
      if (repayment == null) {
        break missingId;
      }

      id = R.id.repayment_day;
      FormEditView repaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (repaymentDay == null) {
        break missingId;
      }

      // All seventeen lookups succeeded to get here; the cast to LinearLayout throws
      // ClassCastException if the layout's root is some other view type.
      return new AddDebtViewBinding((LinearLayout) rootView, addPics, addnew, amount, borrowingDate,
          bottom, clHeader, deadline, dustbin, getAmount, isOverdue, isRepaid, leaveAmount, name,
          platform, repaidTerm, repayment, repaymentDay);
    }
    // getResourceName yields a readable package:type/entry string for id, which is appended to the
    // message of the NullPointerException thrown for the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
