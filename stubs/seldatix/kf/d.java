// Stand-in for Play services' SafeParcelable annotations under their minified names: a = Class,
// b = Constructor, c = Field, e = Param, f = Reserved.
package seldatix.kf;

public interface d {
    @interface a {
        String creator();
    }

    @interface b {
    }

    @interface c {
        int id();

        String getter() default "";
    }

    @interface e {
        int id();
    }

    @interface f {
        int[] value();
    }
}
