package app.mediation;

/**
 * A party waiting on an exchange fallback; ExchangeFallback keeps them in its listeners list.
 */
public interface AuctionEntry {
}
