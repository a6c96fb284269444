/*
 * Smooths a stream of location fixes into a gradually moving position. a(BDLocation) records each
 * raw fix as the target d, seeds the smoothed point e on the first fix, and keeps a separately
 * averaged copy in j. a(b) computes one step from a given point toward d. It combines the current
 * offset, the sum of past offsets and the change between the two previous offsets. a() clears the
 * running flag l, removes pending posts of o from Handler m and resets the filter state through
 * b().
 */
package com.baidu.location.indoor;

import android.location.Location;
import android.os.Handler;

import com.baidu.location.BDLocation;

public class q
{
  /**
   * Minimum milliseconds between two reported positions; the default is 450.
   */
  long b = 450L;
  /**
   * Latest raw fix. It is null before the first fix and after b(), and a(b) returns null while it
   * is.
   */
  private b d = null;
  b e = null;

  /**
   * f and h hold the offsets from the two previous steps, and i is the running sum of all offsets
   * since the last reset.
   */
  private b f = new b();
  private b g = new b();
  private b h = new b();
  private b i = new b();

  BDLocation j = null;
  /**
   * Time of the last report; -1 means nothing has been reported yet.
   */
  long k = -1L;
  a a;
  private boolean l = false;
  Handler m = new Handler();

  private Runnable n = new r(this);

  Runnable o = new s(this);
  BDLocation c;

  // Step toward the latest raw position: proportional, accumulated and rate-of-change terms
  b a(b target)
  {
    b result;
    if ((this.d == null) || (target == null))
    {
      result = null;
    }
    else
    {
      b offset = this.d.a(target);
      this.i = this.i.b(offset);
      // h is replaced only after this line, so the rate term uses the two earlier offsets, not the
      // current one.
      b change = this.h.a(this.f);
      this.f = new b(this.h);
      this.h = new b(offset);
      // Example from fresh state with d=(0.001,0) and target=(0,0): offset=(0.001,0), i=(0.001,0),
      // change=0, result=(0.0002+0.00001,0)=(0.00021,0).
      result = offset.a(0.2D).b(this.i.a(0.01D)).b(change.a(-0.02D));
    }
    return result;
  }

  public void a()
  {
    if (!this.l)
      return;
    this.l = false;
    this.m.removeCallbacks(this.o);
    b();
  }

  public void a(long interval)
  {
    this.b = interval;
  }

  public synchronized void a(BDLocation location)
  {
    double latitude = location.getLatitude();
    double longitude = location.getLongitude();
    this.c = location;
    this.d = new b(latitude, longitude);
    if (this.e == null)
      this.e = new b(latitude, longitude);
    if (this.j == null)
      this.j = new BDLocation(location);
    else {
      double oldLatitude = this.j.getLatitude();
      double oldLongitude = this.j.getLongitude();
      double newLatitude = location.getLatitude();
      double newLongitude = location.getLongitude();
      float[] results = new float[2];
      Location.distanceBetween(oldLatitude, oldLongitude, newLatitude, newLongitude, results);
      // A fix more than 10 m from j replaces it. A closer fix moves j halfway, so a fix 4 m away
      // moves j by 2 m.
      if (results[0] > 10.0F)
      {
        this.j.setLatitude(newLatitude);
        this.j.setLongitude(newLongitude);
      }
      else
      {
        this.j.setLatitude((oldLatitude + newLatitude) / 2.0D);
        this.j.setLongitude((oldLongitude + newLongitude) / 2.0D);
      }
    }
  }

  /**
   * Reset clears the filter state but leaves j and c as they were.
   */
  public void b() {
    this.k = -1L;
    this.e = null;
    this.d = null;
    this.f = new b();
    this.g = new b();
    this.h = new b();

    this.i = new b();
  }

  public boolean c()
  {
    return this.l;
  }

  class b {
    public double a = 0.0D;
    public double b = 0.0D;

    public b() {
    }
    public b(double lat, double lng) {
      this.a = lat;
      this.b = lng;
    }
    public b(b other) {
      this.a = other.a;
      this.b = other.b;
    }
    public b a(double factor) {
      return new b(this.a * factor, this.b * factor);
    }
    public b a(b other) {
      return new b(this.a - other.a, this.b - other.b);
    }
    public b b(b other) {
      return new b(this.a + other.a, this.b + other.b);
    }

    /**
     * True only when both components are nonzero and smaller than limit in magnitude; a zero
     * component gives false.
     */
    public boolean b(double limit) {
      double absLat = Math.abs(this.a);
      double absLng = Math.abs(this.b);
      return (absLat > 0.0D) && (absLat < limit) && (absLng > 0.0D) && (absLng < limit);
    }
  }

  public static abstract interface a
  {
    public abstract void a(BDLocation location);
  }
}
