/*
 * Builds the outline of a rounded corner, where a horizontal edge meets a second edge at the
 * stored angle in degrees, and draws it with its rounding circle under the caller's matrix. draw
 * reads computePoints' array by index, so the two must change together.
 */
package com.naver.blog.lathegeo.lathe_pcr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class CornerArc {

	float angle;
	float length;
	float radius;

	public CornerArc(float angle, float length, float radius) {
		this.angle = angle;
		this.length = length;
		this.radius = radius;
	}

	public void draw(Canvas canvas, Matrix matrix) {
		
		Paint paint = new Paint();
		paint.setColor(Color.BLACK); 
		paint.setStrokeWidth(2.0f);
		paint.setStyle(Paint.Style.STROKE);

		PointF pointF[] = this.computePoints();

		// path를 생성해서 corner의 아크를 모양을 그린다..
		Path cornerArcPath = new Path();
		// moveTo, lineTo, arcTo 이용해서 단계적으로 path를 만들어감 
		cornerArcPath.moveTo(pointF[1].x, pointF[1].y);
		cornerArcPath.lineTo(pointF[2].x, pointF[2].y);
		// Starting at 90 degrees puts the arc's start at the circle's lowest point, B2, so the arc
		// joins the line with no gap. With angle 90 and radius 10 it sweeps 90 degrees from (10,
		// 0) to (0, -10), which is A2.
		cornerArcPath.arcTo(new RectF(pointF[0].x-this.radius, pointF[0].y-this.radius, pointF[0].x+this.radius, pointF[0].y+this.radius), 90.0f, 180.0f-this.angle );
		cornerArcPath.lineTo(pointF[4].x, pointF[4].y);
		
		// 변환 matrix를 캔버스에 적용 
		canvas.setMatrix(matrix);
		
		// path 자체를 그림(path 스타일은 paint에 따라서 처리)
		canvas.drawPath(cornerArcPath, paint);

		// 중심점 기준으로 원을 그림 
		paint.setColor(Color.RED);
		canvas.drawCircle(pointF[0].x, pointF[0].y, this.radius, paint);
	}

	public PointF[] computePoints() {
		PointF pointData[] = new PointF[5]; // A1,B1,B2,A2,C1 
		
		// C1 reduces to (length*cos angle, -length*sin angle), the far end of the second edge.
		// With angle 90 and length 100, dX is 70.71, dY is 100 and dAdd is 100, so C1 is (0,
		// -100).
		float dHalfAngle_f = (180 - this.angle) / 2; 
		float dX_f = (float)(this.length * Math.cos(Math.toRadians(dHalfAngle_f)));
		float dY_f = (float)(2 * dX_f * Math.sin(Math.toRadians(dHalfAngle_f)));
		float dAdd_f = (float)(dX_f * 2 * Math.cos(Math.toRadians(dHalfAngle_f)));
		
		// dX_2 is the distance radius/tan(angle/2) from the corner to both touch points, B2 and
		// A2. With angle 90 and radius 10 it is 10, which centres A1 at (10, -10).
		float dX_2 = (float)(this.radius / Math.tan((Math.toRadians(this.angle/2))));

		float pointA2_y = (float)(dX_2 * Math.sin((Math.toRadians(this.angle))));
		float pointA2_x = (float)(dX_2 * Math.cos((Math.toRadians(this.angle))));

		// 상대좌표
		PointF pointA1 = new PointF(dX_2, -this.radius);
		PointF pointB1 = new PointF(this.length, 0);
		PointF pointB2 = new PointF(dX_2, 0);
		PointF pointA2 = new PointF(pointA2_x, -pointA2_y);
		PointF pointC1 = new PointF(this.length - dAdd_f, -dY_f);

		// draw()가 이 순서의 인덱스를 사용함
		pointData[0] = pointA1;
		pointData[1] = pointB1;
		pointData[2] = pointB2;
		pointData[3] = pointA2;
		pointData[4] = pointC1;
		
		return pointData;
	}
}
