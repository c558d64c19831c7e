/*
 * Binds the layout_view_banner layout, whose root is a ConstraintLayout holding one
 * ImageFilterView. The inflate overloads create the tree and pass it to bind. bind checks that the
 * single child exists before building the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind returns; it lives inside the tree given by getRoot.
   */
  @NonNull
  public final ImageFilterView bannerItemView;

  private BannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bannerItemView) {
    this.rootView = rootView;
    this.bannerItemView = bannerItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block either returns a binding or breaks with id set to
    // banner_item_view, which the code below reports.
    missingId: {
      id = R.id.banner_item_view;
      ImageFilterView bannerItemView = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemView == null) {
        break missingId;
      }

      return new BannerViewBinding((ConstraintLayout) rootView, bannerItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id, so an absent banner_item_view is identified
    // by name instead of by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
