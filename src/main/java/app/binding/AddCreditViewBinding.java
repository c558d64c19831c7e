/*
 * Holds typed references to the views of the add_credit_view layout, so callers can reach its form
 * fields without repeated id lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required child in a fixed order and passes the results to the
 * private constructor, which only stores them. Once an instance exists, every field is non-null
 * and points into the tree returned by getRoot. The class keeps no other state, and a tree that is
 * already inflated can go straight to bind.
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

public final class AddCreditViewBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot hands it back so the
   * caller can place the whole tree.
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
  public final View bottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FormEditView collection;

  @NonNull
  public final ImageView dustbin;

  @NonNull
  public final FormEditView isOverdue;

  @NonNull
  public final FormEditView lawyer;

  @NonNull
  public final FormEditView name;

  @NonNull
  public final FormEditView overdueDate;

  @NonNull
  public final FormEditView platform;

  @NonNull
  public final FormEditView prosecute;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private AddCreditViewBinding(@NonNull LinearLayout rootView, @NonNull FormEditView addPics,
      @NonNull TextView addnew, @NonNull FormEditView amount, @NonNull View bottom,
      @NonNull ConstraintLayout clHeader, @NonNull FormEditView collection,
      @NonNull ImageView dustbin, @NonNull FormEditView isOverdue, @NonNull FormEditView lawyer,
      @NonNull FormEditView name, @NonNull FormEditView overdueDate, @NonNull FormEditView platform,
      @NonNull FormEditView prosecute) {
    this.rootView = rootView;
    this.addPics = addPics;
    this.addnew = addnew;
    this.amount = amount;
    this.bottom = bottom;
    this.clHeader = clHeader;
    this.collection = collection;
    this.dustbin = dustbin;
    this.isOverdue = isOverdue;
    this.lawyer = lawyer;
    this.name = name;
    this.overdueDate = overdueDate;
    this.platform = platform;
    this.prosecute = prosecute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCreditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container; the caller
    // attaches it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCreditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself rather than
    // the parent; attaching, when asked, is done by hand below. If attachToParent is true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.add_credit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCreditViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming the absent view; reaching the return means all thirteen lookups found something.
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report which view is
      // absent. Lookups run in this order, so if both add_pics and amount were absent, only
      // add_pics would be reported.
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

      id = R.id.collection;
      FormEditView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.dustbin;
      ImageView dustbin = ViewBindings.findChildViewById(rootView, id);
      if (dustbin == null) {
        break missingId;
      }

      id = R.id.is_overdue;
      FormEditView isOverdue = ViewBindings.findChildViewById(rootView, id);
      if (isOverdue == null) {
        break missingId;
      }

      id = R.id.lawyer;
      FormEditView lawyer = ViewBindings.findChildViewById(rootView, id);
      if (lawyer == null) {
        break missingId;
      }

      id = R.id.name;
      FormEditView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overdue_date;
      FormEditView overdueDate = ViewBindings.findChildViewById(rootView, id);
      if (overdueDate == null) {
        break missingId;
      }

      id = R.id.platform;
      FormEditView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.prosecute;
      FormEditView prosecute = ViewBindings.findChildViewById(rootView, id);
      if (prosecute == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new AddCreditViewBinding((LinearLayout) rootView, addPics, addnew, amount, bottom,
          clHeader, collection, dustbin, isOverdue, lawyer, name, overdueDate, platform, prosecute);
    }
    // Turns the numeric id into its package:type/entry resource name for the message; the
    // NullPointerException signals that the layout lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
