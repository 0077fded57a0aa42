/*
 * Relays two callbacks to owner.a: a() always calls f(), while b() calls d() only when
 * owner.b.get() returns non-null.
 */
package unnamed;

public final class ScrollStateListener implements gz0 {
   public final m41 owner;

   public ScrollStateListener(m41 owner) {
      this.owner = owner;
   }

   public final void a() {
      this.owner.a.f();
   }

   public final void b() {
      m41 owner = this.owner;
      if ((q41) owner.b.get() != null) {
         owner.a.d();
      }
   }
}
