// Stands in for DivKit's com.yandex.div.json.templates.TemplateProvider (templates by id); DivKit is not bundled.
package jf;

import hf.JsonTemplate;

public interface TemplateProvider {
    /** The template stored under the id, or null. */
    JsonTemplate get(String templateId);
}
