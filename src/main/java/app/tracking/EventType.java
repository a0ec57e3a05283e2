/*
 * The two kinds of event the tracking interfaces pass: EVENT and IDENTIFY.
 */
package app.tracking;

public enum EventType
{
    EVENT,
    IDENTIFY
}
