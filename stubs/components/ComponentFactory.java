package components;

import androidx.appcompat.widget.d4_2;

/**
 * Stand-in for the component runtime's factory.
 */
public interface ComponentFactory {
    Object createComponent(d4_2 container);
}
