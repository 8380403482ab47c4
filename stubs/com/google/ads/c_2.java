// Stand-in for the ad SDK (not rebuilt): the listener of a banner's events.
package com.google.ads;

public interface c_2 {

	void a(a_2 ad);

	void a(a_2 ad, e_2 error);

	void b(a_2 ad);

	void c(a_2 ad);

	void d(a_2 ad);
}
