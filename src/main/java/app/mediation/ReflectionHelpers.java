/*
 * findDeclaredField inspects one class only. getFieldValue walks from the target's runtime class
 * up through its superclasses and reads from the first class that declares the name, so a subclass
 * field hides a same-named parent field. Found fields are made accessible, so private ones can be
 * read.
 */
package app.mediation;

import java.lang.reflect.Field;

/**
 * Reads fields of network SDK objects by name, for the ad-transparency interceptors.
 */
public final class ReflectionHelpers {

    private ReflectionHelpers() {
    }

    /**
     * The field declared by cls itself (not its superclasses), made accessible; null when cls is
     * null or declares no such field.
     */
    public static Field findDeclaredField(Class<?> cls, String name) {
        if (cls == null) {
            return null;
        }
        try {
            Field field = cls.getDeclaredField(name);
            // A runtime exception from setAccessible is not caught; only NoSuchFieldException
            // becomes null.
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /**
     * The value of the named field of target, looked up from its class upwards; null for a null
     * target. Throws NoSuchFieldException when no class in the chain declares the field.
     */
    public static Object getFieldValue(String name, Object target) throws NoSuchFieldException, IllegalAccessException {
        if (target == null) {
            return null;
        }
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            Field field = findDeclaredField(cls, name);
            if (field != null) {
                return field.get(target);
            }
        }
        throw new NoSuchFieldException(name);
    }
}
