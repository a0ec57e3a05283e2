/*
 * Binds the fragment_identification_address layout, rooted in a ScrollView, to typed fields for
 * four TextFieldComponent inputs, a LinearLayout, a label and a MaterialButton. Both inflate
 * overloads inflate the layout and pass it to bind. bind resolves each child id in order and then
 * constructs the holder, so every field is set once a binding exists. A missing child ends binding
 * with a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class FragmentIdentificationAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextFieldComponent apartment;

  @NonNull
  public final TextFieldComponent city;

  @NonNull
  public final TextFieldComponent house;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final MaterialButton proceed;

  /**
   * Refers to the same ScrollView object as the private rootView; bind takes it from the root
   * instead of a lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextFieldComponent streetOrDistrict;

  private FragmentIdentificationAddressBinding(@NonNull ScrollView rootView,
      @NonNull TextFieldComponent apartment, @NonNull TextFieldComponent city,
      @NonNull TextFieldComponent house, @NonNull LinearLayout infoLayout,
      @NonNull TextView labelAddress, @NonNull MaterialButton proceed,
      @NonNull ScrollView scrollView, @NonNull TextFieldComponent streetOrDistrict) {
    this.rootView = rootView;
    this.apartment = apartment;
    this.city = city;
    this.house = house;
    this.infoLayout = infoLayout;
    this.labelAddress = labelAddress;
    this.proceed = proceed;
    this.scrollView = scrollView;
    this.streetOrDistrict = streetOrDistrict;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent here only supplies layout params,
    // and the explicit addView performs any attaching.
    View root = inflater.inflate(R.layout.fragment_identification_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by break is the only way to reach the exception, since the success path
    // returns inside it.
    missingId: {
      id = R.id.apartment;
      TextFieldComponent apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.city;
      TextFieldComponent city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.house;
      TextFieldComponent house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.proceed;
      // Needs the view under proceed to be a MaterialButton; another view type would fail the
      // assignment with a ClassCastException.
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-id path. It is cast
      // before street_or_district is checked, so a root that is not a ScrollView fails here first.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.street_or_district;
      TextFieldComponent streetOrDistrict = ViewBindings.findChildViewById(rootView, id);
      if (streetOrDistrict == null) {
        break missingId;
      }

      return new FragmentIdentificationAddressBinding((ScrollView) rootView, apartment, city, house,
          infoLayout, labelAddress, proceed, scrollView, streetOrDistrict);
    }
    // Resolves the failing id to its resource name; for example, a missing city field produces a
    // message ending in id/city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
