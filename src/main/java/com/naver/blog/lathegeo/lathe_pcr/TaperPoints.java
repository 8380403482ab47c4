/*
 * Holds the taper inputs written by the text watchers and mode listeners and turns them into
 * coordinate arrays. Every method branches on taperMode: 101 subtracts horizontal offsets, 102
 * adds them to mirror the shape, and any other mode returns an empty array, so callers must check
 * its length before indexing. lowerPoints builds on basePoints, and extendedPoints builds on
 * curvePoints, each widened by strokeWidth. All arrays are recomputed from the fields on each
 * call.
 */
package com.naver.blog.lathegeo.lathe_pcr;

class TaperPoints {

	/**
	 * cy is the base line y in every array. cx anchors the start x of the curve and tip arrays,
	 * while tipX and tipY anchor their ends.
	 */
	float cx;
	float cy;

	float tipX;
	float tipY;

	float taperWidth; // taper's width
	float taperHeight; // taper's height
	float strokeWidth; // line width
	int taperMode; // 101 or 102
	
	public TaperPoints() {
		super();
		cx = 0;
		cy = 0;
		tipX = 0;
		tipY = 0;
		taperWidth = 0;
		taperHeight = 0;
		strokeWidth = 0;
		taperMode = 101;
	}

	// {x, y, arc x, arc y, width}
	public float[] basePoints() {
    	float[] points_f;
    	// For example, tipX 100, cy 50 and taperWidth 10 give {80, 50, 100, 40, 10} in mode 101
    	// and {120, 50, 100, 40, 10} in mode 102; the arc point stays at tipX in both.
    	if (taperMode == 101) {
    		points_f = new float[5];
    		points_f[0] = tipX - taperWidth * 2;
    		points_f[1] = cy;
    		points_f[2] = tipX;
    		points_f[3] = cy - taperWidth;
    		points_f[4] = taperWidth;
    	} else if (taperMode == 102) {
    		points_f = new float[5];
    		points_f[0] = tipX + taperWidth * 2;
    		points_f[1] = cy;
    		points_f[2] = tipX;
    		points_f[3] = cy - taperWidth;
    		points_f[4] = taperWidth;
    	} else {
    		points_f = new float[0];
    	}
    	
		return points_f;  	
    }   

    // basePoints() widened by strokeWidth
    public float[] lowerPoints() {
    	float[] points_f;
    	
    	float points_base[] = this.basePoints();
    	// The mode check repeats basePoints' own, so the indexing below never touches its empty
    	// array. With strokeWidth 2, the mode-101 example above becomes {76, 50, 100, 38, 12}.
    	if (taperMode == 101) {
    		points_f = new float[5];
    		points_f[0] = points_base[0] - strokeWidth * 2;
    		points_f[1] = points_base[1];
    		points_f[2] = points_base[2];
    		points_f[3] = points_base[3] - strokeWidth;
    		points_f[4] = points_base[4] + strokeWidth;
    	} else if (taperMode == 102) {
    		points_f = new float[5];
    		points_f[0] = points_base[0] + strokeWidth * 2;
    		points_f[1] = points_base[1];
    		points_f[2] = points_base[2];
    		points_f[3] = points_base[3] - strokeWidth;
    		points_f[4] = points_base[4] + strokeWidth;
    	} else {
    		points_f = new float[0];
    	}
    	
		return points_f;  	
    }   
    
