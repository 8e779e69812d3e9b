/*
 * Draws a graph panel for y = a x^2 on an Android view and steps through families of parabolas,
 * one step per touch. Every onDraw clears to white and paints a fixed layout laid out in a 720 by
 * 1200 design space centred on the view. It then uses the touch counter flag to choose which
 * curves to add on top. onTouchEvent is the only writer of flag: it advances it modulo 12 and
 * calls invalidate, so the next onDraw shows the new state. Values 1 to 5 show a = 1 up to a =
 * flag, values 7 to 11 show a = -1 down to a = 6 - flag, and 0 and 6 show only the empty axes. The
 * curve loops share the fields x, y, px, py, oldpx, oldpy and pointIndex as scratch state, so each
 * loop resets pointIndex before its first point.
 */
package jp.raltarex.wuena.mytwokansu33;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A plain View with no layout logic of its own: onDraw produces all content, onTouchEvent handles
 * all input, and the state between them is kept in instance fields that live as long as the view.
 */
public class MyTwokansu33 extends View
{
    /**
     * Number of points plotted so far in the curve being drawn; 0 marks the first point, which is
     * drawn on its own rather than joined to a previous one.
     */
    int pointIndex;
    /**
     * Pixel positions in design-space units, before the centring offset is added: px, py is the
     * current sample and oldpx, oldpy the previous one, so each segment runs from old to new.
     */
    int oldpx, oldpy, px, py;
    /**
     * Touch state in the range 0 to 11, changed only by onTouchEvent; it starts at 0, so the first
     * frame shows no curves.
     */
    int flag=0;
    double scratchA=0.0,scratchB=0.0;

    /**
     * Used by every plotting loop as the sample abscissa and the function value; each loop assigns
     * them before reading them, so their leftover values from a previous loop or frame do not
     * matter.
     */
    double x, y;


