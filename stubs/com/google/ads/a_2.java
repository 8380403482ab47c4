// Stand-in for the ad SDK (not rebuilt): the ad that a banner reports to its listener.
package com.google.ads;

public interface a_2 {
}
