/*
 * Holder of a metric collection that can be read and replaced.
 */
package app.metrics;

import java.util.Collection;

public interface MetricStore
{
    Collection<Metric> getMetrics();

    void setMetrics(Collection<Metric> metrics);
}
