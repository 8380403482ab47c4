// Stand-in for the ad SDK (not rebuilt): an ad request.
package com.google.ads;

public class d_2 {
}
