/*
 * Receives AdBanner's view callbacks. Only the one-argument a makes the held adView visible again;
 * the other four callbacks are left empty.
 */
package com.naver.blog.lathegeo.lathe_pcr;

import android.view.View;

import com.google.ads.a_2;
import com.google.ads.c_2;
import com.google.ads.e_2;

class AdBannerListener implements c_2 {

	final AdBanner adHolder;
	
	AdBannerListener(AdBanner adHolderArg) {
		this.adHolder = adHolderArg;
	}

	@Override
	public void a(a_2 arg0) {
		this.adHolder.adView.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(a_2 arg0, e_2 arg1) {
	}

	@Override
	public void b(a_2 arg0) {		
	}

	@Override
	public void c(a_2 arg0) {		
	}

	@Override
	public void d(a_2 arg0) {		
	}

}
