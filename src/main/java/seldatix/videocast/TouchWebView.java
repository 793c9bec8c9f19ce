/*
 * Records where the latest finger press landed, in view coordinates, for reading through getClickX
 * and getClickY.
 */
package seldatix.videocast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public class TouchWebView extends WebView implements View.OnTouchListener {

    public float clickX;
    public float clickY;

    public TouchWebView(Context context, AttributeSet attrs ) {
        super( context, attrs );
        // clickX and clickY stay 0 until the first press.
        setOnTouchListener(this);
    }

    public float getClickX(){
        return clickX;
    }
    public float getClickY(){
        return clickY;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN) {
            clickX = event.getX();
            clickY = event.getY();
        }
        // Returning false leaves the event to WebView's own touch handling.
        return false;
    }
}
