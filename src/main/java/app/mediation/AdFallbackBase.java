package app.mediation;

import androidx.annotation.NonNull;

/**
 * Immutable base holding a fallback's enabled flag, id, name and FallbackReason config.
 */
public abstract class AdFallbackBase {

  public final FallbackReason config;
  public final String id;

  public final boolean enabled;
  public final String name;

  public AdFallbackBase(
    final boolean enabled,
    @NonNull final String id,
    @NonNull final String name,
    @NonNull final FallbackReason config
  ) {
    this.enabled = enabled;
    this.id = id;
    this.name = name;
    this.config = config;
  }

  /**
   * The form the subclasses call: the trailing int is the Kotlin default-arguments mask and is
   * ignored.
   */
  public AdFallbackBase(
    final boolean enabled,
    final String id,
    final String name,
    final FallbackReason config,
    final int unused
  ) {
    this(enabled, id, name, config);
  }

}