    /**
     * Used when the view is created from code; no extra setup is done, so all fields keep their
     * declared initial values.
     */
    public MyTwokansu33(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation from XML, which passes the attributes given in the layout.
     */
    public MyTwokansu33(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the default style attribute through to View; no custom attributes are read.
     */
    public MyTwokansu33(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Redraws the whole view each time it runs, so nothing persists from an earlier frame:
     * background and text come first, and curves come last so they lie over the grid. Every
     * position is written as getWidth()/2-360+dx and getHeight()/2-600+dy, which puts design point
     * (360, 600) at the view centre; for a width of 1081 the integer division gives 540-360 = 180
     * as the left edge. A view narrower than 720 or shorter than 1200 makes an offset negative,
     * and the panel edges fall outside the view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clearing to white wipes every earlier curve, which is why each state redraws all of its
        // curves instead of only the newest one.
        canvas.drawColor(Color.WHITE);

        // One Paint is reused for every shape and string; each block sets colour and text size
        // before drawing because the previous block's settings carry over.
        Paint paint = new Paint();

// 水色に塗りつぶす
        paint.setColor(Color.BLUE);
        // The alpha has to be set after setColor, because setColor replaces the alpha along with
        // the colour; 50 out of 255 gives the pale tint.
        paint.setAlpha(50);
        // Background panel from (20, 10) to (700, 1190) in design space.
        canvas.drawRect(getWidth()/2-360+20,getHeight()/2-600+10,getWidth()/2-360+700,getHeight()/2-600+1190,paint);

// 青い線で四角枠の線
        paint.setAlpha(10000);
        // Color.BLUE carries full alpha, so after this call the paint is opaque, whatever alpha
        // was set just before.
        paint.setColor(Color.BLUE);
        // The frame is drawn twice: j = 0 and j = 1 move each edge one pixel inward, which gives a
        // border two pixels thick on the inner side of the panel edge.
        for (int j = 0; j < 2; j++) {
            canvas.drawLine(getWidth()/2-360+20+j,getHeight()/2-600+10+j,getWidth()/2-360+20+j,getHeight()/2-600+1190-j,paint);
            canvas.drawLine(getWidth()/2-360+20+j,getHeight()/2-600+1190-j,getWidth()/2-360+700-j,getHeight()/2-600+1190-j,paint);
            canvas.drawLine(getWidth()/2-360+700-j,getHeight()/2-600+1190-j,getWidth()/2-360+700-j,getHeight()/2-600+10+j,paint);
            canvas.drawLine(getWidth()/2-360+700-j,getHeight()/2-600+10+j,getWidth()/2-360+20+j,getHeight()/2-600+10+j,paint);
        }

        paint.setColor(Color.BLACK);
        // This black rectangle is then covered by a white one that is one pixel smaller on each
        // side, leaving a one-pixel black outline from (70, 100) to (650, 680). Swapping the two
        // fills would hide the outline.
        canvas.drawRect(getWidth()/2-360+70,getHeight()/2-600+100,getWidth()/2-360+650,getHeight()/2-600+680,paint);

        paint.setColor(Color.WHITE);
        canvas.drawRect(getWidth()/2-360+71,getHeight()/2-600+101,getWidth()/2-360+649,getHeight()/2-600+679,paint);

//ｘ座標とｙ座標線を黒で引く
        paint.setColor(Color.BLACK);
        // Horizontal axis at design y 390, running from 80 to 640.
        canvas.drawLine(getWidth()/2-360+80,getHeight()/2-600+390,getWidth()/2-360+640,getHeight()/2-600+390,paint);
        // These two strokes from (640, 390) back to (635, 385) and (635, 395) form the arrowhead
        // at the positive end.
        canvas.drawLine(getWidth()/2-360+640,getHeight()/2-600+390,getWidth()/2-360+640-5,getHeight()/2-600+390-5,paint);
        canvas.drawLine(getWidth()/2-360+640,getHeight()/2-600+390,getWidth()/2-360+640-5,getHeight()/2-600+390+5,paint);
        // Vertical axis at design x 360, running from 110 to 670, so the origin in design space is
        // (360, 390).
        canvas.drawLine(getWidth()/2-360+360,getHeight()/2-600+110,getWidth()/2-360+360,getHeight()/2-600+670,paint);
        // 240+120 equals 360, so both arrowhead strokes start at the top of the vertical axis.
        canvas.drawLine(getWidth()/2-360+240+120,getHeight()/2-600+110,getWidth()/2-360+360+5,getHeight()/2-600+110+5,paint);
        canvas.drawLine(getWidth()/2-360+240+120,getHeight()/2-600+110,getWidth()/2-360+360-5,getHeight()/2-600+110+5,paint);

// ｘ座標の目盛りを記す
        double scaleX=60;
        // One tick per unit of x, because the curve mapping uses 60 pixels per unit. i runs 120,
        // 180, ..., 600 for x = -4 to 4, including 360 at the origin. The compound i += scaleX
        // narrows the double sum back to int implicitly.
        for(int i=2*(int)scaleX;i<=10*(int)scaleX;i+=scaleX){
            canvas.drawLine(getWidth()/2-360+i,getHeight()/2-600+390-3,getWidth()/2-360+i,getHeight()/2-600+390+3,paint);
        }
// ｙ座標の目盛りを記す
        double scaleY=40;
        // One tick every 40 pixels, which is 10 units of y under the mapping py = 390 - 4y. i
        // takes 150, 190, ..., 630: thirteen ticks, with 390 on the origin, and 630+40 = 670 is
        // past the 660 limit.
        for(int i=150;i<=660;i+=scaleY){
            canvas.drawLine(getWidth()/2-360+240-3+120,getHeight()/2-600+i,getWidth()/2-360+240+3+120,getHeight()/2-600+i,paint);
        }

// ｘ座標の文字を書く
        paint.setTextSize(25f);
        // Each number sits 30 pixels below the axis at its tick; for example "1" is at 360 + 1*60
        // = 420. The small left shift roughly centres the glyph, and it is larger for the
        // two-character negative labels.
        canvas.drawText("1",getWidth()/2-360+420-3,getHeight()/2-600+390+30,paint);
        canvas.drawText("2",getWidth()/2-360+480-3,getHeight()/2-600+390+30,paint);
        canvas.drawText("3",getWidth()/2-360+540-3,getHeight()/2-600+390+30,paint);
        canvas.drawText("4",getWidth()/2-360+600-3,getHeight()/2-600+390+30,paint);
        // Axis name placed above the axis, just left of the arrowhead.
        canvas.drawText("ｘ",getWidth()/2-360+635-20,getHeight()/2-600+390-15,paint);

        canvas.drawText("O",getWidth()/2-360+360-3+5,getHeight()/2-600+390+30,paint);

        canvas.drawText("-1",getWidth()/2-360+300-6,getHeight()/2-600+390+30,paint);
        canvas.drawText("-2",getWidth()/2-360+240-6,getHeight()/2-600+390+30,paint);
        canvas.drawText("-3",getWidth()/2-360+180-6,getHeight()/2-600+390+30,paint);
        canvas.drawText("-4",getWidth()/2-360+120-6,getHeight()/2-600+390+30,paint);

// ｙ座標の文字を書く
        canvas.drawText("60",getWidth()/2-360+220+100,getHeight()/2-600+150+10,paint);
        canvas.drawText("50",getWidth()/2-360+220+100,getHeight()/2-600+190+10,paint);
        canvas.drawText("40",getWidth()/2-360+220+100,getHeight()/2-600+230+10,paint);
        canvas.drawText("30",getWidth()/2-360+220+100,getHeight()/2-600+270+10,paint);
        canvas.drawText("20",getWidth()/2-360+220+100,getHeight()/2-600+310+10,paint);
        canvas.drawText("10",getWidth()/2-360+220+100,getHeight()/2-600+350+10,paint);
        // Axis name to the right of the vertical axis, near its arrowhead at 110.
        canvas.drawText("ｙ",getWidth()/2-360+220+100+50,getHeight()/2-600+110+10+5,paint);

        // Negative values are shifted 5 pixels further left to make room for the minus sign.
        canvas.drawText("-10",getWidth()/2-360+220-5+100,getHeight()/2-600+430+10,paint);
        canvas.drawText("-20",getWidth()/2-360+220-5+100,getHeight()/2-600+470+10,paint);
        canvas.drawText("-30",getWidth()/2-360+220-5+100,getHeight()/2-600+510+10,paint);
        canvas.drawText("-40",getWidth()/2-360+220-5+100,getHeight()/2-600+550+10,paint);
        canvas.drawText("-50",getWidth()/2-360+220-5+100,getHeight()/2-600+590+10,paint);
        canvas.drawText("-60",getWidth()/2-360+220-5+100,getHeight()/2-600+630+10,paint);

        paint.setColor(Color.BLUE);
        paint.setTextSize(45f);
        canvas.drawText("",getWidth()/2-360+60,getHeight()/2-600+65,paint);
        // Title in a larger blue font above the plot box, at design y 65.
        canvas.drawText("【２次関数のグラフの広がり】",getWidth()/2-360+60,getHeight()/2-600+65,paint);

        paint.setColor(Color.BLACK);
        paint.setTextSize(30f);
        // Explanatory text below the plot box states the rule the touches demonstrate: for a
        // greater than 0 the parabola narrows as a grows, and for a less than 0 it narrows as a
        // gets smaller.
        canvas.drawText("■ａ＞０のとき、ｙ＝ａｘ^2 のｸﾞﾗﾌの広がりは",getWidth()/2-360+50,getHeight()/2-600+440+300,paint);
        canvas.drawText("　ａの値が大きくなるにつれて狭くなります。",getWidth()/2-360+50,getHeight()/2-600+440+300+30,paint);
        canvas.drawText("■ａ＜０のとき、ｙ＝ａｘ^2 のｸﾞﾗﾌの広がりは",getWidth()/2-360+50,getHeight()/2-600+810,paint);
        canvas.drawText("　ａの値が小さくなるにつれて狭くなります。",getWidth()/2-360+50,getHeight()/2-600+840,paint);
        canvas.drawText("■以上のことを観察してみましょう。",getWidth()/2-360+50,getHeight()/2-600+880,paint);

        paint.setColor(Color.BLACK);
        paint.setTextSize(30f);
        // The line about the 6th and 12th touch matches the cycle in onTouchEvent: flag becomes 6
        // and then 0, and neither value draws a curve.
        canvas.drawText("※ 画面タッチで、ｙ＝ａｘ^2 のｸﾞﾗﾌを描きます。",getWidth()/2-360+50,getHeight()/2-600+950,paint);
        canvas.drawText("※ 画面をタッチするごとに順次ｸﾞﾗﾌを描きます。",getWidth()/2-360+50,getHeight()/2-600+990,paint);
        canvas.drawText("※ 6回目と12回目のタッチで初期化されます。",getWidth()/2-360+50,getHeight()/2-600+1030,paint);
        canvas.drawText("※ 画面が暗くなったらタイトルバーをタッチ！",getWidth()/2-360+50,getHeight()/2-600+1070,paint);

        paint.setColor(Color.BLUE);
        paint.setTextSize(30f);
        // Footer text in blue near the bottom of the panel, at design y 1130.
        canvas.drawText("Copyright(C) A.Sample 2021.2.28",getWidth()/2-360+160,getHeight()/2-600+1130,paint);

        paint.setTextSize(20f);

        // タッチ回数に応じてグラフを描く
        switch(flag) {
            // State 0, at start and after every 12th touch: only the layout above is shown.
            case 0:
                break;

            // State 1 draws y = x^2 in blue. The label is drawn as "ｙ＝ｘ" with a separate "2"
            // placed 10 pixels higher, at baseline 360 against 370, to look like an exponent.
            case 1:
                paint.setTextSize(25f);
                paint.setColor(Color.BLUE);
                canvas.drawText("ｙ＝ｘ　",getWidth()/2-360+532,getHeight()/2-600+360+10,paint);
                canvas.drawText("2",getWidth()/2-360+597,getHeight()/2-600+360+00,paint);
                // Reset before each curve so that its first sample is not joined, through the
                // shared oldpx and oldpy, to the last point of another curve.
                pointIndex = 0;
                // x is sampled every 0.1 from -4.5. Because x is built by repeated addition of
                // 0.1, it carries rounding error, so which sample comes last near the 4.6 bound
                // follows from that error and not only from the literal.
                for (x = -4.5; x <= 4.6; x += 0.1) {
                    y = x * x;
                    // Maps function space to design space at 60 pixels per x unit and 4 pixels per
                    // y unit, with y growing upward; the int cast truncates. For x = 1, y = 1,
                    // this gives px = 420 and py = 386. For x = -4.5, y = 20.25, it gives px = 90
                    // and py = 390 - 81 = 309.
                    px = (int) (360+x * 60);
                    py = (int) (390 - y * 4);
                    // The first sample is drawn as a zero-length line at a single point. Later
                    // samples are joined to the previous one, so the curve is built as a polyline
                    // of short segments.
                    if (pointIndex == 0) {  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    } else {                //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    // Saving the current point here gives the start of the next iteration's
                    // segment.
                    oldpx = px; oldpy = py; pointIndex++;
                }
                break;

            // State 2 draws the a = 1 curve again, because the frame was cleared, and adds y =
            // 2x^2 in red.
            case 2:
                paint.setTextSize(25f);
                paint.setColor(Color.BLUE);
                canvas.drawText("ｙ＝ｘ　",getWidth()/2-360+532,getHeight()/2-600+360+10,paint);
                canvas.drawText("2",getWidth()/2-360+597,getHeight()/2-600+360+00,paint);
                pointIndex=0;
                for (x = -4.5; x <= 4.6; x += 0.1) {
                    y = x * x;
                    px = (int) (360+x * 60);
                    py = (int) (390 - y * 4);
                    if (pointIndex == 0) {  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    } else {                //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx = px; oldpy = py; pointIndex++;
                }
                paint.setColor(Color.RED);
                // The red label sits at baseline 325, with its superscript at 315.
                canvas.drawText("ｙ＝2ｘ　",getWidth()/2-360+440,getHeight()/2-600+325+00,paint);
                canvas.drawText("2",getWidth()/2-360+520,getHeight()/2-600+315,paint);
                pointIndex=0;
                for (x=-4.5;x<=4.6;x+=0.1){
                    // At x = -4.5, y = 40.5, so py = 390 - 162 = 228, still inside the plot box
                    // whose inner top is at 101.
                    y= 2.0*x*x;
                    px=(int)(360+x*60);
                    py=(int)(390-y*4);
                    if(pointIndex==0){  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }else{              //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx=px; oldpy=py; pointIndex++;
                }
                break;

            // State 3 draws a = 1 and a = 2 again and adds y = 3x^2 in black.
            case 3:
                paint.setTextSize(25f);
                paint.setColor(Color.BLUE);
                canvas.drawText("ｙ＝ｘ　",getWidth()/2-360+532,getHeight()/2-600+360+10,paint);
                canvas.drawText("2",getWidth()/2-360+597,getHeight()/2-600+360+00,paint);
                pointIndex = 0;
                for (x = -4.5; x <= 4.6; x += 0.1) {
                    y = x * x;
                    px = (int) (360+x * 60);
                    py = (int) (390 - y * 4);
                    if (pointIndex == 0) {  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    } else {                //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx = px; oldpy = py; pointIndex++;
                }
                paint.setColor(Color.RED);
                canvas.drawText("ｙ＝2ｘ　",getWidth()/2-360+440,getHeight()/2-600+325+00,paint);
                canvas.drawText("2",getWidth()/2-360+520,getHeight()/2-600+315,paint);
                pointIndex=0;
                for (x=-4.5;x<=4.6;x+=0.1){
                    y= 2.0*x*x;
                    px=(int)(360+x*60);
                    py=(int)(390-y*4);
                    if(pointIndex==0){  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }else{              //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx=px; oldpy=py; pointIndex++;
                }
                paint.setColor(Color.BLACK);
                canvas.drawText("ｙ＝3ｘ　",getWidth()/2-360+460,getHeight()/2-600+270+00,paint);
                canvas.drawText("2",getWidth()/2-360+540,getHeight()/2-600+260,paint);
                pointIndex=0;
                // The range starts at -4.3 for a = 3, which keeps the ends inside the box: y =
                // 3*4.3^2 ≈ 55.5 gives py = 390 - 221.9, truncated to 168.
                for (x=-4.3;x<=4.4;x+=0.1){
                    y= 3.0*x*x;
                    px=(int)(360+x*60);
                    py=(int)(390-y*4);
                    if(pointIndex==0){  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }else{              //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx=px; oldpy=py; pointIndex++;
                }
                break;

            // State 4 adds y = 4x^2 in magenta on top of a = 1 to 3.
            case 4:
                paint.setTextSize(25f);
                paint.setColor(Color.BLUE);
                canvas.drawText("ｙ＝ｘ　",getWidth()/2-360+532,getHeight()/2-600+360+10,paint);
                canvas.drawText("2",getWidth()/2-360+597,getHeight()/2-600+360+00,paint);
                pointIndex = 0;
                for (x = -4.5; x <= 4.6; x += 0.1) {
                    y = x * x;
                    px = (int) (360+x * 60);
                    py = (int) (390 - y * 4);
                    if (pointIndex == 0) {  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    } else {                //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx = px; oldpy = py; pointIndex++;
                }
                paint.setColor(Color.RED);
                canvas.drawText("ｙ＝2ｘ　",getWidth()/2-360+440,getHeight()/2-600+325+00,paint);
                canvas.drawText("2",getWidth()/2-360+520,getHeight()/2-600+315,paint);
                pointIndex=0;
                for (x=-4.5;x<=4.6;x+=0.1){
                    y= 2.0*x*x;
                    px=(int)(360+x*60);
                    py=(int)(390-y*4);
                    if(pointIndex==0){  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }else{              //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx=px; oldpy=py; pointIndex++;
                }
                paint.setColor(Color.BLACK);
                canvas.drawText("ｙ＝3ｘ　",getWidth()/2-360+460,getHeight()/2-600+270+00,paint);
                canvas.drawText("2",getWidth()/2-360+540,getHeight()/2-600+260,paint);
                pointIndex=0;
                for (x=-4.3;x<=4.4;x+=0.1){
                    y= 3.0*x*x;
                    px=(int)(360+x*60);
                    py=(int)(390-y*4);
                    if(pointIndex==0){  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }else{              //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx=px; oldpy=py; pointIndex++;
                }
                paint.setColor(Color.MAGENTA);
                // Positive labels step upward with a: baselines 370, 325, 270, 215 and 150 for a =
                // 1 to 5, each beside its curve.
                canvas.drawText("ｙ＝4ｘ　",getWidth()/2-360+465,getHeight()/2-600+215+00,paint);
                canvas.drawText("2",getWidth()/2-360+545,getHeight()/2-600+205,paint);
                pointIndex=0;
                // For a = 4 the range starts at -4.0, where y = 64 and py = 390 - 256 = 134.
                for (x=-4.0;x<=4.1;x+=0.1){
                    y= x*4.0*x;
                    px=(int)(360+x*60);
                    py=(int)(390-y*4);
                    if(pointIndex==0){  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }else{              //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx=px; oldpy=py; pointIndex++;
                }
                break;

            // State 5 is the last positive state and shows a = 1 to 5; the next touch moves to
            // state 6, which matches no case here and no if below.
            case 5:
                paint.setTextSize(25f);
                paint.setColor(Color.BLUE);
                canvas.drawText("ｙ＝ｘ　",getWidth()/2-360+532,getHeight()/2-600+360+10,paint);
                canvas.drawText("2",getWidth()/2-360+597,getHeight()/2-600+360+00,paint);
                pointIndex = 0;
                for (x = -4.5; x <= 4.6; x += 0.1) {
                    y = x * x;
                    px = (int) (360+x * 60);
                    py = (int) (390 - y * 4);
                    if (pointIndex == 0) {  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    } else {                //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx = px; oldpy = py; pointIndex++;
                }
                paint.setColor(Color.RED);
                canvas.drawText("ｙ＝2ｘ　",getWidth()/2-360+440,getHeight()/2-600+325+00,paint);
                canvas.drawText("2",getWidth()/2-360+520,getHeight()/2-600+315,paint);
                pointIndex=0;
                for (x=-4.5;x<=4.6;x+=0.1){
                    y= 2.0*x*x;
                    px=(int)(360+x*60);
                    py=(int)(390-y*4);
                    if(pointIndex==0){  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }else{              //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx=px; oldpy=py; pointIndex++;
                }
                paint.setColor(Color.BLACK);
                canvas.drawText("ｙ＝3ｘ　",getWidth()/2-360+460,getHeight()/2-600+270+00,paint);
                canvas.drawText("2",getWidth()/2-360+540,getHeight()/2-600+260,paint);
                pointIndex=0;
                for (x=-4.3;x<=4.4;x+=0.1){
                    y= 3.0*x*x;
                    px=(int)(360+x*60);
                    py=(int)(390-y*4);
                    if(pointIndex==0){  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }else{              //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx=px; oldpy=py; pointIndex++;
                }
                paint.setColor(Color.MAGENTA);
                canvas.drawText("ｙ＝4ｘ　",getWidth()/2-360+465,getHeight()/2-600+215+00,paint);
                canvas.drawText("2",getWidth()/2-360+545,getHeight()/2-600+205,paint);
                pointIndex=0;
                for (x=-4.0;x<=4.1;x+=0.1){
                    y= x*4.0*x;
                    px=(int)(360+x*60);
                    py=(int)(390-y*4);
                    if(pointIndex==0){  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }else{              //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx=px; oldpy=py; pointIndex++;
                }
                paint.setColor(Color.CYAN);
                // 510-30-5 and 590-30-5 put the cyan label at x 475 and its superscript at 555.
                canvas.drawText("ｙ＝5ｘ　",getWidth()/2-360+510-30-5,getHeight()/2-600+145+5,paint);
                canvas.drawText("2",getWidth()/2-360+590-30-5,getHeight()/2-600+140,paint);
                pointIndex=0;
                // For a = 5 the range is -3.7 to 3.8. At x = -3.7, y = 68.45 and py = 390 - 273.8,
                // truncated to 116, close to the box top at 101.
                for (x=-3.7;x<=3.8;x+=0.1){
                    y=5.0*x*x;
                    px=(int)(360+x*60);
                    py=(int)(390-y*4);
                    if(pointIndex==0){  //点を打つ
                        canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }else{              //線を結ぶ
                        canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                    }
                    oldpx=px; oldpy=py; pointIndex++;
                }
                break;

        }

        // States 7 to 11 are tested with separate ifs after the switch. Because flag holds a
        // single value, at most one of the switch cases and these blocks draws curves in a frame.
        // State 7 shows y = -x^2 below the axis.
        if(flag==7){
            paint.setTextSize(25f);
            paint.setColor(Color.BLUE);
            // Negative labels are stacked 40 pixels apart below the axis: baselines 460, 500, 540,
            // 580 and 620 for a = -1 to -5.
            canvas.drawText("ｙ＝-ｘ　",getWidth()/2-360+460,getHeight()/2-600+450+10,paint);
            canvas.drawText("2",getWidth()/2-360+535,getHeight()/2-600+450+00,paint);
            pointIndex = 0;
            for (x = -4.5; x <= 4.6; x += 0.1) {
                // With y negative, py = 390 - y*4 is greater than 390. At x = 4.5, py = 390 + 81 =
                // 471, below the x axis.
                y = -1*x * x;
                px = (int) (360+x * 60);
                py = (int) (390 - y * 4);
                if (pointIndex == 0) {  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                } else {                //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx = px; oldpy = py; pointIndex++;
            }
        }

        // State 8 draws y = -x^2 and adds y = -2x^2 in red.
        if(flag==8){
            paint.setTextSize(25f);
            paint.setColor(Color.BLUE);
            canvas.drawText("ｙ＝-ｘ　",getWidth()/2-360+460,getHeight()/2-600+450+10,paint);
            canvas.drawText("2",getWidth()/2-360+535,getHeight()/2-600+450+00,paint);
            pointIndex=0;
            for (x=-4.5;x<=4.6;x+=0.1){
                y= -1.0*x*x;
                px=(int)(360+x*60);
                py=(int)(390-y*4);
                if(pointIndex==0){  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }else{              //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx=px; oldpy=py; pointIndex++;
            }
            paint.setColor(Color.RED);
            canvas.drawText("ｙ＝-2ｘ　",getWidth()/2-360+450,getHeight()/2-600+500+00,paint);
            canvas.drawText("2",getWidth()/2-360+540,getHeight()/2-600+490,paint);
            pointIndex=0;
            for (x=-4.5;x<=4.6;x+=0.1){
                // At x = -4.5, y = -40.5 gives py = 390 + 162 = 552.
                y= -2.0*x*x;
                px=(int)(360+x*60);
                py=(int)(390-y*4);
                if(pointIndex==0){  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }else{              //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx=px; oldpy=py; pointIndex++;
            }
        }

        // State 9 draws the two earlier negative curves and adds y = -3x^2 in black.
        if(flag==9){
            paint.setTextSize(25f);
            paint.setColor(Color.BLUE);
            canvas.drawText("ｙ＝-ｘ　",getWidth()/2-360+460,getHeight()/2-600+450+10,paint);
            canvas.drawText("2",getWidth()/2-360+535,getHeight()/2-600+450+00,paint);
            pointIndex = 0;
            for (x = -4.5; x <= 4.6; x += 0.1) {
                y = -1*x * x;
                px = (int) (360+x * 60);
                py = (int) (390 - y * 4);
                if (pointIndex == 0) {  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                } else {                //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx = px; oldpy = py; pointIndex++;
            }
            paint.setColor(Color.RED);
            canvas.drawText("ｙ＝-2ｘ　",getWidth()/2-360+450,getHeight()/2-600+500+00,paint);
            canvas.drawText("2",getWidth()/2-360+540,getHeight()/2-600+490,paint);
            pointIndex=0;
            for (x=-4.5;x<=4.6;x+=0.1){
                y= -2.0*x*x;
                px=(int)(360+x*60);
                py=(int)(390-y*4);
                if(pointIndex==0){  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }else{              //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx=px; oldpy=py; pointIndex++;
            }
            paint.setColor(Color.BLACK);
            // 440+5 and 530+5 give the same label position, 445 and 535, that states 10 and 11
            // use.
            canvas.drawText("ｙ＝-3ｘ　",getWidth()/2-360+440+5,getHeight()/2-600+540+00,paint);
            canvas.drawText("2",getWidth()/2-360+530+5,getHeight()/2-600+530,paint);
            pointIndex=0;
            for (x=-4.3;x<=4.4;x+=0.1){
                y= -3.0*x*x;
                px=(int)(360+x*60);
                py=(int)(390-y*4);
                if(pointIndex==0){  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }else{              //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx=px; oldpy=py; pointIndex++;
            }
        }

        // State 10 adds y = -4x^2 in magenta.
        if(flag==10){
            paint.setTextSize(25f);
            paint.setColor(Color.BLUE);
            canvas.drawText("ｙ＝-ｘ　",getWidth()/2-360+460,getHeight()/2-600+450+10,paint);
            canvas.drawText("2",getWidth()/2-360+535,getHeight()/2-600+450+00,paint);
            pointIndex = 0;
            for (x = -4.5; x <= 4.6; x += 0.1) {
                y = -1*x * x;
                px = (int) (360+x * 60);
                py = (int) (390 - y * 4);
                if (pointIndex == 0) {  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                } else {                //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx = px; oldpy = py; pointIndex++;
            }
            paint.setColor(Color.RED);
            canvas.drawText("ｙ＝-2ｘ　",getWidth()/2-360+450,getHeight()/2-600+500+00,paint);
            canvas.drawText("2",getWidth()/2-360+540,getHeight()/2-600+490,paint);
            pointIndex=0;
            for (x=-4.5;x<=4.6;x+=0.1){
                y= -2.0*x*x;
                px=(int)(360+x*60);
                py=(int)(390-y*4);
                if(pointIndex==0){  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }else{              //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx=px; oldpy=py; pointIndex++;
            }
            paint.setColor(Color.BLACK);
            canvas.drawText("ｙ＝-3ｘ　",getWidth()/2-360+445,getHeight()/2-600+540+00,paint);
            canvas.drawText("2",getWidth()/2-360+535,getHeight()/2-600+530,paint);
            pointIndex=0;
            for (x=-4.3;x<=4.4;x+=0.1){
                y= -3.0*x*x;
                px=(int)(360+x*60);
                py=(int)(390-y*4);
                if(pointIndex==0){  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }else{              //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx=px; oldpy=py; pointIndex++;
            }
            paint.setColor(Color.MAGENTA);
            canvas.drawText("ｙ＝-4ｘ　",getWidth()/2-360+445,getHeight()/2-600+580+00,paint);
            canvas.drawText("2",getWidth()/2-360+535,getHeight()/2-600+570,paint);
            pointIndex=0;
            for (x=-4.0;x<=4.1;x+=0.1){
                // At x = -4, y = -64 and py = 390 + 256 = 646, near the box's inner bottom at 679.
                y= -4.0*x*x;
                px=(int)(360+x*60);
                py=(int)(390-y*4);
                if(pointIndex==0){  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }else{              //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx=px; oldpy=py; pointIndex++;
            }
        }

        // State 11 is the last in the cycle and adds y = -5x^2 in cyan; the next touch wraps flag
        // to 0 and clears the curves.
        if(flag==11){
            paint.setTextSize(25f);
            paint.setColor(Color.BLUE);
            canvas.drawText("ｙ＝-ｘ　",getWidth()/2-360+460,getHeight()/2-600+450+10,paint);
            canvas.drawText("2",getWidth()/2-360+535,getHeight()/2-600+450+00,paint);
            pointIndex = 0;
            for (x = -4.5; x <= 4.6; x += 0.1) {
                y = -1*x * x;
                px = (int) (360+x * 60);
                py = (int) (390 - y * 4);
                if (pointIndex == 0) {  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                } else {                //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx = px; oldpy = py; pointIndex++;
            }
            paint.setColor(Color.RED);
            canvas.drawText("ｙ＝-2ｘ　",getWidth()/2-360+450,getHeight()/2-600+500+00,paint);
            canvas.drawText("2",getWidth()/2-360+540,getHeight()/2-600+490,paint);
            pointIndex=0;
            for (x=-4.5;x<=4.6;x+=0.1){
                y= -2.0*x*x;
                px=(int)(360+x*60);
                py=(int)(390-y*4);
                if(pointIndex==0){  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }else{              //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx=px; oldpy=py; pointIndex++;
            }
            paint.setColor(Color.BLACK);
            canvas.drawText("ｙ＝-3ｘ　",getWidth()/2-360+445,getHeight()/2-600+540+00,paint);
            canvas.drawText("2",getWidth()/2-360+535,getHeight()/2-600+530,paint);
            pointIndex=0;
            for (x=-4.3;x<=4.4;x+=0.1){
                y= -3.0*x*x;
                px=(int)(360+x*60);
                py=(int)(390-y*4);
                if(pointIndex==0){  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }else{              //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx=px; oldpy=py; pointIndex++;
            }
            paint.setColor(Color.MAGENTA);
            canvas.drawText("ｙ＝-4ｘ　",getWidth()/2-360+445,getHeight()/2-600+580+00,paint);
            canvas.drawText("2",getWidth()/2-360+535,getHeight()/2-600+570,paint);
            pointIndex=0;
            for (x=-4.0;x<=4.1;x+=0.1){
                y= -4.0*x*x;
                px=(int)(360+x*60);
                py=(int)(390-y*4);
                if(pointIndex==0){  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }else{              //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx=px; oldpy=py; pointIndex++;
            }
            paint.setColor(Color.CYAN);
            canvas.drawText("ｙ＝-5ｘ　",getWidth()/2-360+445,getHeight()/2-600+620+00,paint);
            canvas.drawText("2",getWidth()/2-360+535,getHeight()/2-600+610,paint);
            pointIndex=0;
            // At x = -3.7, y = -68.45 gives py = 390 + 273.8, truncated to 663.
            for (x=-3.7;x<=3.8;x+=0.1) {
                y = -5.0 * x * x;
                px = (int) (360+x * 60);
                py = (int) (390 - y * 4);
                if (pointIndex == 0) {  //点を打つ
                    canvas.drawLine(getWidth()/2-360+px,getHeight()/2-600+py,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                } else {                //線を結ぶ
                    canvas.drawLine(getWidth()/2-360+oldpx,getHeight()/2-600+oldpy,getWidth()/2-360+px,getHeight()/2-600+py,paint);
                }
                oldpx = px; oldpy = py; pointIndex++;
            }
        }

    }



    /**
     * Each touch event delivered here moves the view to the next state and requests a redraw.
     * Returning false for the down event tells Android the gesture is not consumed, so the move
     * and up events of that gesture are not sent to this view, and one tap advances flag by one.
     * Returning true would let those events increment flag as well, skipping states within a
     * single tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){

        flag++;
        // Wraps 12 back to 0, so flag stays within 0 to 11 and cannot overflow however many
        // touches arrive.
        flag=flag%12;
        // This only schedules onDraw; the drawing happens later on the UI thread and reads the
        // updated flag.
        invalidate();

        return false;
    }

}
