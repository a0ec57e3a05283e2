/*
 * Lays out one editable service line: a description, an image, an on/off switch and a
 * TextFieldComponent for a decimal amount, all bound from complex_service_item by every
 * constructor. setItemEnabled keeps the switch, the field and the colors in step. setValue passes
 * the text write to UiThreadHelper together with the hosting Activity.
 */
package com.fenvario.wooppayapplication.component;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

public class ComplexServiceItem extends ConstraintLayout {

    TextFieldComponent textField;
    ImageView imageView;
    SwitchCompat switchView;
    TextView description;
    View root;
    /**
     * Kept for color lookups and for the Activity cast in setValue.
     */
    private Context context;

    public ComplexServiceItem(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public ComplexServiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public ComplexServiceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {
        root = inflate(context, R.layout.complex_service_item, this);
        description = root.findViewById(R.id.custom_view_text);
        imageView = root.findViewById(R.id.custom_view_image);
        textField = root.findViewById(R.id.custom_view_edit_text);
        switchView = root.findViewById(R.id.custom_view_switch);
        // The number class with the decimal flag gives a numeric keyboard that also accepts a
        // decimal point.
        textField.getTextInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    private void applyValue(String value) {
        textField.getTextInputEditText().setText(value);
    }

    /**
     * Passing false unchecks the switch, disables the field and makes it read-only, greys the
     * description and sets the disabled_item background; setChecked also fires any checked-change
     * listener on the switch when the state changes.
     */
    public void setItemEnabled(boolean isEnabledItem) {
        switchView.setChecked(isEnabledItem);
        textField.setEnabled(isEnabledItem);
        textField.setReadonly(!isEnabledItem);
        description.setTextColor(isEnabledItem ? ContextCompat.getColor(context, R.color.black)
                : ContextCompat.getColor(context, R.color.disabled_grey));
        root.setBackgroundColor(isEnabledItem ? ContextCompat.getColor(context, R.color.white)
                : ContextCompat.getColor(context, R.color.disabled_item));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public SwitchCompat getSwitch() {
        return switchView;
    }

    public String getValue() {
        // Reads the TextFieldComponent's inner edit text, the same one that setValue, setHint and
        // getValueComponent use.
        return textField.getTextInputEditText().getText().toString();
    }

    public EditText getValueComponent() {
        return textField.getTextInputEditText();
    }

    public TextFieldComponent getmValue() {
        return textField;
    }

    public void setDescription(String descriptionText) {
        description.setText(descriptionText);
    }

    public void setHint(String hintText) {
        textField.getTextInputEditText().setHint(hintText);
    }

    public void setValue(String value) {
        // The cast throws ClassCastException if this view was built with a context that is not an
        // Activity.
        UiThreadHelper.runOnUiThread((Activity) context,
                () -> applyValue(value)
        );
    }

}
