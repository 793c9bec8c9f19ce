/*
 * Annotation with an int otherwise defaulting to 2, retained in class files only.
 */
package seldatix.annotation;

public @interface Fallback {
    int otherwise() default 2;
}
