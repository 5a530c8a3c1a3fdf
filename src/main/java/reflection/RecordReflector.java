/*
 * Reads record structure through Method handles found by name on Class and on the record component
 * type. The constructor resolves isRecord, getRecordComponents, getName and getType once; if any
 * is missing it throws NoSuchMethodException and no instance exists. Each overridden accessor then
 * invokes these handles and wraps any reflective failure in a RuntimeException.
 */
package reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecordReflector extends ReflectionAccessor {
    public final Method getNameMethod;
    public final Method getRecordComponentsMethod;
    public final Method getTypeMethod;
    public final Method isRecordMethod;

    public RecordReflector() throws NoSuchMethodException {
        Method method = Class.class.getMethod("isRecord");
        this.isRecordMethod = method;
        Method method2 = Class.class.getMethod("getRecordComponents");
        this.getRecordComponentsMethod = method2;
        // The component class is the element type of getRecordComponents' array return type, so
        // getName and getType are looked up on it.
        Class componentType = method2.getReturnType().getComponentType();
        this.getNameMethod = componentType.getMethod("getName");
        this.getTypeMethod = componentType.getMethod("getType");
    }

    @Override
    public final Method getFieldGetter(Class cls, Field field) {
        try {
            // Returns the public no-argument method named like the field; for example, field x
            // maps to method x().
            return cls.getMethod(field.getName());
        } catch (ReflectiveOperationException e) {
            throw createExceptionForRecordReflectionException(e);
        }
    }

    @Override
    public final Constructor getCanonicalConstructor(Class cls) {
        try {
            // Component types, in the order getRecordComponents returns them, become the parameter
            // list, so the match is the constructor whose parameters line up with the components.
            Object[] objArr = (Object[]) this.getRecordComponentsMethod.invoke(cls, new Object[0]);
            Class[] clsArr = new Class[objArr.length];
            for (int i = 0; i < objArr.length; i++) {
                clsArr[i] = (Class) this.getTypeMethod.invoke(objArr[i], new Object[0]);
            }
            return cls.getDeclaredConstructor(clsArr);
        } catch (ReflectiveOperationException e) {
            throw createExceptionForRecordReflectionException(e);
        }
    }

    @Override
    public final String[] getComponentNames(Class cls) {
        try {
            Object[] objArr = (Object[]) this.getRecordComponentsMethod.invoke(cls, new Object[0]);
            String[] strArr = new String[objArr.length];
            for (int i = 0; i < objArr.length; i++) {
                strArr[i] = (String) this.getNameMethod.invoke(objArr[i], new Object[0]);
            }
            return strArr;
        } catch (ReflectiveOperationException e) {
            throw createExceptionForRecordReflectionException(e);
        }
    }

    @Override
    public final boolean isRecord(Class cls) {
        try {
            return (Boolean) this.isRecordMethod.invoke(cls, new Object[0]);
        } catch (ReflectiveOperationException e) {
            throw createExceptionForRecordReflectionException(e);
        }
    }

    /**
     * Every lookup here runs only after the constructor found record support, so a reflective
     * failure is unexpected and is rethrown unchecked with its cause.
     */
    private static RuntimeException createExceptionForRecordReflectionException(ReflectiveOperationException e) {
        return new RuntimeException("Unexpected ReflectiveOperationException occurred while reading a record by reflection", e);
    }
}
