package seldatix.gateway;

import java.util.List;

import seldatix.annotation.NonNull;

/**
 * Interface for logic, connecting to {@link Credentials#getServers()} of credentials object
 */
public interface ServerResolver {

	/** Simple default resolver */
	ServerResolver DEFAULT = Credentials::getServers;

	/**
	 * The method to resolve servers from credentials.
	 *
	 * @param credentials credentials from to pick server
	 * @return the servers to connect to
	 */
	@NonNull
	List<CredentialsServer> resolve(@NonNull Credentials credentials);
}
