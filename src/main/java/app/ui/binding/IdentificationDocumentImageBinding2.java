/*
 * Binds the fragment_identification_document_image layout, rooted in a RelativeLayout, exposing
 * its two photo buttons, a document type field, an image with its frame, a support button and a
 * title text. inflate creates the tree, and bind resolves each child by ID in declaration order.
 * The private constructor then stores the references in final fields. A missing child stops
 * binding at the first failure with a NullPointerException naming that ID, and no instance is
 * produced.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IdentificationDocumentImageBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton buttonAddFromGallery;

    @NonNull
    public final MaterialButton buttonTakePhoto;

    @NonNull
    public final TextFieldComponent componentDocumentType;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final MaterialButton support;

    @NonNull
    public final TextView title;

    /**
     * The last parameter is named textView3 after the layout ID it was found by, but it is stored
     * in the title field.
     */
    private IdentificationDocumentImageBinding2(@NonNull RelativeLayout rootView,
                                               @NonNull MaterialButton buttonAddFromGallery, @NonNull MaterialButton buttonTakePhoto,
                                               @NonNull TextFieldComponent componentDocumentType, @NonNull ImageView image,
                                               @NonNull FrameLayout imageLayout, @NonNull MaterialButton support, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.buttonAddFromGallery = buttonAddFromGallery;
        this.buttonTakePhoto = buttonTakePhoto;
        this.componentDocumentType = componentDocumentType;
        this.image = image;
        this.imageLayout = imageLayout;
        this.support = support;
        // title is the only field whose name differs from its layout ID; callers reach the
        // textView3 view through it.
        this.title = textView3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdentificationDocumentImageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdentificationDocumentImageBinding2 inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout's own root rather than the parent,
        // which a true attachToRoot would return.
        View root = inflater.inflate(R.layout.fragment_identification_document_image, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentificationDocumentImageBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Each lookup writes id before searching, so when a break leaves this block, id identifies
        // exactly the view that was not found.
        missingId: {
            id = R.id.button_add_from_gallery;
            MaterialButton buttonAddFromGallery = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddFromGallery == null) {
                break missingId;
            }

            id = R.id.button_take_photo;
            MaterialButton buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (buttonTakePhoto == null) {
                break missingId;
            }

            id = R.id.component_document_type;
            TextFieldComponent componentDocumentType = ViewBindings.findChildViewById(rootView, id);
            if (componentDocumentType == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_layout;
            FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.support;
            MaterialButton support = ViewBindings.findChildViewById(rootView, id);
            if (support == null) {
                break missingId;
            }

            // Searched by textView3, while the public field stays title, so renaming the ID in the
            // layout requires changing this line only.
            id = R.id.textView3;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast requires a RelativeLayout
            // root, or it throws ClassCastException.
            return new IdentificationDocumentImageBinding2((RelativeLayout) rootView, buttonAddFromGallery,
                    buttonTakePhoto, componentDocumentType, image, imageLayout, support, title);
        }
        // getResourceName turns the ID into package:type/entry text, for example
        // package:id/image_layout when the frame is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
