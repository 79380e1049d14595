/*
 * Runtime field marker that names how a field's value is encoded, with Base64 as the default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldEncoding {
    public String encoding() default "Base64";
}
