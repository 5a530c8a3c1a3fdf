package app.mediation;

/**
 * The Ogury API wrapper the Ogury cached ads and their factories are handed; they only keep it.
 */
public final class MainHandler {
}
