/*
 * Queue of metrics: add one or many, poll one, read all, check emptiness.
 */
package app.metrics;

import java.util.Collection;

public interface MetricQueue
{
    boolean add(Metric element);

    boolean addAll(Collection<? extends Metric> c);

    Metric poll();

    Collection<Metric> getAll();

    boolean isEmpty();
}
