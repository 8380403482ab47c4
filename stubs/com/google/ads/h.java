// Stand-in for the ad SDK (not rebuilt): a banner view with nothing to fetch, so a request
// reports an ad received.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class h extends View implements a_2 {

	private final g size;
	private c_2 listener;

	public h(Activity activity, g size, String adUnitId) {
		super(activity);
		this.size = size;
	}

	// reports on the main thread once the caller has returned, so a listener set after a() hears it
	public void a(d_2 request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.a(this);
			}
		});
	}

	public void setAdListener(c_2 listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (size.width * density), widthMeasureSpec),
				resolveSize((int) (size.height * density), heightMeasureSpec));
	}
}
