/*
 * Abstract contract for inspecting record classes: component names, canonical constructor,
 * accessor method for a field, and whether a class is a record.
 */
package reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionAccessor {
    public abstract String[] getComponentNames(Class cls);

    public abstract Constructor getCanonicalConstructor(Class cls);

    public abstract Method getFieldGetter(Class cls, Field field);

    public abstract boolean isRecord(Class cls);
}
