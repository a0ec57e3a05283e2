/*
 * Binds the QR scanning screen layout, whose RelativeLayout root holds the barcode scanner view,
 * flash and gallery buttons, labels, an info dialog, and an included block that gets its own
 * nested binding. The inflate methods create the layout and hand the root to bind. bind looks up
 * the children in order, builds the nested binding from the included view, and passes everything
 * to the constructor. Any missing id stops the process with an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenvario.wooppayapplication.R;

public final class ScanQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final ImageView flash;

  /**
   * Holds a nested binding rather than a view; bind creates it from the included view found under
   * include_qr_info_fragment.
   */
  @NonNull
  public final QrInfoFragmentBinding includeQrInfoFragment;

  @NonNull
  public final LinearLayout infoDialog;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout qrButtonsLayout;

  @NonNull
  public final ImageView qrFromGallery;

  @NonNull
  public final ImageView qrInfoButton;

  /**
   * The scanner is the last parameter even though its field is declared first, so callers in bind
   * must pass it at the end.
   */
  private ScanQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flash,
      @NonNull QrInfoFragmentBinding includeQrInfoFragment, @NonNull LinearLayout infoDialog,
      @NonNull TextView label, @NonNull ImageView logo, @NonNull LinearLayout qrButtonsLayout,
      @NonNull ImageView qrFromGallery, @NonNull ImageView qrInfoButton,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    // The parameter named zxingBarcodeScanner is stored under the field name barcodeScanner; both
    // refer to the view found under R.id.zxing_barcode_scanner.
    this.barcodeScanner = zxingBarcodeScanner;
    this.flash = flash;
    this.includeQrInfoFragment = includeQrInfoFragment;
    this.infoDialog = infoDialog;
    this.label = label;
    this.logo = logo;
    this.qrButtonsLayout = qrButtonsLayout;
    this.qrFromGallery = qrFromGallery;
    this.qrInfoButton = qrInfoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout root for bind; addView attaches it
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.include_qr_info_fragment;
      // Looked up as plain View because only its presence is checked here; its own children are
      // handled by the nested bind call below.
      View includeQrInfoFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeQrInfoFragment == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before the remaining lookups, so anything this
      // call throws surfaces ahead of a later missing-id error.
      QrInfoFragmentBinding binding_includeQrInfoFragment = QrInfoFragmentBinding.bind(includeQrInfoFragment);

      id = R.id.info_dialog;
      LinearLayout infoDialog = ViewBindings.findChildViewById(rootView, id);
      if (infoDialog == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr_buttons_layout;
      LinearLayout qrButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrButtonsLayout == null) {
        break missingId;
      }

      id = R.id.qr_from_gallery;
      ImageView qrFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (qrFromGallery == null) {
        break missingId;
      }

      id = R.id.qr_info_button;
      ImageView qrInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (qrInfoButton == null) {
        break missingId;
      }

      // Checked last. For example, a layout missing both logo and zxing_barcode_scanner reports
      // logo.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all lookups have passed.
      return new ScanQrBinding((RelativeLayout) rootView, flash, binding_includeQrInfoFragment,
          infoDialog, label, logo, qrButtonsLayout, qrFromGallery, qrInfoButton, zxingBarcodeScanner
          );
    }
    // Reached only by a break; id holds the first failed lookup, which getResourceName turns into
    // the entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
