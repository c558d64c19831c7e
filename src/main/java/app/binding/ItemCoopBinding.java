/*
 * Gives typed access to the partner row's single text view under a FrameLayout root. inflate
 * always inflates detached, adds the view to parent only on request, and then calls bind. bind
 * looks up tv_coop and throws with that ID's resource name when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

/**
 * Views of item_coop: the name of one partner.
 */
public final class ItemCoopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCoop;

  private ItemCoopBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCoop) {
    this.rootView = rootView;
    this.tvCoop = tvCoop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent. The parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.item_coop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_coop;
      TextView tvCoop = ViewBindings.findChildViewById(rootView, id);
      if (tvCoop == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemCoopBinding((FrameLayout) rootView, tvCoop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
