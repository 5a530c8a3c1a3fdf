/*
 * An empty final subtype of BaseMarker that adds no members.
 */
package app.mediation;

public final class DefaultBannerConfig extends BaseMarker {
}
