/*
 * Instance categories used to group test suite network instances into an ad unit's lists.
 */
package app.mediation;

public enum NetworkType {
   TRADITIONAL, MARKETPLACE, PROGRAMMATIC, NON_TRADITIONAL
}
