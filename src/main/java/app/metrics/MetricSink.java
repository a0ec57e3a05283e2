/*
 * Destination for metrics, with open, record and close operations.
 */
package app.metrics;

public interface MetricSink
{
    void open();

    void record(Metric metric);

    void close();
}
