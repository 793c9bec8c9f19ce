// Stand-in for Play services' SafeParcelable annotations under the names cast's options classes use.
package seldatix.safeparcel;

public final class ParcelSerializable {
    private ParcelSerializable() {
    }

    public @interface ClassInfo {
        String creator();
    }

    public @interface VersionInfo {
        int value();
    }

    public @interface Reserved {
        int[] value();
    }

    public @interface FieldInfo {
        String getter();

        int id();
    }

    public @interface Field {
        String getter();

        int id();
    }

    public @interface ConstructorInfo {
    }

    public @interface Constructor {
    }

    public @interface ParamInfo {
        int id();
    }

    public @interface Param {
        int id();
    }
}
