package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

// Moves the smoothed position toward the latest fix, reports it and reschedules itself
class r
  implements Runnable
{
  final q a;

  r(q owner)
  {
    this.a = owner;
  }

  @Override
  public void run()
  {
    q.b step = this.a.a(this.a.e);
    if ((step != null) && (this.a.a != null)) {
      this.a.e = this.a.e.b(step);
      long now = System.currentTimeMillis();
      if ((!(step.b(0.000002D))) && (now - this.a.k > this.a.b)) {
        BDLocation location = new BDLocation(this.a.c);
        location.setLatitude(this.a.e.a);
        location.setLongitude(this.a.e.b);
        this.a.a.a(location);
        this.a.k = now;
      }
    }
    this.a.m.postDelayed(this.a.o, 450L);
  }
}
