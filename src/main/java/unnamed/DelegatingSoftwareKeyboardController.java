/*
 * Relays two callbacks to owner.a: a() always calls f(), while b() calls d() only when
 * owner.b.get() returns non-null.
 */
package unnamed;

public final class DelegatingSoftwareKeyboardController implements SoftwareKeyboardController {
   public final TextInputService owner;

   public DelegatingSoftwareKeyboardController(TextInputService owner) {
      this.owner = owner;
   }

   public final void a() {
      this.owner.a.f();
   }

   public final void b() {
      TextInputService owner = this.owner;
      if ((TextInputSession) owner.b.get() != null) {
         owner.a.d();
      }
   }
}
