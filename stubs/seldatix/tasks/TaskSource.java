// Stand-in for the Tasks API's TaskCompletionSource under the name the old device client's calls take: tg.m.
package seldatix.tasks;

public class TaskSource<T> extends seldatix.tg.m<T> {
}
