/*
 * Told of an event type's start, with a callback, and of its end, with data.
 */
package app.tracking;

import androidx.annotation.NonNull;

public interface EventListener
{
    void onEventStart(@NonNull EventType eventType, @NonNull EventCallback callback);

    void onEventEnd(@NonNull EventType eventType, @NonNull EventData eventData);
}
