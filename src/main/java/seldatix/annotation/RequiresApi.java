/*
 * Annotation whose api value has no default, so every use sets it.
 */
package seldatix.annotation;

public @interface RequiresApi {
    int api();
}
