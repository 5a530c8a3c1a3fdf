// Stand-in for the Fyber Marketplace bridge's banner ad: what a marketplace banner load hands back (the DT Exchange banner is one).
package marketplace;

public interface BannerAdHolder {
}
