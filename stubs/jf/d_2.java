// Stands in for DivKit's com.yandex.div.json.templates.TemplateProvider (templates by id); DivKit is not bundled.
package jf;

import hf.b_2;

public interface d_2 {
    /** The template stored under the id, or null. */
    b_2 get(String templateId);
}
