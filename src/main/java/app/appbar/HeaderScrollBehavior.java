/*
 * Base behavior for a view laid out against a header that the subclass picks from the view's
 * CoordinatorLayout dependencies with findHeaderView. Both the measure hook i and layoutChild pass
 * the parent's dependency list to findHeaderView. i always returns false, leaving measuring to the
 * parent.
 */
package app.appbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.compat.MathHelper;

import java.util.List;

public abstract class HeaderScrollBehavior extends ViewOffsetBehavior { // Base para Header com scroll
  private final Rect tmpRect1 = new Rect(); // Ret√¢ngulo tempor√°rio
  private final Rect tmpRect2 = new Rect(); // Ret√¢ngulo tempor√°rio

  public abstract View findHeaderView(List list);

  /**
   * Upper bound for clampOffset; while it is zero, clampOffset returns 0 without calling
   * MathHelper.
   */
  public int maxOffset;

  public HeaderScrollBehavior() {
  }

  public HeaderScrollBehavior(Context context, AttributeSet set) { // Construtor padrao
    super(context, set);
  }

  @Override
  public boolean i(
      CoordinatorLayout parent,
      View child,
      int layoutDirection,
      int widthMeasureSpec,
      int heightMeasureSpec,
      int parentWidthMeasureSpec) {
    int childLpHeight = child.getLayoutParams().height;
    // Only MATCH_PARENT or WRAP_CONTENT heights consult the dependencies; a fixed height skips the
    // lookup.
    if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
        || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
      List dependencies = parent.j(child); // Pega depend√™ncias
      findHeaderView(dependencies);
    }
    return false;
  }

  @Override
  public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    List dependencies = parent.j(child); // Pega depend√™ncias
    findHeaderView(dependencies);
    parent.q(child, layoutDirection);
  }

  public final int clampOffset(View child) {
    return this.maxOffset != 0
        ? MathHelper.clamp((int) (0.0F * this.maxOffset), 0, this.maxOffset)
        : 0;
  }
}