    public float[] curvePoints() {
		// Every offset below comes from this 22.5 degree angle. With taperWidth 10, dRadius is
		// about 4.142 and dIntersectSqrt is 2*10*sin^2(22.5) = about 1.464. That value becomes
		// both base offsets, because dividing by tan 45 (which is 1) leaves it unchanged.
		float dDegree = 22.5f;
    	float dRadius_f, dIntersect_f, dIntersectSqrt_f, dNewBaseX_f, dNewBaseY_f, dCVPointLeft_f, dCVPointTop_f;
		float dCVPointLeft1_f, dCVPointTop1_f, dCVPointLeft2_f, dCVPointTop2_f;
    	float[] points_f;
    	
		// {x1, y1, cx1, cy1, cx2, cy2, x2, y2}
		dRadius_f = (float)(taperWidth * Math.tan(Math.toRadians(dDegree)));
		dIntersect_f = (float)(taperWidth * Math.sin(Math.toRadians(dDegree)));
		dIntersectSqrt_f = (float)(dIntersect_f * 2 * Math.sin(Math.toRadians(dDegree)));
		dNewBaseX_f = (float)(dIntersectSqrt_f / Math.tan(Math.toRadians(45.0)));
		dNewBaseY_f = dIntersectSqrt_f;

    	// The result is a start at (cx - 2*dRadius, cy), two control points, and an end at (tipX,
    	// tipY - dRadius). With cx 40, cy 50, tipX 100, tipY 40 and width 10 in mode 101, that is
    	// about {31.72, 50, 42.93, 48.54, 97.07, 41.46, 100, 35.86}.
    	if (taperMode == 101) {
    		// x1, y1
    		dCVPointTop_f = cy;    		
    		dCVPointLeft_f = cx - dRadius_f * 2;
    		// cx1, cy1
    		dCVPointTop1_f = cy - dNewBaseY_f;
    		dCVPointLeft1_f = cx + dNewBaseX_f * 2;
    		
    		// cx2, cy2
    		dCVPointTop2_f = tipY + dNewBaseX_f;
    		dCVPointLeft2_f = tipX - dNewBaseY_f * 2;
    		
    		points_f = new float[8];
    		points_f[0] = dCVPointLeft_f; // x1
    		points_f[1] = dCVPointTop_f; // y1
    		points_f[2] = dCVPointLeft1_f; // cx1
    		points_f[3] = dCVPointTop1_f; // cy1
    		points_f[4] = dCVPointLeft2_f; // cx2
    		points_f[5] = dCVPointTop2_f; // cy2
    		points_f[6] = tipX; // x2
    		points_f[7] = tipY - dRadius_f; // y2
    	}
    	else if (taperMode == 102) {
    		// x1, y1
    		dCVPointTop_f = cy;    		
    		dCVPointLeft_f = cx + dRadius_f * 2;
    		// cx1, cy1
    		dCVPointTop1_f = cy - dNewBaseY_f;
    		dCVPointLeft1_f = cx - dNewBaseX_f * 2;
    		
    		// cx2, cy2
    		dCVPointTop2_f = tipY + dNewBaseX_f;
    		dCVPointLeft2_f = tipX + dNewBaseY_f * 2;

    		points_f = new float[8];
    		points_f[0] = dCVPointLeft_f; // x1
    		points_f[1] = dCVPointTop_f; // y1
    		points_f[2] = dCVPointLeft1_f; // cx1
    		points_f[3] = dCVPointTop1_f; // cy1
    		points_f[4] = dCVPointLeft2_f; // cx2
    		points_f[5] = dCVPointTop2_f; // cy2
    		points_f[6] = tipX; // x2
    		points_f[7] = tipY - dRadius_f; // y2
    	} else {
    		points_f = new float[0];
    	}
    	
		return points_f;  	
    }   

    public float[] tipPoints() {
		float dDegree = 22.5f;
    	float dRadius_f;
    	float[] points_f;

		// {x1, y1, tipX, tipY - offset}
		dRadius_f = (float)(strokeWidth * (1.0 - Math.tan(Math.toRadians(dDegree))));
		
    	// dRadius is strokeWidth*(1 - tan 22.5), about 0.586*strokeWidth. So strokeWidth 2 moves
    	// the start about 2.34 from cx (left of it in mode 101) and lifts the end about 1.17 above
    	// tipY. strokeWidth 0 returns (cx, cy, tipX, tipY).
    	if (taperMode == 101) {
    		points_f = new float[4];
    		points_f[0] = cx - dRadius_f * 2;
    		points_f[1] = cy;
    		points_f[2] = tipX;
    		points_f[3] = tipY - dRadius_f;
    	}
    	else if (taperMode == 102) {
    		points_f = new float[4];
    		points_f[0] = cx + dRadius_f * 2;
    		points_f[1] = cy;
    		points_f[2] = tipX;
    		points_f[3] = tipY - dRadius_f;
    	} else {
    		points_f = new float[0];
    	}
		return points_f;  	
    }   

