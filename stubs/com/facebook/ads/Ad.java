// Stand-in for the Audience Network SDK's Ad: the type every ad object is reported as.
package com.facebook.ads;

public interface Ad {
}
