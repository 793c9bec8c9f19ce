// Stand-in for the Hydra native tunnel's connection info: none is ever reported.
package com.anchorfree.hdr;

public class HydraConnInfo {
}
