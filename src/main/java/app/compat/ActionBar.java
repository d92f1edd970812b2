package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.R;

public abstract class ActionBar {

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract Context getThemedContext();

    /**
     * gravity is 0 unless it is read from attributes or copied, except in the width/height
     * constructor, which sets START | CENTER_VERTICAL.
     */
    public abstract static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            this.gravity = 0;
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
            // Reads layout_gravity from the ActionBarLayout styleable; if the attribute is absent, gravity
            // stays 0.
            this.gravity = a.getInt(R.styleable.ActionBarLayout_android_layout_gravity, 0);
            a.recycle();
        }

        public LayoutParams(LayoutParams other) {
            super((ViewGroup.MarginLayoutParams) other);
            this.gravity = 0;
            this.gravity = other.gravity;
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            this.gravity = 0;
            this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }

        /**
         * gravity is never copied here, even when source is an ActionBar.LayoutParams; use the
         * copy constructor to keep it.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            this.gravity = 0;
        }
    }
}
