/*
 * Inflates every generated view binding to check that its layout and view ids agree. The class
 * names come from the source file names in the databinding folder, read relative to the test's
 * working directory. Each class's static inflate(LayoutInflater) is then called by reflection with
 * a themed inflater.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import com.daily.clean.free.R;
import java.io.File;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every binding class inflates its layout and finds each view it binds, of the class it casts to. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // File.list returns null if the folder is not found from the working directory, and the
        // loop then throws NullPointerException.
        String[] names = new File("src/main/java/com/mirezo/dailytools/databinding").list();
        int count = 0;
        for (String name : names) {
            Class<?> type = Class.forName("com.mirezo.dailytools.databinding." + name.replace(".java", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            // invoke gets null as its target because inflate is static.
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            count++;
        }
        // This must equal the number of binding files; adding or removing one changes it.
        assertEquals(34, count);
    }
}
