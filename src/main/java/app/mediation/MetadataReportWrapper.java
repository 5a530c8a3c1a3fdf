/*
 * Turns a metadata report into event parameters: the URL as given, and the content as a JSONObject
 * parsed once in the constructor.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The metadata section of an ad-impression-metadata event. The report's content is parsed as JSON
 * when the section is built, so content that is not JSON fails here with a JSONException.
 */
public final class MetadataReportWrapper implements ParameterSource {
    public final MetadataReport report;
    public final JSONObject content;

    public MetadataReportWrapper(MetadataReport report) throws JSONException {
        this.report = report;
        this.content = new JSONObject(report.getContent());
    }

    @Override
    public final Map getParameters() {
        // Each call builds a new map, but every map holds the same parsed JSONObject, so a change
        // made to it through one map shows in the others.
        HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("metadata_url", this.report.getUrl());
        metadata.put("metadata", this.content);
        return metadata;
    }
}
