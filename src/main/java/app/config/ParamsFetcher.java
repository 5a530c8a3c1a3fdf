package app.config;

import com.onesignal.common.exceptions.BackendException;

import coroutine.Envelope;

public interface ParamsFetcher {
    /**
     * Backend failures are thrown as BackendException.
     */
    Object fetchParams(String appId, String cdnUrl, Envelope envelope) throws BackendException;
}
