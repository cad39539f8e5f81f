/*
 * Uses reflection to check that every constant in three generated R classes resolves to the
 * resource it is named after. The same check also confirms that every RecyclerView styleable index
 * points at the right attribute id. It ends with spot checks on a few concrete resource values.
 */
package com.unity3d.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LookupTest {
    @Test
    public void everyConstantNamesItsOwnResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.google.android.exoplayer2.core.R.class,
                com.google.android.exoplayer2.source.dash.R.class}) {
            // getClasses returns the public nested types such as string, drawable and attr, and
            // each one's simple name is the resource type name it should match.
            for (Class<?> type : r.getClasses()) {
                boolean styleable = type.getSimpleName().equals("styleable");
                for (Field f : type.getFields()) {
                    if (!styleable) {
                        // f.toString() is the failure message, so a mismatch names the offending
                        // field.
                        assertEquals(f.toString(), type.getSimpleName(), res.getResourceTypeName(f.getInt(null)));
                        assertEquals(f.toString(), f.getName(), res.getResourceEntryName(f.getInt(null)));
                    } else if (f.getType() == int.class) {
                        String name = f.getName().substring("RecyclerView_".length());
                        // A name such as android_orientation maps to android.R.attr.orientation,
                        // and spanCount maps to the attr class nested in the same R class.
                        Field attr = name.startsWith("android_")
                                ? android.R.attr.class.getField(name.substring("android_".length()))
                                : Class.forName(r.getName() + "$attr").getField(name);
                        int[] array = (int[]) type.getField("RecyclerView").get(null);
                        // The styleable array, read at this constant's index, must hold exactly
                        // that attribute's id.
                        assertEquals(f.toString(), attr.getInt(null), array[f.getInt(null)]);
                    }
                }
            }
        }
        assertEquals("App", res.getString(R.string.app_name));
        // 120 is a dp value, so on a density of 2.0 the resolved dimension is 240 pixels, allowing
        // 0.01 for float rounding.
        assertEquals(120 * res.getDisplayMetrics().density,
                res.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity), 0.01);
        assertEquals(12451000, res.getInteger(R.integer.google_play_services_version));
        // Passing a null theme loads the drawable without theme attributes.
        assertNotNull(res.getDrawable(R.drawable.app_icon, null));
    }
}
