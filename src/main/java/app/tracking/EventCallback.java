package app.tracking;

import app.contract.NonNull;

/**
 * Single-method callback whose arguments are both annotated non-null.
 */
public interface EventCallback
{
    void onEvent(@NonNull EventType eventType, @NonNull EventData eventData);
}
