/*
 * Maps a boolean to SwitchState: true gives On and false gives Off.
 */
package app.switchstate;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class SwitchStateMapper {

	@NonNull
	public static final SwitchState toSwitchState(final boolean state) {
		return state ? SwitchState.On : SwitchState.Off;
	}
}
