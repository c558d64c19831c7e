/*
 * Binds the item_dialog_list layout, a ConstraintLayout root with a title TextView and a bottom
 * view. inflate creates the tree and passes it to bind, which checks both children before building
 * the instance. The constructor only stores the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

public final class DialogListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final TextView title;

  private DialogListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull TextView title) {
    // Field order mirrors the constructor parameters that bind fills in after its checks.
    this.rootView = rootView;
    this.bottom = bottom;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    int id;
    // bottom is checked before title, so if both are absent the error names bottom; the break
    // skips the return and leaves id set for the message.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children exist at this point; the cast to ConstraintLayout fails with
      // ClassCastException if the root has a different type.
      return new DialogListItemBinding((ConstraintLayout) rootView, bottom, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view's resource name, taken from id, becomes part of the NullPointerException
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
