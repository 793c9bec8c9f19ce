/*
 * Holds annotation types only, with no code to run; without @Retention they stay in class files
 * and can't be read by reflection at runtime. FieldSpec's two default strings are empty unless
 * set.
 */
package seldatix.safeparcel;

/**
 * Marks the SafeParcelable layout of a class: its creator, reserved ids, fields with their
 * defaults when absent, and the constructor the creator calls.
 */
public final class ParcelSchema {

    private ParcelSchema() {
    }

    public @interface ClassSpec {
        String creator();
    }

    public @interface ReservedIds {
        int[] value();
    }

    public @interface FieldSpec {
        int id();

        String defaultValue() default "";

        String defaultValueUnchecked() default "";
    }

    public @interface ConstructorSpec {
    }

    public @interface ParamSpec {
        int id();
    }
}
