/*
 * Ad display whose billable-impression support is a public mutable flag. The flag is false until a
 * caller sets it, and the override returns it directly.
 */
package app.mediation;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

public final class BillableAdDisplay extends AdDisplay {
    public boolean billableImpressionSupported;

    public BillableAdDisplay() {
        super(AdDisplay.newBuilder());
    }

    @Override
    public final boolean supportsBillableImpressionCallback() {
        return this.billableImpressionSupported;
    }
}
