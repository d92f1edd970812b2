/*
 * When the completed screen's animation ends, this listener hides the animation mask and sets the
 * activity's pendingExit flag. Start and repeat events are ignored.
 */
package app.actions;

import android.view.View;
import android.view.animation.Animation;

import com.mirezo.dailytools.page.CompletedActivity;

public final class CompletedAnimationListener implements Animation.AnimationListener {
    public final CompletedActivity activity;

    public CompletedAnimationListener(CompletedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the mask also stops taking layout space.
        activity.getViewBinding().animMask.setVisibility(View.GONE);
        activity.pendingExit = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
