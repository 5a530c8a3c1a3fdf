// Stand-in for the legacy Fyber offer wall SDK's user gender values (bundled in FairBid), as the user data keys them.
package userdata;

public enum GenderKey {
    male,
    female,
    other
}
