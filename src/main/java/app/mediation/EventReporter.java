package app.mediation;

/**
 * The role AnalyticsTracker fills: reporting the mediation's analytics events.
 */
public interface EventReporter {
}
