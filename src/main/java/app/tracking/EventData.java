package app.tracking;

/** Data of a tracked event, passed to EventCallback and EventListener. */
public class EventData {
}
