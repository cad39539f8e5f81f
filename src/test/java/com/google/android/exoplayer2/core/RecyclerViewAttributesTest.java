/*
 * Resolves a hand-built attribute set through the RecyclerView styleable and checks that each
 * index reads back the value put in. Robolectric builds the set, the application's theme resolves
 * it, and the TypedArray is read by styleable index and then recycled.
 */
package com.google.android.exoplayer2.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewAttributesTest {
    @Test
    public void readsTheAttributesThroughTheStyleable() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.layoutManager, "GridLayoutManager")
                .addAttribute(android.R.attr.orientation, "vertical")
                .addAttribute(R.attr.spanCount, "3")
                .addAttribute(R.attr.reverseLayout, "true")
                .build();
        TypedArray a = RuntimeEnvironment.getApplication().obtainStyledAttributes(attrs, R.styleable.RecyclerView);
        assertEquals("GridLayoutManager", a.getString(R.styleable.RecyclerView_layoutManager));
        // The string "vertical" must resolve through the platform orientation enum to
        // LinearLayout.VERTICAL; the default of -1 makes a missing or unresolved attribute fail
        // the test.
        assertEquals(LinearLayout.VERTICAL, a.getInt(R.styleable.RecyclerView_android_orientation, -1));
        // The default of 1 differs from the expected 3, so the test only passes if "3" was really
        // parsed.
        assertEquals(3, a.getInt(R.styleable.RecyclerView_spanCount, 1));
        assertTrue(a.getBoolean(R.styleable.RecyclerView_reverseLayout, false));
        // stackFromEnd is never added to the set, so this passes only as long as nothing supplies
        // false and the default true comes back.
        assertTrue(a.getBoolean(R.styleable.RecyclerView_stackFromEnd, true));
        // Recycling hands the array back for reuse, so it must not be read after this line.
        a.recycle();
    }
}
