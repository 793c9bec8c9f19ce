// Stand-in for protobuf-lite runtime internals (protobuf-javalite cannot serve: the shells' names and dispatch differ): what every generated enum is.
package seldatix.core;

public interface ValueEnum {
}
