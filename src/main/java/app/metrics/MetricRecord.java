/*
 * Serializable pair of a metric name and its MetricType.
 */
package app.metrics;

import java.io.Serializable;

public class MetricRecord implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String name;
    private MetricType type;

    public MetricRecord(String name, MetricType metricType)
    {
        this.name = name;
        type = metricType;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Rewrites the stored name in upper case, so later getName calls also return the upper-case
     * form.
     */
    public String upperCaseName()
    {
        name = name.toUpperCase();
        return name;
    }

    public MetricType getType()
    {
        return type;
    }
}
