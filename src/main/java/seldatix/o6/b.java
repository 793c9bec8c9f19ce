package seldatix.o6;

import seldatix.viewbinding.ViewBinding;

public interface b extends ViewBinding {
}
