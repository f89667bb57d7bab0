/*
 * Hands on to kotlin.jvm.functions.Function0 as the factory of a layout node that
 * Composer.createNode takes (ComposeNodeFactories.CONSTRUCTOR).
 */
package unnamed;

public interface NodeFactory<T> extends kotlin.jvm.functions.Function0<T> {
}
