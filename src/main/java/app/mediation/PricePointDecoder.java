/*
 * A single-method contract; each implementation decides the encoding and what an unreadable price
 * point yields.
 */
package app.mediation;

/**
 * Turns an APS price point (the slot's encoded price) into a price.
 */
public interface PricePointDecoder {
    double decode(String pricePoint);
}
