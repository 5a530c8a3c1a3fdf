package app.mediation;

/**
 * Settings an AdLoader carries over to its copy. Nothing reads them yet.
 */
public final class AdSettings {
}
