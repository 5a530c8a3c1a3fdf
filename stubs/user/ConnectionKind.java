// Stand-in for the Fyber Offer Wall SDK's user connection enum: how the user's device is connected.
package user;

public enum ConnectionKind {
    three_g,
    wifi
}
