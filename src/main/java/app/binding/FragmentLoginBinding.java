/*
 * Binds the fragment_login layout into typed final fields. The layout is a phone and code entry
 * form with a login button, a privacy checkbox inside its own container and several labels.
 * inflate inflates the layout and hands the root to bind, which is the only caller of the private
 * constructor. bind finds fifteen children by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding never holds a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ConstraintLayout clPrivacy;

  /**
   * A ConstraintLayout child found under id content; since the lookup never returns the root, it
   * is a different object from what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  /**
   * lineCode and linePhone are typed as plain View, so any view class under line_code or
   * line_phone passes the lookup without a cast failure.
   */
  @NonNull
  public final View lineCode;

  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Six TextView, two EditText and two View parameters sit side by side, so arguments swapped in
   * bind's call would still compile; keep both orders aligned with the field assignments.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonLogin, @NonNull CheckBox cbPrivacy,
      @NonNull ConstraintLayout clPrivacy, @NonNull ConstraintLayout content,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivLogo,
      @NonNull View lineCode, @NonNull View linePhone, @NonNull TextView oneKeyLogin,
      @NonNull TextView tvCode, @NonNull TextView tvGetCode, @NonNull TextView tvPhone,
      @NonNull TextView tvPrivacy, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.cbPrivacy = cbPrivacy;
    this.clPrivacy = clPrivacy;
    this.content = content;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.lineCode = lineCode;
    this.linePhone = linePhone;
    this.oneKeyLogin = oneKeyLogin;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload lands here with a null parent and false, so the root is inflated
    // without layout params from a parent and stays detached.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids here are snake case, e.g. button_login for buttonLogin, and the lookups follow them in
    // order; when et_code and tv_welcome are both missing, the message names et_code.
    missingId: {
      id = R.id.button_login;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.one_key_login;
      TextView oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the child content is a separate
      // ConstraintLayout and is not used as the root.
      return new FragmentLoginBinding((ConstraintLayout) rootView, buttonLogin, cbPrivacy,
          clPrivacy, content, etCode, etPhone, ivLogo, lineCode, linePhone, oneKeyLogin, tvCode,
          tvGetCode, tvPhone, tvPrivacy, tvWelcome);
    }
    // Holds the id of the lookup that failed; e.g. a layout without tv_get_code but with all
    // earlier views gives a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
