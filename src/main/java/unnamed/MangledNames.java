/*
 * Hands on to java.lang.reflect: call(owner, name, types, args) calls a static method by its JVM
 * name, which Kotlin mangles (inline-class parameters, $default overloads) past what Java can spell.
 * An exception the method throws comes out as itself; a missing method as IllegalStateException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

final class MangledNames {
    private MangledNames() {
    }

    static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            return owner.getMethod(name, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(owner.getName() + "." + name, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }
}
