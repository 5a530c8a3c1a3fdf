/*
 * Holds a single ExecutorService reference so it can be passed around as one value.
 */
package app.mediation;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executorService) {
        this.executor = executorService;
    }
}
