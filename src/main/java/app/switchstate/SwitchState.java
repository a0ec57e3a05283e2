/*
 * Two constants, On and Off, with no fields or behaviour.
 */
package app.switchstate;

/** On/off state that SwitchStateMapper maps a boolean to. */
public enum SwitchState {
    On,
    Off
}
