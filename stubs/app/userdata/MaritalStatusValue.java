// Stand-in for the legacy Fyber offer wall SDK's user marital status values (bundled in FairBid), as the user data keys them.
package app.userdata;

public enum MaritalStatusValue {
    single,
    relationship,
    married,
    divorced,
    engaged
}
