/*
 * Gives the activity_receipt layout a holder with 40 direct child-view references plus its
 * RelativeLayout root. The two inflate overloads build the view tree and pass its root to bind,
 * and bind alone can wrap a tree inflated elsewhere. bind searches for each child in the same
 * order the fields are declared and stops at the first one not found, throwing with that id's
 * resource name. So a constructed holder never has a null field, and no field changes after
 * construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReceiptBinding implements ViewBinding {
  /**
   * rootView is the top of the inflated tree and is what getRoot returns. It is distinct from the
   * public root field, which is a ConstraintLayout found inside the tree under the id root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agent;

  @NonNull
  public final LinearLayout agentLayout;

  @NonNull
  public final TextView amount;

  /**
   * array (id array) and arrayLayout (id array_layout) are separate views, and both are required:
   * a layout that drops either one makes bind throw.
   */
  @NonNull
  public final LinearLayout array;

  @NonNull
  public final LinearLayout arrayLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView downloadReceipt;

  @NonNull
  public final TextView emissionCode;

  @NonNull
  public final LinearLayout emissionLayout;

  /**
   * header is looked up as a ConstraintLayout, so the view under id header must be one or a
   * subclass, or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView issuer;

  @NonNull
  public final LinearLayout issuerLayout;

  /**
   * linearLayout9 to linearLayout16 map one-to-one to ids of the same names. bind looks up 10 to
   * 16 before 9 because it follows field order, which affects only which missing id is reported
   * first.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * logo must be a CircleImageView in the layout; a plain ImageView under id logo would fail with
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final TextView receiptAmount;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final TextView recipient;

  @NonNull
  public final TextView recipientBin;

  @NonNull
  public final TextView recipientTitle;

  /**
   * Unlike getRoot, this root is a child ConstraintLayout under the id root, so code needing the
   * whole tree must use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final ImageView shareReceipt;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView16;

  /**
   * view5 and view6 are typed only as View, so bind accepts any view class under those ids.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final TextView walletNumber;

  /**
   * Private, so every instance comes from bind with all 41 references already found. It stores
   * them as given and does no checks of its own.
   */
  private ReceiptBinding(@NonNull RelativeLayout rootView, @NonNull TextView agent,
      @NonNull LinearLayout agentLayout, @NonNull TextView amount, @NonNull LinearLayout array,
      @NonNull LinearLayout arrayLayout, @NonNull LinearLayout cardLayout,
      @NonNull TextView cardNumber, @NonNull CardView cardView, @NonNull TextView categoryName,
      @NonNull TextView commission, @NonNull TextView date, @NonNull ImageView downloadReceipt,
      @NonNull TextView emissionCode, @NonNull LinearLayout emissionLayout,
      @NonNull ConstraintLayout header, @NonNull TextView issuer,
      @NonNull LinearLayout issuerLayout, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout12,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout14,
      @NonNull LinearLayout linearLayout15, @NonNull LinearLayout linearLayout16,
      @NonNull LinearLayout linearLayout9, @NonNull CircleImageView logo,
      @NonNull LinearLayout numberLayout, @NonNull TextView receiptAmount,
      @NonNull TextView receiptNumber, @NonNull TextView recipient, @NonNull TextView recipientBin,
      @NonNull TextView recipientTitle, @NonNull ConstraintLayout root,
      @NonNull TextView serviceName, @NonNull ImageView shareReceipt, @NonNull TextView status,
      @NonNull TextView textView16, @NonNull View view5, @NonNull View view6,
      @NonNull TextView walletNumber) {
    this.rootView = rootView;
    this.agent = agent;
    this.agentLayout = agentLayout;
    this.amount = amount;
    this.array = array;
    this.arrayLayout = arrayLayout;
    this.cardLayout = cardLayout;
    this.cardNumber = cardNumber;
    this.cardView = cardView;
    this.categoryName = categoryName;
    this.commission = commission;
    this.date = date;
    this.downloadReceipt = downloadReceipt;
    this.emissionCode = emissionCode;
    this.emissionLayout = emissionLayout;
    this.header = header;
    this.issuer = issuer;
    this.issuerLayout = issuerLayout;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout9 = linearLayout9;
    this.logo = logo;
    this.numberLayout = numberLayout;
    this.receiptAmount = receiptAmount;
    this.receiptNumber = receiptNumber;
    this.recipient = recipient;
    this.recipientBin = recipientBin;
    this.recipientTitle = recipientTitle;
    this.root = root;
    this.serviceName = serviceName;
    this.shareReceipt = shareReceipt;
    this.status = status;
    this.textView16 = textView16;
    this.view5 = view5;
    this.view6 = view6;
    this.walletNumber = walletNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the whole tree's top view, the one inflate created or bind received, not the inner
    // root field.
    return rootView;
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the returned root is not placed in any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach forced off lets the inflater build layout params from parent while
    // leaving the choice to add the view to the check below.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on addView, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing a required child fails the same way
    // whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps straight to the exception, and id still holds the
    // id of the failed lookup. findChildViewById searches only the children of rootView and
    // returns null when rootView is not a view group. In that case the first lookup, agent,
    // already fails.
    missingId: {
      // Example: if only logo is missing, the 25 lookups from agent through linearLayout9 succeed.
      // id is then set to R.id.logo, that lookup returns null, and the exception reports logo's
      // name; numberLayout through walletNumber are never searched.
      id = R.id.agent;
      TextView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.agentLayout;
      LinearLayout agentLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentLayout == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.array;
      LinearLayout array = ViewBindings.findChildViewById(rootView, id);
      if (array == null) {
        break missingId;
      }

      id = R.id.array_layout;
      LinearLayout arrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrayLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.download_receipt;
      ImageView downloadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (downloadReceipt == null) {
        break missingId;
      }

      id = R.id.emission_code;
      TextView emissionCode = ViewBindings.findChildViewById(rootView, id);
      if (emissionCode == null) {
        break missingId;
      }

      id = R.id.emission_layout;
      LinearLayout emissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (emissionLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.issuer;
      TextView issuer = ViewBindings.findChildViewById(rootView, id);
      if (issuer == null) {
        break missingId;
      }

      id = R.id.issuerLayout;
      LinearLayout issuerLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuerLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The found view is cast to CircleImageView on assignment, so a different view class under
      // this id throws ClassCastException rather than breaking out.
      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.receiptAmount;
      TextView receiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmount == null) {
        break missingId;
      }

      id = R.id.receiptNumber;
      TextView receiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumber == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextView recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.recipientBin;
      TextView recipientBin = ViewBindings.findChildViewById(rootView, id);
      if (recipientBin == null) {
        break missingId;
      }

      id = R.id.recipientTitle;
      TextView recipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientTitle == null) {
        break missingId;
      }

      // Searching only below rootView means this lookup cannot return rootView itself, even though
      // the field shares the name root.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.share_receipt;
      ImageView shareReceipt = ViewBindings.findChildViewById(rootView, id);
      if (shareReceipt == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.walletNumber;
      TextView walletNumber = ViewBindings.findChildViewById(rootView, id);
      if (walletNumber == null) {
        break missingId;
      }

      // Reached only after all 40 lookups returned non-null. The cast needs the layout's top view
      // to be a RelativeLayout, and any other root type throws ClassCastException here.
      return new ReceiptBinding((RelativeLayout) rootView, agent, agentLayout, amount, array,
          arrayLayout, cardLayout, cardNumber, cardView, categoryName, commission, date,
          downloadReceipt, emissionCode, emissionLayout, header, issuer, issuerLayout,
          linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14,
          linearLayout15, linearLayout16, linearLayout9, logo, numberLayout, receiptAmount,
          receiptNumber, recipient, recipientBin, recipientTitle, root, serviceName, shareReceipt,
          status, textView16, view5, view6, walletNumber);
    }
    // getResourceName turns the stored int back into a name of the form package:id/entry, so the
    // message names the exact view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
