/*
 * Annotation with an int otherwise defaulting to 2, retained in class files.
 */
package seldatix.annotation;

public @interface VisibleForTesting {
    int otherwise() default 2;
}
