// Stand-in for Play services' binder stub base under the name the cast framework stubs extend.
package seldatix.internal;

public abstract class BaseBinderStub extends BinderStub {
    public BaseBinderStub(String descriptor) {
        super(descriptor);
    }
}
