package app.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the presenter and the model of a screen from the type arguments its class gives to its
 * generic base class (index 0 the presenter, index 1 the model).
 */
public class ImCallback {

    /**
     * Returns a new instance of the owner's typeArgIndex-th type argument, or null when the owner's
     * class gives no concrete type there or the type cannot be built with a no-argument
     * constructor.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getGenericInstance(Object owner, int typeArgIndex) {
        if (owner == null) {
            return null;
        }
        Class<?> clazz = owner.getClass();
        while (clazz != null && clazz != Object.class) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (typeArgIndex < 0 || typeArgIndex >= args.length) {
                    return null;
                }
                Type arg = args[typeArgIndex];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (!(arg instanceof Class)) {
                    return null;
                }
                try {
                    Constructor<?> constructor = ((Class<?>) arg).getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return (T) constructor.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
