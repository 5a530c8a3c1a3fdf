/*
 * Callable that fetches the body at the stored url. It returns the body on success; on any
 * IOException it logs the exception and returns null.
 */
package app.mediation;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.logging.LogHelper;

public final class RemoteFileTask implements Callable {
    public final String url;

    public RemoteFileTask(@NonNull String str) {
        this.url = str;
    }

    @Override
    public final Object call() {
        String str = null;
        try {
            String string = this.url;
            HttpRequest httpURLConnection = new HttpRequest(string);
            httpURLConnection.send();
            // An incomplete request is turned into an IOException, so it takes the same
            // log-and-return-null path as a failed send.
            if (httpURLConnection.completed) {
                return httpURLConnection.body;
            }
            throw new IOException("The connection has not been opened yet.");
        } catch (IOException e) {
            LogHelper.log("RemoteFileOperation", e.getMessage(), e);
            return str;
        }
    }
}
