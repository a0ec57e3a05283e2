/*
 * Values a form's pay button takes; FormFieldMap itself only produces NOT_ACTIVE and ACTIVE.
 */
package app.fields.state;

/**
 * State of a form's pay button: not active until the form is filled, active, a request in
 * progress, or the request finished.
 */
public enum ButtonState {
    NOT_ACTIVE,
    ACTIVE,
    IN_PROGRESS,
    FINISHED
}
