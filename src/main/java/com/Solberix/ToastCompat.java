/*
 * Implements IToast by storing duration, gravity with offsets, margins and a custom view in public
 * fields. Showing and cancelling go to a ToastDelegate built in the constructor. The Activity
 * constructor sets mode 0 and the Application one sets mode 1; each binds its context to a new
 * ToastHost and sets the delegate's isApplication to match. setView caches a TextView found in the
 * view, and setText writes only to that cached view.
 */
package com.Solberix;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ijA.FormatUtils;
import com.galravan.IToast;

public final class ToastCompat implements IToast {
   public int yOffset;
   public int duration;
   public float verticalMargin;
   public int gravity;
   public int xOffset;
   public float horizontalMargin;
   public View view;
   public TextView textView;
   public final int mode;
   /**
    * Built in the constructor with a reference to this object, so it can read the fields set here.
    */
   public final ToastDelegate delegate;

   public ToastCompat(Activity activity) {
      this.mode = 0;
      ToastDelegate toastDelegate = new ToastDelegate(activity, this);
      // A host holding only the activity marks the delegate as not application-bound.
      toastDelegate.isApplication = false;
      ToastHost host = new ToastHost();
      host.activity = activity;
      toastDelegate.host = host;
      this.delegate = toastDelegate;
   }

   public ToastCompat(Application application) {
      this.mode = 1;
      ToastDelegate toastDelegate = new ToastDelegate(application, this);
      // A host holding only the application marks the delegate as application-bound.
      toastDelegate.isApplication = true;
      ToastHost host = new ToastHost();
      host.application = application;
      toastDelegate.host = host;
      this.delegate = toastDelegate;
   }

   @Override
   public final void cancel() {
      this.delegate.cancel();
   }

   @Override
   public final void setDuration(int duration) {
      this.duration = duration;
   }

   @Override
   public final void setGravity(int gravity, int xOffset, int yOffset) {
      this.gravity = gravity;
      this.xOffset = xOffset;
      this.yOffset = yOffset;
   }

   @Override
   public final void setMargin(float horizontalMargin, float verticalMargin) {
      this.horizontalMargin = horizontalMargin;
      this.verticalMargin = verticalMargin;
   }

   @Override
   public final void setText(CharSequence text) {
      // Text set before setView, or after setView(null), is dropped without error.
      if (this.textView != null) {
         this.textView.setText(text);
      }
   }

   @Override
   public final void setView(View view) {
      this.view = view;
      if (view == null) {
         this.textView = null;
      } else {
         // Caches whatever FormatUtils.findTextView returns for the view, which setText later
         // writes into.
         this.textView = FormatUtils.findTextView(view);
      }
   }

   @Override
   public final void show() {
      // Does nothing while the delegate reports it is already showing.
      if (!this.delegate.showing) {
         boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
         ShowRunnable runnable = this.delegate.showRunnable;
         // Run directly on the main thread, otherwise hand it to the main handler.
         if (onMainThread) {
            runnable.run();
         } else {
            Handler handler = ToastDelegate.HANDLER;
            // Removing any pending copy before posting keeps repeated background-thread calls to
            // at most one queued run of this runnable.
            handler.removeCallbacks(runnable);
            handler.post(runnable);
         }
      }
   }
}
