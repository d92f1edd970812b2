package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

/** AppBarDragBehavior: base para Behavior de drag. */
public abstract class AppBarDragBehavior extends ViewOffsetBehavior { // Behavior base com l√≥gica de drag

  /** Pointer (dedo/caneta) ativo/ID atual. Usado para filtragem de eventos multi-touch. */
  public int activePointerId = -1; // -1 = nenhum pointer
  /** Estado de drag ativo (drag em andamento?). */
  public boolean isDragging;
  /** VelocityTracker usado para calcular a velocidade do toque. */
  public VelocityTracker velocityTracker;
  /** Scroller de fling; abortado quando um novo drag come√ßa. */
  public OverScroller scroller;

  /**
   * A value of -1 means not read yet; it is filled on the first intercept from the parent's
   * context.
   */
  public int touchSlop = -1; // Dist√¢ncia m√≠nima para considerar drag
  /** Ultimo valor Y do move, usado para calcular deltas. */
  public int lastMotionY; // Coordenada Y do √∫ltimo toque

  public AppBarDragBehavior() { // Construtor base
  }

  public AppBarDragBehavior(Context context, AttributeSet set) { // Construtor para layouts
    super(context, set);
  }

  /**
   * Intercepts in two cases: a move during a drag that goes beyond touch slop, or a down that
   * stops a running fling.
   */
  @Override
  public boolean g(CoordinatorLayout parent, View child, MotionEvent ev) { // Intercepta eventos toque para saber se deve virar drag
    if (touchSlop < 0) { // Se n√£o inicializado
      touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
    }
    // While dragging, each move is measured from the last intercepted Y, not from the original
    // down.
    if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) { // Se est√° se movendo durante drag
      if (activePointerId == -1) {
        return false; // Ignora
      }
      int pointerIndex = ev.findPointerIndex(activePointerId); // Procura index desse pointer
      if (pointerIndex == -1) { // pointer n√£o existe mais
        return false; // Ignora evento
      }
      int y= (int) ev.getY(pointerIndex); // Pega posi√ß√£o Y atual
      int yDiff = Math.abs(y - lastMotionY); // Diferen√ßa em rela√ß√£o √† anterior
      // The comparison is strict. With a slop of 8, a move of exactly 8 does not intercept.
      if (yDiff > touchSlop) { // Se acima do threshold de drag
        lastMotionY = y; // Atualiza √∫ltima posi√ß√£o
        return true; // Indica que vai come√ßar drag
      }
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN: // In√≠cio toque
        {
          // The pointer is cleared first, so a down that is rejected leaves no pointer being
          // tracked.
          activePointerId = MotionEvent.INVALID_POINTER_ID; // Zera pointer
          int x= (int) ev.getX(); // Coordenada X
          int y= (int) ev.getY(); // Coordenada Y
          // This assumes the concrete behavior is an AppBarLayout.BaseBehavior. Any other subclass
          // throws ClassCastException here.
          AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) (Object) this;
          androidx.activity.e_2.a(child);
          WeakReference scrollingChildRef = behavior.j; // Refer√™ncia √† view scrollable
          boolean canDrag;
          if (scrollingChildRef != null) {
            // A tracked scrolling child allows a drag only if it is shown and already at its top,
            // meaning it cannot scroll up.
            View scrollingChild = (View) scrollingChildRef.get();
            // S√≥ arrasta se a view estiver vis√≠vel e no topo do conte√∫do
            canDrag = scrollingChild != null
                && scrollingChild.isShown()
                && !scrollingChild.canScrollVertically(-1);
          } else {
            // When no scrolling child is tracked, a down may start a drag whatever the scroll
            // position is.
            canDrag = true;
          }
          isDragging = canDrag && parent.o(child, x, y); // Coordenada dentro da view?
          if (isDragging) { // Se drag come√ßou
            lastMotionY = y; // Guarda posi√ß√£o
            // On ACTION_DOWN, index 0 is the only pointer.
            activePointerId = ev.getPointerId(0); // Guarda pointer principal
            if (velocityTracker == null) {
              velocityTracker = VelocityTracker.obtain();
            }
            // Touching while a fling runs stops the fling and intercepts at once. That down is
            // then never added to the velocity tracker.
            if (scroller != null
                && !scroller.isFinished()) { // Se est√° flingando
              scroller.abortAnimation(); // Cancela anima√ß√£o
              return true;
            }
          }
          break;
        }
    }
    // Every event that reaches this point feeds the tracker, including moves that did not
    // intercept.
    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    return false;
  }

  /**
   * Handles the drag itself. An UP with no tracker falls through and ends the drag the same way a
   * CANCEL does.
   */
  @Override
  public boolean r(CoordinatorLayout parent, View child, MotionEvent ev) { // Trata drag real
    switch (ev.getActionMasked()) { // Para saber a a√ß√£o
      case MotionEvent.ACTION_UP:
        if (velocityTracker != null) { // Se tem tracker
          velocityTracker.addMovement(ev);
          // The unit 1000 makes velocities pixels per second.
          velocityTracker.computeCurrentVelocity(1000);
          velocityTracker.getYVelocity(activePointerId);
          androidx.activity.e_2.a(child);
          throw null;
        }
        // fall through
      case MotionEvent.ACTION_CANCEL:
        // Drag state and the tracker are released together. A later down obtains a new tracker.
        isDragging = false; // n√£o est√° mais em drag
        activePointerId = MotionEvent.INVALID_POINTER_ID; // Zera pointer
        if (velocityTracker != null) { // Limpa velocity
          velocityTracker.recycle();
          velocityTracker = null; // Zera refer√™ncia
        }
        break; // Fim drag
      case MotionEvent.ACTION_MOVE:
        {
          // A move from a pointer that is no longer present is ignored, and the method returns
          // false.
          int pointerIndex = ev.findPointerIndex(activePointerId);
          if (pointerIndex == -1) {
            return false;
          }
          lastMotionY = (int) ev.getY(pointerIndex);
          androidx.activity.e_2.a(child);
          throw null;
        }
      case MotionEvent.ACTION_POINTER_UP:
        {
          // Only the lift of the tracked pointer moves tracking; another finger's lift changes nothing.
          if (ev.getPointerId(ev.getActionIndex()) != activePointerId) {
            break;
          }
          // Passa o controle para o outro pointer
          int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
          // If the lifted pointer is at index 0, tracking moves to index 1; otherwise it moves to
          // index 0.
          activePointerId = ev.getPointerId(newPointerIndex);
          // Adding 0.5 rounds to the nearest pixel for non-negative Y (12.6 becomes 13), while
          // ACTION_DOWN truncates.
          lastMotionY = (int) (ev.getY(newPointerIndex) + 0.5F);
          break;
        }
    }
    if (velocityTracker != null) {
      velocityTracker.addMovement(ev); // Atualiza tracker
    }
    // The event is reported as consumed exactly while a drag is active.
    return isDragging;
  }
}
