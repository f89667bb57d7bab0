/*
 * Hands on to java.lang.reflect: call(owner, name, types, args) calls a static method by its JVM
 * name, which Kotlin mangles (inline-class parameters, $default overloads) past what Java can spell;
 * invoke(method, target, args) calls one already looked up. An exception the method throws comes
 * out as itself; a missing or inaccessible method as IllegalStateException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class MangledNames {
    private MangledNames() {
    }

    static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            return invoke(owner.getMethod(name, types), null, args);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    static Object invoke(Method method, Object target, Object... args) {
        String name = method.getDeclaringClass().getName() + "." + method.getName();
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(name, cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
