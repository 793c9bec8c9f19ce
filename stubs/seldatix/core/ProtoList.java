// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): the list behind a repeated field.
package seldatix.core;

import java.util.ArrayList;

public final class ProtoList<E> extends ArrayList<E> implements ValueList<E> {
}
