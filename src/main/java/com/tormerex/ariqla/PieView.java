package com.tormerex.ariqla;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Pie of today's calories, Statistics.pieCalory, against the 2290 kcal daily limit: the eaten
 * share in red over the rest in green.
 */
public class PieView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PieView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		RectF oval = new RectF(0, 0, size, size);
		int eaten = Math.max(0, Math.min(Statistics.pieCalory, 2290));

		paint.setColor(Color.parseColor("#00CC00"));
		canvas.drawArc(oval, 0, 360, true, paint);
		paint.setColor(Color.parseColor("#FF0000"));
		canvas.drawArc(oval, -90, 360f * eaten / 2290, true, paint);
	}
}
