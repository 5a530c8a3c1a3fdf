/*
 * Normalizes any throwable into a MediationError: existing ones pass through, aborts become
 * Aborted, execution failures are unwrapped recursively to their cause, and anything else,
 * including a null cause, becomes Unknown.
 */
package com.fyber.offerwall;

import java.util.concurrent.ExecutionException;

public abstract class ErrorMapper {

    public static MediationError toMediationError(Throwable error) {
        if (error instanceof MediationError) {
            return (MediationError) error;
        }

        if (error instanceof AbortedException) {
            return new MediationError.Aborted();
        }

        // Unwrap the failure that caused the execution to fail
        if (error instanceof ExecutionException) {
            return toMediationError(error.getCause());
        }

        return new MediationError.Unknown(error);
    }
}
