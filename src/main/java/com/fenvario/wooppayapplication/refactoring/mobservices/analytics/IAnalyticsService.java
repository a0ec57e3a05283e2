package com.fenvario.wooppayapplication.refactoring.mobservices.analytics;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for Analytic-class
 *
 * this class used to provide Analytics instance with list of services
 */
public interface IAnalyticsService extends IAnalytics {
    /**
     * represents method for getting list of services
     *
     * @return list of services
     */
    @NotNull
    java.util.List<IAnalytics> getServices();
}
