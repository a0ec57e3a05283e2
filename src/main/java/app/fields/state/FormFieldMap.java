/*
 * getState scans every field and reports NOT_ACTIVE at the first null or empty one, ACTIVE
 * otherwise. bindSubject gives each non-null field a TextWatcher that recomputes this whole-form
 * state after every edit and pushes it to the subject, then pushes the current state once.
 */
package app.fields.state;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Map;

import rx.subjects.BehaviorSubject;

/**
 * A form's input fields by name: the form is ACTIVE when every field has text, NOT_ACTIVE
 * otherwise; a bound subject gets the state on every text change.
 */
public class FormFieldMap implements StateHolder, StateProvider {

    private final Map<String, ? extends TextView> fields;

    public FormFieldMap(Map<String, ? extends TextView> fields) {
        this.fields = fields;
    }

    @Override
    public ButtonState getState() {
        // An empty map has no field to fail, so it reports ACTIVE.
        for (TextView field : fields.values()) {
            if (field == null || TextUtils.isEmpty(field.getText())) {
                return ButtonState.NOT_ACTIVE;
            }
        }
        return ButtonState.ACTIVE;
    }

    @Override
    public void bindSubject(BehaviorSubject<ButtonState> subject) {
        for (TextView field : fields.values()) {
            if (field != null) {
                // Listeners are never removed; binding the same map twice makes every edit emit
                // twice.
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        subject.onNext(getState());
                    }
                });
            }
        }
        // Emits at once, so the subject holds a state before the user types anything.
        subject.onNext(getState());
    }
}
