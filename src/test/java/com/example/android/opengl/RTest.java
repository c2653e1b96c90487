/*
 * Checks the generated R class through reflection. One test walks R's nested classes, except
 * styleable, and checks each id's top byte, a type byte shared within each class but not across
 * classes, and that no two ids in a class repeat. The other checks that a styleable offset picks
 * the matching attribute id from its array.
 */
package com.example.android.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    /** Job 1: each id is 0x7f, the type byte of its class, then the entry's index. */
    @Test
    public void everyIdCarriesThePackageByteAndATypeByteOfItsClass() throws IllegalAccessException {
        Map<Integer, String> typeBytes = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable fields hold arrays and offsets rather than ids, so getInt and the byte
            // checks don't apply to them.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = "R." + type.getSimpleName() + "." + field.getName();
                // An unsigned shift keeps 0x7f positive; 0x7f040002 gives 0x7f.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the class's type byte; 0x7f040002 gives 0x04.
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name + " type byte", (int) typeByte, (id >> 16) & 0xff);
                assertTrue(name + " shares its id with another entry", ids.add(id));
            }
            // put returns the class that already claimed this byte, or null if none did.
            String other = typeBytes.put(typeByte, type.getSimpleName());
            assertNull("type byte shared by R." + other + " and R." + type.getSimpleName(), other);
        }
        assertEquals(9, typeBytes.size());
    }

    /** Job 2: the TypefacedTextView styleable's typeface offset points at R.attr.typeface. */
    @Test
    public void typefaceOffsetPointsAtTheTypefaceAttribute() {
        assertEquals(R.attr.typeface, R.styleable.TypefacedTextView[R.styleable.TypefacedTextView_typeface]);
    }
}
