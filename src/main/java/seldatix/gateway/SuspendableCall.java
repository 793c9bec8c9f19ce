/*
 * Captures the arguments of a VpnSessionOps.processResult call so it can run later as a
 * SuspendFunction, with invoke adding the continuation it is given.
 */
package seldatix.gateway;

import seldatix.async.Continuation;
import seldatix.async.SuspendFunction;

import unified.vpn.sdk.VpnSessionOps;

public final class SuspendableCall implements SuspendFunction {

	public final VpnSessionOps ops;

	public final boolean reachability;

	public final Exception error;

	public final Continuation continuation;

	public final boolean isPcc;

	public final String method;

	public SuspendableCall(VpnSessionOps ops,
						   boolean reachability,
						   Exception error,
						   Continuation continuation,
						   boolean isPcc,
						   String method) {
		this.ops = ops;
		this.reachability = reachability;
		this.error = error;
		this.continuation = continuation;
		this.isPcc = isPcc;
		this.method = method;
	}

	@Override
	public final Object invoke(Continuation input) {
		// Passes both the captured continuation and the one handed to invoke, as separate
		// arguments.
		return VpnSessionOps.processResult(ops, reachability, error, continuation, isPcc, method, input);
	}
}
