/*
 * Callback that receives an event's type together with its event data.
 */
package app.tracking;

import androidx.annotation.NonNull;

public interface EventCallback
{
    void onEvent(@NonNull EventType eventType, @NonNull EventData eventData);
}
