/*
 * Re-targets touches that start inside a given rectangle of the parent to a delegate view. The
 * constructor builds a second rectangle widened by the system touch slop. onTouchEvent sets a flag
 * on ACTION_DOWN, and that flag decides whether later events in the same gesture are forwarded.
 */
package com.bytedance.sdk.openadsdk.n;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public class z extends TouchDelegate {
   private Rect bounds;
   private Rect slopBounds;
   private int touchSlop;
   private boolean delegateTargeted;
   private View delegateView;

   public z(Rect bounds, View delegateview) {
      super(bounds, delegateview);
      this.bounds = bounds;
      int touchSlop = ViewConfiguration.get(delegateview.getContext()).getScaledTouchSlop();
      this.touchSlop = touchSlop;
      this.slopBounds = new Rect(bounds);
      // A negative inset grows the rectangle on every side, so bounds (10,10,50,50) with a slop of
      // 8 become (2,2,58,58).
      this.slopBounds.inset(-touchSlop, -touchSlop);
      this.delegateView = delegateview;
   }

   @Override
   public boolean onTouchEvent(MotionEvent motionEvent) {
      int x = (int)motionEvent.getX();
      int y = (int)motionEvent.getY();
      boolean insideSlop = true;
      boolean forward = true;
      switch(motionEvent.getAction()) {
     
      case MotionEvent.ACTION_DOWN:
         // A gesture is delegated only if the press lands inside the original bounds, not the
         // wider slop area.
         if(this.bounds.contains(x, y)) {
            this.delegateTargeted = true;
            forward = true;
         } else {
            this.delegateTargeted = false;
            forward = false;
         }
         break;
      case MotionEvent.ACTION_CANCEL:
         forward = this.delegateTargeted;
         this.delegateTargeted = false;
         break;
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
         forward = this.delegateTargeted;
         if(forward) {
            // Once delegated, later events are still forwarded even outside the slop area; this
            // check only decides where the event is placed.
            insideSlop = this.slopBounds.contains(x, y);
         }
         break;
      default:
         forward = false;
      }

      if(forward) {
         View view = this.delegateView;
         if(insideSlop) {
            // Putting the event at the delegate's centre keeps it inside the delegate whatever its
            // size.
            motionEvent.setLocation(view.getWidth() / 2, view.getHeight() / 2);
         } else {
            // Move the event well outside the view so the delegate treats it as leaving
            int offset = -(this.touchSlop * 2);
            motionEvent.setLocation(offset, offset);
         }

         // A delegate that is not visible gets nothing, and the event is reported as unhandled.
         if(view.getVisibility() != View.VISIBLE) {
            return false;
         } else {
            return view.dispatchTouchEvent(motionEvent);
         }
      } else {
         return false;
      }
   }
}
