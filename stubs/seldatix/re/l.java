// Stand-in for the Cast SDK's LaunchOptions under its minified name: the project's parcel2.LaunchOptions.
package seldatix.re;

import seldatix.parcel2.LaunchOptions;

public class l extends LaunchOptions {
}
