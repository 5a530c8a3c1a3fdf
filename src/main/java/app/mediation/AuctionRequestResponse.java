/*
 * Carries an auction reply's status, headers and JSON body as an immutable value. equals compares
 * exactly the three fields that hashCode combines, so equal replies hash alike.
 */
package app.mediation;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for an auction reply. equals and hashCode cover headers, response and status code.
 */
public final class AuctionRequestResponse {
    public final Map headers;
    public final JSONObject response;
    public final int statusCode;

    public AuctionRequestResponse(int statusCode, Map headers, JSONObject response) {
        // Both checks reject null, and hashCode depends on that.
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(response, "response");
        this.headers = headers;
        this.response = response;
        this.statusCode = statusCode;
    }

    @Override
    public final String toString() {
        // The text label reads AuctionRequestResponse, the class name.
        StringBuilder builder = (new StringBuilder()).append("AuctionRequestResponse(headers=").append(this.headers).append(", response=").append(this.response).append(", statusCode=");
        return builder.append(this.statusCode).append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuctionRequestResponse)) {
            return false;
        }
        AuctionRequestResponse other = (AuctionRequestResponse) o;
        // Headers are compared by Map equality, so two maps holding the same entries match even
        // when their implementations differ.
        if (!Intrinsics.areEqual(this.headers, other.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, other.response)) {
            return false;
        }
        return this.statusCode == other.statusCode;
    }

    @Override
    public int hashCode() {
        // Example: a headers hash of 1, a response hash of 2 and status 200 give (1*31 + 2)*31 +
        // 200 = 1223.
        int headersHash = headers.hashCode() * 31;
        int responseHash = (response.hashCode() + headersHash) * 31;
        return statusCode + responseHash;
    }
}
