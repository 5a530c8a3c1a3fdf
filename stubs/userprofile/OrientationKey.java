// Stand-in for the Fyber Offer Wall SDK's user sexual-orientation enum.
package userprofile;

public enum OrientationKey {
    straight,
    bisexual,
    gay,
    unknown
}
