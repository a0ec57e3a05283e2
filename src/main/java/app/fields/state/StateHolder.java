/*
 * One call binds the subject; implementations then push each new ButtonState into it.
 */
package app.fields.state;

import rx.subjects.BehaviorSubject;

/**
 * Pushes the form's button state into a subject whenever the form changes.
 */
public interface StateHolder {
    void bindSubject(BehaviorSubject<ButtonState> subject);
}