    // curvePoints() shifted outward by strokeWidth
    protected float[] extendedPoints() {
    	float taperWidth1_f, taperfHeight1_f, dSqWidth_f, dSqHeight_f; 
    	float[] points_f, points_cv_f;
		float dDegree = 22.5f;
		
    	if (taperMode == 101) {
    		// taperfHeight1 reduces to strokeWidth*sin 45 and dSqWidth to strokeWidth*(1 - cos
    		// 45). For strokeWidth 2 these are about 1.414 and 0.586, so both control points move
    		// about 1.17 sideways and 0.586 toward smaller y.
    		taperWidth1_f = (float)(strokeWidth * Math.sin(Math.toRadians(dDegree)));
    		taperfHeight1_f = (float) (taperWidth1_f * 2 * Math.cos(Math.toRadians(dDegree)));
    		   		
    		dSqWidth_f = (float)(taperWidth1_f * 2 * Math.sin(Math.toRadians(dDegree)));
    		dSqHeight_f = (float)(taperfHeight1_f);
    		   		
        	points_f = new float[10];
        	points_cv_f = curvePoints(); 
    		
    		// put points for new curve
    		points_f[0] = points_cv_f[0] - strokeWidth * 2; // base line x
    		points_f[1] = points_cv_f[1]; // base line y
    		points_f[2] = points_cv_f[2] - dSqWidth_f * 2;
    		points_f[3] = points_cv_f[3] - (strokeWidth - dSqHeight_f);
    		points_f[4] = taperWidth + strokeWidth;
    		points_f[5] = points_cv_f[4] - dSqWidth_f * 2;
    		points_f[6] = points_cv_f[5] - (strokeWidth - dSqHeight_f);
    		points_f[7] = points_cv_f[6]; // curve final x
    		points_f[8] = points_cv_f[7] - strokeWidth;
    		points_f[9] = taperWidth + strokeWidth;
    	}
    	else if (taperMode == 102) {
    		taperWidth1_f = (float)(strokeWidth * Math.sin(Math.toRadians(dDegree)));
    		taperfHeight1_f = (float) (taperWidth1_f * 2 * Math.cos(Math.toRadians(dDegree)));
    		   		
    		dSqWidth_f = (float)(taperWidth1_f * 2 * Math.sin(Math.toRadians(dDegree)));
    		dSqHeight_f = (float)(taperfHeight1_f);
    		   		
        	points_f = new float[10];
        	points_cv_f = curvePoints(); 
    		
    		// put points for new curve
    		points_f[0] = points_cv_f[0] + strokeWidth * 2; // base line x
    		points_f[1] = points_cv_f[1]; // base line y
    		points_f[2] = points_cv_f[2] + dSqWidth_f * 2;
    		points_f[3] = points_cv_f[3] - (strokeWidth - dSqHeight_f);
    		points_f[4] = taperWidth + strokeWidth;
    		points_f[5] = points_cv_f[4] + dSqWidth_f * 2;
    		points_f[6] = points_cv_f[5] - (strokeWidth - dSqHeight_f);
    		points_f[7] = points_cv_f[6]; // curve final x
    		points_f[8] = points_cv_f[7] - strokeWidth;
    		points_f[9] = taperWidth + strokeWidth;
    	}
    	else {
    		points_f = new float[0];
    	}
    	
		return points_f;   	            
    }
}
