// Stand-in for Play services' binder stub base under the cast name: the project's binder.BaseStub.
package seldatix.internal;

public abstract class BinderStub extends seldatix.binder.BaseStub {
    public BinderStub(String descriptor) {
        super(descriptor);
    }
}
