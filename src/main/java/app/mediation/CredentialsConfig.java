/*
 * Holds the three offer wall start values as immutable fields, assigned once in the constructor
 * without null checks.
 */
package app.mediation;

/**
 * The offer wall's start settings that Credentials copies: the app id, the user id and the
 * security token.
 */
public final class CredentialsConfig {
    public final String appId;
    public final String userId;
    public final String securityToken;

    public CredentialsConfig(String appId, String userId, String securityToken) {
        this.appId = appId;
        this.userId = userId;
        this.securityToken = securityToken;
    }
}
