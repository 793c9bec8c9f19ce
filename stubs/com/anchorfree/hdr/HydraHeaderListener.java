// Stand-in for the Hydra native tunnel's listener: the stand-in tunnel calls nothing on it.
package com.anchorfree.hdr;

public interface HydraHeaderListener {
}
