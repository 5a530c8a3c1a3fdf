/*
 * Immutable description of a placement's waterfall: its id, priority, network lists, status,
 * timeout, auction modes and flags. The constructor stores every value as given and derives
 * displayName. EMPTY is a shared instance holding placeholder values.
 */
package app.mediation;

import com.fyber.fairbid.mediation.display.NetworkModel;

import java.util.List;

public final class WaterfallState {
   public static final WaterfallState EMPTY;
   public final String id;
   public final int priority;
   public final List networks;
   public final List networkModels;
   public final String name;
   public final NoOpAdapter placement;
   public final TriState status;
   public final int timeoutSeconds;
   public final boolean enabled;
   public final AuctionType startMode;
   public final AuctionType fallbackMode;
   public final boolean paused;
   public final String displayName;

   static {
      // EMPTY uses -1 for priority and timeout, empty lists, disabled and not paused, NONE as
      // start mode and WATERFALL as fallback. Its null displayName resolves to its name.
      EMPTY = new WaterfallState("", -1, (List)kotlin.collections.EmptyList.INSTANCE, (List)kotlin.collections.EmptyList.INSTANCE, "", NoOpAdapter.instance, TriState.UNDEFINED, -1, false, AuctionType.NONE, AuctionType.WATERFALL, false, (String)null);
   }

   public WaterfallState(String id, int priority, List<?> networks, List<NetworkModel> networkModels, String name, NoOpAdapter placement, TriState status, int timeoutSeconds, boolean enabled, AuctionType startMode, AuctionType fallbackMode, boolean paused, String displayName) {
      this.id = id;
      this.priority = priority;
      this.networks = networks;
      this.networkModels = networkModels;
      this.name = name;
      this.placement = placement;
      this.status = status;
      this.timeoutSeconds = timeoutSeconds;
      this.enabled = enabled;
      this.startMode = startMode;
      this.fallbackMode = fallbackMode;
      this.paused = paused;
      String resolvedName;
      // Example: a null displayName with name "Main" gives "Main", while a displayName that is not
      // null is kept as it is.
      if (displayName != null) {
         resolvedName = displayName;
      } else {
         resolvedName = name;
      }

      this.displayName = resolvedName;
   }
}
