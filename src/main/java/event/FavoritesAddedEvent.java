package event;

/**
 * Posted on the event bus after a favourite was added, so screens listing favourites reload them.
 */
public class FavoritesAddedEvent {
}
