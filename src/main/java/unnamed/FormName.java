/*
 * Kept at run time and allowed only on fields, so code that builds form parameters can read the
 * name by reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The form parameter name a field is sent under, in place of the field's own name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FormName {
    String value();
}
