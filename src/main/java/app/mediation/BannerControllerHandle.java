package app.mediation;

/**
 * The banner controller as the SDK hands it out; callers cast it to BannerController to show or
 * destroy banners.
 */
public interface BannerControllerHandle {
}
