package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Keeps a child's offset across layout passes through a ViewOffsetHelper bound to that child.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior { // Behavior gen√©rico que gerencia offset das views usando helper interno.

  /** Respons√°vel por aplicar e armazenar o offset da view filha */
  public ViewOffsetHelper viewOffsetHelper;
  /** Valor de offset que n√£o foi aplicado ainda (pendente) */
  public int pendingOffset = 0;

  public ViewOffsetBehavior() { // Construtor b√°sico
  }

  public ViewOffsetBehavior(Context ctx, AttributeSet attrs) {
    super(ctx, attrs); // Construtor com contexto e XML Attributes
  }

  @Override
  public boolean h(CoordinatorLayout parent, View child, int layoutDirection) {
    // Layout runs first, because it resets the view's position. The new top and left then become
    // the base before the offset is reapplied.
    layoutChild(parent, child, layoutDirection);
    if (viewOffsetHelper == null) { // Se helper ainda n√£o existe
      // The helper is created once and stays bound to the first child laid out.
      viewOffsetHelper = new ViewOffsetHelper(child); // Cria helper ligado √† view
    }
    viewOffsetHelper.layoutTop = viewOffsetHelper.view.getTop(); // Captura posi√ß√µes originais
    viewOffsetHelper.layoutLeft = viewOffsetHelper.view.getLeft();
    viewOffsetHelper.applyOffsets(); // Aplica offsets atuais na view
    // A non-zero pending offset is applied once after layout and then cleared. A pending value of
    // 0 means nothing is pending.
    if (pendingOffset != 0) { // Se houver offset pendente
      if (viewOffsetHelper.topOffset != pendingOffset) {
        viewOffsetHelper.topOffset = pendingOffset;
        viewOffsetHelper.applyOffsets();
      }
      pendingOffset = 0; // Zera j√° que foi aplicado
    }
    return true;
  }

  /**
   * Returns 0 until the first layout creates the helper.
   */
  public int getTopOffset() {
    return viewOffsetHelper != null ? viewOffsetHelper.topOffset : 0;
  }

  public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) { // S√≥ chama layout padr√£o do CoordinatorLayout
    parent.q(child, layoutDirection); 
  }
}
