/*
 * Builds a BaseRequest from a single string value. Its credentials are read again from
 * com.fyber.d_2.a() on each getCredentials call rather than stored.
 */
package app.mediation;

import androidx.annotation.NonNull;

import requests.BaseRequest;

public final class ConfigRequestHandler extends BaseRequest {
    @Override
    public final Credentials getCredentials() {
        return com.fyber.d_2.a().d;
    }

    public ConfigRequestHandler(@NonNull String value) {
        super(value);
    }
}
