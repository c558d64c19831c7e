/*
 * Inflates dialog_submit_success or binds an existing copy, handing back the close icon, phone
 * text and QR image. bind looks up close, phone and qr in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it stores all three in final fields.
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
 * Views of dialog_submit_success: close button, QR code image and the manager's phone line.
 */
public final class DebtSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView qr;

  private DebtSubmitSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView phone, @NonNull ImageView qr) {
    this.rootView = rootView;
    this.close = close;
    this.phone = phone;
    this.qr = qr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebtSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebtSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; the next lines attach it only when
    // asked, and then require a non-null parent.
    View root = inflater.inflate(R.layout.dialog_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebtSubmitSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.phone;
      // phone is looked up before qr, so a layout lacking both reports phone.
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      // This cast requires the dialog layout's root to be a LinearLayout, else it throws
      // ClassCastException.
      return new DebtSubmitSuccessBinding((LinearLayout) rootView, close, phone, qr);
    }
    // getResourceName turns the stored int back into the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
