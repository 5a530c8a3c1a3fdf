// Stands in for DivKit's TypeHelper made from a default value and a check (internal.parser); DivKit is not bundled.
package ue;

import app.model.oh_2;

public final class TypeHelper {
    public final Object typeDefault;
    public final oh_2 validator;

    public TypeHelper(Object typeDefault, oh_2 validator) {
        this.typeDefault = typeDefault;
        this.validator = validator;
    }
}
