/*
 * Clones any Cloneable object by calling its public clone method through reflection, and returns
 * null for null input.
 */
package common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import callback.Callback;

public class ObjectCloner {

    public static Callback callback;

    static public <T> T cloneObject(T obj) throws CloneNotSupportedException {

        if (obj == null) return null;
        if (!(obj instanceof Cloneable)) { throw new CloneNotSupportedException(); }

        Class<?> clazz = obj.getClass();
        Method m;
        try {
            // getMethod finds only public methods, so a class that relies on the protected
            // Object.clone fails here with NoSuchMethodError.
            m = clazz.getMethod("clone");
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(e.getMessage());
        }

        try {
            @SuppressWarnings("unchecked")
            T result = (T) m.invoke(obj);
            return result;
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof CloneNotSupportedException) {
                throw (CloneNotSupportedException) cause;
            } else {
                throw new Error("Unexpected exception", cause);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }

    }

}
