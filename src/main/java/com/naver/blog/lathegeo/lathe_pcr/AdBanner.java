/*
 * Creates a banner view for the given activity, puts it into the m_view layout in place of the
 * for_ads placeholder, and hands this object to AdBannerListener, which reaches the view through
 * the adView field.
 */
package com.naver.blog.lathegeo.lathe_pcr;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.d_2;

class AdBanner {
	protected com.google.ads.h adView;
	
    public AdBanner(Activity activity) { 
// generate ad
    	adView = new com.google.ads.h(activity, com.google.ads.g.b, "YOUR_AD_UNIT_ID"); 

// link to XML		    	    				
		LinearLayout layout = activity.findViewById(R.id.m_view);
		layout.removeView(activity.findViewById(R.id.for_ads));
	    layout.addView(adView);
		    	
// load Ad
	    adView.a(new d_2());

// onAdListener			    	
	    adView.setAdListener(new AdBannerListener(this));

// visible						    	
		adView.setVisibility(View.VISIBLE);		
		adView.setBackgroundColor(Color.BLACK);
		
		}	
}
