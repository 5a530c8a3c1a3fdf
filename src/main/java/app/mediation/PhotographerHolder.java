/*
 * Holds one HandlerPosters reference as a final public field; a null argument is rejected at
 * construction.
 */
package app.mediation;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PhotographerHolder {
    public final HandlerPosters photographerResolver;

    public PhotographerHolder(HandlerPosters photographerResolver) {
        checkNotNullParameter(photographerResolver, "photographerResolver");
        this.photographerResolver = photographerResolver;
    }

}
