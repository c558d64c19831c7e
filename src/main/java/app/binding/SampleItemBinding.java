/*
 * Binds the item_sample layout, a ConstraintLayout root holding content and title TextViews and a
 * cover ImageFilterView. The inflate methods create the tree and delegate to bind. bind checks the
 * three children in order before building an instance. Each field of a returned binding is
 * non-null and lies within getRoot's tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

public final class SampleItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the exact view passed into bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageFilterView cover;

  @NonNull
  public final TextView title;

  private SampleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageFilterView cover, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order content, cover, title; the first null breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageFilterView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when content, cover and title all exist; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new SampleItemBinding((ConstraintLayout) rootView, content, cover, title);
    }
    // Resolves id to a resource name so the NullPointerException identifies the absent child by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
