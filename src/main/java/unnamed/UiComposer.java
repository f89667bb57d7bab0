/*
 * Hands on to androidx.compose.runtime.Composer under the name OperationLambda and
 * TitleSourceFunction cast it to. Every ComposerImpl wrapper is one, so the composer a content
 * block or a restart receives (wrapped as a ComposerImpl) passes the cast.
 */
package unnamed;

public interface UiComposer extends Composer {
}
