/*
 * Kinds a metric reports through getType: PERFORMANCE or METHOD_USAGE.
 */
package app.metrics;

public enum MetricType
{
    PERFORMANCE,
    METHOD_USAGE
}
