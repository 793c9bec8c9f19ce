// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): a repeated field.
package seldatix.core;

import java.util.List;

public interface ValueList<E> extends List<E> {
}
