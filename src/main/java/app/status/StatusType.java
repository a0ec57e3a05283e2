package app.status;

/** Type of the status element of StatusFilter. */
public enum StatusType {
}
