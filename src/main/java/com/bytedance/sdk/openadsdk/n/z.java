package com.bytedance.sdk.openadsdk.n;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public class z extends TouchDelegate {
   private Rect b;
   private Rect c;
   private int e;
   private boolean d;
   private View a;

   public z(Rect bounds, View delegateview) {
      super(bounds, delegateview);
      this.b = bounds;
      int touchSlop = ViewConfiguration.get(delegateview.getContext()).getScaledTouchSlop();
      this.e = touchSlop;
      this.c = new Rect(bounds);
      // Grow the hit rectangle by the touch slop on every side, so a gesture may drift slightly
      // past bounds. With a slop of 8, each edge moves out by 8.
      this.c.inset(-touchSlop, -touchSlop);
      this.a = delegateview;
   }

   @Override
   public boolean onTouchEvent(MotionEvent motionEvent) {
      int x = (int)motionEvent.getX();
      int y = (int)motionEvent.getY();
      boolean insideSlop = true;
      boolean forward = true;
      boolean handled = false;
      switch(motionEvent.getAction()) {
     
      case MotionEvent.ACTION_DOWN:
         Rect bounds = this.b;
         if(bounds.contains(x, y)) {
            // Only a press that starts inside bounds latches the gesture; later events are
            // forwarded only while latched.
            this.d = true;
            forward = true;
         } else {
            this.d = false;
            forward = false;
         }
         break;
      case MotionEvent.ACTION_CANCEL:
         // Forward the cancel only if a gesture was latched, then clear the latch.
         forward = this.d;
         this.d = false;
         break;
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
         forward = this.d;
         if(forward) {
            // Once latched, events leaving the widened rectangle are still forwarded, but are
            // relocated.
            insideSlop = this.c.contains(x, y);
         }
         break;
      default:
         forward = false;
      }

      if(forward) {
         View view = this.a;
         if(insideSlop) {
            motionEvent.setLocation((float)(view.getWidth() / 2), (float)(view.getHeight() / 2));
         } else {
            // Move the event well outside the view so the delegate treats it as leaving
            int offset = -(this.e * 2);
            // With a slop of 8, the event lands at (-16, -16).
            motionEvent.setLocation((float)offset, (float)offset);
         }

         // A hidden delegate never receives events, and the touch is reported as not handled.
         if(view.getVisibility() != View.VISIBLE) {
            return false;
         } else {
            handled = view.dispatchTouchEvent(motionEvent);
            return handled;
         }
      } else {
         return false;
      }
   }
}
