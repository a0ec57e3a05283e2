/*
 * Serializable metric with a name, a MetricType and a JSON form.
 */
package app.metrics;

import java.io.Serializable;

import org.json.JSONObject;

public interface Metric extends Serializable
{
    String getName();

    MetricType getType();

    JSONObject toJson();
}
