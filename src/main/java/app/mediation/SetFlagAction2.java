package app.mediation;

public final class SetFlagAction2 implements RequestModifier {

    @Override
    public final void apply(AdRequest2 request, AdParams params) {
        params.config.enabled = true;
    }
}
