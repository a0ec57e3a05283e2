/*
 * Holds one suggest-service event for logging, named service_suggest by default.
 */
package com.fenvario.wooppayapplication.refactoring.feature.suggest_service

data class SuggestServiceAnalytics(
  val eventName: String = "service_suggest",
  val serviceName: String,
  val amount: String,
  val paymentFrequency: String,
  val from: String
)
