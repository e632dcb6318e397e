/*
 * Marker annotation for methods with no members; SOURCE retention means the compiler drops it, so
 * it never reaches bytecode or reflection.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@Documented
public @interface MethodAnnotation {
}
