// Stand-in for the Cast SDK's connection of the device client to the device controller service
// (what its calls run against): the project's ControllerClient.
package seldatix.service;

import seldatix.channel.ControllerClient;

public class ServiceClient extends ControllerClient {
}
