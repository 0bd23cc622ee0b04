// Stand-in for butterknife 7's @Bind (com.jakewharton:butterknife 7 is not used): only what the app uses.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

/** Binds a field to the view with the given id (read by the hand-written $$ViewBinder classes). */
@Retention(CLASS)
@Target(FIELD)
public @interface Bind {
    int[] value();
}
