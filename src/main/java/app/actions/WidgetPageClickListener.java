/*
 * Click handler on the widget page whose action depends on kind, which is set once at construction
 * and chosen again on each click.
 */
package app.actions;

import android.content.ComponentName;
import android.view.View;

import com.mirezo.dailytools.base.wiget.BatteryWidget;
import com.mirezo.dailytools.page.WidgetPage;

public final class WidgetPageClickListener implements View.OnClickListener {
    public final int kind;
    public final WidgetPage page;

    public WidgetPageClickListener(WidgetPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 closes the page, any other kind pins the battery widget.
        switch (kind) {
            case 0: {
                final WidgetPage page = this.page;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                // finish closes only this page; nothing is pinned on this path.
                page.finish();
                return;
            }
            default: {
                final WidgetPage page = this.page;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                // The ComponentName is built from the page as context plus the BatteryWidget
                // class, which identifies the widget provider to pin.
                ComponentName componentName = new ComponentName(page, BatteryWidget.class);
                page.requestWidgetPin(componentName);
                return;
            }
        }
    }
}
