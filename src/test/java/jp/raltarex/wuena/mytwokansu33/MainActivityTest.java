/*
 * Robolectric tests that start MainActivity and check the graph view it shows. The touch test taps
 * through the activity, renders the graph into a bitmap after chosen taps and scans a fixed window
 * for exact Color.BLUE pixels above or below the x axis, so the curve sequence is checked by
 * pixels alone.
 */
package jp.raltarex.wuena.mytwokansu33;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The mdpi qualifier makes one dp one pixel, so the pixel offsets in assertBlueCurve match dp on
 * this screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1340dp-mdpi")
public class MainActivityTest
{
    @Test
    public void startShowsTheGraphUnderTheAppName() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof MyTwokansu33);
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachTouchDrawsTheNextStep() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View graph = content.getChildAt(0);
        int[] at = new int[2];
        // Window coordinates are needed because touch dispatches through the activity, which
        // expects window positions rather than view-local ones.
        graph.getLocationInWindow(at);

        // This point is 10 px above the graph's top edge, so the graph must stay blank afterwards.
        touch(activity, at[0] + 10, at[1] - 10);   // the title bar
        assertBlueCurve(graph, false, false);

        // Only touches 1, 6, 7 and 12 are checked: touch 1 shows the curve above the axis, touch 7
        // below, and touches 6 and 12 none.
        for (int touches = 1; touches <= 12; touches++) {
            touch(activity, at[0] + graph.getWidth() / 2, at[1] + graph.getHeight() / 2);
            if (touches == 1) {
                assertBlueCurve(graph, true, false);
            } else if (touches == 6 || touches == 12) {
                assertBlueCurve(graph, false, false);
            } else if (touches == 7) {
                assertBlueCurve(graph, false, true);
            }
        }
    }

    private static void touch(Activity activity, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one timestamp and position, making a zero-length tap; each event is
        // recycled after dispatch.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    // Looks for the blue y = ±x² in the left half of the graph, where no label is written.
    private static void assertBlueCurve(View graph, boolean above, boolean below) {
        Bitmap bitmap = Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888);
        graph.draw(new Canvas(bitmap));
        // The window starts 360 px left of and 600 px above the graph centre, so row 390 puts the
        // x axis 210 px above the centre.
        int left = graph.getWidth() / 2 - 360;
        int top = graph.getHeight() / 2 - 600;
        boolean blueAbove = false, blueBelow = false;
        for (int px = 80; px < 340; px++) {
            for (int py = 101; py < 679; py++) {
                if (bitmap.getPixel(left + px, top + py) == Color.BLUE) {
                    // A blue pixel exactly on row 390 sets neither flag.
                    blueAbove |= py < 390;
                    blueBelow |= py > 390;
                }
            }
        }
        assertEquals("blue curve above the x axis", above, blueAbove);
        assertEquals("blue curve below the x axis", below, blueBelow);
    }
}
