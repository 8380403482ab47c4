// Stand-in for the ad SDK (not rebuilt): the error code of a failed request.
package com.google.ads;

public enum e_2 {
}
