package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Icepick 3: marks a field saved to and restored from the instance state by the
 * class's hand-written X$$Icepick injector.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface State {
}
