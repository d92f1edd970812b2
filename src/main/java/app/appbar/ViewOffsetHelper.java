package app.appbar;

import android.view.View;

import viewcompat.ViewOffsets;

/** ViewOffsetHelper ‚Äî Mant√©m a l√≥gica de ajuste de offsets de uma mesma view. */

public class ViewOffsetHelper { // Ajuda a manter offset sem alterar o layout original
  public final View view;
  public int layoutTop; // Guarda posi√ß√£o original (top)
  public int layoutLeft; // Guarda posi√ß√£o original (left)
  /**
   * Offsets are absolute relative to layoutTop and layoutLeft. applyOffsets moves by the
   * difference, so repeated calls are idempotent. Example: layoutTop 100, top 110, topOffset 30
   * shifts the view by 20, to 130.
   */
  public int topOffset; // Offset vertical
  public int leftOffset; // Offset horizontal

  public ViewOffsetHelper(View view) {
    this.view = view;
  }

  /** Aplica todos os offsets na View. */
  public void applyOffsets() {
    // Offset absoluto - (posi√ß√£o atual ‚Äì posi√ß√£o original)
    ViewOffsets.offsetTopAndBottom(
        view, topOffset - (view.getTop() - layoutTop)); // Move vertical
    ViewOffsets.offsetLeftAndRight(
        view, leftOffset - (view.getLeft() - layoutLeft)); // Move horizontal
  }
}
