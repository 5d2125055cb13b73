/*
 * Checks under Robolectric that each generated resource id maps back to its own type and field
 * name, and that no string is empty. It then inflates every layout and menu together so that each
 * id resolves to a view or a titled menu item.
 */
package com.quadelix.puppyframeuid;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields of R's nested classes are static, so getInt takes null as its
                // receiver.
                int id = field.getInt(null);
                assertEquals("com.quadelix.puppyframeuid:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(id));
                if (type == R.string.class) assertFalse(context.getString(id).isEmpty());
            }
        }
    }

    @Test
    public void layoutsAndMenusInflateWithTheirViewsAndItems() throws Exception {
        LinearLayout views = new LinearLayout(context);
        // Every layout shares one LinearLayout parent, so a single findViewById later searches all
        // of them.
        for (Field layout : R.layout.class.getFields()) LayoutInflater.from(context).inflate(layout.getInt(null), views);
        Menu menu = new PopupMenu(context, views).getMenu();
        for (Field items : R.menu.class.getFields()) new MenuInflater(context).inflate(items.getInt(null), menu);
        for (Field field : R.id.class.getFields()) {
            MenuItem item = menu.findItem(field.getInt(null));
            // An id that names no menu item must name a view. A menu item's title must equal the
            // string whose name replaces "action" with "title", so action_x maps to title_x.
            if (item == null) assertNotNull(field.getName(), views.findViewById(field.getInt(null)));
            else assertEquals(context.getString(R.string.class.getField(field.getName().replace("action", "title")).getInt(null)), item.getTitle());
        }
    }
}
