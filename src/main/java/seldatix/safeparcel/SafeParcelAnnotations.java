/*
 * Holds annotation types only, with no behavior; without @Retention they are kept in class files
 * and can't be read by reflection at runtime.
 */
package seldatix.safeparcel;

/** Marks the SafeParcelable layout of a class: its creator, field ids, getters and constructor. */
public final class SafeParcelAnnotations {

    private SafeParcelAnnotations() {
    }

    public @interface ClassAnnotation {
        String creator();
    }

    public @interface FieldAnnotation {
        int id();
    }

    public @interface GetterAnnotation {
        String getter();

        int id();
    }

    public @interface ConstructorAnnotation {
    }

    public @interface ParamAnnotation {
        int id();
    }
}
