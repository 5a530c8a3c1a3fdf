/*
 * Empty subclass of ConfigScope that adds no members of its own.
 */
package app.mediation;

public final class ExpirableAdapter extends ConfigScope {}
