/*
 * Holds an app id, a user id and an optional security token, copied from a CredentialsConfig or
 * left blank, and prints them for display.
 */
package app.mediation;

import android.text.TextUtils;

public final class Credentials {
    public static final Credentials empty = new Credentials();


    public final String appId;
    public final String securityToken;
    /**
     * The only mutable field, so it can be replaced after construction.
     */
    public String userId;

    public Credentials(CredentialsConfig credentials) {
        this.appId = credentials.appId;
        this.userId = credentials.userId;
        this.securityToken = credentials.securityToken;
    }

    public Credentials() {
        this.appId = "";
        this.userId = "";
        this.securityToken = null;
    }

    @Override
    public String toString() {
        // A null or empty user id or token prints as N/A, while the app id prints as it is.
        return String.format("AppId - %s\nUserId - %s\nSecurityToken - %s",
                new Object[]{this.appId,
                        !TextUtils.isEmpty(this.userId) ? this.userId : "N/A",
                        !TextUtils.isEmpty(this.securityToken) ? this.securityToken : "N/A"
                }
        );
    }
}
