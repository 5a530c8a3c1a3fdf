/*
 * Declares a coroutine-style fetch of remote params for an app id and a CDN URL.
 */
package app.config;

import com.onesignal.common.exceptions.BackendException;

import kotlin.coroutines.Continuation;

public interface ParamsFetcher {
    Object fetchParams(String appId, String cdnUrl, Continuation envelope) throws BackendException;
}
