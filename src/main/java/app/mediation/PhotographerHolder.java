package app.mediation;

import static app.divutil.DivUtilsKt.requireNonNullParameter;

/**
 * Holds one non-null HandlerPosters and no other state.
 */
public final class PhotographerHolder {
    public final HandlerPosters photographerResolver;

    public PhotographerHolder(HandlerPosters photographerResolver) {
        requireNonNullParameter(photographerResolver, "photographerResolver");
        this.photographerResolver = photographerResolver;
    }

}
