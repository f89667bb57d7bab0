/*
 * Hands on to androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> (Compose runtime),
 * what animateColorAsState returns (ColorAnimations.animateColor): real is the real state;
 * getValue() reads it and gives the colour as a ColorValue.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class AnimatedColorState implements ReadableState {
    public final State<Color> real;

    public AnimatedColorState(State<Color> real) {
        real.getClass();
        this.real = real;
    }

    @Override
    public ColorValue getValue() {
        return ColorValue.of(real.getValue());
    }
}
