/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, into one object with typed
 * fields. These cover its banner, two RecyclerViews with their section containers and more
 * buttons, five ImageFilterView entries and several labels. inflate inflates the layout and passes
 * the root to bind, which fetches each child by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with that id's resource name. Only when all are present
 * does it call the private constructor, so callers never see a partly filled binding. The root is
 * exposed a second time as the scroll field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmeria.zwcz.feature.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the same object as scroll; getRoot returns it typed as NestedScrollView rather than
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView buttonCoopMore;

  @NonNull
  public final TextView buttonSamplesMore;

  @NonNull
  public final ConstraintLayout clCoop;

  @NonNull
  public final ConstraintLayout clSamples;

  /**
   * next1 to next3 are three separate ImageViews, each looked up under its own id.
   */
  @NonNull
  public final ImageView next1;

  @NonNull
  public final ImageView next2;

  @NonNull
  public final ImageView next3;

  /**
   * The two RecyclerViews are only found and handed out; this class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvCoops;

  @NonNull
  public final RecyclerView rvSamples;

  /**
   * Not looked up by id: bind assigns the root view itself, so scroll and getRoot return the same
   * instance.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCoop;

  @NonNull
  public final TextView tvSamples;

  /**
   * Typed as the imported Banner class; the lookup's generic return is cast to it when assigned.
   */
  @NonNull
  public final Banner viewBanner;

  @NonNull
  public final ImageFilterView viewCredit;

  @NonNull
  public final ImageFilterView viewDebt;

  /**
   * The capital P is kept exactly as in the id viewEnterPrise.
   */
  @NonNull
  public final ImageFilterView viewEnterPrise;

  @NonNull
  public final ImageFilterView viewOnlinePlan;

  @NonNull
  public final ImageFilterView viewPhone;

  /**
   * Ten parameters are TextView and five are ImageFilterView, so two swapped arguments in the call
   * from bind would still compile; the order here and in that call must stay in step with the
   * field assignments.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView buttonCoopMore, @NonNull TextView buttonSamplesMore,
      @NonNull ConstraintLayout clCoop, @NonNull ConstraintLayout clSamples,
      @NonNull ImageView next1, @NonNull ImageView next2, @NonNull ImageView next3,
      @NonNull RecyclerView rvCoops, @NonNull RecyclerView rvSamples,
      @NonNull NestedScrollView scroll, @NonNull TextView slogan, @NonNull TextView title,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCoop, @NonNull TextView tvSamples, @NonNull Banner viewBanner,
      @NonNull ImageFilterView viewCredit, @NonNull ImageFilterView viewDebt,
      @NonNull ImageFilterView viewEnterPrise, @NonNull ImageFilterView viewOnlinePlan,
      @NonNull ImageFilterView viewPhone) {
    this.rootView = rootView;
    this.buttonCoopMore = buttonCoopMore;
    this.buttonSamplesMore = buttonSamplesMore;
    this.clCoop = clCoop;
    this.clSamples = clSamples;
    this.next1 = next1;
    this.next2 = next2;
    this.next3 = next3;
    this.rvCoops = rvCoops;
    this.rvSamples = rvSamples;
    this.scroll = scroll;
    this.slogan = slogan;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCoop = tvCoop;
    this.tvSamples = tvSamples;
    this.viewBanner = viewBanner;
    this.viewCredit = viewCredit;
    this.viewDebt = viewDebt;
    this.viewEnterPrise = viewEnterPrise;
    this.viewOnlinePlan = viewOnlinePlan;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet the view is attached only below and
    // only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups follow the alphabetical order of the field names, and that order decides which
    // id is reported when several are missing: without both rvCoops and tv1, the message names
    // rvCoops.
    missingId: {
      id = R.id.buttonCoopMore;
      TextView buttonCoopMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoopMore == null) {
        break missingId;
      }

      id = R.id.buttonSamplesMore;
      TextView buttonSamplesMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamplesMore == null) {
        break missingId;
      }

      id = R.id.clCoop;
      ConstraintLayout clCoop = ViewBindings.findChildViewById(rootView, id);
      if (clCoop == null) {
        break missingId;
      }

      id = R.id.clSamples;
      ConstraintLayout clSamples = ViewBindings.findChildViewById(rootView, id);
      if (clSamples == null) {
        break missingId;
      }

      id = R.id.next1;
      ImageView next1 = ViewBindings.findChildViewById(rootView, id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.next2;
      ImageView next2 = ViewBindings.findChildViewById(rootView, id);
      if (next2 == null) {
        break missingId;
      }

      id = R.id.next3;
      ImageView next3 = ViewBindings.findChildViewById(rootView, id);
      if (next3 == null) {
        break missingId;
      }

      id = R.id.rvCoops;
      RecyclerView rvCoops = ViewBindings.findChildViewById(rootView, id);
      if (rvCoops == null) {
        break missingId;
      }

      id = R.id.rvSamples;
      RecyclerView rvSamples = ViewBindings.findChildViewById(rootView, id);
      if (rvSamples == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root and never returns the root itself, so the
      // root is cast directly and no id check or break applies to this field.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvCoop;
      TextView tvCoop = ViewBindings.findChildViewById(rootView, id);
      if (tvCoop == null) {
        break missingId;
      }

      id = R.id.tvSamples;
      TextView tvSamples = ViewBindings.findChildViewById(rootView, id);
      if (tvSamples == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      Banner viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.viewCredit;
      ImageFilterView viewCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewCredit == null) {
        break missingId;
      }

      id = R.id.viewDebt;
      ImageFilterView viewDebt = ViewBindings.findChildViewById(rootView, id);
      if (viewDebt == null) {
        break missingId;
      }

      id = R.id.viewEnterPrise;
      ImageFilterView viewEnterPrise = ViewBindings.findChildViewById(rootView, id);
      if (viewEnterPrise == null) {
        break missingId;
      }

      id = R.id.viewOnlinePlan;
      ImageFilterView viewOnlinePlan = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlinePlan == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      ImageFilterView viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // rootView is cast again here; the earlier cast for scroll already succeeded on the same
      // object, so this one cannot fail.
      return new FragmentHomeBinding((NestedScrollView) rootView, buttonCoopMore, buttonSamplesMore,
          clCoop, clSamples, next1, next2, next3, rvCoops, rvSamples, scroll, slogan, title, tv1,
          tv2, tv3, tv4, tvCoop, tvSamples, viewBanner, viewCredit, viewDebt, viewEnterPrise,
          viewOnlinePlan, viewPhone);
    }
    // Only reached by a break; e.g. if every lookup up to tvSamples succeeds but viewBanner
    // returns null, id is R.id.viewBanner and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
