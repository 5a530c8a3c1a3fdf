/*
 * Holds an auction result that carries only tracking URLs, a price, a demand source, headers and
 * an optional TTL. Most other auction accessors (ad id, extras, bid token, creative id, session
 * id, placement, payload) return null, and isExpired always reports false. Validity depends only
 * on both tracking URLs being non-empty.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class AuctionResponse extends AuctionBase {
   public final AdIdentifiers trackingUrls;
   public final double price;
   public final NetworkKind demandSource;
   public final Map auctionHeaders;
   /**
    * May be null; getTtl returns it unchanged, and there is no default when it is absent.
    */
   public final Long ttl;

   @Override
   public final String getAdId() {
      return null;
   }

   @Override
   public final JSONObject getExtras() {
      return null;
   }

   @Override
   public final Map getAuctionHeaders() {
      return this.auctionHeaders;
   }

   @Override
   public final String getBidToken() {
      return null;
   }

   @Override
   public final String getCreativeId() {
      return null;
   }

   @Override
   public final String getSessionId() {
      return null;
   }

   @Override
   public final NetworkKind getDemandSource() {
      return this.demandSource;
   }

   @Override
   public final boolean isExpired() {
      return false;
   }

   @Override
   public final String getPlacement() {
      return null;
   }

   @Override
   public final JSONObject getPayload() {
      return null;
   }

   @Override
   public final double getPrice() {
      return this.price;
   }

   @Override
   public final Long getTtl() {
      return this.ttl;
   }

   @Override
   public final AdIdentifiers getTrackingUrls() {
      return this.trackingUrls;
   }

   /** A TMN fill is only tracked, so it needs its impression and click urls. */
   @Override
   public final AuctionResponseValidity getValidity() {
      // The name field holds the impression URL and value holds the click URL. The impression
      // check runs first, so when both are empty only the impression message is returned.
      if (this.trackingUrls.name.length() == 0) {
         return AuctionResponseValidity.invalid("Missing tracking impression url");
      }
      if (this.trackingUrls.value.length() == 0) {
         return AuctionResponseValidity.invalid("Missing tracking click url");
      }
      return AuctionResponseValidity.VALID;
   }

   public AuctionResponse(
      AdIdentifiers trackingUrls, double price, NetworkKind demandSourceType, Map<String, String> auctionHeaders, Long ttl, long startTime
   ) {
      // Only the start time comes from the caller; the base receives a constant 0 as its second
      // argument.
      super(startTime, 0);
      // The three object parameters are null-checked before any field is set. The ttl may be null,
      // and price has no range check.
      Intrinsics.checkNotNullParameter(trackingUrls, "trackingUrls");
      Intrinsics.checkNotNullParameter(demandSourceType, "demandSourceType");
      Intrinsics.checkNotNullParameter(auctionHeaders, "auctionHeaders");
      this.trackingUrls = trackingUrls;
      this.price = price;
      this.demandSource = demandSourceType;
      this.auctionHeaders = auctionHeaders;
      this.ttl = ttl;
   }
}
