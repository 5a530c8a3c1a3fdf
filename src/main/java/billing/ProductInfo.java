/*
 * Immutable value holder for a product's title, description, display price, numeric amount and
 * currency code. It provides equality, hashing and a readable string form covering all five
 * fields, and every field may be null.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

public final class ProductInfo {
    public final String title;

    public final String description;

    public final String price;

    /**
     * Compared with Double.equals, so two NaN amounts are equal while 0.0 and -0.0 are not.
     */
    public final Double priceAmount;

    public final String priceCurrencyCode;

    public ProductInfo(String title, String description, String price, Double priceAmount, String priceCurrencyCode) {
        this.title = title;
        this.description = description;
        this.price = price;
        this.priceAmount = priceAmount;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ProductDetails(title=").append(this.title).append(", description=").append(this.description)
                .append(", price=").append(this.price).append(", priceAmount=").append(this.priceAmount).append(", priceCurrencyCode=").append(this.priceCurrencyCode).append(")").toString();
    }

    /**
     * Two instances are equal only when all five fields match, with two nulls counting as a match.
     * This stays consistent with hashCode, which uses the same fields.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductInfo)) {
            return false;
        }
        ProductInfo other = (ProductInfo) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceAmount, other.priceAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCurrencyCode, other.priceCurrencyCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash, or 0 for null, is added and the sum multiplied by 31 before the next
        // field. With only title set to "a" (hash 97), the result is 97 × 31^4 = 89581537. With
        // every field null, it is 0.
        String title = this.title;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int result2 = (result + (description == null ? 0 : description.hashCode())) * 31;
        String price = this.price;
        int result3 = (result2 + (price == null ? 0 : price.hashCode())) * 31;
        Double priceAmount = this.priceAmount;
        int result4 = (result3 + (priceAmount == null ? 0 : priceAmount.hashCode())) * 31;
        String str = this.priceCurrencyCode;
        return result4 + (str != null ? str.hashCode() : 0);
    }
}
