/*
 * Binds a documents screen under a RelativeLayout root. bind collects three
 * SimpleIconPropertyComponent rows, a LinearLayout, two header TextViews and an included toolbar,
 * checking them in field-name order. The toolbar is found as a plain View and handed to
 * BlackArrowToolbarBinding.bind, so the public toolbar field holds a nested binding rather than a
 * view. The first id whose lookup returns null becomes the resource name in the
 * NullPointerException message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SimpleIconPropertyComponent commissions;

  @NonNull
  public final SimpleIconPropertyComponent customerAgreement;

  @NonNull
  public final LinearLayout documentsLayout;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final SimpleIconPropertyComponent systemRules;

  /**
   * This is the nested binding for the included toolbar. Its root is the view found by the toolbar
   * id, and its title is searched for inside that view.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  private DocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleIconPropertyComponent commissions,
      @NonNull SimpleIconPropertyComponent customerAgreement,
      @NonNull LinearLayout documentsLayout, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull SimpleIconPropertyComponent systemRules, @NonNull BlackArrowToolbarBinding toolbar) {
    this.root = rootView;
    this.commissions = commissions;
    this.customerAgreement = customerAgreement;
    this.documentsLayout = documentsLayout;
    this.header1 = header1;
    this.header2 = header2;
    this.systemRules = systemRules;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is attached by addView below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.commissions;
      SimpleIconPropertyComponent commissions =
          (SimpleIconPropertyComponent) ViewBindings.findChildViewById(rootView, id);
      if (commissions == null) {
        break missingId;
      }

      id = R.id.customer_agreement;
      SimpleIconPropertyComponent customerAgreement =
          (SimpleIconPropertyComponent) ViewBindings.findChildViewById(rootView, id);
      if (customerAgreement == null) {
        break missingId;
      }

      id = R.id.documents_layout;
      LinearLayout documentsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.system_rules;
      SimpleIconPropertyComponent systemRules =
          (SimpleIconPropertyComponent) ViewBindings.findChildViewById(rootView, id);
      if (systemRules == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view is kept as a plain View because the nested bind does its own cast to Toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar view has no title child, the exception comes from the nested bind and names
      // the title id, not the toolbar id.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      return new DocumentsBinding((RelativeLayout) rootView, commissions, customerAgreement,
          documentsLayout, header1, header2, systemRules, binding_toolbar);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if header_2 is missing, every earlier lookup succeeded and the message ends with
    // the resource name of header_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
