/*
 * getState reports the form's button state on demand, with no subject involved.
 */
package app.fields.state;

/**
 * Gives the current button state of a form.
 */
public interface StateProvider {
    ButtonState getState();
}
