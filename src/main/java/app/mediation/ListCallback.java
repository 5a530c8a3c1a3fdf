/*
 * Callback that receives a single List through onResult.
 */
package app.mediation;

import java.util.List;

public interface ListCallback {
    void onResult(List list);
}
