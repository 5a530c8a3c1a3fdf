package app.mediation;

public interface RequestModifier {
    /**
     * prepareRequest applies these in adapterIndexes order, after the response params exist.
     */
    void apply(AdRequest2 adRequest2, AdParams adParams);
}
