// Stand-in for the legacy Fyber offer wall SDK's user ethnicity values (bundled in FairBid), as the user data keys them.
package model;

public enum EthnicityKey {
    asian,
    black,
    hispanic,
    indian,
    middle_eastern,
    native_american,
    pacific_islander,
    white,
    other
}
